package com.example.jellyclient2025.api

/**
 * A person's TMDB details.
 */
data class ActorInfo(
    val name: String,
    val biography: String?,
    val birthday: String?,
    val deathday: String?,
    val place_of_birth: String?,
    val profile_path: String?
)
