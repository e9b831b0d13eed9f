package com.example.jellyclient2025.api

/**
 * All genres with their per-library counts; items is itself a paged object holding the list.
 */
data class BackendGenreOuterResponse(
    val items: BackendGenreResponse
)

/**
 * One page of genres: total and count with the genre list.
 */
data class BackendGenreResponse(
    val total: Int,
    val count: Int,
    val items: List<BackendGenreStats>
)
