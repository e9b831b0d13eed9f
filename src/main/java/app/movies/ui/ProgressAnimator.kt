/*
 * After a 200 ms wait, raises progress from 0.02 to 1 in 50 steps of 20 ms, then calls onComplete
 * and resets progress and running.
 */
package app.movies.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ProgressAnimator(onComplete: () -> Unit, progress: MutableFloatState, running: MutableState<Any?>) {
    delay(200)
    val durationMs = 1000L
    val steps = 50
    for (step in 1..steps) {
        delay(durationMs / steps)
        progress.floatValue = step.toFloat() / steps.toFloat()
        if (step == steps) {
            break
        }
    }
    onComplete()
    progress.floatValue = 0.0f
    running.value = null
}
