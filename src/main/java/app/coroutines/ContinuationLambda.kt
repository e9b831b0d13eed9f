package app.coroutines

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import app.home.LibraryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Effect blocks of the app shell; [kind] selects the block. Kind 0 (HomeContent) is the idle timer:
 * the app's block of the R8-merged HomeSuspendTask (its case 0, same lines), which shows the hero
 * banner again after the configured minutes without input.
 */
class ContinuationLambda private constructor(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The slots are reordered as HomeSuspendTask's: minuteState goes to thirdArg, favoriteFlag to
     * fourthArg and lifecycle to fifthArg, which is where kind 0 reads them.
     */
    constructor(
        viewModel: LibraryViewModel,
        enabled: State<*>,
        lifecycle: MutableState<*>,
        minuteState: State<*>,
        favoriteFlag: State<*>,
        completion: Continuation<*>?,
    ) : this(viewModel, enabled, minuteState, favoriteFlag, lifecycle, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val enabled = secondArg as State<*>
                val minuteState = thirdArg as State<*>
                val lifecycle = fifthArg as MutableState<*>
                // Nothing waits unless the feature is enabled and the latest lifecycle event is
                // ON_RESUME.
                if (!(enabled.value as Boolean) || lifecycle.value as Lifecycle.Event != Lifecycle.Event.ON_RESUME) {
                    return
                }
                // The last factor is a Long, so the product is a Long. For example, 5 minutes
                // gives 5 * 60 * 1000 = 300000 ms.
                val interval = (minuteState.value as Number).toInt() * 60 * 1000L
                delay(interval)
                // The flag is read after the delay, so a change made during the wait is respected.
                if (!((fourthArg as State<*>).value as Boolean)) {
                    val vm = firstArg as LibraryViewModel
                    vm.setFavoriteFlag(true)
                }
            }
            else -> throw IllegalArgumentException("ContinuationLambda kind $kind")
        }
    }
}
