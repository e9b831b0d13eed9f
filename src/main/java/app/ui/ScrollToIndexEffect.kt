/*
 * Scrolls a lazy grid to one cell and then focuses it, holding a shared busy flag for the whole
 * move so key handlers reading it can ignore input meanwhile.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Like [DelayedReleaseSuspend], for grids whose key handlers drop keys while a move runs: [busy]
 * is true from the scroll until the cell at [index] has been focused. Every kind (one per grid
 * and key) does the same; the completion slot of the Java calls is always null and unused.
 */
class ScrollToIndexEffect(
    private val gridState: LazyGridState,
    private val requesters: Map<Int, FocusRequester>,
    private val index: Int,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the scroll so a key arriving during the scroll already sees the grid as busy.
        busy.value = true
        try {
            gridState.scrollToItem(index)
            delay(50)
            // A cell with no registered requester is skipped, leaving focus where it was.
            requesters[index]?.requestFocus()
        } finally {
            // In finally so the flag is cleared even when the scroll or the wait is cancelled.
            busy.value = false
        }
    }
}
