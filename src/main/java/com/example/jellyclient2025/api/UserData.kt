package com.example.jellyclient2025.api

import com.google.gson.annotations.SerializedName

/**
 * Jellyfin's per-user state of an item; every field may be absent.
 */
data class UserData(
    @SerializedName("PlayedPercentage") val playedPercentage: Double? = null,
    @SerializedName("PlaybackPositionTicks") val playbackPositionTicks: Long? = null,
    @SerializedName("UnplayedItemCount") val unplayedItemCount: Int? = null,
    @SerializedName("Played") val played: Boolean? = null,
    @get:JvmName("getIsFavorite") @SerializedName("IsFavorite") val isFavorite: Boolean? = null
)
