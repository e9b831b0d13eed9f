/*
 * Helpers that fill a HomeViewModel's state holders from its api. Each stateful loader sets busy
 * to true first and clears it in finally, so the flag drops on both success and failure.
 * Exceptions are caught and logged rather than rethrown. The thin wrappers write no state and let
 * exceptions reach the caller. loadItemDetail publishes the item, then starts follow-up loads in
 * viewModelScope that can outlive the call.
 */
package app.feed

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.example.jellyclient2025.api.MovieItem
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

object HomeFeedLoader {

    /**
     * pinnedItem is cleared before the request, so a slow or failed lookup never leaves the
     * previous actor visible.
     */
    suspend fun loadActorDetails(viewModel: HomeViewModel, actorId: String) {
        viewModel.busy.value = true
        viewModel.pinnedItem.value = null
        try {
            viewModel.pinnedItem.value = viewModel.api.getActorDetails(actorId)
        } catch (e: Exception) {
            Log.e("HomeBackendVM", "❌ Fehler beim Laden des Schauspielers: ${e.message}")
            viewModel.pinnedItem.value = null
        } finally {
            viewModel.busy.value = false
        }
    }

    suspend fun loadFavorites(viewModel: HomeViewModel, userId: String) {
        viewModel.busy.value = true
        try {
            val resp = viewModel.api.getFavoritesHybrid(userId)
            viewModel.tags.value = resp
        } catch (e: Exception) {
            // A 401 adds an extra auth log line. Every failure, 401 or not, sets tags to an empty
            // list instead of keeping old favorites.
            if (e is HttpException && e.code() == 401) {
                Log.e("AUTH", "Sitzung abgelaufen bei Favoriten")
            }
            Log.e("API_CHECK", "Favoriten Fehler: ${e.message}")
            viewModel.tags.value = emptyList()
        } finally {
            viewModel.busy.value = false
        }
    }

    /**
     * Unlike loadFavorites, these wrappers neither catch nor set busy, so callers must handle
     * errors themselves.
     */
    suspend fun loadFavoritesHybrid(viewModel: HomeViewModel, userId: String) =
        viewModel.api.getFavoritesHybrid(userId)

    suspend fun loadForYou(viewModel: HomeViewModel, userId: String) =
        viewModel.api.getForYou(userId)

    suspend fun loadNextUpFavorites(viewModel: HomeViewModel, userId: String) =
        viewModel.api.getNextUpFavorites(userId)

    suspend fun loadResumeHybrid(viewModel: HomeViewModel, userId: String): List<MovieItem> {
        return viewModel.api.getResumeHybrid(userId)
    }

    suspend fun loadHomeFeeds(viewModel: HomeViewModel, userId: String) {
        viewModel.busy.value = true
        try {
            // Loads all home sections inside a child scope and waits for them to finish
            coroutineScope {
                viewModel.loadHomeContent(userId)
            }
        } catch (e: Exception) {
            // A failure thrown out of the scope block ends up here and is only logged. busy stays
            // true until the whole block has returned.
            Log.e("HomeBackendVM", "❌ Kritischer Systemfehler in loadHomeFeeds: ${e.message}")
        } finally {
            viewModel.busy.value = false
        }
    }

    suspend fun loadItemDetail(viewModel: HomeViewModel, itemId: String) {
        viewModel.busy.value = true
        viewModel.searchResults.value = null

        // 🔥 RESTE DER VORHERIGEN ANSICHT RESETTEN
        viewModel.lastQuery.value = null
        viewModel.collections.value = emptyList()

        try {
            // The item is stored before any follow-up starts. The TMDB and collection loads run in
            // viewModelScope, so they may finish after busy is already false, and this catch does
            // not cover their failures.
            val item = viewModel.api.getItemDetail(itemId)
            viewModel.searchResults.value = item

            val tmdbId = item.tmdb_id
            if (tmdbId != null) {
                viewModel.viewModelScope.launch {
                    viewModel.loadTmdbDetails("movie", tmdbId)
                }
            }

            val backendColl = item.collection
            if (backendColl != null) {
                backendColl.name
                backendColl.id

                val initialId = backendColl.id
                viewModel.viewModelScope.launch {
                    viewModel.loadCollectionMovies(initialId)
                }
            }
        } catch (e: Exception) {
            Log.e("HomeBackendVM", "❌ Fehler Backend-Details: ${e.message}")
        } finally {
            viewModel.busy.value = false
        }
    }

    /**
     * Unlike loadResumeHybrid, this passes the current time as a second argument. The result goes
     * to studios. On failure, studios keeps its previous value because it is not reset.
     */
    suspend fun loadResume(viewModel: HomeViewModel, userId: String) {
        viewModel.busy.value = true
        try {
            val resume = viewModel.api.getResumeHybrid(userId, System.currentTimeMillis())
            viewModel.studios.value = resume
            val first = resume.firstOrNull()
            if (first != null) {
                first.title
            }
        } catch (e: Exception) {
            Log.e("API_CHECK", "Resume Fehler: ${e.message}")
        } finally {
            viewModel.busy.value = false
        }
    }
}
