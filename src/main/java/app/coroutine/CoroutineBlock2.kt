package app.coroutine

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.media3.exoplayer.ExoPlayer
import app.feed.LoginViewModel
import app.feed.PlaybackProgressReporter
import app.feed.PlayerViewModel
import app.feed.ProfileUiState
import app.feed.ProfileViewModel
import app.feed.SearchViewModel2
import app.feed.SearchViewModel3
import app.movies.ui.CallbackThunk
import app.player.PlaybackGuard
import app.prefs.AppPreferences
import app.prefs.SettingsSaveContinuation
import app.prefs.dataStore
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.RetrofitClient
import com.example.jellyclient2025.ui.screens.VideoPlayerActivity
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The app's suspend blocks of the R8-merged CoroutineBlock2 (same kind numbers, same lines); f0 and
 * f2 are the captured values: 8 focuses the home's top row after its exit dialog closed, 10
 * focuses after a list loaded, 11 and 14 scroll a grid/list to the top and focus its first item, 12
 * toggles the subscription-popup setting, 13 focuses after a short wait and calls back, 15 matches
 * the display to the video's frame rate, 18 removes a saved login, 19 saves the news filters, 20
 * logs out, 21 runs a search, 22 reports the player's position every 5 s. The merged original
 * (app/app/coroutine/CoroutineBlock2.kt) holds the library blocks (flows, image loading, DataStore
 * internals, gestures) with no served counterpart, so it stays out of the build.
 */
class CoroutineBlock2(
    private val kind: Int,
    private val f0: Any?,
    private val f2: Any?
) : suspend (Any?) -> Unit {

    /**
     * The form the Java callers use; the continuation is not kept.
     */
    constructor(f0: Any?, f2: Any?, completion: Continuation<*>?, kind: Int) : this(kind, f0, f2)

    override suspend fun invoke(arg: Any?) {
        when (kind) {
            20 -> {
                val vm = f0 as ProfileViewModel
                vm.ignoreUpdates = true
                vm.preferences.context.dataStore.edit(ProfileCoroutine(caseIdx = 2, kind = 6))
                RetrofitClient.clear()
                BackendRetrofitClient.clear()
                (f2 as CallbackThunk).invoke()
                // The flag stays true until the profile state has been reset after this
                // half-second wait; the clients are cleared before the callback runs.
                delay(500)
                vm.uiState.value = ProfileUiState()
                vm.ignoreUpdates = false
            }
            18 -> {
                val vm = f0 as LoginViewModel
                val v = f2 as String
                vm.preferences.context.dataStore.edit(LifecycleCoroutine(v, null, 7) as suspend (MutablePreferences) -> Unit)
            }
            19 -> {
                val vm = f0 as SearchViewModel2
                val prefs = vm.preferences ?: return
                val q = vm.query
                val typesOrEmpty = f2 as Set<*>
                // A missing preferences object or a blank query sends no search.
                if (q.isBlank()) return
                prefs.context.dataStore.edit(SearchContinuation(query = q, types = typesOrEmpty, caseIdx = 1))
            }
            8 -> {
                val scroll = f0 as FocusRequester
                val itemsState = f2 as State<*>
                delay(0)
                if ((itemsState.value as List<*>).isNotEmpty()) scroll.requestFocus()
            }
            10 -> {
                val sc = f0 as List<*>
                // An empty list skips both the wait and the focus request.
                if (sc.isEmpty()) return
                delay(300)
                // Any exception thrown by the focus request is swallowed.
                try {
                    (f2 as FocusRequester).requestFocus()
                } catch (_: Exception) {}
            }
            11 -> {
                val pump2 = (f0 as LazyGridState)
                val row = f2 as Map<Int, Any>
                pump2.scrollToItem(0)
                delay(50)
                val slider = row[0] as FocusRequester?
                slider?.requestFocus()
            }
            12 -> {
                val vm = f0 as AppPreferences
                val isTranslucent = f2 as MutableState<*>
                // Saves the inverse of the current value, so each run toggles the setting.
                vm.context.dataStore.edit(SettingsSaveContinuation(!(isTranslucent.value as Boolean), null, 6) as suspend (MutablePreferences) -> Unit)
            }
            13 -> {
                val scrollX = f0 as FocusRequester
                val effectCallback = f2 as () -> Any?
                delay(100)
                scrollX.requestFocus()
                effectCallback.invoke()
            }
            14 -> {
                val items = f0 as LazyListState
                items.scrollToItem(0, 0)
                delay(50)
                ((f2 as List<*>)[0] as FocusRequester).requestFocus()
            }
            15 -> {
                val vm = f0 as VideoPlayerActivity
                val playerEngine = f2 as ExoPlayer
                // Zero, negative and NaN volume all skip the rest.
                if (!(vm.viewModel.volume.floatValue > 0f)) return
                val block = PlaybackGuard(vm, 6)
                // runBlocking blocks this thread until the guard finishes; a false result stops
                // here.
                if (!(runBlocking(EmptyCoroutineContext, block) as Boolean)) return
                vm.viewModel.release()
                VideoPlayerActivity.matchRefreshRate(vm, vm.viewModel.volume.floatValue)
                // After 2 seconds, play is called only if the player is not set to play or is not
                // actually playing.
                delay(2000)
                if (!playerEngine.playWhenReady || !playerEngine.isPlaying()) {
                    playerEngine.play()
                }
            }
            21 -> {
                val vm = f0 as SearchViewModel3
                vm.runSearch(f2 as String, forceUpdate = true)
            }
            22 -> {
                val pulsePool = arg as CoroutineScope
                // Polls every 5 seconds until the scope is cancelled; a report is sent only while
                // a player exists, both ids are set and playback is running.
                while (pulsePool.isActive) {
                    delay(5000)
                    val vm = f2 as PlayerViewModel
                    val localPlayer = vm.player
                    val activeMediaBase = vm.currentStreamId
                    val activeSourceId = vm.currentStreamUrl
                    if (localPlayer != null && activeMediaBase != null && activeSourceId != null && localPlayer.isPlaying()) {
                        // Example: 90,000 ms becomes 900,000,000 ticks below. Each report is
                        // launched as its own child, so a slow report does not hold up the next
                        // poll.
                        val ms = localPlayer.currentPosition
                        // milliseconds to 100 ns ticks
                        pulsePool.launch(
                            block = PlaybackProgressReporter(
                                sourceId = activeSourceId,
                                mediaId = activeMediaBase,
                                positionTicks = ms * 10_000L,
                                caseIdx = 1
                            )
                        )
                    }
                }
            }
            else -> throw IllegalArgumentException("CoroutineBlock2 kind $kind")
        }
    }
}
