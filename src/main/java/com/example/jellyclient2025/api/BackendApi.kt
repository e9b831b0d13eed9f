/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, and BackendRetrofitClient builds
 * its implementation against the server address plus "/backend/". The paths have no leading slash,
 * so they resolve under that prefix rather than the host root. Every method is a suspend function
 * and must be called from a coroutine. Methods returning Response<T> hand back the status and body
 * without throwing on an error status, while those returning a bare body type throw HttpException
 * on a non-2xx reply. Query arguments left null are omitted from the URL, so the optional filters
 * only narrow a request when set.
 */
package com.example.jellyclient2025.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each call goes through the OkHttp client from httpClient, which adds X-Emby-Token when a token
 * is set and the request has none of its own.
 */
interface BackendApi {

    // Flexibler Proxy für Jellyfin Favoriten
    @POST("api/favorites/toggle")
    suspend fun toggleFavoriteProxy(@Body request: FavoriteToggleRequest): Response<FavoriteToggleResponse>

    /**
     * Same body and response types as syncFavoritePlayedStatus below; only the path differs.
     */
    @POST("api/jellyfin/played")
    suspend fun updatePlayedStatus(@Body request: PlayedRequest): Response<PlayedResponse>

    @POST("api/favorites/mark-played")
    suspend fun syncFavoritePlayedStatus(@Body request: PlayedRequest): Response<PlayedResponse>

    /**
     * The body comes back directly, so a failing status surfaces as an exception rather than a
     * Response to inspect.
     */
    @GET("api/check-update")
    suspend fun checkForUpdate(): UpdateInfo

    /**
     * Retrofit URL-encodes path values by default, so a slash inside videoId stays within this one
     * segment instead of adding a path level.
     */
    @GET("api/youtube-stream/{videoId}")
    suspend fun getYoutubeTrailerUrl(@Path("videoId") videoId: String): YoutubeResponse

    /**
     * is4k is sent as the literal true or false, e.g. series/details/123?is4k=false.
     */
    @GET("series/details/{tmdbId}")
    suspend fun getSeriesFullDetails(
        @Path("tmdbId") tmdbId: String,
        @Query("is4k") is4k: Boolean
    ): SeriesFullDetailsResponse

    /**
     * Kotlin fills in the default at the call site, so getTrending() requests
     * trending/all?window=week.
     */
    @GET("trending/all") suspend fun getTrending(@Query("window") window: String = "week"): MoviesResponse

    // --- DISCOVER ---
    @GET("api/discover")
    suspend fun discoverItems(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("type") type: String? = null,
        @Query("category") category: String? = null,
        @Query("genre") genre: String? = null,
        @Query("year") year: Int? = null,
        @Query("minYear") minYear: Int? = null,
        @Query("maxYear") maxYear: Int? = null,
        @Query("minRating") minRating: Float? = null,
        @Query("officialRating") officialRating: String? = null,
        @Query("videoRange") videoRange: String? = null,
        @Query("audioFormat") audioFormat: String? = null,
        @Query("videoCodec") videoCodec: String? = null,
        @Query("audioLanguage") audioLanguage: String? = null,
        @Query("actor") actor: String? = null,
        @Query("director") director: String? = null,
        @Query("studio") studio: String? = null,
        @Query("keywordId") keywordId: Int? = null,
        @Query("sortBy") sortBy: String? = "date_created",
        @Query("sortOrder") sortOrder: String? = "desc",
        @Query("searchQuery") searchQuery: String? = null
    ): NewestResponse
    /**
     * Same window default as getTrending, but the reply is decoded as SeriesResponse.
     */
    @GET("trending/series") suspend fun getTrendingSeries(@Query("window") window: String = "week"): SeriesResponse

    // Hybrid functions (Speaking raw lists)
    @GET("movies/continue-watching")
    suspend fun getResumeHybrid(
        @Query("userId") userId: String,
        @Query("cb") cb: Long = System.currentTimeMillis()
    ): List<MovieItem>

    /**
     * The reply is decoded as a bare JSON array into List<MovieItem>, not a wrapper object. Unlike
     * getResumeHybrid, there is no cb parameter, so repeated calls with the same userId produce
     * identical URLs.
     */
    @GET("movies/favorites-fast")
    suspend fun getFavoritesHybrid(@Query("userId") userId: String): List<MovieItem>

    @GET("movies/next-up-favorites")
    suspend fun getNextUpFavorites(@Query("userId") userId: String): List<MovieItem>

    // --- INHALTE LADEN ---

    @GET("movies/all")
    suspend fun getMovies(
        @Query("year") year: Int? = null,
        @Query("sort") sort: String? = null,
        @Query("order") order: String? = null
    ): MoviesResponse

    // NEWEST (Nur Newly Added), seitenweise
    @GET("newest/all")
    suspend fun getNewestPaged(
        @Query("limit") limit: Int = 60,
        @Query("offset") offset: Int,
        @Query("type") type: String? = null
    ): NewestResponse

    // --- SEARCH ---
    @GET("search")
    suspend fun search(
        @Query("q") query: String,
        @Query("limit") limit: Int = 20,
        @Query("userId") userId: String? = null
    ): BackendSearchResponse

