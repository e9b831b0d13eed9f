/*
 * Wraps the long-press action as a function of the item id that starts the work in the given scope
 * and returns at once.
 */
package app.navigation

import androidx.compose.runtime.State
import app.coroutines.ContinuationLambda
import app.feed.HomeViewModel
import app.home.LibraryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A long press on a card of the continue-watching row takes the item out of the row: it is marked
 * as watched on the server, and the row of [userId] is loaded again once the mark has gone through
 * (ContinuationLambda kind 3).
 */
class ItemFilterLambda(
    private val scope: CoroutineScope,
    private val library: LibraryViewModel,
    private val home: HomeViewModel,
    private val userId: String?,
    private val items: State<*>,
) : (String) -> Unit {
    override fun invoke(id: String) {
        // Each call starts its own job, which is cancelled together with scope; a null userId is
        // passed on as an empty string.
        scope.launch(block = ContinuationLambda(library, id, home, userId ?: "", items))
    }
}
