package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun delayedRelease(
    delayMs: Int,
    queue: LazyGridState,
    scrollStates: Map<Int, FocusRequester>,
    containerId: Int,
) = run {
    // A visible item can take focus at once; otherwise it must be scrolled into layout first.
    if (queue.layoutInfo.visibleItemsInfo.any { it.index == containerId }) {
        releaseScroll(containerId, scrollStates)
    } else {
        queue.scrollToItem(containerId)
        // A delayMs below 4 waits 50 ms so the scrolled item can compose before focus is
        // requested.
        delay(if (delayMs < 4) 50L else 0L)
        releaseScroll(containerId, scrollStates)
    }
}

// Requests focus five times, waiting 10 ms after each request
suspend fun repeatRelease(scrollState: FocusRequester) {
    repeat(5) {
        scrollState.requestFocus()
        delay(10L)
    }
}

private fun releaseScroll(containerId: Int, scrollStates: Map<Int, FocusRequester>) {
    scrollStates[containerId]?.requestFocus()
}
