package app.ui

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class DelayedRefresh(private val task: FocusRequester, private val phase: Int) {

    suspend fun refresh() {
        // Phases 0 to 3 alternate 20 and 50 ms; any other phase waits 150 ms.
        val delayMs = when (phase) {
            0 -> 20L
            1 -> 50L
            2 -> 20L
            3 -> 50L
            else -> 150L
        }
        delay(delayMs)
        // Only the first four phases swallow failures
        if (phase !in 0..3) {
            // Here a failing focus request propagates to the caller.
            task.requestFocus()
            return
        }
        try {
            task.requestFocus()
        } catch (e: Exception) {
        }
    }
}
