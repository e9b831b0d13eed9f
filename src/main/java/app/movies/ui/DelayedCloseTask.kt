package app.movies.ui

import kotlinx.coroutines.delay
import r2.j2_2
import r2.k1_2

class DelayedCloseTask(
    private val kind: Int,
    private val job: j2_2?
) {
    suspend fun run() {
        when (kind) {
            else -> {
                // Every kind waits 50 ms, then calls b only if job is non-null.
                delay(50L)
                (job as k1_2?)?.b()
            }
        }
    }
}
