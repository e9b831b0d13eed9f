/*
 * Coroutine effect body that works only when the lifecycle state is RESUMED and at least one of
 * the four row lists is non-empty. In that case it reloads the home view model for a non-empty
 * user and sets the shared restore flag.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import app.feed.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs when the screen's lifecycle state (or the user) changes. Back on screen (RESUMED) after the
 * rows were loaded once, e.g. after the player or a detail page: the rows of [userId] are loaded
 * again (watched state, continue watching) and the rows put the focus back on the card that had
 * it ([restore]).
 */
class ResumeRefreshEffect(
    private val userId: String,
    private val home: HomeViewModel,
    private val listState: LazyListState,
    private val lifecycle: State<*>,
    private val restore: MutableState<Boolean>,
    private val bannerItems: State<*>,
    private val rowItems: State<*>,
    private val nextRowItems: State<*>,
    private val topRowItems: State<*>,
    private val nextShown: State<*>,
    private val topShown: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (lifecycle.value != Lifecycle.State.RESUMED) return
        // Example: coming back while all four lists are still empty does nothing, and one
        // non-empty list is enough; each value must be a List or the cast throws.
        val loaded = listOf(bannerItems, rowItems, nextRowItems, topRowItems).any { (it.value as List<*>).isNotEmpty() }
        if (!loaded) return
        if (userId.isNotEmpty()) home.refreshItem(userId)
        // Set even when userId is empty and nothing is reloaded.
        restore.value = true
    }
}
