/*
 * Holds one movie or media record read from backend JSON through Gson, including the ids used for
 * the HD and 4K copies, scores, artwork paths and URLs, genres, cast and crew, collection info,
 * and playback progress.
 */
package com.example.jellyclient2025.api

import com.google.gson.annotations.SerializedName

/**
 * Gson reads properties marked with SerializedName from the key in the annotation and reads the
 * rest from the property's own name, so renaming an unannotated property changes which JSON key
 * fills it. Only jellyfin_id and title are declared non-null, and most other fields are nullable,
 * so callers must handle missing values.
 */
data class MovieItem(
    @SerializedName("total_score")
    val totalScore: Int? = null,

    @SerializedName("release_year")
    val releaseYear: Int? = null,

    @SerializedName("jellyfin_id_hd")
    val jellyfin_id_hd: String? = null,

    @SerializedName("jellyfin_id_4k")
    val jellyfin_id_4k: String? = null,

    @SerializedName("is_cine")
    val is_cine: Boolean? = false,

    @SerializedName("quality_tag")
    val qualityTag: String? = null,

    val jellyfin_id: String,
    val title: String,
    val year: Int?,
    val tmdb_id: String?,
    val imdb_id: String?,
    val poster_path: String?,
    val backdrop_path: String?,
    val poster_url: String?,
    val backdrop_url: String?,
    val overview: String?,
    val trailer_key: String?,
    val genres: List<BackendGenre>?,
    val runtime: Int?,
    val vote_average: String?,
    val vote_count: Int?,
    val release_date: String?,
    val popularity: String?,
    val imdb_rating: String?,
    val imdb_votes: String?,
    val date_created: String?,
    val type: String?,
    val playback_ticks: Long? = 0L,
    val playback_percent: Int? = 0,
    val is_resume: Boolean? = false,
    val official_rating: String? = null,
    val video_range: String? = null,
    val audio_format: String? = null,
    val video_codec: String? = null,
    val final_rating: String? = null,
    val last_played_at: String? = null,
    val subtitle: String? = null,
    val series_id: String? = null,

    @SerializedName("cast_crew")
    val castCrew: CastCrew? = null,

    @SerializedName("belongs_to_collection")
    val collection: MovieCollectionInfo?,

    @SerializedName("is_played")
    val isPlayed: Boolean? = false

)
