/*
 * Builds the app's navigation host. It remembers a search view model, reads the signed-in user's
 * id and that user's stored accent colour, and turns the colour into a Compose Color. Then it
 * passes the controller, preferences, accent and view models to NavGraphContent and installs the
 * result as the NavHost graph.
 */
@file:JvmName("AppNavHostKt")

package navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.feed.BrowseViewModel
import app.feed.DateSortViewModel
import app.feed.FavoritesViewModel
import app.feed.FeedViewModel
import app.feed.HomeViewModel
import app.feed.MoviesViewModel
import app.feed.ProfileViewModel
import app.feed.SearchViewModel
import app.feed.SearchViewModel2
import app.feed.SearchViewModel3
import app.feed.ShowsViewModel
import app.home.LibraryViewModel
import app.prefs.AppPreferences
import app.ui.NavGraphContent
import com.example.jellyclient2025.api.BackendRetrofitClient

/**
 * The app's navigation host (HomeContent, NavHostContent): the routes of NavGraphContent on
 * [navController], starting at "home", with the view models the app shell made, the search view
 * model kept here, and the accent colour of the signed-in user.
 */
@Composable
fun AppNavHost(
    navController: NavHostController,
    libraryViewModel: LibraryViewModel,
    homeViewModel: HomeViewModel,
    dateSortViewModel: DateSortViewModel,
    searchViewModel2: SearchViewModel2,
    searchViewModel: SearchViewModel,
    moviesViewModel: MoviesViewModel,
    feedViewModel: FeedViewModel,
    browseViewModel: BrowseViewModel,
    favoritesViewModel: FavoritesViewModel,
    profileViewModel: ProfileViewModel,
    prefs: AppPreferences,
    showsViewModel: ShowsViewModel,
    catalogViewModel: SearchViewModel,
    onBack: () -> Unit,
) {
    // Keyed on prefs, so the view model survives recomposition and is rebuilt only when a
    // different preferences object arrives.
    val searchViewModel3 = remember(prefs) { SearchViewModel3(BackendRetrofitClient.api, prefs) }
    // Null until the user id flow first emits.
    val userId by prefs.userIdFlow.collectAsState(null)
    // The accent is stored under the user id as key. Until that flow emits, the default hex colour
    // stands in.
    val accentHex by prefs.observeKey(userId ?: "").collectAsState("#E0A545")
    // An unreadable stored colour falls back to the default accent.
    val accent = remember(accentHex) {
        try {
            // parseColor takes strings like "#RRGGBB". A bad format, or a stored value that is not
            // a String, throws; the catch covers both.
            Color(android.graphics.Color.parseColor(accentHex as String))
        } catch (e: Exception) {
            Color(android.graphics.Color.parseColor("#E0A545"))
        }
    }
    // accent.value is the colour's packed ULong, and toLong keeps the same bits for
    // NavGraphContent.
    val graph = NavGraphContent(
        libraryViewModel, homeViewModel, navController, prefs, accent.value.toLong(), searchViewModel2,
        searchViewModel3, profileViewModel, onBack, searchViewModel, browseViewModel, showsViewModel,
        feedViewModel, favoritesViewModel, moviesViewModel,
    )
    @Suppress("UNCHECKED_CAST")
    NavHost(navController, startDestination = "home", builder = graph as NavGraphBuilder.() -> Unit)
}
