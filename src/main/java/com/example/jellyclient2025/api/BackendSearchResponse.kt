/*
 * Wraps search results: counts, the matched items, and an optional actor list.
 */
package com.example.jellyclient2025.api

data class BackendSearchResponse(
    val total: Int,
    val count: Int,
    val items: List<BackendSearchItem>,
    val actors: List<BackendActor>? = emptyList()
)
