package com.example.jellyclient2025.api

/**
 * A backend list of movies.
 */
data class MoviesResponse(
    val items: List<MovieItem>
)
