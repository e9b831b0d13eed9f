/*
 * Describes one episode of a series, identified by the series TMDB id plus its season and episode
 * numbers.
 */
package com.example.jellyclient2025.api

import com.google.gson.annotations.SerializedName

/**
 * Each quality has its own nullable Jellyfin id, so an episode may have HD, 4K, both or neither.
 */
data class EpisodeItem(
    @SerializedName("series_tmdb_id") val series_tmdb_id: String,
    @SerializedName("season_number") val season_number: Int,
    @SerializedName("episode_number") val episode_number: Int,
    val name: String?,
    val overview: String?,
    val still_url: String?,
    val air_date: String?,
    val vote_average: Double?,
    val runtime: Int?,
    @SerializedName("jellyfin_id_hd") val jellyfin_id_hd: String?,
    @SerializedName("jellyfin_id_4k") val jellyfin_id_4k: String?
)
