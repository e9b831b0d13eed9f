package com.example.jellyclient2025.api

import com.google.gson.annotations.SerializedName

/**
 * One playable source of a Jellyfin item.
 */
data class MediaSource(
    @SerializedName("Path") val path: String? = null,
    @SerializedName("Container") val container: String? = null,
    @SerializedName("Bitrate") val bitrate: Long? = null,
    @SerializedName("MediaStreams") val mediaStreams: List<MediaStream>? = null
)

/**
 * One stream (video, audio or subtitle) of a media source.
 */
data class MediaStream(
    @SerializedName("Type") val type: String? = null,
    @SerializedName("Codec") val codec: String? = null,
    @SerializedName("AverageFrameRate") val averageFrameRate: Double? = null,
    @SerializedName("Width") val width: Int? = null
)
