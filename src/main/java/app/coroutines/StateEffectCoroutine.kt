/*
 * Runs as a launched effect block, and the stored object is cast on each invoke, so it must be a
 * CursorAnimationState or invoke throws ClassCastException. The file-level suppression is what
 * lets Kotlin reference that library-internal class from here.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.coroutines

import androidx.compose.foundation.text.input.internal.CursorAnimationState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The cursor blink effect of a text field (cursorAnimation is its CursorAnimationState): shows the cursor and keeps it blinking until the effect
 * is cancelled (kind 15, the only kind built). The completion slot of the Java call is always null
 * and unused.
 */
class StateEffectCoroutine(
    private val cursorAnimation: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (cursorAnimation as CursorAnimationState).snapToVisibleAndAnimate()
    }
}
