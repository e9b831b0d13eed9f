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
    jellyfin_id = this.jellyfin_id,
    title = this.title,
    year = this.year,
    overview = this.overview,
    tmdb_id = this.tmdb_id,
    imdb_id = this.imdb_id,
    poster_url = this.poster_url,
    backdrop_url = this.backdrop_url,
    genres = this.genres,
    vote_average = this.vote_average,
    vote_count = this.vote_count,
    imdb_rating = this.imdb_rating,
    imdb_votes = this.imdb_votes,
    date_created = this.date_created,
    type = this.type ?: customType,
    runtime = this.runtime,
    official_rating = this.official_rating,
    video_range = this.video_range,
    audio_format = this.audio_format,
    collection = this.collection,
    qualityTag = this.qualityTag
)

/**
 * Series have no runtime and no quality or media fields here, so those NewestItem fields keep
 * their defaults, and runtime is explicitly null.
 */
fun SeriesItem.toNewestItem(customType: String = "series"): NewestItem = NewestItem(
    jellyfin_id = this.jellyfin_id,
    title = this.title,
    year = this.year,
    overview = this.overview,
    tmdb_id = this.tmdb_id,
    imdb_id = this.imdb_id,
    poster_url = this.poster_url,
    backdrop_url = this.backdrop_url,
    genres = this.genres,
    vote_average = this.vote_average,
    vote_count = this.vote_count,
    imdb_rating = this.imdb_rating,
    imdb_votes = this.imdb_votes,
    date_created = this.date_created,
    type = this.type ?: customType,
    runtime = null
)
