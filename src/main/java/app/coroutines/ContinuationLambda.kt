/*
 * Holds two effect jobs behind one suspend function. Kind 0 waits a configured number of minutes
 * and then sets the view model's favorite flag, and kind 3 marks one item as watched and refreshes
 * it. Each public constructor fills the five slots in the order its kind reads them and fixes the
 * kind, so callers never pass a kind. The inputs are read when the block starts, except the flag
 * that kind 0 reads again after its wait.
 */
package app.coroutines

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import app.feed.HomeViewModel
import app.home.LibraryViewModel
import com.example.jellyclient2025.api.MovieItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Effect blocks of the app shell; [kind] selects the block. Kind 0 (HomeContent) is the idle timer:
 * the app's block of the R8-merged HomeSuspendTask (its case 0, same lines), which shows the hero
 * banner again after the configured minutes without input. Kind 3 (a long press on a card of the
 * home's continue-watching row, HomeSuspendTask's case 3, same lines) marks the item watched.
 */
class ContinuationLambda private constructor(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The slots are reordered as HomeSuspendTask's: minuteState goes to thirdArg, favoriteFlag to
     * fourthArg and lifecycle to fifthArg, which is where kind 0 reads them.
     */
    constructor(
        viewModel: LibraryViewModel,
        enabled: State<*>,
        lifecycle: MutableState<*>,
        minuteState: State<*>,
        favoriteFlag: State<*>,
        completion: Continuation<*>?,
    ) : this(viewModel, enabled, minuteState, favoriteFlag, lifecycle, 0)

    /**
     * Here items goes to secondArg and itemId to thirdArg, which is the order kind 3 reads.
     */
    constructor(
        viewModel: LibraryViewModel,
        itemId: String,
        homeViewModel: HomeViewModel,
        downloadId: String,
        items: State<*>
    ) : this(viewModel, items, itemId, homeViewModel, downloadId, 3)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val enabled = secondArg as State<*>
                val minuteState = thirdArg as State<*>
                // The enabled flag and the lifecycle event are read once, before the wait; nothing
                // in this block reads them again while it waits.
                val lifecycle = fifthArg as MutableState<*>
                // Nothing waits unless the feature is enabled and the latest lifecycle event is
                // ON_RESUME.
                if (!(enabled.value as Boolean) || lifecycle.value as Lifecycle.Event != Lifecycle.Event.ON_RESUME) {
                    return
                }
                // The last factor is a Long, so the product is a Long. For example, 5 minutes
                // gives 5 * 60 * 1000 = 300000 ms.
                val interval = (minuteState.value as Number).toInt() * 60 * 1000L
                // If the coroutine is cancelled during the wait, delay throws and the flag is not
                // set.
                delay(interval)
                // The flag is read after the delay, so a change made during the wait is respected.
                if (!((fourthArg as State<*>).value as Boolean)) {
                    val vm = firstArg as LibraryViewModel
                    vm.setFavoriteFlag(true)
                }
            }
            3 -> {
                val vm = fourthArg as HomeViewModel
                val downloadId = fifthArg as String
                val itemId = thirdArg as String
                // The list is taken from the State once, when the block starts.
                val items = (secondArg as State<List<MovieItem>>).value
                // If no item has this id, nothing happens and nothing is logged.
                val episode = items.firstOrNull { it.jellyfin_id == itemId }
                if (episode != null) {
                    try {
                        // Without a series id, the item id is passed in its place.
                        val series = episode.series_id
                        (firstArg as LibraryViewModel).startPlayback(itemId, series ?: itemId, null)
                        (firstArg as LibraryViewModel).reportPlaybackProgress(360000000000L, itemId)
                        vm.updateItemStatus(downloadId, itemId, true)
                        // The item is refreshed twice, after 0.5 s and again 2 s later, which is
                        // 2.5 s after the status update.
                        delay(500L)
                        vm.refreshItem(downloadId)
                        delay(2000L)
                        vm.refreshItem(downloadId)
                    } catch (e: Exception) {
                        // The error is only logged; the item is left as far as the sequence got.
                        Log.e("HOME_LONG_CLICK", "Fehler beim Markieren: " + e.message)
                    }
                }
            }
            else -> throw IllegalArgumentException("ContinuationLambda kind $kind")
        }
    }
}
