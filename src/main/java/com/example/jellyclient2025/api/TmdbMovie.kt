package com.example.jellyclient2025.api

/**
 * One movie of a TMDB result page; no caller reads its fields yet.
 */
class TmdbMovie
