/*
 * Restores focus in a lazy row by matching focusedId against each item's key, then scrolling and
 * requesting focus. Items that are neither a CastMember nor a SpecialItem never match.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import app.home.SpecialItem
import com.example.jellyclient2025.api.CastMember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Puts the focus back on the card of a row that had it last: [focusedId] is the id that
 * AnalyticsTracker kept for the row's screen and section (a cast member's name, a special's
 * route). Runs only while [restore] is true; the row scrolls to the card first, so that the
 * card is composed and its requester is in [requesters].
 */
class CastListLambda(
    private val restore: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val listState: LazyListState,
    private val focusedId: String?,
    private val items: List<*>,
    private val requesters: Map<*, *>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing happens unless restore.value is exactly true and an id was kept.
        if (restore.value != true || focusedId == null) return
        val index = items.indexOfFirst {
            when (it) {
                is CastMember -> it.name
                is SpecialItem -> it.route
                else -> null
            } == focusedId
        }
        // If no item matches, for example after the row's content changed, focus is left alone.
        if (index < 0) return
        listState.scrollToItem(index)
        // The short delay gives the scrolled row a frame to compose the card and register its
        // requester; a requester missing from the map is skipped by the safe call.
        delay(50)
        (requesters[index] as FocusRequester?)?.requestFocus()
    }
}
