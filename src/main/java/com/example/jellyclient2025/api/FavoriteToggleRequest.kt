package com.example.jellyclient2025.api

/**
 * Sets itemId as favourite (true) or not (false) for userId.
 */
data class FavoriteToggleRequest(
    val userId: String,
    val itemId: String,
    val isFavorite: Boolean
)
