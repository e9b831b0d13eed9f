package com.example.jellyclient2025.api

/**
 * A backend list of series.
 */
data class SeriesResponse(
    val items: List<SeriesItem>
)
