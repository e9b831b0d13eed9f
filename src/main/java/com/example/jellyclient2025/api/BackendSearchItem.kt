/*
 * Holds one search result read by Gson, with snake_case fields matching JSON keys and two flags
 * renamed via SerializedName.
 */
package com.example.jellyclient2025.api

import com.google.gson.annotations.SerializedName

/**
 * Both flags are nullable Booleans, so a missing JSON key can leave them null rather than false.
 */
data class BackendSearchItem(
    val jellyfin_id: String,
    val title: String,
    val year: Int?,
    val poster_url: String?,
    val backdrop_url: String?,
    val type: String,
    val vote_average: String? = null,
    val vote_count: Int? = null,
    val imdb_rating: String? = null,
    val imdb_votes: String? = null,
    @SerializedName("is_cine") val isCine: Boolean? = false,
    @SerializedName("is_favorite") val isFavorite: Boolean? = false
)
