/*
 * Refreshes a series screen: it may report a playback position, waits, reloads episodes and
 * seasons, then clears the selected item id. The item id comes from the intent extra, or falls
 * back to the view model's selection.
 */
package app.ui

import android.content.Intent
import android.util.Log
import androidx.compose.runtime.MutableState
import app.home.LibraryViewModel
import com.example.jellyclient2025.api.JellyfinItem
import kotlinx.coroutines.delay

class SeasonsLoader(
    private val intent: Intent?,
    private val repository: LibraryViewModel,
    private val seriesIdState: MutableState<String?>,
    private val seriesId: String,
    private val seasons: MutableState<List<JellyfinItem>>
) {

    suspend fun load() {
        val itemId = intent?.getStringExtra("item_id")
            ?: repository.selectedItemId.value
        // The position is multiplied by 10000 before reporting, so 12 is sent as 120000. A missing
        // intent or extra gives -1 and skips the report.
        val position = intent?.getIntExtra("position", -1) ?: -1

        if (position != -1 && itemId != null && itemId.isNotBlank()) {
            repository.reportPlaybackProgress(position * 10000L, itemId)
        }

        delay(500)

        // Nothing is reloaded while the series id state is null. A failing season fetch is only
        // logged and keeps the previous list.
        seriesIdState.value?.let { seriesIdValue ->
            repository.loadEpisodes(seriesId, seriesIdValue)
            try {
                seasons.value = repository.fetchLatestItems(seriesId)
            } catch (e: Exception) {
                Log.e("SeriesDetail", "Fehler beim Aktualisieren der Staffeln: ${e.message}")
            }
        }

        repository.selectedItemId.value = null
    }
}
