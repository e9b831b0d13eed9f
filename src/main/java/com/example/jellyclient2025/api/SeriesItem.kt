/*
 * Models one series entry from the backend. It carries the Jellyfin ids, descriptive metadata,
 * ratings and a type tag.
 */
package com.example.jellyclient2025.api

import com.google.gson.annotations.SerializedName

/**
 * Ratings, votes and popularity arrive as strings. The class has no no-arg constructor, so Gson
 * skips the Kotlin defaults, and a missing type may come through as null rather than "series".
 */
data class SeriesItem(
    @SerializedName("jellyfin_id_hd") val jellyfin_id_hd: String? = null,
    @SerializedName("jellyfin_id_4k") val jellyfin_id_4k: String? = null,

    val jellyfin_id: String,

    val title: String?,
    val overview: String?,
    val tmdb_id: String?,
    val imdb_id: String?,
    val poster_url: String?,
    val backdrop_url: String?,
    val genres: List<BackendGenre>?,

    val year: Int?,
    val first_air_date: String?,

    val vote_average: String?,
    val vote_count: Int?,
    val imdb_rating: String?,
    val imdb_votes: String?,
    val popularity: String?,
    val date_created: String?,

    val type: String? = "series"
)
