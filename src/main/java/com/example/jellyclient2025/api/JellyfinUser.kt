package com.example.jellyclient2025.api

import com.google.gson.annotations.SerializedName

/**
 * A Jellyfin user as Users/Me and the login answer carry it.
 */
data class JellyfinUser(
    @SerializedName("Id") val id: String?,
    @SerializedName("Name") val name: String?
)
