package com.example.jellyclient2025.api

import com.google.gson.annotations.SerializedName

/**
 * One entry of a Jellyfin item list (seasons, episodes, child items) in Jellyfin's own JSON names.
 */
data class JellyfinItem(
    @SerializedName("Id") val id: String? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("IndexNumber") val indexNumber: Int? = null,
    @SerializedName("UserData") val userData: UserData? = null
)
