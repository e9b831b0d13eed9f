/*
 * Keeps one Jellyfin API instance for the current server address. api() rebuilds it when the
 * address changes or after clear(). init stores the token that each newly built client is given.
 */
package com.example.jellyclient2025.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Client of the Jellyfin server at the app's server setting (server_ip). The Retrofit instance is
 * made on first use and again when that setting has changed. Every request names this client to
 * Jellyfin (X-Emby-Authorization) and, after init, carries the session token.
 */
object RetrofitClient {
    /**
     * Passed to httpClient as a lambda rather than as a fixed string.
     */
    private var token: String? = null
    private var baseUrl: String? = null
    /**
     * Cached together with baseUrl, and reused only while the two match.
     */
    private var jellyfinApi: JellyfinApi? = null

    /**
     * Starts the session of userId with its token.
     */
    fun init(token: String, userId: String) {
        this.token = token
    }

    fun api(): JellyfinApi = synchronized(this) {
        val url = BackendRetrofitClient.serverAddress() + "/"
        // The whole check-and-build runs under the object's lock, so concurrent callers never
        // build two clients. For example, server S gives base URL "S/". Retrofit needs the
        // trailing slash to resolve the relative routes.
        jellyfinApi?.takeIf { url == baseUrl } ?: Retrofit.Builder()
            .baseUrl(url)
            .client(httpClient { token }.newBuilder()
                .addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder()
                        .header("X-Emby-Authorization", "MediaBrowser Client=\"Android TV Client\", Device=\"Android TV\", DeviceId=\"android-tv\", Version=\"1.0\"")
                        .build())
                }
                .build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(JellyfinApi::class.java)
            .also { baseUrl = url; jellyfinApi = it }
    }

    /**
     * Ends the session (logout).
     */
    fun clear() {
        token = null
        // Dropping the cached API makes the next api() build a fresh client even if the address
        // has not changed.
        jellyfinApi = null
    }
}
