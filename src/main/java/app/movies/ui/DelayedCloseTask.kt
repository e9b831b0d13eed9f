package app.movies.ui

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedCloseTask(
    private val kind: Int,
    private val job: SoftwareKeyboardController?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form the Java callers launch (KeyPressHandler); the continuation is not kept.
     */
    constructor(job: SoftwareKeyboardController?, completion: Continuation<*>?, kind: Int) : this(kind, job)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            else -> {
                // Every kind waits 50 ms, then shows the keyboard only if job is non-null.
                delay(50L)
                job?.show()
            }
        }
    }
}
