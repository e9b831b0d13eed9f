/*
 * Models one newest-item record read through Gson; every property is nullable, so keys missing
 * from the response leave their values null.
 */
package com.example.jellyclient2025.api

import com.google.gson.annotations.SerializedName

data class NewestItem(
    val jellyfin_id: String?,
    val title: String?,
    val year: Int?,
    val overview: String?,
    val tmdb_id: String?,
    val imdb_id: String?,
    val poster_url: String?,
    val backdrop_url: String?,
    val genres: List<BackendGenre>?,
    val vote_average: String?,
    val vote_count: Int?,
    val imdb_rating: String?,
    val imdb_votes: String?,
    val date_created: String?,
    val type: String?,
    val runtime: Int?,
    val official_rating: String? = null,
    val video_range: String? = null,
    val audio_format: String? = null,
    @SerializedName("parent_index_number")
    val seasonNumber: Int? = null,
    @SerializedName("index_number")
    val episodeNumber: Int? = null,
    val collection: MovieCollectionInfo? = null,
    @SerializedName("is_cine") val isCine: Boolean? = false,
    @SerializedName("quality_tag") val qualityTag: String? = null
)
