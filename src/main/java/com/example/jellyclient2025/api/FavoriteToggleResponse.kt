package com.example.jellyclient2025.api

/**
 * Answer to a favourite toggle; success is false when the change was not stored.
 */
data class FavoriteToggleResponse(
    val success: Boolean?
)
