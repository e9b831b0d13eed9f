/*
 * The variant sets the timing. Variant 0 waits 150 ms and fills over 800 ms in 40 steps, variant 1
 * waits 200 ms and fills over 1000 ms in 40 steps, and any other variant waits 200 ms and fills
 * over 1000 ms in 50 steps.
 */
package app.movies.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Waits briefly, then fills the progress in equal steps before completing.
suspend fun ProgressTicker(variant: Int, onComplete: () -> Unit, progress: MutableFloatState, running: MutableState<Any?>) {
    val initialDelay: Long
    val duration: Long
    val steps: Int

    when (variant) {
        0 -> {
            initialDelay = 150
            duration = 800
            steps = 40
        }

        1 -> {
            initialDelay = 200
            duration = 1000
            steps = 40
        }

        else -> {
            initialDelay = 200
            duration = 1000
            steps = 50
        }
    }

    delay(initialDelay)
    for (step in 1..steps) {
        // Integer division gives 20 ms per step for variants 0 and 2, and 25 ms per step for
        // variant 1.
        delay(duration / steps)
        progress.floatValue = step.toFloat() / steps.toFloat()
    }
    // onComplete runs before progress is reset to 0 and running is cleared, so it still sees
    // progress at 1.
    onComplete()
    progress.floatValue = 0.0f
    running.value = null
}
