package com.example.jellyclient2025.api

/**
 * Answer to a played-state change.
 */
data class PlayedResponse(
    val success: Boolean
)
