package com.example.jellyclient2025.api

import com.google.gson.annotations.SerializedName

/**
 * One Jellyfin item with its details, as Users/{userId}/Items/{itemId} returns it.
 */
data class JellyfinItemDetailFull(
    @SerializedName("Id") val id: String? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Overview") val overview: String? = null,
    @SerializedName("OfficialRating") val officialRating: String? = null,
    @SerializedName("ProductionYear") val productionYear: Int? = null,
    @SerializedName("CommunityRating") val communityRating: Double? = null,
    @SerializedName("RunTimeTicks") val runTimeTicks: Long? = null,
    @SerializedName("Genres") val genres: List<String>? = null,
    @SerializedName("MediaSources") val mediaSources: List<MediaSource>? = null,
    @SerializedName("UserData") val userData: UserData? = null
)
