// Adapter for shrunk calls of the recovered code: `new k0.h0_2(pointerScope, observer, null, kind)`
// are the two child blocks that foundation's detectDownAndDragGesturesWithObserver launches in its
// coroutineScope (kind 1 the pre-drag detector, kind 2 the drag detector of a TextDragObserver).
// Both detectors are private to foundation's TextDragObserverKt, so the blocks call them by name.
// Called as `k0.h0_2.create(pointerScope, observer, null, kind)`; the block goes to launch.
@file:JvmName("h0_2")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k0

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The detectors run through Method.invoke, so an exception thrown before one first suspends comes
 * out wrapped in InvocationTargetException, even a cancellation. The real block's direct call
 * would not wrap it.
 */
private fun detector(name: String): Method =
    Class.forName("androidx.compose.foundation.text.TextDragObserverKt").getDeclaredMethod(
        name, PointerInputScope::class.java, TextDragObserver::class.java, Continuation::class.java,
    ).apply { isAccessible = true }

private val preDrag: Method by lazy { detector("detectPreDragGesturesWithObserver") }
private val drag: Method by lazy { detector("detectDragGesturesWithObserver") }

/** The child block of the given kind, for `launch`. */
fun create(
    pointerScope: PointerInputScope,
    observer: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    val detect = if (kind == 1) preDrag else drag
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        detect.invoke(null, pointerScope, observer, continuation)
    }
}
