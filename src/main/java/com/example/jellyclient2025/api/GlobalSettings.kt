package com.example.jellyclient2025.api

/**
 * Settings that apply to all of a user's devices; useProxy is 1 when streams go through the proxy.
 */
data class GlobalSettings(
    val useProxy: Int?
)
