/*
 * Runs one home-screen load chosen by kind against the backend API and writes the result into the
 * owning LibraryViewModel's backing fields. Failures are logged instead of rethrown.
 */
package app.home

import android.util.Log
import com.example.jellyclient2025.api.BackendRetrofitClient

class HomeLoadJob(
    val kind: Int,
    val query: String,
    val owner: LibraryViewModel,
) {

    suspend fun run() {
        // Kind 0 loads resume items and kind 1 loads favorites. Any other value delegates to
        // owner.loadResumeItems with the same query.
        when (kind) {
            0 -> {
                try {
                    val items = BackendRetrofitClient.api.getResumeHybrid(query)
                    owner._resumeItems.value = items
                } catch (e: Exception) {
                    Log.e("HOME", "Fehler beim Laden von Continue Watching: " + e.message)
                }
            }
            1 -> {
                val dLiveData = owner._favoriteItems
                try {
                    val items = BackendRetrofitClient.api.getFavoritesHybrid(query)
                    println("🧪 Backend favorites = ${items.size}")
                    dLiveData.value = items
                } catch (e: Exception) {
                    Log.e("HomeViewModel", "❌ Fehler beim Laden der Backend-Favoriten: " + e.message)

                    // A failed favorites load resets the list to empty, while a failed resume load
                    // above keeps the previous value.
                    dLiveData.value = emptyList()
                }
            }
            else -> owner.loadResumeItems(query)
        }
    }
}
