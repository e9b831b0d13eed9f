/*
 * Moves focus to the top bar once, when the block runs with the hero banner off and the home route
 * current; the checks are not repeated later. The yield lets other queued work run before the
 * focus request.
 */
package app.coroutines

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.NavHostController
import app.home.LibraryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

/**
 * HomeContent's effect keyed on the hero mode: when the hero banner goes away on the home route,
 * focus moves to the top bar ([focus]) once the bar is composed again.
 */
class ContinuationLambda2(
    private val navigator: NavHostController,
    private val viewModel: LibraryViewModel,
    private val focus: FocusRequester,
    private val heroMode: State<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (heroMode.value as Boolean) return
        // A missing current destination has a null route, which is not "home", so nothing happens.
        if (navigator.currentDestination?.route != "home") return
        yield()
        // The bar may not be attached yet; a failed request leaves focus where it is.
        try {
            focus.requestFocus()
        } catch (e: IllegalStateException) {
        }
    }
}
