package app.ui

import android.util.Log
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.example.jellyclient2025.api.JellyfinItem
import com.example.jellyclient2025.api.JellyfinItemDetailFull
import com.example.jellyclient2025.api.MovieItem
import app.home.LibraryViewModel
import kotlinx.coroutines.withTimeoutOrNull

// The app's functions of the first-commit file; its library ones (window recomposer, animation
// channel, mutator mutex, tap detection) stay in the unbuilt copy app/app/ui. loadSeriesDetail is
// the series page's Jellyfin load: the item, its seasons (LibraryViewModel.loadResumeItems and
// fetchLatestItems) and season 1 selected. Nothing calls syncSelectedMovie.

suspend fun syncSelectedMovie(
    owner: LazyListState,
    selectedMovie: MutableState<MovieItem?>,
    movies: MutableState<List<MovieItem>>,
    selectedId: MutableState<String?>,
    loading: MutableState<Boolean>,
    fallback: MutableState<MovieItem?>
) {
    if (movies.value.isNotEmpty()) {
        // With no id selected, the last movie becomes the default once and also becomes the
        // fallback.
        if (selectedId.value == null) {
            if (selectedMovie.value == null) {
                val last = movies.value.last()
                selectedMovie.value = last
                fallback.value = last
            }
        } else {
            // Scrolling waits until loading is finished; the next call performs it.
            if (loading.value) return

            val index = movies.value.indexOfFirst { it.jellyfin_id == selectedId.value }

            if (index >= 0) {
                owner.scrollToItem(index)
            }
        }
    }
}

suspend fun loadSeriesDetail(
    viewModel: LibraryViewModel,
    seriesId: String,
    detail: MutableState<JellyfinItemDetailFull?>,
    episodes: MutableState<List<JellyfinItem>>,
    selectedEpisodeId: MutableState<String?>,
    carousel: MutableIntState
) {
    try {
        // After 5 seconds with no response the detail becomes null, and episodes are not loaded.
        val full = withTimeoutOrNull(5000L) { viewModel.loadResumeItems(seriesId) }
        detail.value = full
        if (full == null) return

        val loadedEpisodes = viewModel.fetchLatestItems(seriesId)
        episodes.value = loadedEpisodes

        // Keep the current selection if it is still part of the loaded episodes
        val currentSel = selectedEpisodeId.value
        // A selection that is still among the reloaded episodes is kept, and the carousel index is
        // left as it was.
        if (currentSel != null && episodes.value.any { it.id == selectedEpisodeId.value }) {
            return
        }

        // Episode 1 is preferred; otherwise the first episode with a positive index is used.
        // Episodes with a missing or zero index are never picked.
        val firstEp = loadedEpisodes.firstOrNull { it.indexNumber == 1 }
            ?: loadedEpisodes.firstOrNull { (it.indexNumber ?: 0) > 0 }

        if (firstEp != null) {
            val idx = firstEp.indexNumber ?: 1

            carousel.intValue = idx
            selectedEpisodeId.value = firstEp.id
        }
    } catch (e: Exception) {
        // Any failure is only logged, so the detail and episodes keep whatever values were set
        // before the exception.
        Log.e("SeriesDetail", "Jellyfin Fehler: ${e.message}")
    }
}
