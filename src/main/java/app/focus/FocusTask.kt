package app.focus

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * After the home screen's exit dialog closed (kind 8): the focus goes back to the top row, which
 * is there while its list ([rowItems]) is not empty. Runs in the next frame, once the dialog has
 * left the composition.
 */
class FocusTask(
    private val requester: FocusRequester,
    private val rowItems: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(16)
        if ((rowItems.value as List<*>).isNotEmpty()) requester.requestFocus()
    }
}
