/*
 * The constructor gathers every state holder, focus requester and plain value the home screen
 * needs. Each invoke composes a Box that forwards all of them, in one fixed order, to a fresh
 * HomeContent. The lambda is built once per instance, so recompositions reuse it and only the
 * composer and flags change. Apart from writing lastInteraction on key events, nothing here reads
 * or writes the states; it only passes them on.
 */
package app.coroutines

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.navigation.NavHostController
import app.movies.ui.Destination
import app.prefs.AppPreferences

/**
 * AppContent's themed content: a full-size black surface that counts every key press as an
 * interaction (the idle timer of the hero banner starts again) and holds [HomeContent] with the view
 * model states, focus requesters and loading-screen values AppContent keeps.
 */
class SurfaceContent(
    private val lastInteraction: MutableLongState,
    private val screensaverEnabled: State<*>,
    private val screensaverTimeout: State<*>,
    private val navController: NavHostController,
    private val dataLoaded: MutableState<*>,
    private val moviesState: MutableState<*>,
    private val seriesState: MutableState<*>,
    private val newsState: MutableState<*>,
    private val favoritesState: MutableState<*>,
    private val genresState: MutableState<*>,
    private val newestState: MutableState<*>,
    private val heroItemState: MutableState<*>,
    private val continueState: MutableState<*>,
    private val latestMoviesState: MutableState<*>,
    private val latestSeriesState: MutableState<*>,
    private val recommendedState: MutableState<*>,
    private val nextUpState: MutableState<*>,
    private val lifecycleEvent: MutableState<*>,
    private val contentFocus: FocusRequester,
    private val navigationFocus: FocusRequester,
    private val accentColor: Long,
    private val currentDestination: Destination,
    private val prefs: AppPreferences,
    private val onLogout: Function0<*>,
    private val isLoading: MutableState<*>,
    private val isStandby: Boolean,
    private val messages: List<*>,
    private val pulseAlpha: State<*>,
    private val tickerIndex: MutableIntState,
) : Function2<Composer, Int, Unit> {

    /**
     * Kept as a composable lambda so invoke can hand the caller's composer and changed flags
     * straight to it. HomeContent is constructed anew on each composition and invoked in place
     * with flags 0.
     */
    private val content: @Composable () -> Unit = {
        Box(
            Modifier.fillMaxSize().background(Color.Black).onPreviewKeyEvent {
                // onPreviewKeyEvent sees a key before the focused child does, so every key down
                // and key up anywhere on the screen resets the timestamp.
                lastInteraction.longValue = System.currentTimeMillis()
                // Returning false leaves the event unconsumed, so the focused child still handles
                // it as if this handler were absent.
                false
            }
        ) {
            // The view model states go to HomeContent in the order AppContentLambda fills them.
            HomeContent(
                screensaverEnabled, screensaverTimeout, navController, dataLoaded,
                moviesState, seriesState, newsState, favoritesState, genresState, newestState,
                heroItemState, continueState, latestMoviesState, latestSeriesState, recommendedState,
                nextUpState, lastInteraction, lifecycleEvent, contentFocus, navigationFocus,
                accentColor, currentDestination, prefs, onLogout, isLoading, isStandby, messages,
                pulseAlpha, tickerIndex,
            ).invoke(this, currentComposer, 0)
        }
    }

    /**
     * The unchecked cast relies on a composable lambda without parameters being a Function2 of
     * composer and flags at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