    /**
     * These category endpoints take no arguments; each differs only in its fixed path.
     */
    @GET("movies/popular") suspend fun getPopularMovies(): MoviesResponse
    @GET("movies/4k") suspend fun getMovies4k(): MoviesResponse
    @GET("movies/cine") suspend fun getCineMovies(): MoviesResponse
    @GET("movies/horror") suspend fun getHorrorMovies(): MoviesResponse
    @GET("movies/anime") suspend fun getAnimeMovies(): MoviesResponse
    @GET("movies/kids") suspend fun getKidsMovies(): MoviesResponse
    @GET("movies/magic") suspend fun getMagicMovies(): MoviesResponse
    @GET("movies/christmas") suspend fun getChristmasMovies(): MoviesResponse
    @GET("movies/superhero") suspend fun getSuperheroMovies(): MoviesResponse

    @GET("netflix/all") suspend fun getNetflixAll(): MoviesResponse
    @GET("disney/all") suspend fun getDisneyplusAll(): MoviesResponse
    @GET("amazon/all") suspend fun getAmazonAll(): MoviesResponse
    @GET("appletv/all") suspend fun getAppleTvAll(): MoviesResponse
    @GET("sky/all") suspend fun getSkyAll(): MoviesResponse

    /**
     * Same pattern as the movie lists, but typed as SeriesResponse.
     */
    @GET("series/all") suspend fun getSeries(): SeriesResponse
    @GET("series/4k") suspend fun getSeries4k(): SeriesResponse

    @GET("items/foryou") suspend fun getForYou(@Query("userId") userId: String): MoviesResponse
    @GET("genres/all") suspend fun getAllGenres(): BackendGenreOuterResponse
    /**
     * filter, year and rating are non-null Strings, so all three are always put in the query
     * string, unlike the nullable filters of discoverItems.
     */
    @GET("items/by-genre/{genreId}") suspend fun getItemsByGenre(@Path("genreId") genreId: String, @Query("filter") filter: String, @Query("year") year: String, @Query("rating") rating: String): MoviesResponse
    /**
     * The Int id becomes its decimal text in the path, e.g. 10 gives items/collection/10.
     */
    @GET("items/collection/{collectionId}") suspend fun getMovieCollection(@Path("collectionId") collectionId: Int): MoviesResponse

    /**
     * The four similar-items methods differ only in path prefix and response type, with jfId as
     * the last path segment.
     */
    @GET("movies/similar/{jfId}") suspend fun getSimilarMovies(@Path("jfId") jfId: String): MoviesResponse
    @GET("movies_4k/similar/{jfId}") suspend fun getSimilarMovies4k(@Path("jfId") jfId: String): MoviesResponse
    @GET("series/similar/{jfId}") suspend fun getSimilarSeries(@Path("jfId") jfId: String): SeriesResponse
    @GET("series_4k/similar/{jfId}") suspend fun getSimilarSeries4k(@Path("jfId") jfId: String): SeriesResponse

    /**
     * name is escaped as a query value, so spaces and reserved characters in a name do not break
     * the URL.
     */
    @GET("api/actors") suspend fun getActorDetails(@Query("name") name: String): ActorBackendResponse
    @GET("items/check-availability/{tmdbId}") suspend fun checkAvailability(@Path("tmdbId") tmdbId: String, @Query("type") type: String): AvailabilityResponse


    // Details
    @GET("items/detail/{jfId}") suspend fun getItemDetail(@Path("jfId") jfId: String): MovieItem

    /**
     * All three arguments are required, so type and category are always sent.
     */
    @GET("items/recommendations/{tmdbId}") suspend fun getRecommendations(@Path("tmdbId") tmdbId: String, @Query("type") type: String, @Query("category") category: String): MoviesResponse

    // --- ID-BASIERTES NACHLADEN ---

    @POST("movies/byIds")
    suspend fun getMoviesByIds(@Body request: IdListRequest): MoviesResponse

    /**
     * Same IdListRequest body as getMoviesByIds, sent as JSON through the Gson converter, but
     * decoded as SeriesResponse.
     */
    @POST("series/byIds")
    suspend fun getSeriesByIds(@Body request: IdListRequest): SeriesResponse

    // --- ACCOUNT-INFO ---
    @GET("api/user/account")
    suspend fun getUserAccountInfo(
        @Query("userId") userId: String,
        @Query("token") token: String
    ): UserAccountResponse


    // --- PLAYBACK REPORTING ---

    @POST("api/playback/start")
    suspend fun reportPlaybackStart(@Body request: PlaybackStartRequest): Response<Unit>

    /**
     * Response<Unit> means only the status is read and the reply body is discarded. Progress and
     * stop share the same request type.
     */
    @POST("api/playback/progress")
    suspend fun reportPlaybackProgress(@Body request: PlaybackProgressBackendRequest): Response<Unit>

    @POST("api/playback/stop")
    suspend fun reportPlaybackStop(@Body request: PlaybackProgressBackendRequest): Response<Unit>
}
