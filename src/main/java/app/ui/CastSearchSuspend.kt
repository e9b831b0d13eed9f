/*
 * Scrolls a cast list to the first member whose name equals the query, then focuses that row,
 * retrying for a bounded number of attempts while its focus requester is not yet registered or
 * fails.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.analytics.AnalyticsTracker
import com.example.jellyclient2025.api.CastMember
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

suspend fun castSearch(
    cast: List<CastMember>,
    query: String?,
    castRepository: LazyListState,
    castScreenEnabled: MutableState<Boolean>,
    contentScrollStates: Map<Int, FocusRequester>,
    screenTag: String,
) {
    if (!castScreenEnabled.value || cast.isEmpty() || query.isNullOrEmpty()) return
    // Exact, case-sensitive match: for cast names [A, B, C] and query "B" this gives index 1; no
    // match returns.
    val matchIndex = cast.indexOfFirst { it.name == query }.takeIf { it != -1 } ?: return
    castRepository.scrollToItem(matchIndex, 0)
    // Gives the scrolled row time to be composed and register its requester.
    delay(150)
    var seen = false
    var attempts = 0
    // Up to 40 attempts, yielding before each, until focus could be requested
    while (attempts++ < 40) {
        if (seen) continue
        yield()
        // Requesters are keyed by list position, the same index used for scrolling.
        val scrollState = contentScrollStates[matchIndex]
        if (scrollState != null) {
            try {
                // A throwing request is swallowed, so the next attempt simply retries.
                scrollState.requestFocus()
                // After this, the remaining attempts skip without yielding.
                seen = true
                AnalyticsTracker.focusedId(screenTag, "Besetzung")
            } catch (e: Exception) {
            }
        }
    }
}
