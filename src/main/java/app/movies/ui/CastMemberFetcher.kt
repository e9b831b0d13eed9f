/*
 * Launches in the given scope, so the call returns at once. The focus lookup runs only after the
 * scroll animation has finished, which gives an item brought into view the chance to register its
 * requester in the map before it is looked up.
 */
package app.movies.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Moves a row to an item: scrolls [listState] to the index, then focuses the requester the row
 * keeps for that index. A card calls it when D-pad left/right wraps past the row's end. An index
 * that has no requester yet (not composed) is scrolled to but not focused. [kind] tells the
 * callers apart and does not change the behaviour.
 */
class CastMemberFetcher(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val requesters: Map<Int, FocusRequester>,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        scope.launch {
            listState.animateScrollToItem(index)
            requesters[index]?.requestFocus()
        }
    }
}
