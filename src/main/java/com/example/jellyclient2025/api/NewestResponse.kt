package com.example.jellyclient2025.api

/**
 * One page of newest or discovered items.
 */
data class NewestResponse(
    val items: List<NewestItem>
)
