/*
 * Builds the app's view models once and stores each into a Compose MutableState the caller passed
 * in. It then loads the home feeds and clears the loading flag. dataLoaded is set before the feeds
 * load, while isLoading changes only after loadHomeFeeds returns, so the view models are in place
 * while the loading screen still shows. If loadHomeFeeds throws, isLoading keeps its value.
 */
package app.coroutines

import android.content.Context
import androidx.compose.runtime.MutableState
import app.bridge2.MultiTypeAdapter
import app.feed.BrowseViewModel
import app.feed.DateSortViewModel
import app.feed.FavoritesViewModel
import app.feed.FeedViewModel
import app.feed.HomeFeedLoader
import app.feed.HomeViewModel
import app.feed.MoviesViewModel
import app.feed.ProfileViewModel
import app.feed.SearchViewModel
import app.feed.SearchViewModel2
import app.feed.ShowsViewModel
import app.home.LibraryViewModel
import app.prefs.AppPreferences
import com.example.jellyclient2025.api.RetrofitClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * AppContent's loader (LaunchedEffect(Unit)): makes the view models the signed-in app works with and
 * puts each into its state (the states go to HomeContent in SurfaceContent's order: library, home,
 * news, christmas list, horror list, superhero list, catalogue, anime list, profile, magic list,
 * kids list, date sort), marks the data as there, then keeps the loading screen until the home
 * feeds have loaded once.
 */
class AppContentLambda(
    private val prefs: AppPreferences,
    private val context: Context,
    private val moviesState: MutableState<Any?>,
    private val seriesState: MutableState<Any?>,
    private val newestState: MutableState<Any?>,
    private val continueState: MutableState<Any?>,
    private val newsState: MutableState<Any?>,
    private val favoritesState: MutableState<Any?>,
    private val genresState: MutableState<Any?>,
    private val latestMoviesState: MutableState<Any?>,
    private val latestSeriesState: MutableState<Any?>,
    private val recommendedState: MutableState<Any?>,
    private val nextUpState: MutableState<Any?>,
    private val heroItemState: MutableState<Any?>,
    private val dataLoaded: MutableState<Any?>,
    private val isLoading: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This one HomeViewModel is both stored in seriesState and passed to loadHomeFeeds, so the
        // loaded feeds land in the instance the screens hold.
        val homeViewModel = HomeViewModel()
        // The same SearchViewModel goes into both favoritesState and heroItemState, so those two
        // states share one instance.
        val christmas = SearchViewModel()
        // Only the library view model gets an API adapter and the preferences; ProfileViewModel
        // gets the preferences, and the others take no arguments.
        moviesState.value = LibraryViewModel(MultiTypeAdapter(RetrofitClient.api()), prefs)
        seriesState.value = homeViewModel
        newsState.value = SearchViewModel2()
        favoritesState.value = christmas
        genresState.value = MoviesViewModel()
        newestState.value = FeedViewModel()
        heroItemState.value = christmas
        continueState.value = BrowseViewModel()
        latestMoviesState.value = ProfileViewModel(prefs)
        latestSeriesState.value = FavoritesViewModel()
        recommendedState.value = ShowsViewModel()
        nextUpState.value = DateSortViewModel()
        dataLoaded.value = true
        // first() suspends until the user id flow emits once; a null id is passed on as an empty
        // string.
        HomeFeedLoader.loadHomeFeeds(homeViewModel, prefs.userIdFlow.first() ?: "")
        isLoading.value = false
    }
}
