/*
 * Launched as a coroutine: invoke scrolls first, then waits and moves the focus with
 * focusFirstComposed, which retries while the target card is not composed. shown decides both
 * which rows are reset and which requester gets the focus.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Back on the home screen while the list is scrolled down: the list goes back to its top, the two
 * upper rows back to their first card, and the focus onto the first row that is shown (a row is
 * shown while its list, [topShown] or [nextShown], is not empty). Ends the "restore the last
 * focus" mode ([restore]).
 */
class BackKeyCoroutine(
    private val listState: LazyListState,
    private val restore: MutableState<Boolean>,
    private val topRowState: LazyListState,
    private val topShown: State<*>,
    private val nextRowState: LazyListState,
    private val nextShown: State<*>,
    private val topRequester: FocusRequester,
    private val nextRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Switched off first, so restore stays off even if the coroutine is cancelled during the
        // scroll.
        restore.value = false
        // Suspends until the list reaches its top. The row resets below run afterwards and jump
        // without animation.
        listState.animateScrollToItem(0)
        if (shown(topShown)) topRowState.scrollToItem(0)
        if (shown(nextShown)) nextRowState.scrollToItem(0)
        // The pause gives the scrolled rows time to compose before the first focus request.
        delay(50)
        focusFirstComposed(if (shown(topShown)) topRequester else nextRequester)
    }
}

/** A row of the home list is shown while its list is not empty. */
internal fun shown(items: State<*>): Boolean = (items.value as List<*>).isNotEmpty()

/**
 * Requests the focus for a card that the scroll just brought on screen: the request fails while
 * the card is not composed yet, so it is repeated for up to 20 frames.
 */
internal suspend fun focusFirstComposed(requester: FocusRequester) {
    for (attempt in 0 until 20) {
        try {
            requester.requestFocus()
            return
        } catch (e: IllegalStateException) {
            // 16 ms is about one frame at 60 Hz, so 20 attempts wait roughly 320 ms in all. After
            // the last failure the function returns without focus and without throwing.
            delay(16)
        }
    }
}
