package com.example.jellyclient2025.api

import com.google.gson.annotations.SerializedName

/**
 * Jellyfin's item list answer.
 */
data class ItemsResponse(
    @SerializedName("Items") val items: List<JellyfinItem>
)
