package com.example.jellyclient2025.api

import com.google.gson.annotations.SerializedName

/**
 * One playable source of a Jellyfin item.
 */
data class MediaSource(
    @SerializedName("Path") val path: String? = null
)
