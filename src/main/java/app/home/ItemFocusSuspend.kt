/*
 * Coroutine body that snaps a row's LazyListState to index 0, waits, then focuses the requester
 * stored in the map under key 0.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Right on the last card of a row: the row wraps to its first card and focuses it. The card's
 * focus requester is looked up only after the scroll, once the first card is composed again.
 */
class ItemFocusSuspend(
    private val listState: LazyListState,
    private val requesters: Map<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(0)
        // After the 50 ms pause the map is read under the Int key 0; a missing or null entry
        // leaves the focus where it was.
        delay(50)
        (requesters[0] as FocusRequester?)?.requestFocus()
    }
}
