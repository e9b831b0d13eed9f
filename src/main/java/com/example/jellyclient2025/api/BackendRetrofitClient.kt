package com.example.jellyclient2025.api

import android.content.Context
import app.prefs.AppPreferences
import app.prefs.Registry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Client of the backend. Its address is the app's server setting (server_ip) with "/backend/"
 * added; the Retrofit instance is made on first use and again when that setting has changed.
 * A token set here goes with every request as X-Emby-Token.
 */
object BackendRetrofitClient {
    private var context: Context? = null
    private var token: String = ""
    private var baseUrl: String? = null
    private var backendApi: BackendApi? = null

    /**
     * Keeps the application context, whose preferences hold the server address.
     */
    fun init(context: Context) {
        this.context = context.applicationContext
        backendApi = null
    }

    val api: BackendApi
        @JvmName("api") get() = synchronized(this) {
            val url = serverAddress() + "/backend/"
            backendApi?.takeIf { url == baseUrl } ?: Retrofit.Builder()
                .baseUrl(url)
                .client(httpClient { token })
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(BackendApi::class.java)
                .also { baseUrl = url; backendApi = it }
        }

    fun getApi(): BackendApi = api

    fun setToken(token: String) {
        this.token = token
    }

    /**
     * Forgets the token and the client (logout).
     */
    fun clear() {
        token = ""
        backendApi = null
    }

    /**
     * The server address from the server setting, without a trailing slash.
     */
    internal fun serverAddress(): String {
        val context = checkNotNull(context) { "BackendRetrofitClient.init was not called" }
        val address = runBlocking { Registry.get(context).data.first() }[AppPreferences.serverIpKey]
        check(!address.isNullOrBlank()) { "Kein Server eingestellt (server_ip)" }
        return address.trimEnd('/')
    }
}

/**
 * OkHttp client that sends the current token (when there is one) as X-Emby-Token, unless the call
 * names its own (getCurrentUser with the new login's token).
 */
internal fun httpClient(token: () -> String?): OkHttpClient = OkHttpClient.Builder()
    .addInterceptor { chain ->
        val current = token()
        val request = chain.request().newBuilder()
        if (!current.isNullOrBlank() && chain.request().header("X-Emby-Token") == null) request.header("X-Emby-Token", current)
        chain.proceed(request.build())
    }
    .build()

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
