package com.example.jellyclient2025.api

/**
 * A person found by a search.
 */
data class BackendActor(
    val name: String,
    val image: String?
)
