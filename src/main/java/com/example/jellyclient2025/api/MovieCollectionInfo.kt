/*
 * A movie collection's numeric id and its optional name.
 */
package com.example.jellyclient2025.api

data class MovieCollectionInfo(
    val id: Int,
    val name: String?
)
