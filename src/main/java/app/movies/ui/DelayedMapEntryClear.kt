/*
 * Scrolls a lazy list to an item, pauses depending on the case, then focuses the requester mapped
 * to that item.
 */
package app.movies.ui

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

class DelayedMapEntryClear(
    private val caseIndex: Int,
    private val store: LazyListState,
    private val key: Int,
    private val map: Map<*, *>
) {
    suspend fun run() {
        // Case 6 scrolls (suspending); every other case requests the scroll with the key and 0.
        if (caseIndex == 6) store.scrollToItem(key) else store.requestScrollToItem(key, 0)
        // Cases 5 and 6 yield once, 1 to 4 wait 16 ms, and any other case, such as 0 or 7, waits
        // 50 ms.
        if (caseIndex == 5 || caseIndex == 6) yield() else delay(if (caseIndex in 1..4) 16L else 50L)
        (map[key] as FocusRequester?)?.requestFocus()
    }
}
