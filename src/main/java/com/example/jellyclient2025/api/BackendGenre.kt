/*
 * A backend genre name with an optional id that defaults to null.
 */
package com.example.jellyclient2025.api

data class BackendGenre(
    val id: Int? = null,
    val name: String
)
