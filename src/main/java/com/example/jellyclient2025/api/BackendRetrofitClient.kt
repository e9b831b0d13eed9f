package com.example.jellyclient2025.api

/**
 * The receiver is in minutes. For example, 135 gives "2h 15m" and 45 gives "45m". A negative input
 * gives h = 0 and a negative minute count.
 */
fun Int.toDurationString(): String {
    val h = this / 60
    val m = this % 60
    return if (h > 0) "${h}h ${m}m" else "${m}m"
}

/**
 * A non-null type from the item wins; customType is used only when type is null.
 */
fun MovieItem.toNewestItem(customType: String = "movie"): NewestItem = NewestItem(
    jellyfinId = this.jellyfin_id,
    title = this.title,
    year = this.year,
    overview = this.overview,
    tmdbId = this.tmdb_id,
    imdbId = this.imdb_id,
    posterUrl = this.poster_url,
    backdropUrl = this.backdrop_url,
    genres = this.genres,
    voteAverage = this.vote_average,
    voteCount = this.vote_count,
    imdbRating = this.imdb_rating,
    imdbVotes = this.imdb_votes,
    dateCreated = this.date_created,
    type = this.type ?: customType,
    runtime = this.runtime,
    officialRating = this.official_rating,
    videoRange = this.video_range,
    audioFormat = this.audio_format,
    collectionId = this.collection,
    qualityTag = this.qualityTag
)

/**
 * Series have no runtime and no quality or media fields here, so those NewestItem fields keep
 * their defaults, and runtime is explicitly null.
 */
fun SeriesItem.toNewestItem(customType: String = "series"): NewestItem = NewestItem(
    jellyfinId = this.jellyfin_id,
    title = this.title,
    year = this.year,
    overview = this.overview,
    tmdbId = this.tmdb_id,
    imdbId = this.imdb_id,
    posterUrl = this.poster_url,
    backdropUrl = this.backdrop_url,
    genres = this.genres,
    voteAverage = this.vote_average,
    voteCount = this.vote_count,
    imdbRating = this.imdb_rating,
    imdbVotes = this.imdb_votes,
    dateCreated = this.date_created,
    type = this.type ?: customType,
    runtime = null
)
