/*
 * Wraps the focus-restore step as a suspend block that takes a scope, so it can be launched as an
 * effect body, while all of the work happens in itemActionRetry.
 */
package app.movies.ui

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * LaunchedEffect block of a row card: focuses the card whose item has [itemId] while [enabled]
 * (focus restore after navigating back), through [itemActionRetry]. The continuation argument is
 * the one the Java callers pass (always null); [kind] is handed on (2 = series).
 */
class ItemActionRetry(
    private val itemId: String?,
    private val item: Any,
    private val enabled: Boolean,
    private val requester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The arguments are passed on unchanged, with kind moved to the front.
        itemActionRetry(kind, itemId, item, enabled, requester)
    }
}
