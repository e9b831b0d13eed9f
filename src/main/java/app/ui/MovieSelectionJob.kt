/*
 * Puts focus on one grid item once it has loaded, either a movie found by id or a paged entry
 * found by index. The suspend invoke picks a path by variant: variants 0 to 5 read a movie list
 * from shared state, and variant 6 reads paging items. Both paths scroll the LazyGridState, then
 * poll the loadJobs map, which is keyed by item index, until a FocusRequester shows up. They then
 * request focus and set isDone, so later runs skip the scroll.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.paging.compose.LazyPagingItems
import com.example.jellyclient2025.api.MovieItem
import com.example.jellyclient2025.api.NewestItem
import kotlinx.coroutines.delay

/**
 * Every state is typed Any? and cast where it is used, so callers must supply the types each path
 * casts to: for variants 0 to 5 that is a List of MovieItem, a Boolean, a String id and a
 * MovieItem.
 */
internal class MovieSelectionJob(
    private val variant: Int,
    private val player: LazyGridState,
    private val loadJobs: Map<Int, Any?>,
    private val source: Any,
    private val moviesState: MutableState<Any?>,
    private val isDone: MutableState<Any?>,
    private val targetId: MutableState<Any?>,
    private val selectedMovie: MutableState<Any?>
) {
    /**
     * Builds variant 6. The paging items become the source, selectedIndex fills the selectedMovie
     * slot and selectedNewest fills the targetId slot.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        items: LazyPagingItems<*>,
        player: LazyGridState,
        loadJobs: Map<Int, Any?>,
        newestState: MutableState<Any?>,
        isDone: MutableState<Any?>,
        selectedIndex: MutableIntState,
        selectedNewest: MutableState<Any?>
    ) : this(6, player, loadJobs, items, newestState, isDone, selectedNewest, selectedIndex as MutableState<Any?>)

    @kotlin.Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Unit {
        when (variant) {
            // Variants 0 to 5 carry a FocusRequester source. The secondary constructor always passes 6.
            0, 1, 2, 3, 4, 5 -> {
                playMovie(source as FocusRequester)
                return
            }
            else -> {
                playNewest(
                    source as LazyPagingItems<*>,
                    selectedMovie as MutableIntState
                )
                return
            }
        }
    }

    private val movies: List<MovieItem>
        @kotlin.Suppress("UNCHECKED_CAST")
        get() = moviesState.value as List<MovieItem>

    private suspend fun playMovie(autoPlayState: FocusRequester) {
        if (movies.isEmpty()) {
            return
        }
        // With no target id or with isDone already set, it only chooses the first movie, and only
        // when nothing is selected and isDone is false.
        if (isDone.value as Boolean || targetId.value as String? == null) {
            if (!(isDone.value as Boolean) && selectedMovie.value as MovieItem? == null) {
                selectedMovie.value = movies.first() as MovieItem?
                delay(100)
                releaseQuietly(autoPlayState)
            }
            return
        }
        val target = targetId.value as String?
        var targetIndex = -1
        // The search is linear and stops at the first match, so duplicate ids resolve to the
        // lowest index.
        for ((index, item) in movies.withIndex()) {
            if (item.jellyfin_id == target) {
                targetIndex = index; break
            }
        }
        if (targetIndex == -1) {
            // Variant 2 leaves the selection untouched when the target id is missing from the
            // list. Other variants fall back to the first movie.
            if (variant == 2) {
                return
            }
            selectedMovie.value = movies.first() as MovieItem?
            delay(100)
            releaseQuietly(autoPlayState)
            return
        }
        selectedMovie.value = movies[targetIndex]
        player.scrollToItem(targetIndex)
        // Wait until the item's focus requester has been registered.
        var attempt = 0
        // Polls at most 10 times, 50 ms apart, so about 500 ms. If no requester appears, nothing
        // gets focus but isDone is still set to true.
        while (loadJobs[targetIndex] == null && attempt < 10) {
            delay(50)
            attempt++
        }
        (loadJobs[targetIndex] as FocusRequester?)?.requestFocus()
        isDone.value = true
    }

    private suspend fun playNewest(autoPlayState: LazyPagingItems<*>, state: MutableIntState) {
        val count = autoPlayState.itemCount
        if (isDone.value as Boolean || state.intValue <= 0) {
            // When loaded items exist and no entry is chosen yet, item 0 is stored in both the
            // targetId and moviesState slots.
            if (count > 0 && state.intValue <= 0 && targetId.value as NewestItem? == null) {
                val item = autoPlayState[0] as NewestItem?
                targetId.value = item
                moviesState.value = item
            }
            return
        }
        // If the index is past the loaded count, for example index 30 with 25 items, it scrolls to
        // item 24 and returns without setting isDone, so a later call can try again.
        if (count <= state.intValue) {
            if (count > 0) {
                player.scrollToItem(count - 1)
            }
            return
        }
        player.scrollToItem(state.intValue)
        // Wait until the item's focus requester has been registered.
        var attempt = 0
        // Polls at most 20 times, about 1 s. Unlike playMovie, isDone is set only if a requester
        // appeared.
        while (loadJobs[state.intValue] == null && attempt < 20) {
            delay(50)
            attempt++
        }
        if (loadJobs[state.intValue] != null) {
            (loadJobs[state.intValue] as FocusRequester?)?.requestFocus()
            isDone.value = true
        }
    }

    private fun releaseQuietly(autoplay1: FocusRequester) {
        // Any exception from requestFocus() is swallowed, so the selection already made is kept.
        try { autoplay1.requestFocus() } catch (_: Exception) {}
    }

}
