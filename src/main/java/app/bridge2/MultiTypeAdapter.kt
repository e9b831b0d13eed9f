/*
 * Wraps Jellyfin server calls on the API object held in target in suspend functions that never let
 * an exception reach the caller. Each method casts target to JellyfinApi inside its try block and
 * sends one request. If anything throws, it logs under the tag API and falls back to null; the
 * item-detail lookup falls back without logging. The fetch methods return the response body or
 * null, and the mark methods reduce the response to a success flag. The only state the calls share
 * is target, which is a var and can be replaced between calls.
 */
package app.bridge2

import android.util.Log
import com.example.jellyclient2025.api.ItemsResponse
import com.example.jellyclient2025.api.JellyfinApi
import com.example.jellyclient2025.api.JellyfinItemDetailFull

/**
 * The Jellyfin repository (kind 24) of the R8-merged MultiTypeAdapter: its fetch and mark calls on
 * the JellyfinApi held in [target]. The merged original (app/app/bridge2/MultiTypeAdapter.kt) also
 * holds library-internal parts (HTTP route planning, profile installing, graphics) with no served
 * counterpart, so it stays out of the build.
 */
class MultiTypeAdapter(
    val kind: Int,
    var target: Any?
) {

    /**
     * Objects built from an API get kind 24; kind is stored but no method here reads it.
     */
    constructor(api: JellyfinApi) : this(24, api)

    suspend fun fetchEpisodes(
        seasonId: String,
        parentId: String,
        userId: String
    ): ItemsResponse? {

        // The cast is inside the try, so a null target or one that is not a JellyfinApi becomes a
        // caught exception and gives null instead of a crash.
        val result = try {

            (target as JellyfinApi)
                .getEpisodes(
                    parentId,
                    seasonId,
                    userId
                )

        } catch (e: Exception) {

            Log.e(
                "API",
                "❌ Keine Verbindung zum Server (${e::class.simpleName})"
            )

            null
        }

        // A response that arrives with a null body also gives null, so callers cannot tell a
        // failed connection from an empty reply.
        return result?.body()
    }

    suspend fun fetchItemDetails(
        userId: String,
        itemId: String
    ): JellyfinItemDetailFull? {
        // Unlike the other calls, failures here are swallowed without a log entry.
        return try {
            (target as JellyfinApi)
                .getItemDetails(userId, itemId)
                .body()

        } catch (e: Exception) {
            null
        }
    }

    suspend fun fetchChildItems(
        seasonId: String,
        userId: String,
        includeType: String
    ): ItemsResponse? {

        // Asks for at most 100 children of the parent, filtered by includeType; children beyond
        // those 100 are not fetched.
        val result = try {
            (target as JellyfinApi).getItemsByParent(
                seasonId,
                userId,
                includeType,
                limit = 100
            )
        } catch (e: Exception) {
            Log.e(
                "API",
                "❌ Keine Verbindung zum Server (${e::class.simpleName})"
            )
            null
        }

        return result?.body()
    }

    suspend fun fetchSeasons(
        seriesId: String,
        userId: String
    ): ItemsResponse? {

        val result = try {

            (target as JellyfinApi).getSeasons(userId, seriesId)

        } catch (e: Exception) {

            Log.e(
                "API",
                "❌ Keine Verbindung zum Server (${e::class.simpleName})"
            )

            null
        }

        return result?.body()
    }

    suspend fun markPlayed(
        userId: String,
        itemId: String
    ): Boolean {
        // The result is true only when a response exists and reports success; a thrown exception
        // and an unsuccessful status both give false.
        val result = try {

            (target as JellyfinApi)
                .markAsPlayed(
                    userId,
                    itemId
                )

        } catch (e: Exception) {

            Log.e(
                "API",
                "❌ Keine Verbindung zum Server (${e::class.simpleName})"
            )

            null
        }

        return result?.isSuccessful == true
    }

    suspend fun unmarkPlayed(
        userId: String,
        itemId: String
    ): Boolean {
        val result = try {

            (target as JellyfinApi)
                .unmarkAsPlayed(
                    userId,
                    itemId
                )

        } catch (e: Exception) {

            Log.e(
                "API",
                "❌ Keine Verbindung zum Server (${e::class.simpleName})"
            )

            null
        }

        // Null from the catch compares unequal to true, so a failed call returns false, as in
        // markPlayed.
        return result?.isSuccessful == true
    }
}
