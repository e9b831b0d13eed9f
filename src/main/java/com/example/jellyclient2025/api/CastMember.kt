/*
 * One cast entry: a name, with an optional role and image.
 */
package com.example.jellyclient2025.api

data class CastMember(
    val name: String,
    val role: String?,
    val image: String?
)
