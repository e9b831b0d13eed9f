/*
 * Declares the suspend Retrofit calls made to a Jellyfin server: login, the current user, one
 * item's details, a parent's child items, a series' seasons and episodes, and setting or clearing
 * an item's played flag.
 */
package com.example.jellyclient2025.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface of the Jellyfin server, on Jellyfin's own routes. Every call hands back the
 * Response, so HTTP errors arrive as values.
 */
interface JellyfinApi {

    /**
     * The LoginRequest goes as the JSON body. The answer holds the access token and the user it
     * belongs to.
     */
    @POST("Users/AuthenticateByName")
    suspend fun authenticateByName(@Body request: LoginRequest): Response<AuthenticationResult>

    /**
     * The user the token belongs to; an invalid token gives 401.
     */
    @GET("Users/Me")
    suspend fun getCurrentUser(@Header("X-Emby-Token") token: String): Response<JellyfinUser>

    /**
     * Both ids go into the path. The answer is the full item with media sources and user data.
     */
    @GET("Users/{userId}/Items/{itemId}")
    suspend fun getItemDetails(@Path("userId") userId: String, @Path("itemId") itemId: String): Response<JellyfinItemDetailFull>

    /**
     * ParentId, IncludeItemTypes and Limit become query parameters and userId fills the path. The
     * order of the Kotlin parameters does not change the URL.
     */
    @GET("Users/{userId}/Items")
    suspend fun getItemsByParent(
        @Query("ParentId") parentId: String,
        @Path("userId") userId: String,
        @Query("IncludeItemTypes") includeItemTypes: String,
        @Query("Limit") limit: Int
    ): Response<ItemsResponse>

    /**
     * The series id goes in the path and the user in the query, so UserData reflects that user.
     */
    @GET("Shows/{seriesId}/Seasons")
    suspend fun getSeasons(@Path("seriesId") seriesId: String, @Query("userId") userId: String): Response<ItemsResponse>

    /**
     * seasonId restricts the result to the episodes of one season.
     */
    @GET("Shows/{seriesId}/Episodes")
    suspend fun getEpisodes(
        @Path("seriesId") seriesId: String,
        @Query("userId") userId: String,
        @Query("seasonId") seasonId: String
    ): Response<ItemsResponse>

    /**
     * POST sets the played flag and DELETE on the same route clears it. Neither reads a response
     * body, so callers go by the status code.
     */
    @POST("Users/{userId}/PlayedItems/{itemId}")
    suspend fun markAsPlayed(@Path("userId") userId: String, @Path("itemId") itemId: String): Response<Unit>

    @DELETE("Users/{userId}/PlayedItems/{itemId}")
    suspend fun unmarkAsPlayed(@Path("userId") userId: String, @Path("itemId") itemId: String): Response<Unit>
}
