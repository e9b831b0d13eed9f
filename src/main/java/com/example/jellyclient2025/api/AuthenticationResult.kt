package com.example.jellyclient2025.api

import com.google.gson.annotations.SerializedName

/**
 * Answer of Users/AuthenticateByName: the session token and the user it belongs to.
 */
data class AuthenticationResult(
    @SerializedName("AccessToken") val accessToken: String,
    @SerializedName("User") val user: JellyfinUser
)
