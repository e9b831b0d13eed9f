package com.example.jellyclient2025.api

/**
 * All genres with their per-library counts.
 */
data class BackendGenreOuterResponse(
    val items: List<BackendGenreStats>
)
