/*
 * Holds an active flag, start and end dates, and total and remaining day counts.
 */
package com.example.jellyclient2025.api

data class UserAbonnement(
    val active: Boolean,
    val start: DateInfo,
    val end: DateInfo,
    val days_total: Int,
    val days_left: Int
)
