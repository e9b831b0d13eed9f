package app.coroutines

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * LaunchedEffect block of AppContent's loading ticker: while loading (and not in standby) the shown
 * message moves on to the next one every 2.5 s; it is restarted whenever the loading flag changes.
 */
class TickerEffect(
    private val standby: Boolean,
    private val messages: List<*>,
    private val isLoading: MutableState<Boolean>,
    private val tickerIndex: MutableIntState,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (standby || messages.isEmpty()) return
        while (isLoading.value) {
            delay(2500L)
            tickerIndex.intValue = (tickerIndex.intValue + 1) % messages.size
        }
    }
}
