/*
 * Coroutine effect body that acts only when the request state holds true. It snaps the shown upper
 * rows to index 0, pauses, focuses one requester chosen by which rows are shown, and finally
 * clears the library's request flag.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Runs when the library's "back to the top" request ([request], set by the menu's home entry)
 * changes: the two upper rows go back to their first card and the focus goes to the first row
 * that is shown (the top row, else the next one, else the cinema row); then the request
 * is cleared.
 */
class FlagChangeEffect(
    private val library: LibraryViewModel,
    private val request: State<*>,
    private val topRowState: LazyListState,
    private val nextRowState: LazyListState,
    private val topShown: State<*>,
    private val nextShown: State<*>,
    private val topRequester: FocusRequester,
    private val nextRequester: FocusRequester,
    private val cineItems: State<*>,
    private val cineRowRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only exactly true proceeds; null or false returns at once and leaves everything
        // unchanged.
        if (request.value != true) return
        if (shown(topShown)) topRowState.scrollToItem(0)
        if (shown(nextShown)) nextRowState.scrollToItem(0)
        // The 50 ms pause lets the rows recompose after scrolling before focusFirstComposed is
        // called.
        delay(50)
        // The rows are checked in order and the first shown row wins; if none is shown,
        // topRequester is still used.
        focusFirstComposed(
            when {
                shown(topShown) -> topRequester
                shown(nextShown) -> nextRequester
                shown(cineItems) -> cineRowRequester
                else -> topRequester
            }
        )
        // After this write the value is no longer true, so a run started by this change stops at
        // the first check.
        library.focusRestoreRequested.value = false
    }
}
