package com.example.jellyclient2025.api

/**
 * Per-user settings held by the backend.
 */
data class UserSettings(
    val global: GlobalSettings?
)
