/*
 * Carries an item id, a user id and a played flag for setting an item's played state.
 */
package com.example.jellyclient2025.api

data class PlayedRequest(
    val itemId: String,
    val isPlayed: Boolean,
    val userId: String
)
