package app.movies.ui

import androidx.compose.ui.focus.FocusRequester
import app.ui.movies.x_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import util.ComposeNodeUtils

class DelayedMapEntryClear(
    private val caseIndex: Int,
    private val store: x_2,
    private val key: Int,
    private val map: Map<*, *>
) {
    suspend fun run() {
        // Case 6 goes through x_2.f; every other case calls j with the key and 0.
        if (caseIndex == 6) x_2.f(store, key) else store.j(key, 0)
        // Cases 5 and 6 only yield, cases 1 to 4 wait 16 ms, and any other case waits 50 ms before
        // focusing.
        if (caseIndex == 5 || caseIndex == 6) yield() else delay(if (caseIndex in 1..4) 16L else 50L)
        (ComposeNodeUtils.findEntry(key, map) as FocusRequester?)?.requestFocus()
    }
}
