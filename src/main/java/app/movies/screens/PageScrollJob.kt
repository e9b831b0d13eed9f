/*
 * Suspends in the caller's coroutine until the pager has animated one page forward or back. Any
 * direction other than 0 counts as back, not only 1.
 */
package app.movies.screens

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Page step of a pager driven by the D-pad: [direction] 0 goes to the next page, 1 to the previous
 * one, staying within the [items] shown. The continuation argument is the one the Java callers pass
 * (always null).
 */
class PageScrollJob(
    private val pager: PagerState,
    private val items: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val direction: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val step = if (direction == 0) 1 else -1
        // The target is clamped to 0..size-1. Going back from page 0 gives -1, which is kept at 0.
        // An empty list gives the bound max(0, -1) = 0.
        val target = (pager.currentPage + step).coerceIn(0, maxOf(0, items.size - 1))
        pager.animateScrollToPage(target)
    }
}
