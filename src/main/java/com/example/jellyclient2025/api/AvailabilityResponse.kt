package com.example.jellyclient2025.api

import com.google.gson.annotations.SerializedName

/**
 * The Jellyfin ids of an item's HD, UHD and 3D versions; an absent version is null.
 */
data class AvailabilityResponse(
    @SerializedName("hd_id") val hdId: String?,
    @SerializedName("uhd_id") val uhdId: String?,
    @SerializedName("threed_id") val threedId: String?
)
