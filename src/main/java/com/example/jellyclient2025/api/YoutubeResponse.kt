package com.example.jellyclient2025.api

/**
 * A playable stream address for a trailer.
 */
data class YoutubeResponse(
    val url: String?
)
