/*
 * Writes the current wall-clock time into clock forever, every 10 seconds for variant 0 and every
 * 60 seconds for any other variant.
 */
package app.movies.ui

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

suspend fun PollingLoop(variant: Int, clock: MutableLongState) {
    val intervalMs = if (variant == 0) 10000L else 60000L

    while (true) {
        clock.longValue = System.currentTimeMillis()
        delay(intervalMs)
    }
}
