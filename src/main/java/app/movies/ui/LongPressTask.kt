/*
 * Runs as the body of a launched coroutine, and cancelling that coroutine during the suspending
 * delay is what stops a press before the action is reached.
 */
package app.movies.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Hold job of a long press, launched by the key handlers when enter goes down: fills [progress]
 * from 0 to 1 over [HOLD_MS], then runs [action] and clears [jobState]. Releasing the key before
 * that cancels the job, and the handler treats the press as a click because progress is below 1.
 * The continuation argument is the one the Java callers pass (always null); [kind] tells the
 * callers apart and does not change the behaviour.
 */
class LongPressTask(
    private val action: Function0<*>,
    private val progress: MutableFloatState,
    private val jobState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Callers that leave out kind get 0.
     */
    constructor(action: Function0<*>, progress: MutableFloatState, jobState: MutableState<Any?>, completion: Continuation<*>?) :
        this(action, progress, jobState, completion, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        var elapsed = 0L
        // With 600 and 16 the loop takes 38 steps: after step 37 elapsed is 592 and progress is
        // about 0.99, and step 38 reaches 608, which is clamped to 1.
        while (elapsed < HOLD_MS) {
            delay(STEP_MS)
            elapsed += STEP_MS
            progress.floatValue = (elapsed.toFloat() / HOLD_MS).coerceAtMost(1f)
        }
        progress.floatValue = 1f
        // The job slot is emptied before the action runs, so the action already sees no press in
        // progress.
        jobState.value = null
        action.invoke()
    }

    private companion object {
        const val HOLD_MS = 600L
        /**
         * 16 ms gives roughly sixty progress updates a second.
         */
        const val STEP_MS = 16L
    }
}
