/*
 * An item's main cast and director; both default to null.
 */
package com.example.jellyclient2025.api

import com.google.gson.annotations.SerializedName

data class CastCrew(
    @SerializedName("main_cast") val mainCast: List<CastMember>? = null,
    val director: String? = null
)
