package com.example.jellyclient2025.api

/**
 * A date as the backend formats it for display.
 */
data class DateInfo(
    val date: String
)
