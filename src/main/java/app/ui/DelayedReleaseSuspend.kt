package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Moves the focus to the grid cell at [index] when a D-pad key leaves a row: scrolls the grid to
 * it, waits 50 ms for the cell to be composed and focuses the requester kept for it. Every kind
 * (one per grid and direction) does the same; the completion slot of the Java calls is always
 * null and unused.
 */
class DelayedReleaseSuspend(
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val gridState: LazyGridState,
    private val requesters: Map<Int, FocusRequester>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        gridState.scrollToItem(index)
        delay(50)
        requesters[index]?.requestFocus()
    }
}
