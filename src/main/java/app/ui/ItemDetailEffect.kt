/*
 * A suspend effect block that requests focus on one requester, with kind choosing between a
 * guarded request and a one-time initial request.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Effect that puts the focus on a list or grid cell. Kind 12 focuses while [flag] (the panel's
 * visibility) is true; every other kind focuses the selected cell and then sets [flag], the
 * "initial focus done" state, so it happens once. The completion slot of the Java calls is
 * always null and unused.
 */
class ItemDetailEffect(
    private val requester: FocusRequester,
    private val flag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 12) {
            if (flag.value) requester.requestFocus()
            return
        }
        requester.requestFocus()
        // flag is set only after requestFocus returns, so a request that throws leaves it false.
        flag.value = true
    }
}
