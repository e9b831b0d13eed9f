/*
 * Suspend block run in a CoroutineScope, with stateIndex choosing the body. Index 1 animates an
 * AnimatedItem's progress to 1 and clears its animating flag whatever happens. Every other index
 * waits the press delay, emits a PressEvent and then stores it on a TapNode. The four arguments
 * are cast per branch, so their types must match the chosen index.
 */
package app.app.coroutines

import androidx.lifecycle.viewModelScope
import app.anim.AnimSpec
import app.gesture.PressTiming
import app.gesture.TapNode
import app.feed.HomeViewModel
import app.home.ItemRefreshTask
import app.interaction.EventEmitter
import app.interaction.PressEvent
import app.home.LibraryViewModel
import app.library.TmdbLoadTask
import app.state.IntState
import app.state.ValueState
import app.ui.ScreenDensity
import app.util.ErrorLog
import app.widget.AnimatedItem
import app.widget.ProgressCallback
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.PlayedRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Gebündelte Coroutine-Blöcke; [stateIndex] wählt den Ablauf.
 */
class BackendCoroutine(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val flag: Boolean,
    private val thirdArg: Any?,
    private val stateIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Same fields in a different order, so callers can pass the flag first.
     */
    constructor(
        flag: Boolean,
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        stateIndex: Int,
    ) : this(firstArg, secondArg, flag, thirdArg, stateIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        when (stateIndex) {
            // The app's kind 0 is in app/coroutines/BackendCoroutine.kt, which is built.

            // Fortschritt 0 → 1 animieren, am Ende immer zurücksetzen.
            1 -> {
                // Index 1 expects an AnimatedItem in firstArg, an AnimSpec in secondArg and a
                // ScreenDensity in thirdArg.
                val item = firstArg as AnimatedItem
                try {
                    // With the flag set, the animation restarts from 0 instead of continuing from
                    // the current progress.
                    if (flag) {
                        item.progress.snapTo(0.0f)
                    }
                    // The ProgressCallback built from the density and the item is passed as the
                    // animation's block.
                    item.progress.animateTo(
                        1.0f,
                        secondArg as AnimSpec,
                        block = ProgressCallback(thirdArg as ScreenDensity, item, 0),
                    )
                } finally {
                    // Runs on cancellation too, so the item is never left marked as animating.
                    item.setAnimating(false)
                }
            }

            // The app's kinds 2 and 3 are in app/coroutines/BackendCoroutine.kt, which is built.

            // Verzögert das Ereignis senden und danach im Knoten merken.
            else -> {
                // Every index other than 1 expects an EventEmitter in firstArg, a PressEvent in
                // secondArg and a TapNode in thirdArg.
                val node = thirdArg as TapNode
                val event = secondArg as PressEvent
                // The event is sent only after the press delay; cancellation during the wait sends
                // and stores nothing.
                delay(PressTiming.DELAY_MILLIS)
                (firstArg as EventEmitter).emit(event)
                // The flag decides which node field keeps the event.
                if (flag) {
                    // With the flag set the event goes to delayedPress, otherwise to press; the
                    // other field keeps its earlier value.
                    node.delayedPress = event
                } else {
                    node.press = event
                }
            }
        }
    }
}
