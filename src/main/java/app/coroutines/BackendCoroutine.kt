package app.coroutines

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.feed.HomeFeedTask
import app.feed.HomeViewModel
import app.home.ItemSyncJob
import app.home.LibraryViewModel
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.PlayedRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import shared.log

/**
 * Gebündelte Coroutine-Blöcke; [stateIndex] wählt den Ablauf.
 *
 * The app's blocks of the R8-merged class in app/app/coroutines/BackendCoroutine.kt, with the same
 * kind numbers and lines: 0 the loading ticker (AppScreenKt, flag first), 2 the series detail's
 * backend loads (SeriesDetailScreen; its TmdbLoadTask loaders are ItemSyncJob's series details and
 * similar series), 3 HomeViewModel.updateItemStatus. That file holds library blocks (item placement
 * animation, delayed press) with no served counterpart, so it stays out of the build.
 */
class BackendCoroutine(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val flag: Boolean,
    private val thirdArg: Any?,
    private val stateIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Same fields in a different order, so callers can pass the flag first.
     */
    constructor(
        flag: Boolean,
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        stateIndex: Int,
    ) : this(firstArg, secondArg, flag, thirdArg, stateIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        when (stateIndex) {
            // Auto-Scroll: alle 1500 ms zum nächsten Index, solange aktiv und nicht angehalten.
            0 -> {
                val items = firstArg as List<*>
                val active = secondArg as State<*>
                val index = thirdArg as MutableIntState
                // Nothing runs when auto-scroll is inactive or paused; the state is read once at
                // start, so later changes need a new launch.
                if (!(active.value as Boolean) || flag) return
                while (true) {
                    delay(1500L)
                    // The index wraps to zero after the last item, e.g. with 5 items it runs 3, 4,
                    // 0, 1.
                    index.intValue = (index.intValue + 1) % items.size
                }
            }

            // Lädt die Item-Details vom Backend und startet die Metadaten-Loader.
            2 -> {
                val itemId = firstArg as String
                val libraryViewModel = secondArg as LibraryViewModel
                try {
                    val item = BackendRetrofitClient.api.getItemDetail(itemId)
                    val tmdbId = item.tmdb_id
                    if (!tmdbId.isNullOrBlank()) {
                        val inJellyfin = libraryViewModel.episodesItems.value.any { it.id == itemId }
                        // An item counts as in the library if the caller says so, if it is in the
                        // Jellyfin list, or if its 4K id matches.
                        val inLibrary = flag || inJellyfin || item.jellyfin_id_4k == itemId
                        val homeViewModel = thirdArg as HomeViewModel
                        homeViewModel.viewModelScope.launch { ItemSyncJob(2, tmdbId, homeViewModel, inLibrary).run() }
                        // The library loader is skipped when this same item's entries are already
                        // loaded; the home loader still runs.
                        if (itemId == libraryViewModel.currentItemId && libraryViewModel.similarSeries.value.isNotEmpty()) {
                            return
                        }
                        libraryViewModel.viewModelScope.launch { ItemSyncJob(1, itemId, libraryViewModel, inLibrary).run() }
                    }
                } catch (e: Exception) {
                    // Any backend failure is only logged, so the screen keeps its previous state.
                    log(e, StringBuilder("Backend Fehler: "), "SeriesDetail")
                }
            }

            // Favoriten-/Gesehen-Status mit dem Backend abgleichen.
            3 -> {
                val homeViewModel = firstArg as HomeViewModel
                val itemId = thirdArg as String
                try {
                    val response = homeViewModel.api.syncFavoritePlayedStatus(
                        PlayedRequest(secondArg as String, flag, itemId)
                    )
                    if (response.isSuccessful) {
                        // The item is refreshed only after a successful sync, so the UI matches
                        // what the backend stored.
                        homeViewModel.viewModelScope.launch(block = HomeFeedTask(homeViewModel, itemId, 1))
                    }
                } catch (e: Exception) {
                    log(e, StringBuilder("Fehler im Fav-Sync: "), "BackendVM")
                }
            }

            else -> throw IllegalArgumentException("BackendCoroutine kind $stateIndex")
        }
    }
}
