package com.example.jellyclient2025.api

/**
 * One season of a series in the backend's series details, with its episodes.
 */
data class SeasonItem(
    val season_number: Int,
    val name: String?,
    val episodes: List<EpisodeItem>
)
