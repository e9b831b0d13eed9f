/*
 * invoke looks up the observer's onDrag-k-4lQ0M method, which takes a primitive long, once per
 * call. It then loops over gestures in the pointer scope. Each gesture waits for the first down,
 * even one that is already consumed, and then follows that pointer's drag. For every move it calls
 * onDrag with the packed position change.
 */
package app.core

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Pointer block of a text field (kind 0): every gesture's drag moves are handed to the drag
 * observer (foundation's TextDragObserver, which Kotlin can't name: its onDrag is reached by its
 * JVM name) with the position change, then consumed, as ResultCallback kind 1 did.
 */
class ViewModelEffect(
    private val scope: PointerInputScope,
    private val observer: Any,
    completion: Continuation<Unit>?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // getMethod throws NoSuchMethodException before any gesture is handled if the observer has
        // no public method of that name with a long parameter.
        val onDrag = observer.javaClass.getMethod("onDrag-k-4lQ0M", Long::class.javaPrimitiveType)
        scope.awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            drag(down.id) { change ->
                onDrag.invoke(observer, change.positionChange().packedValue)
                // Consuming each change keeps other pointer handlers from treating the same move
                // as unconsumed.
                change.consume()
            }
        }
    }
}
