/*
 * Coroutine effect body keyed to a counter. Every nonzero value refreshes the library's favorites
 * and home data, reloads the home view model for a non-empty user, and then scrolls the list and
 * the shown upper rows back to index 0.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import app.feed.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs each time the library's refresh counter changes (the menu's home entry counts it up): the
 * rows of [userId] are loaded again and the list and the two upper rows go back to their start.
 * The counter's first value (0) is the screen's first showing, which the initial load covers.
 */
class RefreshCounterEffect(
    private val library: LibraryViewModel,
    private val userId: String,
    private val home: HomeViewModel,
    private val listState: LazyListState,
    private val counter: State<*>,
    private val topRowState: LazyListState,
    private val topShown: State<*>,
    private val nextRowState: LazyListState,
    private val nextShown: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Example: when the counter goes from 0 to 1 this run reloads, while the starting 0
        // returns at once; the value must be a Number or the cast throws.
        if ((counter.value as Number).toInt() == 0) return
        library.refreshFavorites()
        library.refreshHome()
        // An empty userId skips only this reload; the library refreshes and the scrolls still
        // happen.
        if (userId.isNotEmpty()) home.refreshItem(userId)
        listState.scrollToItem(0)
        if (shown(topShown)) topRowState.scrollToItem(0)
        if (shown(nextShown)) nextRowState.scrollToItem(0)
    }
}
