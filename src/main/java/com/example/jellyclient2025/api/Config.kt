/*
 * Builds Jellyfin stream and image URLs from the server address that BackendRetrofitClient
 * reports.
 */
package com.example.jellyclient2025.api

/**
 * Addresses of Jellyfin streams and images, on the server of the app's server setting.
 */
object Config {
    /**
     * Direct stream of the item; callers add the api key as a query parameter.
     */
    fun video(id: String?): String = BackendRetrofitClient.serverAddress() + "/Videos/" + id + "/stream?static=true"

    /**
     * Backdrop image of the item, or null when no server is set.
     */
    fun backdrop(id: String): String? = image(id, "Backdrop")

    /**
     * Poster (primary image) of the item, or null when no server is set.
     */
    fun poster(id: String): String? = image(id, "Primary")

    /**
     * A failure in serverAddress is caught, so images yield null. For example, server S and id x
     * give S/Items/x/Images/Primary. video does not catch, so it lets the failure through.
     */
    private fun image(id: String, type: String): String? =
        runCatching { BackendRetrofitClient.serverAddress() }.getOrNull()?.let { "$it/Items/$id/Images/$type" }
}
