package com.example.jellyclient2025.api

/**
 * Progress or stop report of userId's playback of itemId at positionTicks (100 ns units).
 */
data class PlaybackProgressBackendRequest(
    val userId: String,
    val itemId: String,
    val positionTicks: Long,
    val deviceId: String,
    val played: Boolean = false
)
