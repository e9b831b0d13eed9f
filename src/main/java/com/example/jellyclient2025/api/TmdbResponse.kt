/*
 * Holds one page of movie search results with page and result totals.
 */
package com.example.jellyclient2025.api

data class TmdbResponse(
    val page: Int,
    val results: List<TmdbMovie>,
    val total_pages: Int,
    val total_results: Int
)
