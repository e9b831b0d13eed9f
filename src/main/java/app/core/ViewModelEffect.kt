package app.core

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Pointer block of a text field (kind 0): every gesture's drag moves are handed to the drag
 * observer through ResultCallback kind 1 (onDrag with the position change, then consumed).
 */
class ViewModelEffect(
    private val scope: PointerInputScope,
    private val observer: ItemSource,
    completion: Continuation<Unit>?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val onDrag = ResultCallback(observer, 1)
        scope.awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            drag(down.id) { change -> onDrag.invoke(change) }
        }
    }
}
