package com.example.jellyclient2025.api

/**
 * Account of the logged-in user as the backend keeps it: subscription, credits and settings.
 */
data class UserAccountResponse(
    val userid: String?,
    val credits: Int,
    val profileImage: String?,
    val abonnement: UserAbonnement,
    val settings: UserSettings?
)
