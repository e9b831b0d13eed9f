package app.ui

import kotlinx.coroutines.delay
import session.PlayerSession

class DelayedRefresh(private val task: PlayerSession, private val phase: Int) {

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
            // Here a failing release propagates to the caller.
            task.release()
            return
        }
        try {
            task.release()
        } catch (e: Exception) {
        }
    }
}
