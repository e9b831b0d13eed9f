package com.example.jellyclient2025.api

/**
 * Body of the by-id lookups: the Jellyfin ids to load.
 */
data class IdListRequest(
    val ids: List<String>
)
