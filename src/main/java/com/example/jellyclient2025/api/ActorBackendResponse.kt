package com.example.jellyclient2025.api

/**
 * A person with the items of the library they appear in.
 */
data class ActorBackendResponse(
    val info: ActorInfo,
    val items: List<MovieItem>
)
