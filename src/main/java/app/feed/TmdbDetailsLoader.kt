/*
 * Two detail loads as suspend extensions on HomeViewModel. Each makes one request through the view
 * model's api and writes the response into one of its state holders, so both must be called from a
 * coroutine.
 */
package app.feed

import android.util.Log

/**
 * The availability of the detail item [tmdbId] (which of its HD, 4K and 3D versions the backend
 * has) for [type] ("movie" or "series"), kept in lastQuery for the detail screen; a failure is only
 * logged and leaves lastQuery as it was (loadItemDetail clears it first).
 */
suspend fun HomeViewModel.loadTmdbDetails(type: String, tmdbId: String) {
    try {
        // The availability response replaces lastQuery as a whole.
        lastQuery.value = api.checkAvailability(tmdbId, type)
    } catch (e: Exception) {
        Log.e("HomeBackendVM", "❌ Fehler bei der Verfügbarkeit: ${e.message}")
    }
}

/**
 * The movies of collection [collectionId] into collections (the same load as
 * LoadMoviesFromCollectionCoroutine, whose file stays out of the build); a failure is only logged
 * and leaves the collections unchanged.
 */
suspend fun HomeViewModel.loadCollectionMovies(collectionId: Int) {
    try {
        val response = api.getMovieCollection(collectionId)
        // Only the response's items are kept, and they replace the previous collection list rather
        // than merging with it.
        collections.value = response.items
    } catch (exception: Exception) {
        Log.e("COLLECTION_DEBUG", "❌ API Fehler: ${exception.message}")
    }
}
