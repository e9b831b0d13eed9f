/*
 * Holds one series' full detail payload as Gson parses it, with nested genre, network, season and
 * cast/crew objects.
 */
package com.example.jellyclient2025.api

import com.google.gson.annotations.SerializedName

/**
 * Property names double as the JSON keys. Gson can still leave the non-nullable fields, such as
 * tmdb_id and seasons, null when the payload omits them.
 */
data class SeriesFullDetailsResponse(
    val tmdb_id: String,
    val title: String?,
    val year: Int?,
    val overview: String?,
    val trailer_key: String?,
    val genres: List<BackendGenre>?,
    val backdrop_url: String?,
    val poster_url: String?,
    val vote_average: String?,
    val vote_count: Int?,
    val first_air_date: String?,
    val networks: List<BackendNetwork>?,
    val status: String?,
    val seasons_count: Int,
    val seasons: List<SeasonItem>,
    @SerializedName("cast_crew") val cast_crew: CastCrew? = null
)
