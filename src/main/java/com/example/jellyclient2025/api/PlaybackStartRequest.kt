package com.example.jellyclient2025.api

/**
 * Reports that userId started itemId at positionTicks (100 ns units).
 */
data class PlaybackStartRequest(
    val userId: String,
    val itemId: String,
    val positionTicks: Long
)
