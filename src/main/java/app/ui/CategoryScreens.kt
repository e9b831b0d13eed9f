/*
 * Builds the Compose screens of a TV media client: paged and list-backed poster grids for the
 * movie, series, category and feed pages, a search page, favourites, a start menu, movie, series
 * and actor pages, and the player overlay. Most grids share one pattern: a named grid state, a map
 * of FocusRequesters by index, a saved index, and a "restored" flag. An effect keyed on the item
 * count scrolls to the saved index and requests focus once; a click clears the flag before
 * navigating, so the next visit restores again. Filter screens copy saved preferences into local
 * states, rebuild their Pager whenever a filter changes, and write new choices back. Larger bodies
 * come from builder objects (GridContentBuilder2, SeriesDetailContent, PlayerControls), which
 * JavaContent invokes with the current composer.
 */
@file:JvmName("CategoryScreens")
@file:Suppress("UNCHECKED_CAST")

package app.ui

import app.feed.PlaybackStatusChecks
import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.coroutines.BackendCoroutine
import app.feed.BrowseViewModel
import app.feed.FavoritesViewModel
import app.feed.FeedViewModel
import app.feed.HomeViewModel
import app.feed.MoviesViewModel
import app.feed.PlayerViewModel
import app.feed.SearchViewModel
import app.feed.SearchViewModel2
import app.feed.SearchViewModel3
import app.feed.SelectionViewModel
import app.feed.SelectionViewModel2
import app.feed.ShowsViewModel
import app.feed.StatusViewModel
import app.focus.ScreenFocusStore
import app.home.ActionLambda
import app.home.ItemSyncJob
import app.home.LibraryViewModel
import app.movies.ui.HeroItemUi
import app.movies.ui.KeyNavigationHandler
import app.movies.ui.MoviesPagingSource
import app.movies.ui.PlayerContentLambda
import app.prefs.AppPreferences
import app.prefs.accentColor
import app.prefs.getFavoritesFilters
import app.prefs.getFavoritesSort
import app.prefs.getFavoritesStatus
import app.prefs.movieGenreFilter
import app.prefs.movieMaxRating
import app.prefs.movieMinRating
import app.prefs.moviePlayedFilter
import app.prefs.movieSortBy
import app.prefs.movieSortOrder
import app.prefs.movieYearFilter
import app.prefs.observeFilterGenreSeries
import app.prefs.observeFilterMinYearSeries
import app.prefs.observeFilterTypeSeries
import app.prefs.observeFilterYearSeries
import app.prefs.observeFilterYearToSeries
import app.prefs.observeSortOrderSeries
import app.prefs.observeSortSeries
import app.prefs.profilePin
import app.prefs.saveMovieFilters
import app.prefs.setFavoritesFilters
import app.prefs.setFavoritesSort
import app.prefs.setFavoritesStatus
import app.state.gridStateFor
import app.state.listStateFor
import app.ui.navgraph.navigateSingle
import coil3.compose.AsyncImage
import androidx.media3.common.C
import app.feed.Episode
import com.example.jellyclient2025.api.ActorBackendResponse
import com.example.jellyclient2025.api.AvailabilityResponse
import com.example.jellyclient2025.api.BackendGenreStats
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.EpisodeItem
import com.example.jellyclient2025.api.RetrofitClient
import com.example.jellyclient2025.api.SeriesFullDetailsResponse
import kotlinx.coroutines.flow.first
import com.example.jellyclient2025.api.BackendGenre
import com.example.jellyclient2025.api.BackendSearchItem
import com.example.jellyclient2025.api.CastCrew
import com.example.jellyclient2025.api.Config
import com.example.jellyclient2025.api.JellyfinItem
import com.example.jellyclient2025.api.JellyfinItemDetailFull
import com.example.jellyclient2025.api.MovieItem
import com.example.jellyclient2025.api.NewestItem
import com.example.jellyclient2025.api.toNewestItem
import java.time.LocalDate
import java.time.Period
import java.util.ArrayList
import java.util.Date
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// ---- from app/ui/CategoryScreens.kt ----
@Composable
@JvmName("MoviesScreen")
fun MoviesScreen(
    navController: NavController, prefs: AppPreferences, defaultAccent: Color,
    vm: SelectionViewModel2 = viewModel { SelectionViewModel2() }
) {
    // Movie library page: a six-column paged grid below a hero header that follows the focused
    // movie. The filters start from the user's saved preferences. A change from the dialog
    // rebuilds the pager and is written back. vm.selectedIndex, which is read here and reset to 0
    // on a new filter, and initialFocusDone bring focus back to the chosen poster after a return.
    // scope runs the focus request after the dialog and the scroll to the top on a new filter.
    val scope = rememberCoroutineScope()

    // Scroll position
    val gridState = remember { gridStateFor("movies_screen_main_grid") }

    // FocusRequester je Poster, damit der Fokus nach Rückkehr wiederhergestellt werden kann
    val focusRequesters = remember { mutableMapOf<Int, FocusRequester>() }

    // The state object and the delegated var name the same value. The object itself goes to the
    // grid builder, so a write from either side is seen by the restore effect below.
    val initialFocusDoneState = remember { mutableStateOf(false) }
    var initialFocusDone by initialFocusDoneState

    // userIdFlow can emit null, and the elvis then yields the same fallback as the initial value.
    // The preference lookups below therefore run once with the fallback before the real id
    // arrives.
    val userId = prefs.userIdFlow.collectAsState(initial = "").value ?: ""

    // Collected with a fixed default hex, so the screen can draw before the preference flow emits.
    val accentHex = prefs.accentColor(userId).collectAsState(initial = "#E0A545")
    // The colour is parsed again only when the hex string changes. parseColor throws on a
    // malformed string, and the catch turns that into defaultAccent instead of failing the
    // composition.
    val accent = remember(accentHex.value) {
        try {
            Color(android.graphics.Color.parseColor(accentHex.value))
        } catch (e: Exception) {
            defaultAccent
        }
    }

    // gespeicherte Filter des Benutzers
    val savedSort by prefs.movieSortBy(userId).collectAsState(initial = "date_created")
    // Each saved filter starts from the default the dialog also uses. The rating bounds start as
    // null, and ratingLabel below treats null as "no bound".
    val savedSortType by prefs.movieSortOrder(userId).collectAsState(initial = "desc")
    val savedPlayed by prefs.moviePlayedFilter(userId).collectAsState(initial = "Alle")
    val savedGenre by prefs.movieGenreFilter(userId).collectAsState(initial = "Alle Genres")
    val savedYear by prefs.movieYearFilter(userId).collectAsState(initial = "Alle")
    val savedMinRating by prefs.movieMinRating(userId).collectAsState(initial = null)
    val savedMaxRating by prefs.movieMaxRating(userId).collectAsState(initial = null)

    // ====== Filter States ======
    var sort by remember(savedSort) { mutableStateOf(savedSort) }
    // Each local filter is keyed on its saved value. When the preference flow emits something new,
    // the state is created again from it. Otherwise the value the dialog last set stands. The
    // dialog's save writes the same values back, so the re-keying ends on the value the user
    // chose.
    var sortType by remember(savedSortType) { mutableStateOf(savedSortType) } // desc | asc
    var minRating by remember(savedMinRating) { mutableStateOf(savedMinRating) }
    var maxRating by remember(savedMaxRating) { mutableStateOf(savedMaxRating) }
    var played by remember(savedPlayed) { mutableStateOf(savedPlayed) }
    var genre by remember(savedGenre) { mutableStateOf(savedGenre) }
    var year by remember(savedYear) { mutableStateOf(savedYear) }

    // While the dialog is open, the focus-restore effect returns at once, so it does not pull
    // focus away from the dialog into the grid.
    var showFilters by remember { mutableStateOf(false) }

    // ====== Daten → Pager ======
    val pager = remember(
        sort,
        sortType,
        minRating,
        maxRating,
        played,
        genre,
        year,
    ) {
        // Any change to one of the seven filter values creates a new Pager, and the paging source
        // captures the values of that moment. pageSize 54 is nine full rows of the six-column
        // grid. Placeholders are off, so itemCount counts only loaded movies; the restore clamp
        // and the loading and empty checks depend on this.
        Pager(PagingConfig(pageSize = 54, enablePlaceholders = false)) {
            // MoviesPagingSource takes the year first, then sort, order, both rating bounds,
            // played, genre and the user id. This order differs from the remember keys above, so
            // match it by position when changing the call.
            MoviesPagingSource(year, sort, sortType, minRating, maxRating, played, genre, userId)
        }
    }
    // A new pager brings a new flow, so collectAsLazyPagingItems starts over. itemCount falls to 0
    // and climbs again as the first page of the new filter set arrives.
    val items = pager.flow.collectAsLazyPagingItems()

    // featuredItem is what the hero header draws. It is written by the restore effect and mirrored
    // from focusedItem by the snapshotFlow below.
    var featuredItem by remember { mutableStateOf<NewestItem?>(null) }
    // The state object is handed to the grid builder, which can write the movie it focuses. The
    // header follows through the snapshotFlow collector.
    val focusedItemState = remember { mutableStateOf<NewestItem?>(null) }
    var focusedItem by focusedItemState

    // After the dialog closes, in either way, focus is sent here, so the D-pad user lands back on
    // the filter button.
    val filterButtonFocus = remember { FocusRequester() }

    // Header zeigt den zuletzt fokussierten Film
    LaunchedEffect(Unit) {
        // snapshotFlow emits the current focusedItem and then each new distinct value, and each
        // one is copied into featuredItem. The effect is keyed on Unit, so a single collector
        // lives as long as the screen.
        snapshotFlow { focusedItem }.collect { item ->
            featuredItem = item
        }
    }

    // Fokus nach dem Laden auf das zuletzt gewählte Poster zurücksetzen
    LaunchedEffect(items.itemCount, showFilters) {
        // Re-runs when the loaded count or the dialog flag changes. It does nothing while the
        // dialog is open, once the restore is done, or with no items yet. Example: selectedIndex
        // 70 with 54 items loaded is clamped to 53, the last loaded poster, and because the flag
        // is then set, later pages do not move focus to 70.
        if (showFilters || initialFocusDone || items.itemCount == 0) return@LaunchedEffect
        // coerceIn needs itemCount - 1 ≥ 0, which the itemCount == 0 check above guarantees.
        val index = vm.selectedIndex.coerceIn(0, items.itemCount - 1)
        // scrollToItem suspends until the grid has scrolled the index into the layout, so its cell
        // can be composed before its requester is looked up.
        gridState.scrollToItem(index)
        // peek reads an already loaded item without triggering another page load. A null result
        // leaves the effect before initialFocusDone is set, so the next itemCount change tries
        // again.
        val item = items.peek(index) ?: return@LaunchedEffect
        focusedItem = item
        featuredItem = item
        // The map holds requesters only for the indexes that have been given one. A missing entry
        // skips the request, but the restore still counts as done.
        focusRequesters[index]?.requestFocus()
        initialFocusDone = true
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
    ) {
        Column(Modifier.fillMaxSize()) {
            Spacer(Modifier.height(10.dp))

            // For bounds a and b this gives "a-b", for equal bounds the single value, for one
            // bound "Ab a" or "Bis b", and null with no bounds, so no label and no spacer are
            // drawn.
            val ratingLabel = when {
                // Beide gesetzt
                minRating != null && maxRating != null -> {
                    if (minRating == maxRating) {
                        "$minRating"
                    } else {
                        "$minRating-$maxRating"
                    }
                }
                // nur min gesetzt
                minRating != null -> "Ab $minRating"
                // nur max gesetzt
                maxRating != null -> "Bis $maxRating"
                // keines gesetzt → nichts anzeigen
                else -> null
            }

            // The trailing lambda is the header's slot under the hero image. Here it holds the
            // active-filter row.
            MovieHeroHeader(featuredItem, Modifier.fillMaxWidth()) {
                // ---- Header-Row mit aktiven Filtern ----
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 32.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ratingLabel?.let {
                        Text(it, color = Color.White)
                        Spacer(Modifier.width(20.dp))
                    }
                    // The button opens the dialog. Its focusRequester is the target that both
                    // dialog callbacks use to bring focus back.
                    IconButton(
                        onClick = { showFilters = true },
                        modifier = Modifier.focusRequester(filterButtonFocus)
                    ) {
                        Icon(Icons.Default.Menu, contentDescription = null, tint = accent)
                    }
                    Spacer(Modifier.width(20.dp))
                    // Shows the raw stored values joined by middle dots. With the defaults this
                    // reads "date_created · desc · Alle · Alle Genres · Alle".
                    Text(
                        listOf(sort, sortType, year, genre, played).joinToString(" · "),
                        color = Color.White
                    )
                }
            }
            Spacer(Modifier.height(25.dp))

            // Three cases. A load with nothing on screen yet gets the centred spinner. Any items,
            // or a refresh state other than NotLoading (Loading with items, or Error), get the
            // grid. Only a finished refresh with zero items gets the empty text. With an Error and
            // zero items the second case therefore draws an empty grid.
            val refreshState = items.loadState.refresh
            when {
                // Ladekreis zentriert, solange wir noch auf den ersten Treffer warten
                refreshState is LoadState.Loading && items.itemCount == 0 -> {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = Color.White)
                    }
                }

                // Normale Grid-Ansicht bei vorhandenen Items
                items.itemCount != 0 || refreshState !is LoadState.NotLoading -> {
                    // GridContentBuilder2 is given everything the cells need and is cast to the
                    // grid content type. The accent goes in as its packed Color.value converted to
                    // Long. navController is cast to NavHostController, and that cast throws
                    // ClassCastException for any other NavController.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(6),
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 32.dp),
                        state = gridState,
                        contentPadding = PaddingValues(bottom = 40.dp),
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                        horizontalArrangement = Arrangement.spacedBy(20.dp),
                        content = GridContentBuilder2(items, vm, scope, focusRequesters, accent.value.toLong(), navController as NavHostController, initialFocusDoneState, focusedItemState, gridState, 2) as LazyGridScope.() -> Unit,
                    )
                }

                // Leer-Anzeige nur, wenn wirklich keine Treffer vorhanden sind
                // UND der aktuelle LoadState das bestätigt
                else -> {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(
                            "Keine Filme gefunden.",
                            color = Color.White
                        )
                    }
                }
            }
        }

        // ---- Filter-Dialog ----
        if (showFilters) {
            // The first argument is false here and true in SeriesScreen, where the same positions
            // carry year bounds and a type instead of rating bounds and played. The first lambda
            // is the dismiss path, the trailing one the apply path.
            MovieFilterDialog(
                false, sort, sortType, minRating, maxRating, played, genre, year, accent,
                {
                    // Dismiss only closes the dialog and returns focus. Filters, the scroll
                    // position and the saved selection stay as they were.
                    showFilters = false
                    scope.launch { filterButtonFocus.requestFocus() }
                }
            ) { newSort, newSortType, newMinRating, newMaxRating, newPlayed, newGenre, newYear ->
                vm.selectedIndex = 0
                // With selectedIndex 0 and initialFocusDone false, the restore effect focuses the
                // first poster of the new results once they load. The assignments below change the
                // pager's remember keys, so a new pager starts.
                initialFocusDone = false
                sort = newSort
                sortType = newSortType
                minRating = newMinRating
                maxRating = newMaxRating
                played = newPlayed
                genre = newGenre
                year = newYear
                // The scroll and the save run in one coroutine, scroll first. The saved values
                // come back as the saved* flows. Their keys then create the local states again,
                // but with the same values just set, so the pager keys do not change a second
                // time.
                scope.launch {
                    gridState.scrollToItem(0)
                    prefs.saveMovieFilters(
                        userId, newSort, newSortType, newMinRating, newMaxRating, newPlayed, newGenre, newYear
                    )
                }
                // The dialog closes at once and the focus request is launched afterwards, as on
                // the dismiss path.
                showFilters = false
                scope.launch { filterButtonFocus.requestFocus() }
            }
        }
    }
}

// ---- from app/ui/CategoryScreens.2.kt ----

@Composable
@JvmName("VideoGridScreen")
fun VideoGridScreen(
    viewModel: HomeViewModel,
    navController: NavController,
    accentColor: Color,
) {
    // Grid of one provider feed of the home view model: a six-column paged grid under a details
    // header for the focused item. The header fields are plain states written by the restore
    // effect and by each focus change, so after a return the header shows the remembered item
    // before any new focus. providerItems casts the raw provider flow to a flow of
    // PagingData<NewestItem>.
    val pagingItems = providerItems(viewModel.netflixProvider).collectAsLazyPagingItems()
    val gridState = remember { gridStateFor("netflix_video_grid") }
    val scope = rememberCoroutineScope()
    val focusRequesters = remember { mutableMapOf<Int, FocusRequester>() }
    // rememberSaveable keeps the focused index when the screen leaves for the detail page and
    // comes back. restored is a plain remember, so it starts false again on re-entry, and that
    // re-arms the restore.
    val focusedIndex = rememberSaveable { mutableIntStateOf(0) }
    val restored = remember { mutableStateOf(false) }
    // Guards against a second click while a scroll-and-navigate coroutine is still running.
    val navigating = remember { mutableStateOf(false) }
    // Attached to the cell at index 0 as well as that cell's own requester. The restore uses it
    // when the saved index has no requester in the map yet.
    val gridFocusRequester = remember { FocusRequester() }
    val title = remember { mutableStateOf("") }
    val subtitle = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    val genres = remember { mutableStateOf(emptyList<String>()) }
    val imageUrl = remember { mutableStateOf<String?>(null) }

    // Once items are available, scroll back to the last focused item and show it in the header.
    LaunchedEffect(pagingItems.itemCount) {
        // Runs on each count change until restored is set. Example: a saved index of 120 with 54
        // items loaded scrolls to 53 and fills the header from that item.
        if (pagingItems.itemCount > 0 && !restored.value) {
            val index = focusedIndex.intValue.coerceIn(0, pagingItems.itemCount - 1)
            gridState.scrollToItem(index)
            // peek avoids triggering a page load. A null item leaves the header as it was, but
            // focus is still requested and restored is set.
            pagingItems.peek(index)?.let { item ->
                title.value = item.title.orEmpty()
                subtitle.value = item.year?.toString().orEmpty()
                description.value = item.overview.orEmpty()
                genres.value = item.genres.orEmpty().map { it.name }
                imageUrl.value = item.backdrop_url
            }
            (focusRequesters[index] ?: gridFocusRequester).requestFocus()
            // Set after the first attempt whether or not focus landed, so later pages do not pull
            // focus again.
            restored.value = true
        }
    }

    Column(Modifier.fillMaxSize().background(Color.Black).padding(top = 15.dp)) {
        VideoDetailsHeader(
            Modifier.fillMaxWidth().padding(bottom = 10.dp),
            title.value,
            subtitle.value,
            description.value,
            genres.value,
            imageUrl.value,
        )
        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
            state = gridState,
            contentPadding = PaddingValues(bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // Indexing pagingItems marks the index as accessed, and that is what prompts Paging to
            // load the next page near the end. The item can be null while its page is missing.
            items(pagingItems.itemCount) { index ->
                val item = pagingItems[index]
                // getOrPut creates one requester per index and keeps it for the screen's lifetime.
                // The map outlives recompositions, so the restore effect finds the same requester
                // the cell uses.
                val itemFocusRequester = focusRequesters.getOrPut(index) { FocusRequester() }
                MoviePosterCard(
                    item,
                    accentColor,
                    Modifier
                        .then(if (index == 0) Modifier.focusRequester(gridFocusRequester) else Modifier)
                        .focusRequester(itemFocusRequester)
                        .onFocusChanged { state ->
                            if (state.isFocused && item != null) {
                                // A focused, loaded cell stores its index for the next restore and
                                // copies its fields into the header. Genres are reduced to their
                                // names, and a missing year or text becomes "".
                                focusedIndex.intValue = index
                                title.value = item.title.orEmpty()
                                subtitle.value = item.year?.toString().orEmpty()
                                description.value = item.overview.orEmpty()
                                genres.value = item.genres.orEmpty().map { it.name }
                                imageUrl.value = item.backdrop_url
                            }
                        },
                    onClick = {
                        if (item != null && !navigating.value) {
                            // navigating blocks repeat clicks. Setting restored to false makes the
                            // restore effect run when the screen is shown again after the detail
                            // page. The scroll first puts the clicked index into the grid state
                            // that is kept under this key.
                            navigating.value = true
                            restored.value = false
                            scope.launch {
                                gridState.scrollToItem(index)
                                navController.navigate("movie_detail/${item.jellyfin_id}")
                                // navigate does not suspend, so the flag clears right after the
                                // navigation has been issued.
                                navigating.value = false
                            }
                        }
                    },
                )
            }
        }
    }
}

@Composable
@JvmName("newsScreen")
fun newsScreen(
    navController: NavController,
    prefs: AppPreferences,
    accentColor: Color,
    searchViewModel: SearchViewModel2,
) {
    // News grid driven by SearchViewModel2: the filter chips toggle filters in the view model, the
    // grid shows its searchFlow, and the current profile id is handed to the view model whenever
    // it changes. Focus restore prefers the cell that was clicked over the one last focused.
    val activeProfileId by prefs.userIdFlow.collectAsState(initial = null)
    val profileId = activeProfileId ?: ""

    val firstFilterFocus = remember { FocusRequester() }
    val lastFilterFocus = remember { FocusRequester() }
    val gridState = remember { gridStateFor("news_screen_grid") }
    val scope = rememberCoroutineScope()
    val focusRequesters = remember { mutableMapOf<Int, FocusRequester>() }
    val focusedIndex = rememberSaveable { mutableIntStateOf(0) }
    val restored = remember { mutableStateOf(false) }

    // Keyed on profileId, so a profile switch is reported again. The first run sees the fallback
    // id until the flow emits.
    LaunchedEffect(profileId) {
        searchViewModel.onProfileChanged(profileId, prefs)
    }

    val pagingItems = searchViewModel.searchFlow.collectAsLazyPagingItems()
    // The raw flow is cast to StateFlow<Set<String>>. collectAsState on a StateFlow takes its
    // current value, so it needs no initial value.
    val selectedFilters by (searchViewModel.selectedFilters as StateFlow<Set<String>>).collectAsState()
    // The order matters: index 0 and the last index get the wrap-around focus requesters, and the
    // empty text tests for "Alles".
    val filters = listOf("Alles", "Filme", "Serien", "HD", "4K", "3D")
    // The last chip the user clicked; null until a chip is used on this visit. Once it is set, the
    // restore only scrolls and leaves focus on the chips.
    var selectedFilter by remember { mutableStateOf<String?>(null) }
    // The cell index clicked to open a detail page. On restore it wins over focusedIndex, and any
    // filter change clears it.
    val selected = remember { mutableStateOf<Int?>(null) }
    val gridFocusRequester = remember { FocusRequester() }

    // A changed filter drops the item that was to be focused again.
    LaunchedEffect(Unit) {
        // snapshotFlow emits the current value first and then each change, so every filter switch
        // clears the clicked index. The restore then falls back to focusedIndex, which the chip
        // click also resets to 0.
        snapshotFlow { selectedFilter }.collect { selected.value = null }
    }

    LaunchedEffect(pagingItems.itemCount) {
        if (pagingItems.itemCount > 0 && !restored.value) {
            // Example: clicked cell 30, focused cell 12 and 20 items loaded pick 30 and clamp it
            // to 19.
            val index = (selected.value ?: focusedIndex.intValue).coerceIn(0, pagingItems.itemCount - 1)
            gridState.scrollToItem(index)
            // Once a chip has been used, focus stays on the chips instead of jumping into the
            // grid; the scroll still happens. selectedFilter is a plain remember, so a fresh visit
            // restores focus into the grid again.
            if (selectedFilter == null) {
                focusRequesters[index]?.requestFocus()
            }
            restored.value = true
        }
    }

    Column(Modifier.fillMaxSize().background(Color.Black)) {
        // Filter Row
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 30.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            filters.forEachIndexed { index, name ->
                val isSelected = selectedFilters.contains(name)
                // FilterChipLabel takes the label, the click action, the accent, the modifier, the
                // background and the selected flag, in that order. The selected look comes from
                // the view model's set, not from selectedFilter.
                FilterChipLabel(
                    name,
                    {
                        // A chip click moves the saved position back to the top, re-arms the
                        // restore and toggles the filter in the view model. The new selected set
                        // arrives back through selectedFilters.
                        selectedFilter = name
                        focusedIndex.intValue = 0
                        restored.value = false
                        searchViewModel.toggleFilter(name)
                    },
                    accentColor,
                    Modifier
                        .width(110.dp)
                        .then(
                            if (index == 0) Modifier.focusRequester(firstFilterFocus)
                            else if (index == filters.lastIndex) Modifier.focusRequester(lastFilterFocus)
                            else Modifier
                        )
                        // Focus wraps around between the first and the last filter.
                        .onKeyEvent { event ->
                            if (event.type != KeyEventType.KeyDown) {
                                false
                            } else if (index == 0 && event.key == Key.DirectionLeft) {
                                // Left on the first chip jumps to the last, and Right on the last
                                // jumps to the first. Returning true consumes the event, so the
                                // default focus search does not move as well. Only KeyDown is
                                // handled, so one press moves once.
                                lastFilterFocus.requestFocus()
                                true
                            } else if (index == filters.lastIndex && event.key == Key.DirectionRight) {
                                firstFilterFocus.requestFocus()
                                true
                            } else {
                                false
                            }
                        },
                    Color.Transparent,
                    isSelected,
                )
                // A spacer follows every chip except the last, so the row stays centred without a
                // trailing gap.
                if (name != filters.last()) {
                    Spacer(Modifier.width(15.dp))
                }
            }
        }
        Box(Modifier.fillMaxSize()) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(6),
                modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
                state = gridState,
                contentPadding = PaddingValues(bottom = 40.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                // Each cell gets its own requester from the map. Index 0 also carries
                // gridFocusRequester.
                items(pagingItems.itemCount) { index ->
                    val item = pagingItems[index]
                    val itemFocusRequester = focusRequesters.getOrPut(index) { FocusRequester() }
                    MoviePosterCard(
                        item,
                        accentColor,
                        Modifier
                            .then(if (index == 0) Modifier.focusRequester(gridFocusRequester) else Modifier)
                            .focusRequester(itemFocusRequester)
                            .onFocusChanged { state ->
                                if (state.isFocused) {
                                    // Only the index is stored on focus; this screen has no
                                    // details header to update.
                                    focusedIndex.intValue = index
                                }
                            },
                        onClick = {
                            if (item != null) {
                                // The clicked index is kept apart from the focused one, the
                                // restore is re-armed, and navigation follows the scroll in one
                                // coroutine.
                                selected.value = index
                                restored.value = false
                                scope.launch {
                                    gridState.scrollToItem(index)
                                    navController.navigate("movie_detail/${item.jellyfin_id}")
                                }
                            }
                        },
                    )
                }
            }
            // The spinner covers the grid only during a first load with nothing on screen, and the
            // empty text shows only after a finished load with no items. An Error refresh with no
            // items shows neither over the empty grid.
            val isLoading = pagingItems.loadState.refresh is LoadState.Loading && pagingItems.itemCount == 0
            val isEmpty = pagingItems.loadState.refresh is LoadState.NotLoading && pagingItems.itemCount == 0
            if (isLoading) {
                Box(
                    Modifier.fillMaxSize().background(Color.Black),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(50.dp), color = Color.White)
                }
            } else if (isEmpty) {
                // The message names the active filters unless "Alles" is among them. Example:
                // {"Filme", "4K"} gives "Keine Einträge für 'Filme, 4K' gefunden".
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text = "Keine Eintr\u00e4ge f\u00fcr '" +
                            (if (!selectedFilters.contains("Alles")) selectedFilters.joinToString(", ") else "Alles") +
                            "' gefunden",
                        color = Color.Gray,
                    )
                }
            }
        }
    }
}

// ---- from app/ui/CategoryScreens.3.kt ----
@Composable
@JvmName("ClickableBorderedItem")
fun ClickableBorderedItem(
    icon: ImageVector,
    focusColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isTvCard: Boolean = false,
    iconSize: Dp? = null,
) {
    // Round, focusable icon button for D-pad use. Focus fades a circular border in focusColor and
    // lays a faint white fill, and Enter or the centre key runs onClick when released. isTvCard
    // enlarges the padding and the icon, and an explicit iconSize overrides both icon defaults.
    var isFocused by remember { mutableStateOf(false) }
    // animateColorAsState fades the border between transparent and focusColor instead of switching
    // at once.
    val borderColor by animateColorAsState(
        targetValue = if (isFocused) focusColor else Color.Transparent,
        label = "border"
    )

    // onFocusChanged is placed before focusable, so it observes that focus target. The padding
    // comes last, so it sits inside the border and the fill.
    Box(
        modifier = modifier
            .onFocusChanged { isFocused = it.isFocused }
            .border(3.dp, borderColor, CircleShape)
            .background(
                if (isFocused) Color.White.copy(alpha = 0.1f) else Color.Transparent,
                CircleShape
            )
            .focusable()
            .onKeyEvent { event ->
                if (event.type == KeyEventType.KeyUp &&
                    (event.key == Key.Enter || event.key == Key.DirectionCenter)
                ) {
                    // Handled on KeyUp, so the action fires when the key is released. Every other
                    // event returns false and passes on.
                    onClick()
                    true
                } else {
                    false
                }
            }
            .padding(if (isTvCard) 12.dp else 8.dp),
        contentAlignment = Alignment.Center
    ) {
        // Size resolution: an explicit iconSize wins; otherwise 56dp for a TV card and 36dp for
        // the rest.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(iconSize ?: if (isTvCard) 56.dp else 36.dp),
            tint = Color.White
        )
    }
}

@Composable
@JvmName("LabeledButton")
fun LabeledButton(
    label: String,
    selected: Boolean,
    focusColor: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Rounded text button with three looks. Focused, it fills with focusColor and uses black text.
    // Selected but not focused, it gets a faint fill and a thin white border. Otherwise it is
    // transparent with white text.
    var isFocused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(12.dp)
    // Focus wins over selection, so a focused selected button shows the focus colour and no
    // border.
    val backgroundColor = if (isFocused) {
        focusColor
    } else if (selected) {
        Color.White.copy(alpha = 0.15f)
    } else {
        Color.Transparent
    }
    val border = if (selected && !isFocused) {
        BorderStroke(1.dp, Color.White.copy(alpha = 0.3f))
    } else {
        null
    }
    // Surface's onClick covers ordinary clicks. The key handler also calls onClick when Enter or
    // the centre key is released, and consumes that event.
    Surface(
        onClick = onClick,
        modifier = modifier
            .onFocusChanged { isFocused = it.isFocused }
            .onKeyEvent { event ->
                if (event.type == KeyEventType.KeyUp &&
                    (event.key == Key.Enter || event.key == Key.DirectionCenter)
                ) {
                    onClick()
                    true
                } else {
                    false
                }
            },
        shape = shape,
        color = backgroundColor,
        border = border,
    ) {
        Text(
            text = label,
            color = if (isFocused) Color.Black else Color.White,
        )
    }
}

// Shrinks the font until the text fits and only draws it once it does.
@Composable
@JvmName("SearchHeaderText")
fun SearchHeaderText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    fontSize: TextUnit,
    minFontSize: TextUnit,
) {
    // Fit-to-size loop. Each layout that overflows cuts the font by 10% and causes another layout,
    // until the text fits or the size is no longer above minFontSize. Only then is drawing
    // enabled, so the shrinking steps are never shown. The states are not keyed on text, so a new
    // text starts from the size already reached.
    var textSize by remember { mutableStateOf(fontSize) }
    var readyToDraw by remember { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        color = color,
        fontSize = textSize,
        lineHeight = textSize * 1.4,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = { result ->
            if (result.hasVisualOverflow && textSize > minFontSize) {
                // Example: 20sp with a minimum of 14sp tries 20, 18, 16.2, 14.58 and then 13.12.
                // The check is made before shrinking, so the last step can land below the minimum.
                textSize = textSize * 0.9f
            } else {
                readyToDraw = true
            }
        }
    )
}

@Composable
@JvmName("ResultTitle")
fun ResultTitle(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    fontSize: TextUnit,
    minFontSize: TextUnit,
) {
    // Keyed on text: a new string starts again at fontSize and hidden, then shrinks in 10% steps
    // as in SearchHeaderText. Justified alignment spreads the lines to full width.
    var textSize by remember(text) { mutableStateOf(fontSize) }
    var readyToDraw by remember(text) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        color = color,
        fontSize = textSize,
        textAlign = TextAlign.Justify,
        lineHeight = textSize * 1.4,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = { result ->
            if (result.hasVisualOverflow && textSize > minFontSize) {
                textSize = textSize * 0.9f
            } else {
                readyToDraw = true
            }
        }
    )
}

@Composable
@JvmName("ResultSubtitle")
fun ResultSubtitle(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    fontSize: TextUnit,
    minFontSize: TextUnit,
) {
    // Same fit loop as ResultTitle, reset for each new text. Drawing stays off until the layout
    // fits or the size is no longer above the minimum.
    var textSize by remember(text) { mutableStateOf(fontSize) }
    var readyToDraw by remember(text) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        color = color,
        fontSize = textSize,
        textAlign = TextAlign.Justify,
        lineHeight = textSize * 1.4,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = { result ->
            if (result.hasVisualOverflow && textSize > minFontSize) {
                textSize = textSize * 0.9f
            } else {
                readyToDraw = true
            }
        }
    )
}

@Composable
@JvmName("SearchResultsList")
fun SearchResultsList(
    listKey: String,
    items: ArrayList<BackendSearchItem>,
    navController: NavController,
    accentColor: Color,
    lastQuery: String?,
    onItemFocus: (Int) -> Unit,
    onRestoreComplete: () -> Unit,
    restoreFocus: Boolean,
) {
    // A horizontal row of the items, each drawn as its toString text. The scroll state is taken
    // from listStateFor under listKey.
    val listState = remember { listStateFor(listKey) }
    LazyRow(
        state = listState,
        contentPadding = PaddingValues(horizontal = 60.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        items(items) { item ->
            Text(text = item.toString())
        }
    }
}

@Composable
@JvmName("SearchScreen")
fun SearchScreen(
    navController: NavController,
    accentColor: Color,
    viewModel: SearchViewModel3,
) {
    // Search page backed by SearchViewModel3. Query, results and actors come from its flows. The
    // text field's state object goes to the list builder, and two effects keep the local text and
    // the view model's query in step.
    val query by viewModel.queryData.collectAsState()
    val results by viewModel.itemsData.collectAsState()
    val uiState = viewModel.actorsData.collectAsState()
    val searchTextState = remember { mutableStateOf("") }
    var searchText by searchTextState
    val listState = remember { listStateFor("search_screen_main_column") }
    val focusRequester = remember { FocusRequester() }
    val lastQuery = rememberSaveable { mutableStateOf<String?>(null) }
    val restoreHandled = remember { mutableStateOf(false) }
    // Results are split by the prefix of their type. An item whose type starts with neither
    // "movie" nor "series" is left out of both lists. Both lists are rebuilt on every
    // recomposition.
    val movies = arrayListOf<BackendSearchItem>()
    results.forEach { item ->
        if (item.type.startsWith("movie")) { movies.add(item) }
    }
    val series = arrayListOf<BackendSearchItem>()
    results.forEach { item ->
        if (item.type.startsWith("series")) { series.add(item) }
    }
    // Keyed on Unit, so the initial load runs once each time the screen enters composition.
    LaunchedEffect(Unit) {
        viewModel.loadInitial()
    }
    // Keep the text field in sync with the view model's query.
    LaunchedEffect(query) {
        // When the view model's query changes, for example after it restores an earlier search,
        // the field takes it. The inequality check keeps the two effects from echoing each other.
        if (searchText != query) {
            searchText = query
        }
    }
    // Typing sends the text to the view model. Right after the sync above, the text equals the
    // query, so nothing is sent and the loop stops.
    LaunchedEffect(searchText) {
        if (searchText != query) {
            viewModel.updateQuery(searchText)
        }
    }
    // The builder receives both lists, the focus requester, the packed accent, the text state, the
    // nav controller cast to NavHostController, the saveable last query, the restore flag and the
    // actors state, and is cast to LazyListScope content.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        state = listState,
        contentPadding = PaddingValues(top = 40.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        content = GridContentBuilder2(movies, series, focusRequester, accentColor.value.toLong(), searchTextState, navController as NavHostController, lastQuery, restoreHandled, uiState) as LazyListScope.() -> Unit,
    )
}

// ---- from app/ui/CategoryScreens.4.kt ----
@Composable
@JvmName("SeriesScreen")
fun SeriesScreen(navController: NavController, prefs: AppPreferences, fallbackColor: Color) {
    // Series library page, built like the movie page but with year bounds and a type filter, and a
    // Button that shows the active filters. The filter holders re-bind when the saved preferences
    // change. Focus and scroll return through savedScrollIndex and focusRestored. The header shows
    // the focused series, or the first loaded one when nothing is focused.
    val context = prefs.context

    val scope2 = rememberCoroutineScope()

    // Centralized series_screen_main_grid state
    val gridState = remember { gridStateFor("series_screen_main_grid") }

    // Focus requesters of the grid tiles by index, used to restore focus after returning
    val itemFocusRequesters = remember { mutableMapOf<Int, FocusRequester>() }

    // Last opened grid index, survives navigation
    val savedScrollIndex = rememberSaveable { mutableIntStateOf(0) }
    // A plain remember, so it is false again each time the screen enters composition, which
    // re-arms the restore after a return from a series page.
    val focusRestored = remember { mutableStateOf(false) }

    // A null id becomes the same fallback as the initial value, so the preference flows below
    // start with it.
    val selectedServer = prefs.userIdFlow
        .collectAsState(initial = "")
        .value ?: ""

    val seriesColorState = prefs.accentColor(selectedServer)
        .collectAsState(initial = "#E0A545")

    // An unparsable stored hex string falls back to the caller's fallbackColor.
    val seriesColor = remember(seriesColorState.value) {
        try {
            Color(android.graphics.Color.parseColor(seriesColorState.value))
        } catch (_: Exception) {
            fallbackColor
        }
    }

    // Sort option for the currently selected server (persisted on disk)
    val sortSeries = prefs
        .observeSortSeries(selectedServer)
        .collectAsState(initial = "date_created").value

    // Order direction: "desc" or "asc"
    val orderSeries = prefs
        .observeSortOrderSeries(selectedServer)
        .collectAsState(initial = "desc").value

    val selectedTypeSeries = prefs
        .observeFilterTypeSeries(selectedServer)
        .collectAsState(initial = "Alle").value

    val selectedGenreSeries = prefs
        .observeFilterGenreSeries(selectedServer)
        .collectAsState(initial = "Alle Genres").value

    val selectedYearSeries = prefs
        .observeFilterYearSeries(selectedServer)
        .collectAsState(initial = "Alle").value

    // The two year bounds start as null, which yearRangeLabel treats as "no bound". Unlike the
    // string filters, they have no default value.
    val selectedMinYearSeries = prefs
        .observeFilterMinYearSeries(selectedServer)
        .collectAsState(initial = null).value

    val selectedYearToSeries = prefs
        .observeFilterYearToSeries(selectedServer)
        .collectAsState(initial = null).value

    // Holders rebind to the persisted values
    val sortHolder = remember(sortSeries) { mutableStateOf(sortSeries) }
    // Each holder is keyed on its saved value. A new emission from the preferences replaces the
    // holder; otherwise the value last set by the dialog stays.
    val orderHolder = remember(orderSeries) { mutableStateOf(orderSeries) }
    val minYearHolder = remember(selectedMinYearSeries) {
        mutableStateOf<Int?>(selectedMinYearSeries)
    }
    val maxYearHolder = remember(selectedYearToSeries) {
        mutableStateOf<Int?>(selectedYearToSeries)
    }
    val typeHolder = remember(selectedTypeSeries) { mutableStateOf(selectedTypeSeries) }
    val genreHolder = remember(selectedGenreSeries) { mutableStateOf(selectedGenreSeries) }
    val yearHolder = remember(selectedYearSeries) { mutableStateOf(selectedYearSeries) }

    // Opens the filter dialog. The dialog's callbacks close it again and send focus back to the
    // filter button.
    val showFilterSheet = remember { mutableStateOf(false) }

    // A new pager is built whenever one of the filters changes
    val seriesItems = remember(
        sortHolder.value, orderHolder.value, minYearHolder.value, maxYearHolder.value,
        typeHolder.value, genreHolder.value, yearHolder.value
    ) {
        // Any holder change creates a new Pager, and the paging source captures the holder values
        // of that moment. 54 items per page are nine full rows of six, and with placeholders off
        // itemCount counts only loaded series.
        Pager(PagingConfig(pageSize = 54, enablePlaceholders = false)) {
            SeriesPagingSource(
                year = yearHolder.value,
                sortBy = sortHolder.value,
                sortOrder = orderHolder.value,
                minYear = minYearHolder.value,
                maxYear = maxYearHolder.value,
                genre = genreHolder.value,
                type = typeHolder.value
            )
        }
    }.flow.collectAsLazyPagingItems()

    // Item shown in the header and the currently focused tile
    val headerItem = remember { mutableStateOf<NewestItem?>(null) }
    // focusedItem is set when a tile gains focus. headerItem mirrors it through the snapshotFlow
    // below, and takes the first loaded item while nothing is focused.
    val focusedItem = remember { mutableStateOf<NewestItem?>(null) }

    val filterButtonFocus = remember { FocusRequester() }

    // Also runs once on first composition. On a filter change both are cleared, so the header goes
    // blank until the itemCount effect puts the first new item there.
    LaunchedEffect(
        sortHolder.value, orderHolder.value, minYearHolder.value, maxYearHolder.value,
        typeHolder.value, genreHolder.value, yearHolder.value
    ) {
        // Filters changed: the header follows the new results
        focusedItem.value = null
        headerItem.value = null
    }

    // snapshotFlow emits the current value and then each change, so the header always takes the
    // last focused tile, and null after a filter change.
    LaunchedEffect(Unit) {
        snapshotFlow { focusedItem.value }.collect { headerItem.value = it }
    }

    // The restore waits until the saved index itself is loaded, instead of clamping like the other
    // grids. Example: a saved index of 60 waits for the second 54-item page, when itemCount
    // reaches 108. If the list ends before the saved index, no restore takes place.
    LaunchedEffect(seriesItems.itemCount) {
        // Restore scroll position and focus once the saved index is loaded
        val index = savedScrollIndex.intValue
        if (!focusRestored.value && seriesItems.itemCount > index) {
            gridState.scrollToItem(index)
            itemFocusRequesters[index]?.requestFocus()
            focusRestored.value = true
        }
        // A blank header, on first load or after a filter change, is filled with the first loaded
        // series. Once a tile is focused, the mirror effect takes over.
        if (headerItem.value == null && seriesItems.itemCount > 0) {
            headerItem.value = seriesItems.peek(0)
        }
    }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Column(modifier = Modifier.fillMaxSize()) {
            Spacer(Modifier.height(10.dp))

            // For bounds a and b this gives "a-b", for equal bounds the single year, for one bound
            // "Ab a" or "Bis b", and null when neither is set.
            val yearRangeLabel = if (minYearHolder.value != null && maxYearHolder.value != null) {
                if (minYearHolder.value == maxYearHolder.value) {
                    minYearHolder.value.toString()
                } else {
                    "${minYearHolder.value}-${maxYearHolder.value}"
                }
            } else if (minYearHolder.value != null) {
                "Ab ${minYearHolder.value}"
            } else if (maxYearHolder.value != null) {
                "Bis ${maxYearHolder.value}"
            } else {
                null
            }

            // The hero header's slot holds a single button with the filter summary. It is the
            // focus target when the dialog closes.
            MovieHeroHeader(headerItem.value, Modifier.fillMaxWidth()) {
                // Current filter summary; opens the filter dialog
                Button(
                    onClick = { showFilterSheet.value = true },
                    modifier = Modifier.focusRequester(filterButtonFocus),
                    colors = ButtonDefaults.buttonColors(containerColor = seriesColor)
                ) {
                    // listOfNotNull drops null entries such as a missing range label. The rest are
                    // joined with middle dots, e.g. "date_created · desc · Alle · Alle Genres ·
                    // Alle".
                    Text(
                        listOfNotNull(
                            sortHolder.value, orderHolder.value, yearHolder.value,
                            genreHolder.value, typeHolder.value, yearRangeLabel
                        ).joinToString(" · ")
                    )
                }
            }

            Spacer(Modifier.height(25.dp))

            Box(modifier = Modifier.weight(1f)) {
                // Order: a spinner while the first load runs with nothing shown, the empty text
                // after a finished load with no series, and the grid in every other case,
                // including an Error with no items.
                val refreshState = seriesItems.loadState.refresh
                if (refreshState is LoadState.Loading && seriesItems.itemCount == 0) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = Color.White)
                    }
                } else if (seriesItems.itemCount == 0 && refreshState is LoadState.NotLoading) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text("Keine Serien gefunden.", color = Color.White)
                    }
                } else {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(6),
                        modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
                        state = gridState,
                        contentPadding = PaddingValues(bottom = 40.dp),
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                        horizontalArrangement = Arrangement.spacedBy(20.dp)
                    ) {
                        // A null entry returns from the item lambda and draws nothing in that
                        // cell.
                        items(seriesItems.itemCount) { index ->
                            val item = seriesItems[index] ?: return@items
                            // One requester per index for the screen's lifetime, so the restore
                            // effect can look up the tile by its saved index.
                            val focusRequester = itemFocusRequesters.getOrPut(index) { FocusRequester() }
                            MoviePosterCard(
                                item = item,
                                accent = seriesColor,
                                modifier = Modifier
                                    .focusRequester(focusRequester)
                                    .onFocusChanged {
                                        // Focus records the series for the header and the index
                                        // for the next restore. A click also stores the index and
                                        // re-arms the restore before navigating to the series page
                                        // (the HD variant, by the trailing false).
                                        if (it.isFocused) {
                                            focusedItem.value = item
                                            savedScrollIndex.intValue = index
                                        }
                                    },
                                onClick = {
                                    savedScrollIndex.intValue = index
                                    focusRestored.value = false
                                    navController.navigateSingle("series_detail/${item.jellyfin_id}/false")
                                }
                            )
                        }
                    }
                }
            }
        }

        if (showFilterSheet.value) {
            // The same dialog as on the movie page, with the flag true. Its seven values are sort,
            // order, year bounds, type, genre and year, in the positions the movie page uses for
            // the rating bounds and played.
            MovieFilterDialog(
                true,
                sortHolder.value,
                orderHolder.value,
                minYearHolder.value,
                maxYearHolder.value,
                typeHolder.value,
                genreHolder.value,
                yearHolder.value,
                seriesColor,
                {
                    // Dismiss keeps all filters and only returns focus to the summary button.
                    showFilterSheet.value = false
                    scope2.launch { filterButtonFocus.requestFocus() }
                },
                { sort, order, minYear, maxYear, type, genre, year ->
                    sortHolder.value = sort
                    orderHolder.value = order
                    minYearHolder.value = minYear
                    maxYearHolder.value = maxYear
                    typeHolder.value = type
                    genreHolder.value = genre
                    yearHolder.value = year
                    // The new holder values rebuild the pager. A saved index of 0 with
                    // focusRestored false makes the restore effect focus the first tile once the
                    // new results load.
                    savedScrollIndex.intValue = 0
                    focusRestored.value = false
                    // The save runs for selectedServer in the order sort, order, minYear, maxYear,
                    // type, genre, year. The flows then emit the same values, and the holders are
                    // created again unchanged.
                    scope2.launch {
                        prefs.saveSeriesFilters(selectedServer, sort, order, minYear, maxYear, type, genre, year)
                    }
                    showFilterSheet.value = false
                    scope2.launch { filterButtonFocus.requestFocus() }
                }
            )
        }
    }
}

// ---- from app/ui/CategoryScreens.5.kt ----
@Composable
@JvmName("AppleTvVideoGrid")
fun AppleTvVideoGrid(viewModel: HomeViewModel, navController: NavController, libraryId: Color) {
    // Grid for another provider feed of the home view model, with the same restore and header
    // logic as VideoGridScreen. The Color parameter libraryId is the accent handed to every poster
    // card.
    val pagingItems = providerItems(viewModel.appleProvider).collectAsLazyPagingItems()
    val gridState = remember { gridStateFor("appletv_video_grid") }
    val coroutineScope = rememberCoroutineScope()
    val itemMap = remember { mutableMapOf<Int, FocusRequester>() }
    val savedIndex = rememberSaveable { mutableIntStateOf(0) }
    val hasRestoredFocus = remember { mutableStateOf(false) }
    val isFocused = remember { mutableStateOf(false) }
    val gridFocusRequester = remember { FocusRequester() }
    val selectedTitle = remember { mutableStateOf("") }
    val selectedDescription = remember { mutableStateOf("") }
    val selectedInfo = remember { mutableStateOf("") }
    val selectedGenres = remember { mutableStateOf(emptyList<String>()) }
    val selectedBackdrop = remember { mutableStateOf<String?>(null) }
    val itemCount = pagingItems.itemCount
    // Runs on each count change until the restore has happened. The saved index is clamped to the
    // loaded items, e.g. 80 with 54 loaded becomes 53.
    LaunchedEffect(itemCount) {
        if (itemCount > 0 && !hasRestoredFocus.value) {
            val index = savedIndex.intValue.coerceIn(0, itemCount - 1)
            gridState.scrollToItem(index)
            // The header is filled from the remembered item before focus is requested, so it is
            // right even if the request finds no composed cell.
            pagingItems.peek(index)?.let { item ->
                selectedTitle.value = item.title.orEmpty()
                selectedDescription.value = item.overview.orEmpty()
                selectedInfo.value = item.year?.toString().orEmpty()
                selectedGenres.value = item.genres.orEmpty().map { it.name }
                selectedBackdrop.value = item.backdrop_url
            }
            (itemMap[index] ?: gridFocusRequester).requestFocus()
            // Set after one attempt, so later page loads do not move focus again.
            hasRestoredFocus.value = true
        }
    }
    Column(Modifier.fillMaxSize().background(Color.Black).padding(top = 15.dp)) {
        VideoDetailsHeader(
            Modifier.fillMaxWidth().padding(bottom = 10.dp),
            selectedTitle.value,
            selectedInfo.value,
            selectedDescription.value,
            selectedGenres.value,
            selectedBackdrop.value,
        )
        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
            state = gridState,
            contentPadding = PaddingValues(bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            items(pagingItems.itemCount) { index ->
                val item = pagingItems[index]
                val itemFocusRequester = itemMap.getOrPut(index) { FocusRequester() }
                MoviePosterCard(
                    item,
                    libraryId,
                    Modifier
                        .then(if (index == 0) Modifier.focusRequester(gridFocusRequester) else Modifier)
                        .focusRequester(itemFocusRequester)
                        .onFocusChanged { state ->
                            isFocused.value = state.isFocused
                            // Only a focused, loaded item updates the saved index and the header
                            // fields. Genres are reduced to their names, and a missing year or
                            // text becomes "".
                            if (state.isFocused && item != null) {
                                savedIndex.intValue = index
                                selectedTitle.value = item.title.orEmpty()
                                selectedDescription.value = item.overview.orEmpty()
                                selectedInfo.value = item.year?.toString().orEmpty()
                                selectedGenres.value = item.genres.orEmpty().map { it.name }
                                selectedBackdrop.value = item.backdrop_url
                            }
                        },
                    onClick = {
                        if (item != null) {
                            // The index is saved and the restore re-armed before the coroutine
                            // scrolls and navigates. No flag guards against repeat clicks here.
                            savedIndex.intValue = index
                            hasRestoredFocus.value = false
                            coroutineScope.launch {
                                gridState.scrollToItem(index)
                                navController.navigate("movie_detail/${item.jellyfin_id}")
                            }
                        }
                    },
                )
            }
        }
    }
}

/**
 * Formats a person's date as "DD.MM.YYYY (age)". With a death date, it shows that date and the age
 * reached at death; otherwise the birth date and the age today. Example: a birthday of
 * "YYYY-MM-DD" thirty years and one day ago, with no death date, gives "DD.MM.YYYY (30)".
 */
fun formatDateWithAge(birthdayStr: String?, deathdayStr: String?): String {
    // A null or blank birthday returns "Unbekannt" without parsing.
    if (birthdayStr == null || birthdayStr.isBlank()) return "Unbekannt"
    try {
        // LocalDate.parse expects ISO "yyyy-MM-dd". A failure of either date lands in the catch,
        // which returns birthdayStr unchanged and without an age.
        val birth = LocalDate.parse(birthdayStr)
        val targetDate = if (!deathdayStr.isNullOrBlank()) LocalDate.parse(deathdayStr) else LocalDate.now()
        // Period.years counts completed years only, so the day before a birthday still shows the
        // lower age.
        val age = Period.between(birth, targetDate).years
        val baseDateStr = if (deathdayStr.isNullOrBlank()) birthdayStr else deathdayStr
        // Splitting on "-" gives three parts for an ISO date, which are reversed into
        // day.month.year. Any other shape is shown as stored.
        val shortDateStr = baseDateStr.split("-").let { parts -> if (parts.size == 3) "${parts[2]}.${parts[1]}.${parts[0]}" else baseDateStr }
        return "$shortDateStr ($age)"
    } catch (e: Exception) { return birthdayStr }
}

@Composable
@JvmName("VideoInfoPanel")
fun VideoInfoPanel(viewModel: PlayerViewModel, videoDescription: String, videoPoster: String, crew: CastCrew?, libraryId: Color, currentVideoTitle: String, videoFormatInfo: String, extraInfo: String?, secondaryInfo: String?, trackList: List<*>?, durationMs: Long, onClose: () -> Unit) {
    // Bottom sheet of the player: a 350dp surface with rounded top corners, near-opaque dark fill
    // and a faint border. selectedTab starts at "Info" and is handed to the content together with
    // the focus requester and onClose.
    val focusRequester = remember { FocusRequester() }
    val selectedTab = remember { mutableStateOf("Info") }
    val cornerRadius = 32.dp
    Surface(
        modifier = Modifier.fillMaxWidth().height(350.dp),
        shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
        color = Color(0xFF0D0D0D).copy(alpha = 0.98f),
        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f)),
    ) {
        // The panel body is the stream details content: its section tabs and the selected
        // section's rows.
        JavaContent(StreamDetailsContent(libraryId.value.toLong(), focusRequester, onClose, selectedTab, videoFormatInfo, durationMs, crew, viewModel, videoPoster, currentVideoTitle, trackList, secondaryInfo, extraInfo, videoDescription))
    }
    // The focus request effect is keyed on Unit, so focus moves to the panel only on first
    // composition.
    LaunchedEffect(Unit) {
        // requestFocus throws IllegalStateException when no focusable node holds this requester
        // yet. runCatching drops that, so the panel opens without focus instead of crashing.
        runCatching { focusRequester.requestFocus() }
    }
}

@Composable
fun scrollProgressOffset(pager: LazyListState, pageOffset: Float): Float {
    // Maps how far a list has scrolled onto an offset: the first visible index divided by the
    // count of items not visible, clamped to 0..1, times pageOffset - 40. Example: 20 items with 5
    // visible and the first visible at index 6 give 6 / 15 = 0.4; with pageOffset 140 that is 100
    // * 0.4 = 40. With no visible items, or fewer than two items, the result is 0.
    val state = pager.layoutInfo
    val pages = state.visibleItemsInfo
    return if (!pages.isEmpty() && state.totalItemsCount > 1) {
        val page = pages.first()
        val spacing = state.totalItemsCount
        // When every item is visible, buffer is below 1, and the divisor 1 is used so the division
        // never has a zero denominator.
        val buffer = spacing - pages.size
        ((pageOffset - 40) * (page.index.toFloat() / (if (buffer < 1) 1 else buffer)).coerceIn(0.0f, 1.0f))
    } else 0f
}

@Composable
@JvmName("CastMemberCard")
fun CastMemberCard(name: String, role: String, imageUrl: String?, libraryId: Color, modifier: Modifier = Modifier, onClick: () -> Unit, position: Int = 0, columns: Int = 1, onLongClick: ((Int) -> Unit)? = null) {
    // Defaults apply when the caller leaves them out: Modifier, position 0, a single column
    // and no long-click handler.
    val isFocused = remember { mutableStateOf(false) }
    val cardShape = RoundedCornerShape(8.dp)
    // On focus the card gets a 2 dp border in the accent colour (libraryId); otherwise it has
    // no border.
    Column(
        modifier = modifier
            .width(120.dp)
            .onFocusChanged { isFocused.value = it.isFocused }
            // The key handler moves along the row by position and columns and runs onClick or
            // the long-click handler.
            .onKeyEvent(KeyNavigationHandler(onLongClick, position, columns, onClick, 3) as (KeyEvent) -> Boolean)
            .border(if (isFocused.value) 2.dp else 0.dp, if (isFocused.value) libraryId else Color.Transparent, cardShape)
            .focusable(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image area is 160dp high on the 120dp card. The dark grey background shows behind
        // the image through the same rounded clip.
        Box(Modifier.fillMaxWidth().height(160.dp).clip(cardShape).background(Color.DarkGray)) {
            MediaItemImage(imageUrl, name, Modifier.fillMaxSize(), ContentScale.Crop)
        }
        Spacer(Modifier.height(6.dp))
        // The focused name text uses the same accent colour as the focus border.
        Text(
            name,
            modifier = Modifier.fillMaxWidth(),
            color = if (isFocused.value) libraryId else Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // The role line is limited to one line in grey. Together with the two-line name it keeps
        // every card's text block at a bounded height.
        Text(
            role,
            modifier = Modifier.fillMaxWidth(),
            color = Color.Gray,
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(Modifier.height(4.dp))
    }
}

fun normalizeEpisodeCode(text: String): String {
    // The pattern is case-sensitive, uppercase S and E with digits, matched anywhere in the text.
    // Example: "Show S01E02 x" gives "S01E02", while "s01e02 " does not match and gives "s01e02".
    val match = "S(\\d+)E(\\d+)".toRegex().find(text)
    // A match returns only the code, uppercased; no match returns the whole text lowercased and
    // trimmed.
    return match?.let { m -> m.value.uppercase() } ?: text.lowercase().trim()
}

// ---- from app/ui/CategoryScreens.6.kt ----
// ---------------------------------------------------------------------
//SECTION: Category discovery screens
// ---------------------------------------------------------------------

@Composable
fun CategoryScreen(navController: NavController, prefs: AppPreferences, viewModel: SelectionViewModel = viewModel { SelectionViewModel() }) {
    // Category browser: a five-column grid of the view model's genre statistics, whose cells come
    // from GridContentBuilder2. The category shown last is read from the back stack entry's
    // savedStateHandle under "restore_category_id", and the grid scrolls back to it once the list
    // holds that id.
    val scope = rememberCoroutineScope()
    // Unlike the other grids, this uses rememberLazyGridState, whose position is saved with this
    // back stack entry. The id restore below scrolls in addition to that.
    val gridState = rememberLazyGridState()
    val backEntry = navController.currentBackStackEntry
    val savedState = backEntry?.savedStateHandle
    val focusRequesters = remember { mutableMapOf<Int, FocusRequester>() }
    // Read once when the screen enters composition. The effect below removes the key from the
    // handle, so the value lives on only in this state.
    val lastCategoryId = remember { mutableStateOf(savedState?.get<String>("restore_category_id")) }

    // True only while the restore scroll runs. The state is handed to the grid builder.
    val scrollLock = remember { mutableStateOf(false) }


    // Theme color for the current server
    val serverIpPref = prefs.userIdFlow.collectAsState("").value ?: ""

    // Unlike the other screens, an unparsable hex string falls back to Color.Cyan.
    val themeState = prefs.accentColor(serverIpPref.ifEmpty { "" } ).collectAsState("#E0A545")
    val themeColorLong = remember(themeState.value) {
        try { Color(android.graphics.Color.parseColor(themeState.value)) } catch (_: Exception) { Color.Cyan }
    }

    // The raw items flow is cast to a StateFlow of genre stats. collectAsState starts from its
    // current value, so an empty list shows the loading text.
    val categories = (viewModel.items as StateFlow<List<BackendGenreStats>>).collectAsState();

    // Keyed on Unit, so the categories load and the restore key is cleared once each time the
    // screen enters composition.
    LaunchedEffect(Unit) {
        viewModel.loadCategories()
        savedState?.remove<String>("restore_category_id")
    }

    // The category count keys the restore effect, so it runs again as the list fills.
    val row: Int = categories.value.size;

    // Scroll back to the category that was open before
    LaunchedEffect(row) {
        // Without an id there is nothing to restore. An id not found (indexOfFirst gives -1)
        // leaves the position as it is. Because the effect runs again on each count change, an id
        // that appears only after loading still scrolls.
        val restoreId = lastCategoryId.value ?: return@LaunchedEffect
        val index = categories.value.indexOfFirst { it.id == restoreId }
        if (index >= 0) {
            // The lock is raised only around the scroll and dropped right after it.
            scrollLock.value = true
            gridState.scrollToItem(index)
            scrollLock.value = false
        }
    }

    val cols = GridCells.Fixed(5)
    val contentPadding = PaddingValues(
        start = 40.dp,
        end = 40.dp,
        top = 8.dp,
        bottom = 40.dp
    )

    //Compose
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Column(modifier = Modifier.fillMaxSize()) {
            BasicText(
                text = "Stöbere in Kategorien",
                modifier = Modifier.padding(start = 40.dp, top = 20.dp, bottom = 10.dp),
                style = TextStyle(color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            )
            Spacer(modifier = Modifier.height(10.dp))
            // An empty list always shows the loading text; an empty result and a load still
            // running look the same.
            if (categories.value.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    BasicText(text = "Lade Kategorien …", style = TextStyle(color = Color.Gray))
                }
            } else {
                // The builder gets the category state cast to MutableState, the packed accent,
                // scope, grid state, focus map, the saved-state handle, the nav controller cast to
                // NavHostController, the scroll lock and lastCategoryId.
                LazyVerticalGrid(
                    columns = cols,
                    modifier = Modifier.fillMaxSize(),
                    state = gridState,
                    contentPadding = contentPadding,
                    verticalArrangement = Arrangement.spacedBy(25.dp),
                    horizontalArrangement = Arrangement.spacedBy(25.dp),
                    content = GridContentBuilder2(categories as MutableState<*>, themeColorLong.value.toLong(), scope, gridState, focusRequesters, savedState, navController as NavHostController, scrollLock, lastCategoryId) as LazyGridScope.() -> Unit,
                )
            }
        }
    }
}

/**
 * Milliseconds as "mm:ss", or "hh:mm:ss" from one hour on. Example: 3,725,000 ms → 3725 s → 1 h, 2
 * min, 5 s → "01:02:05", and 65,000 ms → "01:05". Zero or negative gives "00:00", and leftover
 * milliseconds are dropped.
 */
fun formatDuration(ms: Long): String {
    if (ms <= 0) return "00:00"
    val s = ms / 1000
    val h = s / 3600
    val m = (s % 3600) / 60
    val ss = s % 60
    return if (h > 0) "%02d:%02d:%02d".format(h, m, ss) else "%02d:%02d".format(m, ss)
}

@Composable
fun CategoryResultScreen(
    navController: NavController,
    category: String?,
    sort: String?,
    parentId: Long,
    genre: String?,
    year: String?,
    filter: String = "Alle", // Filter parameter

    viewModel: StatusViewModel = viewModel { StatusViewModel() }

) {

    // Result grid for one category. The view model loads items for category, genre, year and
    // filter; the header follows the focused item; savedIndex brings the position back after a
    // return. Each card gets parentId and the shared states.
    val scope = rememberCoroutineScope()
    val gridState = remember { gridStateFor("category_result_grid") }
    val focusRequesters = remember { mutableMapOf<Int, FocusRequester>() }
    // rememberSaveable keeps the index across navigation to a detail page and back. The restore
    // effect reads it.
    val savedIndex = rememberSaveable { mutableStateOf(0) }
    // Plain remember: false on each entry. It is set true once the restore scroll has run, so that
    // scroll happens once per visit.
    val _loading = remember { mutableStateOf(false) }
    // Handed to every card unchanged; nothing here reads it.
    val firstUiLoad = remember { mutableStateOf(false) }

    // Keyed on the four load parameters, so new arguments reload and a recomposition with the same
    // ones does not.
    LaunchedEffect(category, genre, year, filter) {
        viewModel.loadItems(category, genre, year, filter)
    }


    val categories = (viewModel.items as StateFlow<List<MovieItem>>).collectAsState();

    // The loading flag only decides between the spinner and the grid while the list is empty.
    val _loadingState = (viewModel.loading as StateFlow<Boolean>).collectAsState();

    val _currentItem = remember { mutableStateOf<MovieItem?>(null) }
    // The cards write the focused item here, and the snapshotFlow below copies it into
    // _currentItem, which the header draws.
    val _focusedItem = remember { mutableStateOf<MovieItem?>(null) }

    // The header follows the focused item
    LaunchedEffect(Unit) {
        snapshotFlow { _focusedItem.value }.collect { _currentItem.value = it }
    }


    val row: Int = categories.value.size;

    // Restore the saved position once items are available
    LaunchedEffect(row) {
        // Keyed on the item count. Both header states are seeded with the item at the saved index
        // only while they are still null, so an item already focused is kept. Example: savedIndex
        // 10 with 8 items is clamped to 7.
        val items = categories.value
        if (items.isEmpty()) return@LaunchedEffect
        val index = savedIndex.value.coerceIn(0, items.lastIndex)
        if (_focusedItem.value == null) _focusedItem.value = items[index]
        if (_currentItem.value == null) _currentItem.value = items[index]
        // Scrolls once per visit. Later count changes only seed the header states if they are
        // still empty.
        if (!_loading.value) {
            gridState.scrollToItem(index)
            _loading.value = true
        }
    }


    val currentItem = _currentItem.value;

    //Compose
    Column(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Spacer(modifier = Modifier.height(10.dp))

        // The MovieItem is converted to the header's NewestItem. With no item yet, the header
        // receives null.
        MovieHeroHeader(currentItem?.toNewestItem(), Modifier.fillMaxWidth(1f)) //Main row view


        Spacer(modifier = Modifier.height(25.dp))

        // The spinner shows only while loading with no items. A finished load with no items shows
        // an empty grid.
        if (_loadingState.value && categories.value.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center){
                CircularProgressIndicator(color = Color.White)
            }


        }
        else {
            LazyVerticalGrid(
                columns = GridCells.Fixed(6),
                modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
                state = gridState,
                contentPadding = PaddingValues(bottom = 40.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // Each card gets the list state, savedIndex, the focus map, both flags,
                // _focusedItem and the grid state: the same states the restore effect and the
                // header read.
                items(categories.value) { item ->

                    CategoryResultCard(item, navController, parentId, categories, savedIndex, scope, focusRequesters, _loading, _focusedItem, firstUiLoad, gridState);
                }
            }
        }
    }
}

fun formatTicks(ticks: Long): String {
    // 10,000,000 ticks per second
    val totalSeconds = ticks / 10_000_000L
    // Example: 36,000,000,000 ticks → 3600 s → "01:00:00", and 900,000,000 ticks → 90 s → "01:30".
    // Leftover ticks below a second are dropped.
    val h = totalSeconds / 3600
    val m = (totalSeconds % 3600) / 60
    val s = totalSeconds % 60
    return if (h > 0) "%02d:%02d:%02d".format(h, m, s) else "%02d:%02d".format(m, s)
}

//ENDSECTION: Category discovery screens
// ---------------------------------------------------------------------

// ---- from app/ui/CategoryScreens.7.kt ----


// ══════════════════════════════════════════════════════════════════════════
// CatalogScreen (christmas list)
// Movie grid with a banner for the currently selected movie
// ══════════════════════════════════════════════════════════════════════════

@Composable
@JvmName("CatalogScreen")
fun CatalogScreen(
    navController: NavController,
    vm:            SearchViewModel,
    tint:          Color
) {
    // Movie grid backed by a plain list, with a banner for the selected movie. Both the restore
    // and each focus change set the selection. Each cell is a bordered text box that opens the
    // movie page on click.
    val itemsState = (vm.items as StateFlow<List<MovieItem>>).collectAsState()

    val selected   = remember { mutableStateOf<MovieItem?>(null) }
    val gridState = remember { gridStateFor("christmas_grid") }
    val scope = rememberCoroutineScope()
    val focusRequesters = remember { mutableMapOf<Int, FocusRequester>() }
    // Shared by the cell at index 0 and the restore fallback, so the fallback always points at the
    // first cell.
    val firstItemFocus = remember { FocusRequester() }
    // rememberSaveable keeps the last focused index across a visit to the detail page.
    // initialFocusDone is a plain remember, which re-arms the restore on return.
    val lastFocusedIndex = rememberSaveable { mutableStateOf(0) }
    val initialFocusDone = remember { mutableStateOf(false) }
    val navigating = remember { mutableStateOf(false) }
    val items = itemsState.value

    // Restores selection and focus once the list has content
    LaunchedEffect(items.size) {
        // Runs on each size change until done. The index is clamped to the list, e.g. 40 with 25
        // movies becomes 24.
        if (items.isNotEmpty() && !initialFocusDone.value) {
            val index = lastFocusedIndex.value.coerceIn(0, items.lastIndex)
            selected.value = items[index]
            gridState.scrollToItem(index)
            // runCatching drops the exception requestFocus throws when its target is not placed
            // yet. The flag is set anyway, so no second attempt follows.
            runCatching { (focusRequesters[index] ?: firstItemFocus).requestFocus() }
            initialFocusDone.value = true
        }
    }

    Column(Modifier.fillMaxSize().background(Color.Black)) {
        Spacer(Modifier.height(10.dp))
        val movie = selected.value
        // The MovieItem is copied field by field into a NewestItem of type "movie" so the shared
        // header can draw it. The same copy appears in HorrorGrid, KidsGrid, MovieListScreen and
        // SuperheroScreen; keep the argument order in step if NewestItem changes.
        MovieHeroHeader(
            if (movie != null) NewestItem(
                movie.jellyfin_id, movie.title, movie.year, movie.overview,
                movie.tmdb_id, movie.imdb_id, movie.poster_url, movie.backdrop_url,
                movie.genres, movie.vote_average, movie.vote_count, movie.imdb_rating,
                movie.imdb_votes, movie.date_created, "movie", movie.runtime
            ) else null,
            Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(25.dp))

        // ---- Loading ----
        if (items.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color.White)
            }
            // Returns from the whole composable. With no items nothing below the header is drawn,
            // including the grid.
            return
        }

        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
            state = gridState,
            contentPadding = PaddingValues(bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            items(items.size) { index ->
                val item = items[index]
                // getOrPut stores firstItemFocus as the entry for index 0, so the map lookup and
                // the fallback agree on the first cell.
                val requester = focusRequesters.getOrPut(index) {
                    if (index == 0) firstItemFocus else FocusRequester()
                }
                Box(
                    Modifier
                        .aspectRatio(2f / 3f)
                        .focusRequester(requester)
                        .onFocusChanged { state ->
                            if (state.isFocused) {
                                lastFocusedIndex.value = index
                                selected.value = item
                            }
                        }
                        .border(2.dp, if (selected.value == item) tint else Color.Transparent)
                        .clickable {
                            // navigating blocks a second click until the launched navigate call
                            // has returned.
                            if (!navigating.value) {
                                navigating.value = true
                                scope.launch {
                                    navController.navigate("movie_detail/${item.jellyfin_id}")
                                    navigating.value = false
                                }
                            }
                        }
                ) {
                    Text(item.title.orEmpty(), color = Color.White)
                }
            }
        }
    }
}


// ── Section header ────────────────────────────────────────────────────────────

@Composable
@JvmName("SectionHeader")
fun SectionHeader(title: String, subtitle: String, modifier: Modifier, tint: Color) {
    // Two-line label: a small dimmed title above a bold white subtitle.
    Column(modifier = modifier) {
        Text(
            title,
            color = Color.White.copy(alpha = 0.4f),
            style = MaterialTheme.typography.labelSmall
        )
        Text(
            subtitle,
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
@JvmName("DisneyPlusGrid")
fun DisneyPlusGrid(
    homeVm: HomeViewModel,
    navController: NavController,
    tint: Color
) {

    // Grid for another provider feed of the home view model, drawn as bordered text boxes. Focus
    // fills the header's title, year and rating fields; the header's genre and image arguments
    // keep their start values. Restore works as in the other feed grids, with firstItemFocus as
    // the fallback.
    val pagingItems = providerItems(homeVm.disneyProvider).collectAsLazyPagingItems()
    val gridState = remember { gridStateFor("disneyplus_video_grid") }
    val coroutine = rememberCoroutineScope()
    val focusRequesters = remember { mutableMapOf<Int, FocusRequester>() }
    val lastFocusedIndex = rememberSaveable { mutableIntStateOf(0) }
    val initialized = remember { mutableStateOf(false) }
    val navigating = remember { mutableStateOf(false) }
    val firstItemFocus = remember { FocusRequester() }

    val trailerTitle = remember { mutableStateOf("") }
    val trailerYear = remember { mutableStateOf("") }
    val trailerImdb = remember { mutableStateOf("") }
    val trailerGenres = remember { mutableStateOf(emptyList<String>()) }
    val showTrailer = remember { mutableStateOf<String?>(null) }

    val itemCount = pagingItems.itemCount

    // Restores scroll position and focus once the first page is loaded
    LaunchedEffect(itemCount) {
        // Runs on each count change until initialized is set. The saved index is clamped to the
        // loaded items before scrolling.
        if (itemCount > 0 && !initialized.value) {
            val index = lastFocusedIndex.intValue.coerceIn(0, itemCount - 1)
            gridState.scrollToItem(index)
            runCatching { (focusRequesters[index] ?: firstItemFocus).requestFocus() }
            initialized.value = true
        }
    }

    Column(Modifier.fillMaxSize().background(Color.Black).padding(top = 15.dp)) {
        VideoDetailsHeader(
            Modifier.fillMaxWidth().padding(bottom = 10.dp),
            trailerTitle.value,
            trailerYear.value,
            trailerImdb.value,
            trailerGenres.value,
            showTrailer.value
        )

        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
            state = gridState,
            contentPadding = PaddingValues(bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // A null entry returns from the item lambda and leaves the cell empty.
            items(pagingItems.itemCount) { index ->
                val item = pagingItems[index] ?: return@items
                val requester = focusRequesters.getOrPut(index) {
                    if (index == 0) firstItemFocus else FocusRequester()
                }
                Box(
                    Modifier
                        .aspectRatio(2f / 3f)
                        .focusRequester(requester)
                        .onFocusChanged { state ->
                            if (state.isFocused) {
                                // Only title, year and rating change on focus. The border is
                                // driven by lastFocusedIndex, so exactly one cell is outlined: the
                                // one focused last.
                                lastFocusedIndex.intValue = index
                                trailerTitle.value = item.title.orEmpty()
                                trailerYear.value = item.year?.toString().orEmpty()
                                trailerImdb.value = item.imdb_rating?.toString().orEmpty()
                            }
                        }
                        .border(2.dp, if (lastFocusedIndex.intValue == index) tint else Color.Transparent)
                        .clickable {
                            // navigating blocks a second click until the launched navigate call
                            // returns.
                            if (!navigating.value) {
                                navigating.value = true
                                coroutine.launch {
                                    navController.navigate("movie_detail/${item.jellyfin_id}")
                                    navigating.value = false
                                }
                            }
                        }
                ) {
                    Text(item.title.orEmpty(), color = Color.White)
                }
            }
        }
    }
}

// ---- from app/ui/CategoryScreens.8.kt ----
val defaultTextStyle    = TextStyle(
    fontWeight    = FontWeight.Bold,
    fontSize      = 16.sp,
    letterSpacing = 0.5.sp,
    shadow        = Shadow(
        color  = Color.Black.copy(alpha = 0.7f),
        offset = Offset(x = 2f, y = 2f),
        blurRadius = 4f
    )
)
/**
 * Bold 12sp text with a one-pixel offset black shadow at 70% opacity; defaultTextStyle above is
 * the 16sp variant with a larger shadow.
 */
val ItemLabelStyle = TextStyle(
    fontWeight   = FontWeight.Bold,
    fontSize     = 12.sp,
    lineHeight   = 15.sp,
    letterSpacing= 0.15.sp,
    shadow       = Shadow(
        color  = Color.Black.copy(alpha = 0.7f),
        offset = Offset(1f, 1f),
        blurRadius = 3f
    )
)

@Composable
fun FavoritesContent(
    vm: HomeViewModel,
    libVm: LibraryViewModel,
    navController: NavController,
    prefs: AppPreferences
) {
    // Favourites grid. It loads the favourites for the current user id and filters them by type
    // and quality chips and by watched status. It sorts by newest or by name, and stores each
    // choice per user in the preferences. Focus returns to the saved index through an effect in
    // each cell, once the scroll has been restored.
    val scope       = rememberCoroutineScope()
    val gridState   = remember { gridStateFor("favorites_screen_grid") }
    // Keyed by jellyfin_id, not by index, because filtering and sorting move items to other
    // positions while each keeps its own requester.
    val itemFocusRequesters = remember { mutableStateMapOf<String, FocusRequester>() }
    val savedScrollIndex = rememberSaveable { mutableIntStateOf(0) }
    // Two stages of the return: scrollRestored is set by the list effect, and focusRestored then
    // by the one cell whose index matches.
    val scrollRestored = remember { mutableStateOf(false) }
    val focusRestored  = remember { mutableStateOf(false) }

    val selectedTag = prefs.userIdFlow.collectAsState(initial = null).value.orEmpty()
    val colorHex = prefs.accentColor(selectedTag).collectAsState(initial = "#E0A545").value
    val tagColor = remember(colorHex) { Color(android.graphics.Color.parseColor(colorHex)) }

    val allFavorites = (vm.tags as StateFlow<List<MovieItem>>).collectAsState()
    val isLoading by (vm.busy as StateFlow<Boolean>).collectAsState()

    // 3) Filter State (Alles | Filme | Serien | HD | 4K | 3D)
    val selectedFilters  = remember { mutableStateOf(setOf("Alles")) }
    // The first option gets the wrap-around requester, and "Alles" is the value that switches the
    // type filter off.
    val filterOptions    = listOf("Alles", "Filme", "Serien", "HD", "4K", "3D")

    // 4) Sort Index (0 = Neuste, 1 = Name)
    val sortOptions      = listOf("Neuste","Name")
    // Indexes into sortOptions: 0 is "Neuste", 1 is "Name". A stored name not in the list maps to
    // 0.
    val selectedSortIdx  = remember { mutableIntStateOf(0) }
    val currentSort      = sortOptions[selectedSortIdx.intValue]

    // 5) Status (0 = Alle, 1 = Gesehen, 2 = Ungesehen)
    val statusFilter     = rememberSaveable { mutableIntStateOf(0) }

    val firstChipFocus = remember { FocusRequester() }
    val sortChipFocus  = remember { FocusRequester() }

    // Keyed on the user id. Each change reloads the stored filter set, the sort (indexOf gives -1
    // for an unknown name, coerced to 0) and the status, and then asks the view model for that
    // user's favourites.
    LaunchedEffect(selectedTag) {
        // restore the filter, sort and status choices stored for this tag
        selectedFilters.value = prefs.getFavoritesFilters(selectedTag)
        selectedSortIdx.intValue = sortOptions.indexOf(prefs.getFavoritesSort(selectedTag)).coerceAtLeast(0)
        statusFilter.intValue = prefs.getFavoritesStatus(selectedTag)
        vm.loadFavorites(selectedTag)
    }

    // Recomputed only when the list, the filter set, the sort or the status changes.
    val filteredFavorites = remember(
        allFavorites.value,
        selectedFilters.value,
        currentSort,
        statusFilter.intValue
    ) {
        val base = allFavorites.value.filter { item ->
            val sel = selectedFilters.value
            val matchesType = when {
                // With "Alles" in the set every type passes. The quality and kind checks below run
                // only without it.
                sel.contains("Alles") -> true
                else -> {
                    // The prefix checks ignore case. A type starting with "4k" or "3d" counts as
                    // that quality; by prefix it is neither a movie nor a series.
                    val matchesMovie  = item.type?.startsWith("movie", true) == true
                    val matchesSeries = item.type?.startsWith("series", true) == true
                    val matches4k     = item.type?.startsWith("4k", true) == true
                    val matches3d     = item.type?.startsWith("3d", true) == true
                    val matchesKind = when {
                        // Example: {"Filme"} keeps movie and 3D types, {"Serien"} keeps series
                        // types, and both or neither keep every kind.
                        sel.contains("Filme") && sel.contains("Serien") -> true
                        sel.contains("Filme") -> matchesMovie || matches3d
                        sel.contains("Serien") -> matchesSeries
                        else -> true
                    }
                    // Example: {"HD"} keeps items that are neither 4K nor 3D, {"4K"} keeps only
                    // 4K, {"4K", "3D"} keeps either, and a set without any quality chip skips this
                    // check.
                    val matchesQuality = when {
                        sel.contains("4K") && matches4k || sel.contains("3D") && matches3d -> true
                        sel.contains("HD") && !matches4k && !matches3d -> true
                        // a quality filter is set, but the item does not match it
                        sel.any { it in listOf("4K", "3D", "HD") } -> false
                        else -> true
                    }
                    matchesKind && matchesQuality
                }
            }
            // Status 1 keeps only items marked played, and status 2 keeps unplayed items and those
            // with no played value.
            val matchesStatus = when (statusFilter.intValue) {
                // Nur bereits gesehene
                1 -> item.isPlayed == true
                // Nur ungesehene
                2 -> item.isPlayed == false || item.isPlayed == null
                else -> true
            }
            // distinctBy keeps the first of any duplicate ids. The grid below keys on jellyfin_id,
            // and duplicate keys in a lazy grid throw.
            matchesType && matchesStatus
        }.distinctBy { it.jellyfin_id }
        // "Name" sorts by title ascending, with null titles first. Otherwise the newest
        // date_created comes first.
        if (currentSort == "Name")
            base.sortedWith(compareBy { it.title })
        else
            base.sortedWith(compareByDescending { it.date_created })
    }

    // Keyed on the filtered list. After each change made with the restore re-armed, it scrolls to
    // the saved index, clamped to the list.
    LaunchedEffect(filteredFavorites) {
        // jump back to the saved grid position once the list is there
        if (!scrollRestored.value && filteredFavorites.isNotEmpty()) {
            gridState.scrollToItem(savedScrollIndex.intValue.coerceIn(0, filteredFavorites.lastIndex))
            scrollRestored.value = true
        }
    }

    // 6) UI
    Column(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        /* ---------- Filter chips ---------- */
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 25.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            filterOptions.forEachIndexed { index, label ->
                val active = label in selectedFilters.value
                FilterChipLabel(
                    label,
                    {
                        // "Alles" resets the set to itself alone. Any other label removes "Alles"
                        // and toggles itself. Example: {"Alles"} plus "Filme" gives {"Filme"}, and
                        // clicking "Filme" again gives an empty set, which the filter treats as no
                        // restriction.
                        selectedFilters.value = when (label) {
                            "Alles" -> setOf("Alles")
                            else -> {
                                val cur = selectedFilters.value - "Alles"
                                if (cur.contains(label)) cur - label else cur + label
                            }
                        }
                        savedScrollIndex.intValue = 0
                        scrollRestored.value = false
                        // selectedFilters has already been assigned above, so the new set is what
                        // gets saved.
                        scope.launch { prefs.setFavoritesFilters(selectedTag, selectedFilters.value) }
                    },
                    tagColor,
                    Modifier
                        .width(100.dp)
                        .then(if (index == 0) Modifier.focusRequester(firstChipFocus) else Modifier)
                        .onKeyEvent { event ->
                            // wrap focus from the first chip to the sort chip
                            if (index == 0 && event.type == KeyEventType.KeyDown && event.key == Key.DirectionLeft) {
                                // Left on the first chip jumps to the sort chip at the far end.
                                // Together with the handler on the sort chip, focus wraps around
                                // the row.
                                sortChipFocus.requestFocus()
                                true
                            } else false
                        },
                    Color.Transparent,
                    active
                )
            }

            Box(
                Modifier
                    .width(1.dp)
                    .height(18.dp)
                    .background(Color.Gray.copy(alpha = 0.4f))
            )

            // Status chip
            val statusLabel = when (statusFilter.intValue) {
                1 -> "Gesehen"
                2 -> "Ungesehen"
                else -> "Alle Status"
            }
            FilterChipLabel(
                statusLabel,
                {
                    // Cycles 0 → 1 → 2 → 0, that is all, seen, unseen. The state is updated before
                    // the save is launched, so the new value is stored.
                    statusFilter.intValue = (statusFilter.intValue + 1) % 3
                    savedScrollIndex.intValue = 0
                    scrollRestored.value = false
                    scope.launch { prefs.setFavoritesStatus(selectedTag, statusFilter.intValue) }
                },
                tagColor,
                Modifier.width(130.dp),
                Color.Transparent,
                statusFilter.intValue != 0
            )

            Box(
                Modifier
                    .width(1.dp)
                    .height(18.dp)
                    .background(Color.Gray.copy(alpha = 0.4f))
            )

            // Sort chip
            FilterChipLabel(
                currentSort,
                {
                    // Cycles through the sort names by index, and the new name, not the index, is
                    // stored.
                    selectedSortIdx.intValue = (selectedSortIdx.intValue + 1) % sortOptions.size
                    savedScrollIndex.intValue = 0
                    scrollRestored.value = false
                    scope.launch { prefs.setFavoritesSort(selectedTag, sortOptions[selectedSortIdx.intValue]) }
                },
                tagColor,
                Modifier
                    .width(110.dp)
                    .focusRequester(sortChipFocus)
                    .onKeyEvent { event ->
                        // wrap focus from the sort chip back to the first chip
                        if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionRight) {
                            firstChipFocus.requestFocus()
                            true
                        } else false
                    },
                Color.Transparent,
                true
            )
        }

        // 7) Center content: Loading / Empty / Grid
        Box(Modifier.fillMaxSize()) {
            // The spinner shows only while loading with nothing to display. An empty result after
            // filtering shows the empty text, even when favourites exist under other filters.
            when {
                isLoading && filteredFavorites.isEmpty() -> {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(50.dp)
                            .align(Alignment.Center),
                        color = Color.White
                    )
                }

                filteredFavorites.isEmpty() -> {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text("Keine Favoriten gefunden", color = Color.Gray)
                    }
                }

                else -> {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(6),
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 32.dp),
                        state   = gridState,
                        contentPadding = PaddingValues(top = 10.dp, bottom = 40.dp),
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                        horizontalArrangement = Arrangement.spacedBy(20.dp)
                    ) {
                        // Keyed by jellyfin_id, so a cell's remembered state and its
                        // LaunchedEffect stay with the item when the filters reorder the list.
                        itemsIndexed(filteredFavorites, key = { _, item -> item.jellyfin_id }) { index, movie ->
                            val requester = itemFocusRequesters.getOrPut(movie.jellyfin_id) { FocusRequester() }

                            // The cell's click handling lives in MovieItemRowFav. Here the cell
                            // only adds its requester and records its index on focus.
                            MovieItemRowFav(
                                movie = movie,
                                navController = navController,
                                accentColor = tagColor,
                                modifier = Modifier
                                    .focusRequester(requester)
                                    .onFocusChanged { if (it.isFocused) savedScrollIndex.intValue = index }
                            )

                            // Runs once when the cell enters composition. Only the cell whose
                            // index equals the saved one takes focus, only after the scroll
                            // restore, and only once per visit. Cells composed later by scrolling
                            // still run the effect but find focusRestored already true.
                            LaunchedEffect(Unit) {
                                // give focus back to the tile that was focused before
                                if (scrollRestored.value && !focusRestored.value && index == savedScrollIndex.intValue) {
                                    requester.requestFocus()
                                    focusRestored.value = true
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

// ---- from app/ui/CategoryScreens.9.kt ----
fun setSelectedIndex(state: MutableIntState, index: Int) {
    // Sets the value directly; any composition that reads this state recomposes.
    state.intValue = index
}

@Composable
@JvmName("MenuScreen")
fun MenuScreen(items: List<HeroItemUi>, prefs: AppPreferences, accentColor: Color, onExit: () -> Unit, onItemClick: (HeroItemUi) -> Unit, modifier: Modifier = Modifier) {
    // Full-screen start menu: a pager of at most ten hero items with a greeting, a random tagline,
    // a live clock and a page indicator. Left and Right page, centre or Enter opens the current
    // item, and Down or Back calls onExit.
    BackHandler(onBack = onExit)
    val isPinSet = prefs.profilePin.collectAsState(initial = "")
    // Remembered per list, so at most ten pages and ten indicator dots are built.
    val safeItems = remember(items) { items.take(10) } // at most ten pages
    // Live clock: track current time
    val currentTime = remember { mutableLongStateOf(System.currentTimeMillis()) }
    // Loops for as long as the screen is composed and is cancelled when it leaves. A 10 s tick
    // shows a minute change at most 10 s late.
    LaunchedEffect(Unit) {
        while (true) {
            currentTime.longValue = System.currentTimeMillis()
            kotlinx.coroutines.delay(10_000) // update every 10 seconds
        }
    }
    // Both formats use the default locale, so the weekday and month names follow the device
    // language.
    val timeFormat = remember { java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault()) }
    val dateFormat = remember { java.text.SimpleDateFormat("EEEE, d. MMMM", java.util.Locale.getDefault()) }
    // With no items, only a spinner in the accent colour shows. The return comes before the pager
    // state exists.
    if (safeItems.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = accentColor)
        }
        return
    }

    // --- Time-based greeting ---
    val greeting = remember(currentTime.longValue) {
        // The hour is taken in the default time zone. Example: 14 falls in 12..17 and gives
        // "Hallo", while 23 and 0..4 give the night greeting. It is recomputed on every clock
        // tick.
        val hour = java.util.Calendar.getInstance().apply { timeInMillis = currentTime.longValue }.get(java.util.Calendar.HOUR_OF_DAY)
        when (hour) {
            in 5..11 -> "Guten Morgen"
            in 12..17 -> "Hallo"
            in 18..22 -> "Guten Abend"
            else -> "Willkommen zur Nachtschicht"
        }
    }

    // --- Random tagline ---
    val tagline = remember {
        // random() picks once per entry into composition, so the tagline stays fixed while the
        // clock ticks.
        listOf(
            "Schnapp dir dein Popcorn, es geht los!",
            "Bereit für ein neues Abenteuer?",
            "Lehn dich zurück und genieß die Show.",
            "Deine Highlights warten schon auf dich.",
        ).random()
    }

    // userScrollEnabled is off on the pager below, so pages change only through the key handler.
    val pagerState = rememberPagerState(pageCount = { safeItems.size })
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    // When the items change, focus goes to the root box so it receives keys. A current page past
    // the end of a shorter list is reset to 0.
    LaunchedEffect(safeItems) {
        focusRequester.requestFocus()
        if (pagerState.currentPage >= safeItems.size) pagerState.scrollToPage(0)
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
            .focusRequester(focusRequester)
            .focusable()
            .onPreviewKeyEvent(fun(
                ev: androidx.compose.ui.input.key.KeyEvent,
            ): Boolean {
                // A preview handler sees the key before any child does. Only KeyDown is handled,
                // so a held key pages once per repeat event.
                if (ev.type != KeyEventType.KeyDown) return false
                when (ev.key) {
                    Key.DirectionLeft -> {
                        // Clamped at 0, so Left on the first page stays there. The animation
                        // suspends, so it runs in a launched coroutine.
                        scope.launch { pagerState.animateScrollToPage((pagerState.currentPage - 1).coerceAtLeast(0)) }
                        return true
                    }
                    Key.DirectionRight -> {
                        scope.launch { pagerState.animateScrollToPage((pagerState.currentPage + 1).coerceAtMost(safeItems.lastIndex)) }
                        return true
                    }
                    Key.DirectionCenter, Key.Enter -> {
                        // getOrNull guards a page index outside the list. The key is consumed
                        // either way.
                        val item = safeItems.getOrNull(pagerState.currentPage) ?: return true
                        onItemClick(item)
                        return true
                    }
                    Key.DirectionDown -> {
                        // Down leaves the menu just as Back does, which matches the hint text at
                        // the bottom.
                        onExit()
                        return true
                    }
                }
                // Other keys are not consumed and pass on to the rest of the tree.
                return false
            }),
    ) {
        // --- Slides ---
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            userScrollEnabled = false,
        ) { page ->
            val item = safeItems[page]
            Column(
                modifier = Modifier.fillMaxSize().padding(60.dp),
                verticalArrangement = Arrangement.Bottom,
            ) {
                Text(greeting, color = accentColor, fontSize = 20.sp)
                Text(item.title, color = Color.White, fontSize = 40.sp, fontWeight = FontWeight.Bold)
                Text(tagline, color = Color.White.copy(alpha = 0.6f), fontSize = 16.sp)
            }
        }

        // --- Top bar: Date/Time only ---
        Column(
            modifier = Modifier.align(Alignment.TopEnd).padding(top = 40.dp, end = 60.dp),
            horizontalAlignment = Alignment.End,
        ) {
            val date = Date(currentTime.longValue)
            Text(
                text = timeFormat.format(date),
                color = Color.White,
                style = TextStyle(fontSize = 48.sp, fontWeight = FontWeight.Light, letterSpacing = (-1).sp),
            )
            Text(
                text = dateFormat.format(date),
                color = Color.White.copy(alpha = 0.6f),
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal),
            )
        }

        // --- Instruction hint ---
        Text(
            "▼ Menü (Pfeil nach unten oder Zurück)",
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 32.dp),
            color = Color.White.copy(alpha = 0.4f), fontSize = 14.sp,
        )

        // --- Page indicator ---
        Row(
            modifier = Modifier.align(Alignment.BottomEnd).padding(end = 60.dp, bottom = 60.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The current page's dot is larger and solid, and the rest are smaller and faint.
            for (index in 0 until safeItems.size) {
                val isSelected = pagerState.currentPage == index
                Box(
                    Modifier
                        .size(if (isSelected) 12.dp else 8.dp)
                        .background(if (isSelected) Color.White else Color.White.copy(alpha = 0.3f), CircleShape)
                )
            }
        }
    }
}

// ---- from app/ui/CategoryScreens.10.kt ----
@Composable
@JvmName("HorrorGrid")
fun HorrorGrid(
    navController: NavController,
    viewModel: MoviesViewModel,
    accentColor: Color
) {
    // Movie grid backed by a plain list from MoviesViewModel's itemsFlow, with a banner for the
    // selected movie. Index 0 uses the single focusRequester and every other index a requester
    // from the map; the restore and the cells follow the same rule.
    val movies by (viewModel.itemsFlow as StateFlow<List<MovieItem>>).collectAsState()
    val selectedMovie = remember { mutableStateOf<MovieItem?>(null) }
    val gridState = remember { gridStateFor("horror_grid") }
    val scope = rememberCoroutineScope()
    val focusRequesters = remember { mutableMapOf<Int, FocusRequester>() }
    val focusRequester = remember { FocusRequester() }
    val focusedIndex = rememberSaveable { mutableStateOf(0) }
    val hasRestoredFocus = remember { mutableStateOf(false) }
    val isNavigating = remember { mutableStateOf(false) }

    // Once items arrive, bring back the previously focused item
    LaunchedEffect(movies.size) {
        if (movies.isEmpty() || hasRestoredFocus.value) return@LaunchedEffect
        val index = focusedIndex.value.coerceIn(0, movies.lastIndex)
        selectedMovie.value = movies[index]
        gridState.scrollToItem(index)
        // The restore looks up the requester the cell uses. A cell not yet composed has no map
        // entry, and the ?. skips the request.
        val requester = if (index == 0) focusRequester else focusRequesters[index]
        runCatching { requester?.requestFocus() }
        hasRestoredFocus.value = true
    }

    Column(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Spacer(Modifier.height(10.dp))
        MovieHeroHeader(
            selectedMovie.value?.let { movie ->
                NewestItem(
                    movie.jellyfin_id,
                    movie.title,
                    movie.year,
                    movie.overview,
                    movie.tmdb_id,
                    movie.imdb_id,
                    movie.poster_url,
                    movie.backdrop_url,
                    movie.genres,
                    movie.vote_average,
                    movie.vote_count,
                    movie.imdb_rating,
                    movie.imdb_votes,
                    movie.date_created,
                    "movie",
                    movie.runtime
                )
            },
            Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(25.dp))
        if (movies.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color.White)
            }
        } else {
            LazyVerticalGrid(
                columns = GridCells.Fixed(6),
                modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
                state = gridState,
                contentPadding = PaddingValues(bottom = 40.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // Each cell keeps its own focus flag for the border. The requester for index 0 is
                // never put into the map.
                itemsIndexed(movies) { index, movie ->
                    var isFocused by remember { mutableStateOf(false) }
                    val requester =
                        if (index == 0) focusRequester else focusRequesters.getOrPut(index) { FocusRequester() }
                    Box(
                        modifier = Modifier
                            .aspectRatio(2f / 3f)
                            .focusRequester(requester)
                            .onFocusChanged { state ->
                                isFocused = state.isFocused
                                // Until the restore has run, focus events do not touch the saved
                                // index or the banner, so focus arriving before the restore cannot
                                // overwrite the remembered position.
                                if (state.isFocused && hasRestoredFocus.value) {
                                    focusedIndex.value = index
                                    selectedMovie.value = movie
                                    // The animated scroll keeps the focused row in view as the
                                    // D-pad moves.
                                    scope.launch { gridState.animateScrollToItem(index) }
                                }
                            }
                            .border(
                                2.dp,
                                if (isFocused) accentColor else Color.Transparent,
                                RoundedCornerShape(8.dp)
                            )
                            .clickable {
                                // The first click navigates and sets isNavigating, which blocks
                                // later clicks. It is a plain remember, so it is false again when
                                // the screen enters composition anew.
                                if (!isNavigating.value) {
                                    isNavigating.value = true
                                    navController.navigate(itemDetailRoute(movie.type, movie.jellyfin_id))
                                }
                            }
                    ) {
                        Text(movie.title.orEmpty(), color = Color.White)
                    }
                }
            }
        }
    }
}

@Composable
fun SectionTitle(txt: String) {
    // A rounded, faintly filled chip with 14sp white text, built from BasicText.
    Box(
        modifier = Modifier
            .background(
                Color.White.copy(alpha = 0.12f),
                RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        BasicText(txt, style = TextStyle(color = Color.White, fontSize = 14.sp))
    }
}

@Composable
fun SectionCaption(text: String) {
    // A smaller chip than SectionTitle, with a tighter radius and semibold text in the theme's
    // labelMedium style.
    Box(
        modifier = Modifier
            .background(
                Color.White.copy(alpha = 0.10f),
                RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        Text(
            text,
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

@Composable
@JvmName("KidsGrid")
fun KidsGrid(
    navController: NavController,
    vm: ShowsViewModel,
    accentColor: Color
) {
    // Same list grid as HorrorGrid, fed by ShowsViewModel's seriesFlow. itemDetailRoute sends
    // series types to the series page. The banner copy still marks each item as type "movie".
    val liveItems by (vm.seriesFlow as StateFlow<List<MovieItem>>).collectAsState()
    val selectedMovie = remember { mutableStateOf<MovieItem?>(null) }
    val gridState = remember { gridStateFor("kids_grid") }
    val scope = rememberCoroutineScope()
    val focusRequesters = remember { mutableMapOf<Int, FocusRequester>() }
    val focusRequester = remember { FocusRequester() }
    val focusedIndex = rememberSaveable { mutableStateOf(0) }
    val hasRestoredFocus = remember { mutableStateOf(false) }
    val isNavigating = remember { mutableStateOf(false) }

    // Once items arrive, bring back the previously focused item
    LaunchedEffect(liveItems.size) {
        if (liveItems.isEmpty() || hasRestoredFocus.value) return@LaunchedEffect
        val index = focusedIndex.value.coerceIn(0, liveItems.lastIndex)
        selectedMovie.value = liveItems[index]
        gridState.scrollToItem(index)
        val requester = if (index == 0) focusRequester else focusRequesters[index]
        runCatching { requester?.requestFocus() }
        hasRestoredFocus.value = true
    }

    Column(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Spacer(Modifier.height(10.dp))
        MovieHeroHeader(
            selectedMovie.value?.let { pick ->
                NewestItem(
                    pick.jellyfin_id,
                    pick.title,
                    pick.year,
                    pick.overview,
                    pick.tmdb_id,
                    pick.imdb_id,
                    pick.poster_url,
                    pick.backdrop_url,
                    pick.genres,
                    pick.vote_average,
                    pick.vote_count,
                    pick.imdb_rating,
                    pick.imdb_votes,
                    pick.date_created,
                    "movie",
                    pick.runtime
                )
            },
            Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(25.dp))
        if (liveItems.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color.White)
            }
        } else {
            LazyVerticalGrid(
                columns = GridCells.Fixed(6),
                modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
                state = gridState,
                contentPadding = PaddingValues(bottom = 40.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                itemsIndexed(liveItems) { index, movie ->
                    var isFocused by remember { mutableStateOf(false) }
                    val requester =
                        if (index == 0) focusRequester else focusRequesters.getOrPut(index) { FocusRequester() }
                    Box(
                        modifier = Modifier
                            .aspectRatio(2f / 3f)
                            .focusRequester(requester)
                            .onFocusChanged { state ->
                                isFocused = state.isFocused
                                if (state.isFocused && hasRestoredFocus.value) {
                                    focusedIndex.value = index
                                    selectedMovie.value = movie
                                    scope.launch { gridState.animateScrollToItem(index) }
                                }
                            }
                            .border(
                                2.dp,
                                if (isFocused) accentColor else Color.Transparent,
                                RoundedCornerShape(8.dp)
                            )
                            .clickable {
                                if (!isNavigating.value) {
                                    isNavigating.value = true
                                    navController.navigate(itemDetailRoute(movie.type, movie.jellyfin_id))
                                }
                            }
                    ) {
                        Text(movie.title.orEmpty(), color = Color.White)
                    }
                }
            }
        }
    }
}

// ---- from app/ui/CategoryScreens.11.kt ----
// This part of the category screens file holds the movie list and movie detail entry points,
// plus a small helper that unwraps a state value. The readFlag helper is declared further down
// in this file:
// fun readFlag(state: State<Boolean>): Boolean
// Spezialisierte Styles
// Section title items of the search results column ("Filme", "Serien", "Personen").
@JvmField
val CardTitleStyle: @Composable LazyItemScope.() -> Unit = { TitleText("Filme") }
/* --------------------------- FILME ---------------------------------------------------------------------- */
@Composable
fun MovieListScreen(
    navController: NavController,
    favoritesViewModel: FavoritesViewModel,
    savedScrollIndex: Long
) {
    val movies by (favoritesViewModel.favoriteItemsFlow as StateFlow<List<MovieItem>>).collectAsState()
    val scope = rememberCoroutineScope()
    // Holds the single movie shown in the banner. movieGridItems receives it and can replace it.
    val items = remember {
        mutableStateOf<MovieItem?>(null)
    }
    val gridState = remember {
        gridStateFor("magic_grid")
    }
    // An empty map handed to movieGridItems; nothing here reads it.
    val itemBounds = remember {
        mutableMapOf<String, Any>()
    }
    val focusRequester = remember {
        FocusRequester()
    }
    val focusedIndex = rememberSaveable {
        mutableStateOf(0)
    }
    // Both flags start false and are handed to movieGridItems. isLoading also gates the position
    // restore below.
    val isLoading = remember {
        mutableStateOf<Boolean>(false)
    }
    val endReached = remember {
        mutableStateOf<Boolean>(false)
    }
    // Once the list arrives, jump back to the remembered grid position
    LaunchedEffect(movies.size) {
        // Keyed on the list size. While isLoading is false, each size change scrolls to the saved
        // index clamped to the list and puts that movie in the banner. Example: focusedIndex 12
        // with 10 movies gives index 9.
        if (movies.isNotEmpty() && !isLoading.value) {
            val index = focusedIndex.value.coerceIn(0, movies.size - 1)
            gridState.scrollToItem(index)
            items.value = movies[index]
        }
    }
    Column(
        modifier = Modifier.fillMaxSize()
            .background(Color.Black, RectangleShape)
    ) {
        Spacer(Modifier.height(10.dp))
        val value = items.value
        MovieHeroHeader(
            value?.let {
                NewestItem(
                    it.jellyfin_id,
                    it.title,
                    it.year,
                    it.overview,
                    it.tmdb_id,
                    it.imdb_id,
                    it.poster_url,
                    it.backdrop_url,
                    it.genres,
                    it.vote_average,
                    it.vote_count,
                    it.imdb_rating,
                    it.imdb_votes,
                    it.date_created,
                    "movie",
                    it.runtime
                )
            },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(25.dp))
        if (movies.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = Color.White)
            }
        } else {
            LazyVerticalGrid(
                columns = GridCells.Fixed(6),
                modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
                state = gridState,
                contentPadding = PaddingValues(bottom = 40.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // The cells come from movieGridItems, which receives the list, the focus states,
                // the flags and the grid state, together with the caller's savedScrollIndex.
                movieGridItems(
                    movies,
                    itemBounds,
                    focusRequester,
                    savedScrollIndex,
                    focusedIndex,
                    scope,
                    navController,
                    items,
                    isLoading,
                    endReached,
                    gridState
                )
            }
        }
    }
}

@Composable
@JvmName("MovieDetailContent")
fun MovieDetailContent(
    libraryViewModel: LibraryViewModel,
    homeViewModel: HomeViewModel,
    itemId: String,
    navController: NavController,
    media: Color
) {
    // Movie page. It loads the movie and its playback detail, then builds a LazyColumn through
    // SeriesDetailContent, passing the State objects themselves so the rows read current values. A
    // spinner shows until both the detail and the movie are there. The focused section is stored
    // in ScreenFocusStore under a key made from the item id.
    val context: Context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = libraryViewModel.repository
    // Reads the access token synchronously before the screen is built
    val token = runBlocking(block = PlaybackStatusChecks(libraryViewModel.prefs, 3)) ?: ""
    val markWatchedBusy = remember {
        mutableStateOf(false)
    }
    // One key per movie, so each page keeps its own focused section.
    val retryKey = "MOVIE_DETAIL_$itemId"
    // Keyed on itemId, so opening another movie in the same composable resets the flag and the
    // effects that wait for it.
    val detailLoaded = remember(itemId) {
        mutableStateOf(false)
    }
    BackHandler {
        navController.popBackStack()
    }
    val fullDetail = remember {
        mutableStateOf<JellyfinItemDetailFull?>(null)
    }
    val focusRequester = remember {
        FocusRequester()
    }
    libraryViewModel.itemDetail.collectAsState()
    // The states themselves (not only their values) are handed to the section builder below.
    val similarMoviesState = libraryViewModel.similarMovies.collectAsState()
    val similarMovies by similarMoviesState
    val movieState = homeViewModel.searchResultsFlow.collectAsState()
    val movie by movieState
    val playbackInfoState = homeViewModel.lastQueryFlow.collectAsState()
    val playbackInfo by playbackInfoState
    val collectionMoviesState = homeViewModel.collectionsFlow.collectAsState()
    val collectionMovies by collectionMoviesState
    // An index into sections; changing it saves it through the effect below.
    val focusedSection = remember {
        mutableIntStateOf(0)
    }
    val restoredIndex = rememberSaveable {
        mutableStateOf(0)
    }
    val isBusy = remember {
        mutableStateOf(false)
    }
    // Section titles in display order, present only when their list has content: the collection,
    // similar movies, the cast. Example: no collection, three similar movies and a cast give
    // ["Ähnliche Filme", "Besetzung"].
    val sections = remember(movie, similarMovies, collectionMovies) {
        val list = ArrayList<String>()
        if (collectionMovies.isNotEmpty()) {
            list.add("Filmreihe")
        }
        if (similarMovies.isNotEmpty()) {
            list.add("\u00c4hnliche Filme")
        }
        val mainCast = movie?.castCrew?.mainCast
        if (mainCast != null && !mainCast.isEmpty()) {
            list.add("Besetzung")
        }
        list
    }
    remember(itemId) {
        ScreenFocusStore.indexFor(retryKey)
    }
    // Keyed on itemId, so loadMovie runs once per movie, while fullDetail is read on every run of
    // the effect.
    val firstLoad = remember(itemId) {
        mutableStateOf(true)
    }
    // A fresh list state per movie, starting at the top. The restore effect then scrolls to the
    // focused section.
    val listState = remember(itemId) {
        LazyListState(0, 0)
    }
    // When the started activity returns, fullDetail is loaded again with loadResumeItems, and the
    // rows built from it recompose with the new data.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        scope.launch {
            fullDetail.value = libraryViewModel.loadResumeItems(itemId)
        }
    }
    // Keyed on itemId. loadMovie runs only on the first run for an id, fullDetail is reloaded
    // every time, and detailLoaded then enables the section save and the scroll-and-focus effect.
    LaunchedEffect(itemId) {
        if (firstLoad.value) {
            firstLoad.value = false
            homeViewModel.loadMovie(itemId)
        }
        fullDetail.value = libraryViewModel.loadResumeItems(itemId)
        detailLoaded.value = true
    }
    LaunchedEffect(itemId) {
        // Runs in its own effect, in parallel with the load above, with the same id and view
        // model.
        ItemSyncJob(0, itemId, libraryViewModel, false).run()
    }
    // Saves only once loaded and with sections, so the index 0 that exists before loading never
    // overwrites a stored value.
    LaunchedEffect(focusedSection.intValue) {
        if (detailLoaded.value && sections.isNotEmpty()) {
            ScreenFocusStore.save(retryKey, focusedSection.intValue)
        }
    }
    // Both parts are needed. If either is null, the spinner shows and the rest of the composable
    // is skipped.
    if (fullDetail.value == null || movie == null) {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(50.dp),
                color = Color.White
            )
        }
        return
    }
    val backdropUrl = movie?.backdrop_url
    // The !! is backed by the null check above in this same composition.
    val videoUrl = Config.video(fullDetail.value!!.id)
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black, RectangleShape)
    ) {
        AsyncImage(
            model = backdropUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            alpha = 0.4f
        )
        Box(
            modifier = Modifier.fillMaxSize().background(
                Brush.verticalGradient(
                    listOf(
                        Color.Black.copy(alpha = 0.8f),
                        Color.Black.copy(alpha = 0.4f),
                        Color.Black
                    ),
                    startY = 0f,
                    endY = 1800f
                )
            )
        )
        // Keyed on the id, the load flag and the section count. After loading, the list scrolls to
        // the focused section, clamped to 0..sections.size, and focus goes to the requester shared
        // with the header.
        LaunchedEffect(itemId, readFlag(detailLoaded), sections.size) {
            if (readFlag(detailLoaded) && sections.isNotEmpty()) {
                listState.scrollToItem(focusedSection.intValue.coerceIn(0, sections.size))
                focusRequester.requestFocus()
            }
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(start = 60.dp, top = 40.dp, end = 60.dp, bottom = 40.dp)
        ) {
            // The sections (header row with poster and actions, backdrops, the section rows and
            // a trailing spacer) are built by the detail section builder.
            SeriesDetailContent(
                movieState,
                playbackInfoState,
                fullDetail,
                libraryViewModel,
                context,
                media.value.toLong(),
                homeViewModel,
                scope,
                launcher,
                markWatchedBusy,
                navController as NavHostController,
                itemId,
                focusRequester,
                videoUrl,
                token,
                sections,
                focusedSection,
                retryKey,
                detailLoaded,
                similarMoviesState,
                collectionMoviesState
            ).invoke(this)
        }
    }
}

fun currentMovie(state: State<MovieItem?>): MovieItem? = state.value

// ---- from app/ui/CategoryScreens.12.kt ----
@Composable
@JvmName("movieDetailContent")
fun LazyItemScope.movieDetailContent(
    movieState: MutableState<MovieItem?>,
    availabilityState: State<AvailabilityResponse?>,
    jellyfinDetail: MutableState<JellyfinItemDetailFull?>,
    viewModel: LibraryViewModel,
    context: Context,
    accentColor: Color,
    repository: HomeViewModel,
    scope: CoroutineScope,
    playerLauncher: ActivityResultLauncher<Intent>,
    trailerLoading: MutableState<Boolean>,
    navController: NavController,
    movieKey: String,
    titleFocusRequester: FocusRequester,
    serverUrl: String,
    accessToken: String
) {
    // Header row of a movie page: the poster with a quality badge and action icons, the other
    // versions under it, then title, rating, facts, genres, overview and play buttons. The three
    // states are read once at the top. Actions go through toggleFavorite, toggleWatched,
    // playTrailer, resumePlayback and startPlayback, which receive the same states.
    val movie = movieState.value
    val detail = jellyfinDetail.value
    val availability = availabilityState.value
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.width(180.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.6666667f)
                    .clip(RoundedCornerShape(16.dp))
                    .border(1.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(16.dp))
            ) {
                MediaItemImage(movie?.poster_url, null, Modifier.fillMaxSize(), ContentScale.Crop)

                // The badge needs availability data. Without it neither the badge nor the version
                // buttons are drawn.
                if (availability != null) {
                    // Mapping auf das Label-System
                    val is3D = detail?.id == availability.threedId
                    val isUHD = detail?.id == availability.uhdId
                    val isCine = movie?.is_cine ?: false
                    val label = when {
                        isCine -> "CINE"
                        is3D -> "3D"
                        isUHD -> "4K"
                        else -> "HD"
                    }
                    val badgeColor = when {
                        isCine -> Color(0xFFFF8C00)
                        is3D -> Color(0xFF03A9F4)
                        isUHD -> Color(0xFF4CAF50)
                        else -> Color.Black.copy(alpha = 0.7f)
                    }
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(8.dp)
                            .background(badgeColor, RoundedCornerShape(4.dp))
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {
                        BasicText(
                            label,
                            style = TextStyle(color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                        )
                    }
                }

                // Verlauf am unteren Rand des Posters mit den Aktions-Buttons
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(
                            Brush.verticalGradient(
                                listOf(Color.Transparent, Color.Black.copy(alpha = 0.9f)),
                                startY = 0f,
                                endY = 200f
                            )
                        )
                        .padding(top = 24.dp, bottom = 12.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val isFav = detail?.userData?.isFavorite == true
                        DetailIconButton(
                            if (isFav) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                            { toggleFavorite(jellyfinDetail, viewModel, context) },
                            accentColor,
                            tint = if (isFav) Color.Red else Color.White
                        )

                        val isWatched = detail?.userData?.played == true
                        DetailIconButton(
                            Icons.Filled.CheckCircle,
                            { toggleWatched(jellyfinDetail, viewModel, isWatched, repository, scope, context) },
                            accentColor,
                            tint = if (isWatched) Color.Red else Color.White
                        )

                        val trailerKey = movie?.trailer_key
                        // The trailer button appears only for a non-blank key other than "none".
                        // While trailerLoading is set, a small spinner of the same 34dp size takes
                        // its place.
                        if (!trailerKey.isNullOrBlank() && trailerKey != "none") {
                            if (trailerLoading.value) {
                                Box(
                                    modifier = Modifier.size(34.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(18.dp),
                                        color = accentColor,
                                        strokeWidth = 2.dp
                                    )
                                }
                            } else {
                                DetailIconButton(
                                    Icons.Filled.Movie,
                                    {
                                        playTrailer(
                                            scope, trailerLoading, repository, trailerKey, context,
                                            playerLauncher, movieState, jellyfinDetail
                                        )
                                    },
                                    accentColor
                                )
                            }
                        }
                    }
                }
            }

            Spacer(Modifier.height(12.dp))

            if (availability != null) {
                // Weitere Fassungen dieses Films, außer der gerade geöffneten
                val versions = ArrayList<Triple<String, String, Color>>()
                // Each known version other than the open one becomes a button. Example: with the
                // HD item open and uhdId and threedId set, two buttons show, "UHD" and "3D".
                availability.hdId?.let { if (it != jellyfinDetail.value?.id) versions.add(Triple(it, "HD", Color.White)) }
                availability.uhdId?.let { if (it != jellyfinDetail.value?.id) versions.add(Triple(it, "UHD", Color(0xFFFFD700))) }
                availability.threedId?.let { if (it != jellyfinDetail.value?.id) versions.add(Triple(it, "3D", Color(0xFF03A9F4))) }

                var shownVersions: List<Triple<String, String, Color>> = versions
                // A single button gets " Verfügbar" appended, so one other UHD version reads "UHD
                // Verfügbar".
                if (versions.size == 1) {
                    val single = versions[0]
                    shownVersions = listOf(Triple(single.first, single.second + " Verfügbar", single.third))
                }

                if (shownVersions.isNotEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        for ((versionId, versionLabel, versionColor) in shownVersions) {
                            // The focus flag is remembered per loop pass by position, so each
                            // version button keeps its own.
                            val isFocused = remember { mutableStateOf(false) }
                            Row(
                                modifier = Modifier
                                    .height(34.dp)
                                    .wrapContentWidth()
                                    .onFocusChanged { isFocused.value = it.isFocused }
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(if (isFocused.value) accentColor else Color.White.copy(alpha = 0.1f))
                                    .border(
                                        if (isFocused.value) 2.dp else 0.dp,
                                        if (isFocused.value) Color.White else Color.Transparent,
                                        RoundedCornerShape(8.dp)
                                    )
                                    .clickable { openVersion(navController, versionId, movieKey) }
                                    .focusable()
                                    .padding(horizontal = 12.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    Icons.Filled.PlayCircle,
                                    contentDescription = null,
                                    modifier = Modifier.size(18.dp),
                                    tint = if (isFocused.value) Color.Black else versionColor
                                )
                                Spacer(Modifier.width(8.dp))
                                BasicText(
                                    versionLabel,
                                    style = TextStyle(
                                        color = if (isFocused.value) Color.Black else Color.White,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        Spacer(Modifier.width(60.dp))

        Column(modifier = Modifier.weight(1f).height(330.dp)) {
            // Takes the movie title, else the detail name, else "Unknown". detail must not be null
            // when the movie or its title is missing, because !! throws then.
            val displayTitle = movie?.title ?: detail!!.name ?: "Unknown"
            BasicText(
                displayTitle,
                modifier = Modifier.focusRequester(titleFocusRequester).focusable(),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.ExtraBold,
                    letterSpacing = (-0.5).sp,
                    shadow = Shadow(color = Color.Black, blurRadius = 12f)
                )
            )

            Spacer(Modifier.height(16.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The first value that parses wins: imdb_rating, then vote_average, then the
                // detail's communityRating. Zero or missing hides the badge.
                val initialRating =
                    movie?.imdb_rating?.toDoubleOrNull()
                        ?: movie?.vote_average?.toDoubleOrNull()
                        ?: detail?.communityRating

                if (initialRating != null && initialRating > 0.0) {
                    Box(
                        modifier = Modifier
                            .background(Color(0xFFF5C518), RoundedCornerShape(8.dp))
                            .padding(horizontal = 8.dp, vertical = 2.dp)
                    ) {
                        // format uses the default locale, so the decimal separator follows it: a
                        // 7.8 rating reads "★ 7,8" under a German locale.
                        BasicText(
                            "★ %.1f".format(initialRating),
                            style = TextStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                        )
                    }
                }

                (movie?.year ?: detail!!.productionYear)?.let { infoChip(it.toInt().toString()) }
                (movie?.official_rating ?: detail!!.officialRating)?.let { infoChip(it) }

                // Wir schauen gezielt im Jellyfin-Detail in die Eigenschaft 'runTimeTicks'
                detail?.runTimeTicks?.let { ticks ->
                    // Die Formel: Ticks / 10.000.000 = Sekunden | / 60 = Minuten
                    val totalSeconds = ticks / 10_000_000
                    // Example: 8,100,000,000 ticks → 810 s → "13min", and 54,000,000,000 ticks →
                    // 5400 s → "1h 30min". Under one second gives no chip.
                    val hours = totalSeconds / 3600
                    val remainingMins = (totalSeconds % 3600) / 60

                    val durationText = if (hours > 0) {
                        "${hours}h ${remainingMins}min"
                    } else if (totalSeconds > 0) {
                        "${remainingMins}min"
                    } else null

                    durationText?.let { infoChip(it) }
                }

                // A dynamic range label shows only when it is not "SDR", uppercased inside a thin
                // outline.
                movie?.video_range?.let {
                    if (it != "SDR") {
                        Box(
                            modifier = Modifier
                                .border(1.dp, Color.White.copy(alpha = 0.5f), RoundedCornerShape(4.dp))
                                .padding(horizontal = 6.dp, vertical = 2.dp)
                        ) {
                            BasicText(
                                it.uppercase(),
                                style = TextStyle(color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                            )
                        }
                    }
                }
                movie?.audio_format?.let {
                    Box(
                        modifier = Modifier
                            .border(1.dp, Color.White.copy(alpha = 0.3f), RoundedCornerShape(4.dp))
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {
                        BasicText(
                            it.uppercase(),
                            style = TextStyle(
                                color = Color.White.copy(alpha = 0.7f),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }
            }

            Spacer(Modifier.height(16.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Only the first two genre names show, joined by a spaced bullet.
                movie?.genres?.let { list -> list.take(2).joinToString("  •  ") { it.name } }?.let {
                    BasicText(it, style = TextStyle(color = Color.White.copy(alpha = 0.5f), fontSize = 15.sp))
                }
            }

            Spacer(Modifier.height(24.dp))

            // The overview prefers the backend movie, then the detail; detail must be present when
            // the movie has no overview. An empty text leaves the box empty.
            val displayOverview = movie?.overview ?: detail!!.overview ?: ""
            Box(modifier = Modifier.fillMaxWidth(0.95f).weight(1f)) {
                if (displayOverview.isNotEmpty())
                    DescriptionText(null, displayOverview, Color.White.copy(alpha = 0.8f), 18.sp, 13.sp)
            }

            Spacer(Modifier.height(16.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val userData = detail!!.userData
                val playbackPosition = userData?.playbackPositionTicks ?: 0L

                // Nutzt die gespeicherte Laufzeit, um den Anteil der gesehenen Zeit zu berechnen
                val totalDuration = detail.runTimeTicks ?: 0L
                // A missing or zero runtime gives progress 0, so only the position and the played
                // flag decide below.
                val progress = if (totalDuration > 0) playbackPosition.toDouble() / totalDuration else 0.0

                // Ein Film ist nicht resumable, wenn er als played markiert ist
                // ODER wenn der Fortschritt über 95% liegt
                val isFinished = userData?.played == true || progress >= 0.95

                // Example: a position at 96% of the runtime counts as finished, so only
                // "Abspielen" shows. At 40%, "Fortsetzen" shows together with a grey "Von vorne".
                val isResumable = playbackPosition > 0 && !isFinished
                // Collected with false as its start value and passed to both playback helpers.
                val playbackLoading = viewModel.homeState.collectAsState(initial = false)

                if (isResumable) {
                    PlayActionButton(
                        "Fortsetzen",
                        "bei " + formatTicks(playbackPosition),
                        Icons.Filled.PlayArrow,
                        {
                            resumePlayback(
                                serverUrl, accessToken, playbackPosition, scope, viewModel, playerLauncher,
                                context, jellyfinDetail, playbackLoading, movieState
                            )
                        },
                        accentColor
                    )
                }

                // The second button's labels, icon and colour switch together. With resume it
                // becomes the grey secondary restart.
                val finalPlayText = if (isResumable) "Von vorne" else "Abspielen"
                val finalMarkText = if (isResumable) "Neu starten" else "Film starten"
                PlayActionButton(
                    finalPlayText,
                    finalMarkText,
                    if (isResumable) Icons.Filled.Replay else Icons.Filled.PlayArrow,
                    {
                        startPlayback(
                            serverUrl, accessToken, scope, viewModel, playerLauncher,
                            context, jellyfinDetail, playbackLoading, movieState
                        )
                    },
                    if (isResumable) Color.Gray else accentColor,
                    isSecondary = isResumable
                )
            }
        }
    }
}

@Composable
fun infoChip(text: String) {
    // A rounded, faintly filled chip with 14sp white text, used for year, age rating and runtime.
    Box(
        modifier = Modifier
            .background(Color.White.copy(alpha = 0.12f), RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        BasicText(text, style = TextStyle(color = Color.White, fontSize = 14.sp))
    }
}

// ---- from app/app/ui/CategoryScreens.kt ----
/** Sky category — vertical short-form video grid. */
@Composable
@JvmName("SkyVideoGrid")
fun SkyVideoGrid(viewModel: HomeViewModel, navController: NavController, accentColor: Color) {
    // Grid for another provider feed, with delegated states. Focusing a cell also fills the
    // header, animates the grid to that cell and clears isNavigating.
    val pagingItems = providerItems(viewModel.skyProvider).collectAsLazyPagingItems()
    val gridState = remember { gridStateFor("sky_video_grid") }
    val scope = rememberCoroutineScope()
    val focusRequesters = remember { mutableMapOf<Int, FocusRequester>() }
    var focusedIndex by rememberSaveable { mutableIntStateOf(0) }
    var focusRestored by remember { mutableStateOf(false) }
    var isNavigating by remember { mutableStateOf(false) }
    val firstItemFocusRequester = remember { FocusRequester() }
    var title by remember { mutableStateOf("") }
    var subtitle by remember { mutableStateOf("") }
    var description by remember { mutableStateOf("") }
    var tags by remember { mutableStateOf<List<String>>(emptyList()) }
    var imageUrl by remember { mutableStateOf<String?>(null) }

    // Once items are loaded, fill the header from the remembered item and move focus back to it
    LaunchedEffect(pagingItems.itemCount) {
        // Runs on each count change until restored, and fills the header from the clamped saved
        // index before scrolling.
        if (pagingItems.itemCount == 0 || focusRestored) return@LaunchedEffect
        val index = focusedIndex.coerceIn(0, pagingItems.itemCount - 1)
        pagingItems.peek(index)?.let { item ->
            title = item.title.orEmpty()
            subtitle = item.year?.toString().orEmpty()
            description = item.overview.orEmpty()
            tags = item.genres.orEmpty().map { it.name }
            imageUrl = item.backdrop_url
        }
        gridState.scrollToItem(index)
        (focusRequesters[index] ?: firstItemFocusRequester).requestFocus()
        focusRestored = true
    }

    Column(modifier = Modifier.fillMaxSize().background(Color.Black).padding(top = 15.dp)) {
        VideoDetailsHeader(Modifier.fillMaxWidth().padding(bottom = 10.dp), title, subtitle, description, tags, imageUrl)
        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
            state = gridState,
            contentPadding = PaddingValues(bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            items(pagingItems.itemCount) { index ->
                val item = pagingItems[index] ?: return@items
                // Index 0 uses firstItemFocusRequester directly and never enters the map. The
                // restore falls back to it for any index without a map entry.
                val requester = if (index == 0) firstItemFocusRequester
                else focusRequesters.getOrPut(index) { FocusRequester() }
                MoviePosterCard(
                    item = item,
                    accent = accentColor,
                    modifier = Modifier
                        .focusRequester(requester)
                        .onFocusChanged { focus ->
                            if (focus.isFocused) {
                                focusedIndex = index
                                // Clearing isNavigating when a cell gains focus, such as after the
                                // restore on return, makes clicks work again.
                                isNavigating = false
                                title = item.title.orEmpty()
                                subtitle = item.year?.toString().orEmpty()
                                description = item.overview.orEmpty()
                                tags = item.genres.orEmpty().map { it.name }
                                imageUrl = item.backdrop_url
                                scope.launch { gridState.animateScrollToItem(index) }
                            }
                        },
                    onClick = {
                        if (!isNavigating) {
                            // focusRestored false re-arms the restore for the return from the
                            // detail page.
                            isNavigating = true
                            focusRestored = false
                            navController.navigate("movie_detail/${item.jellyfin_id}")
                        }
                    }
                )
            }
        }
    }
}

/** Superhero category — featured banner above a poster grid. */
@Composable
@JvmName("SuperheroScreen")
fun SuperheroScreen(navController: NavController, viewModel: FeedViewModel, accentColor: Color) {
    // Movie grid backed by a plain list, with a banner for the featured movie. It has the same
    // restore rule as SkyVideoGrid; the cards get each movie converted to a NewestItem.
    val movies by (viewModel.items as StateFlow<List<MovieItem>>).collectAsState()
    val scope = rememberCoroutineScope()
    var featured by remember { mutableStateOf<MovieItem?>(null) }
    val gridState = remember { gridStateFor("superhero_grid") }
    val focusRequesters = remember { mutableMapOf<Int, FocusRequester>() }
    val firstItemFocusRequester = remember { FocusRequester() }
    var lastFocusedIndex by rememberSaveable { mutableStateOf(0) }
    var focusRestored by remember { mutableStateOf(false) }
    var isNavigating by remember { mutableStateOf(false) }

    // Once movies are loaded, show the remembered one in the banner and move focus back to it
    LaunchedEffect(movies.size) {
        if (movies.isEmpty() || focusRestored) return@LaunchedEffect
        val index = lastFocusedIndex.coerceIn(0, movies.lastIndex)
        // The banner takes the movie at the clamped saved index before the scroll and the focus
        // request.
        featured = movies[index]
        gridState.scrollToItem(index)
        (focusRequesters[index] ?: firstItemFocusRequester).requestFocus()
        focusRestored = true
    }

    Column(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Spacer(Modifier.height(10.dp))
        MovieHeroHeader(
            featured?.let {
                NewestItem(
                    it.jellyfin_id, it.title, it.year, it.overview, it.tmdb_id, it.imdb_id,
                    it.poster_url, it.backdrop_url, it.genres, it.vote_average, it.vote_count,
                    it.imdb_rating, it.imdb_votes, it.date_created, "movie", it.runtime
                )
            },
            Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(25.dp))
        if (movies.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color.White)
            }
        } else {
            LazyVerticalGrid(
                columns = GridCells.Fixed(6),
                modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
                state = gridState,
                contentPadding = PaddingValues(bottom = 40.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                items(movies.size) { index ->
                    val movie = movies[index]
                    val requester = if (index == 0) firstItemFocusRequester
                    else focusRequesters.getOrPut(index) { FocusRequester() }
                    MoviePosterCard(
                        item = movie.toNewestItem(),
                        accent = accentColor,
                        modifier = Modifier
                            .focusRequester(requester)
                            .onFocusChanged { focus ->
                                if (focus.isFocused) {
                                    lastFocusedIndex = index
                                    // Focus clears isNavigating, updates the banner and keeps the
                                    // focused row in view with an animated scroll.
                                    isNavigating = false
                                    featured = movie
                                    scope.launch { gridState.animateScrollToItem(index) }
                                }
                            },
                        onClick = {
                            if (!isNavigating) {
                                isNavigating = true
                                focusRestored = false
                                navController.navigate("movie_detail/${movie.jellyfin_id}")
                            }
                        }
                    )
                }
            }
        }
    }
}

/** One selectable entry of the track selector; highlighted with the accent color while focused. */
@Composable
@JvmName("TrackOptionRow")
fun TrackOptionRow(label: String, subtitle: String?, selected: Boolean, accentColor: Color, onClick: () -> Unit) {
    // The text is white when focused or selected and grey otherwise; a selected row is bold.
    var isFocused by remember { mutableStateOf(false) }
    Surface(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .onFocusChanged { isFocused = it.isFocused },
        shape = RoundedCornerShape(8.dp),
        color = if (isFocused) accentColor else Color.Transparent
    ) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) {
            Text(
                label,
                color = if (isFocused || selected) Color.White else Color.Gray,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
            )
            if (subtitle != null) {
                Text(subtitle, color = Color.Gray, fontSize = 12.sp)
            }
        }
    }
}

/** Dialog listing the player's current tracks of one type. */
@Composable
@JvmName("TrackSelectionDialog")
fun TrackSelectionDialog(title: String?, player: ExoPlayer, trackType: Int, onDismiss: () -> Unit, accentColor: Color) {
    // currentTracks is read when the dialog composes. Groups of other types are dropped, and the
    // rest are copied into an ArrayList for PlayerContent.
    val tracks = player.currentTracks
    val groups = tracks.groups.filter { it.type == trackType }
    Dialog(onDismissRequest = onDismiss) {
        // The card (PlayerContent): the title over one row per track of these groups, and for
        // subtitles an "off" row first; picking a row selects that track and closes the dialog.
        JavaContent(PlayerContent(title.orEmpty(), trackType, tracks, accentColor.value.toLong(), player, onDismiss, ArrayList(groups), 0))
    }
}

// ---------------------------------------------------------------------
// Screens and parts the Java code calls that no piece holds, written from their callers
// ---------------------------------------------------------------------

/**
 * Reads a boolean state's current value; Java code reads the delegated flags of these screens
 * through it.
 */
fun readFlag(state: State<Boolean>): Boolean = state.value

/** Current series details of a screen state, read by the series detail rows. */
fun unwrapSeries(state: State<SeriesFullDetailsResponse?>): SeriesFullDetailsResponse? = state.value

/** Current Jellyfin detail of a screen state, read by the series detail rows. */
fun unwrapItemDetail(state: State<JellyfinItemDetailFull?>): JellyfinItemDetailFull? = state.value

/** Section headline of a result column or grid, e.g. "Filme". */
@Composable
fun TitleText(text: String) {
    Text(
        text,
        modifier = Modifier.padding(start = 60.dp, top = 12.dp, bottom = 8.dp),
        color = Color.White,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
    )
}

// Section title items of the search results column ("Serien", "Personen"); "Filme" is
// CardTitleStyle above.
@JvmField
val SubtitleStyle: @Composable LazyItemScope.() -> Unit = { TitleText("Serien") }

@JvmField
val FooterStyle: @Composable LazyItemScope.() -> Unit = { TitleText("Personen") }

// Full-width headline item above the movies of the actor grid.
@JvmField
val headerItemContent: @Composable LazyGridItemScope.() -> Unit = { TitleText("Filme") }

// Last item of a detail column: room below the final row, so it can scroll clear of the edge.
@JvmField
val trailingItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(60.dp)) }

/** One episode of the player's episode row; the number takes the accent colour while focused. */
@Composable
@JvmName("EpisodeCard")
fun EpisodeCard(episode: Episode, accent: Color, modifier: Modifier, onClick: () -> Unit) {
    // The border is drawn before the clip and the background. The label "Folge n" takes the accent
    // while the card is focused.
    var isFocused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier = modifier
            .width(220.dp)
            .onFocusChanged { isFocused = it.isFocused }
            .border(2.dp, if (isFocused) accent else Color.Transparent, shape)
            .clip(shape)
            .background(Color.White.copy(alpha = 0.08f))
            .clickable(onClick = onClick)
            .padding(12.dp)
    ) {
        // The episode number is concatenated as it is, so a null number prints as "null".
        Text("Folge " + episode.number, color = if (isFocused) accent else Color.Gray, fontSize = 12.sp)
        Text(
            episode.title.orEmpty(),
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Overview text that shrinks its font until it fits, like ResultTitle; the modifier may be null
 * (the callers pass none).
 */
@Composable
@JvmName("DescriptionText")
fun DescriptionText(
    modifier: Modifier?,
    text: String,
    color: Color,
    fontSize: TextUnit,
    minFontSize: TextUnit,
) {
    var textSize by remember(text) { mutableStateOf(fontSize) }
    var readyToDraw by remember(text) { mutableStateOf(false) }
    // A null modifier falls back to a plain Modifier before the draw gate is added.
    Text(
        text = text,
        modifier = (modifier ?: Modifier).drawWithContent { if (readyToDraw) drawContent() },
        color = color,
        fontSize = textSize,
        textAlign = TextAlign.Justify,
        lineHeight = textSize * 1.4,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = { result ->
            if (result.hasVisualOverflow && textSize > minFontSize) {
                textSize = textSize * 0.9f
            } else {
                readyToDraw = true
            }
        }
    )
}

/** Grid item lambdas and typed views of the Java view models' raw flows. */
internal fun providerItems(flow: Any): Flow<PagingData<NewestItem>> = flow as Flow<PagingData<NewestItem>>

/** Detail route of a backend item: series open the series page (HD), everything else the movie page. */
internal fun itemDetailRoute(type: String?, id: String?): String =
    if (type?.startsWith("series", true) == true) "series_detail/$id/false" else "movie_detail/$id"

/**
 * Runs a composable content lambda written in Java (a Function2 of composer and changed flags)
 * inside the calling composable.
 */
@Composable
internal fun JavaContent(block: Any) {
    (block as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
}

/** Amazon, Prime and MGM titles as a poster grid below a header for the focused title. */
@Composable
@JvmName("AmazonVideoGrid")
fun AmazonVideoGrid(homeVm: HomeViewModel, navController: NavController, tint: Color) {
    // Grid for another provider feed, with the same restore and header logic as VideoGridScreen.
    // Requesters for every index live in the map, and the entry for index 0 is firstItemFocus.
    val pagingItems = providerItems(homeVm.amazonProvider).collectAsLazyPagingItems()
    val gridState = remember { gridStateFor("amazonvideo_video_grid") }
    val scope = rememberCoroutineScope()
    val focusRequesters = remember { mutableMapOf<Int, FocusRequester>() }
    val lastFocusedIndex = rememberSaveable { mutableIntStateOf(0) }
    val initialized = remember { mutableStateOf(false) }
    val firstItemFocus = remember { FocusRequester() }
    val title = remember { mutableStateOf("") }
    val year = remember { mutableStateOf("") }
    val overview = remember { mutableStateOf("") }
    val genres = remember { mutableStateOf(emptyList<String>()) }
    val backdrop = remember { mutableStateOf<String?>(null) }
    val itemCount = pagingItems.itemCount

    // Restores scroll position and focus once the first page is loaded
    LaunchedEffect(itemCount) {
        if (itemCount > 0 && !initialized.value) {
            val index = lastFocusedIndex.intValue.coerceIn(0, itemCount - 1)
            gridState.scrollToItem(index)
            // runCatching drops a failed request on a requester not yet placed, and initialized is
            // set anyway.
            runCatching { (focusRequesters[index] ?: firstItemFocus).requestFocus() }
            initialized.value = true
        }
    }

    Column(Modifier.fillMaxSize().background(Color.Black).padding(top = 15.dp)) {
        VideoDetailsHeader(
            Modifier.fillMaxWidth().padding(bottom = 10.dp),
            title.value,
            year.value,
            overview.value,
            genres.value,
            backdrop.value,
        )
        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
            state = gridState,
            contentPadding = PaddingValues(bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            items(pagingItems.itemCount) { index ->
                val item = pagingItems[index]
                val requester = focusRequesters.getOrPut(index) {
                    if (index == 0) firstItemFocus else FocusRequester()
                }
                MoviePosterCard(
                    item = item,
                    accent = tint,
                    modifier = Modifier
                        .focusRequester(requester)
                        .onFocusChanged { state ->
                            if (state.isFocused && item != null) {
                                lastFocusedIndex.intValue = index
                                title.value = item.title.orEmpty()
                                year.value = item.year?.toString().orEmpty()
                                overview.value = item.overview.orEmpty()
                                genres.value = item.genres.orEmpty().map { it.name }
                                backdrop.value = item.backdrop_url
                            }
                        },
                    onClick = {
                        if (item != null) {
                            // The focus handler has already stored the index. The click only
                            // re-arms the restore, then scrolls and navigates in one coroutine.
                            initialized.value = false
                            scope.launch {
                                gridState.scrollToItem(index)
                                navController.navigate("movie_detail/${item.jellyfin_id}")
                            }
                        }
                    }
                )
            }
        }
    }
}

/** Anime list: a poster grid below a banner for the selected title. */
@Composable
@JvmName("BrowseScreen")
fun BrowseScreen(navController: NavController, viewModel: BrowseViewModel, accentColor: Color) {
    // Movie grid backed by a plain list from BrowseViewModel, with a banner for the selected
    // title. It restores like HorrorGrid, and itemDetailRoute opens series or movie pages by type.
    val movies by (viewModel.items as StateFlow<List<MovieItem>>).collectAsState()
    val selectedMovie = remember { mutableStateOf<MovieItem?>(null) }
    val gridState = remember { gridStateFor("anime_grid") }
    val scope = rememberCoroutineScope()
    val focusRequesters = remember { mutableMapOf<Int, FocusRequester>() }
    val focusRequester = remember { FocusRequester() }
    val focusedIndex = rememberSaveable { mutableStateOf(0) }
    val hasRestoredFocus = remember { mutableStateOf(false) }
    val isNavigating = remember { mutableStateOf(false) }

    // Once items arrive, bring back the previously focused item
    LaunchedEffect(movies.size) {
        if (movies.isEmpty() || hasRestoredFocus.value) return@LaunchedEffect
        val index = focusedIndex.value.coerceIn(0, movies.lastIndex)
        selectedMovie.value = movies[index]
        gridState.scrollToItem(index)
        // A cell not yet composed has no map entry, and the ?. then skips the request. Index 0
        // always has its requester.
        val requester = if (index == 0) focusRequester else focusRequesters[index]
        runCatching { requester?.requestFocus() }
        hasRestoredFocus.value = true
    }

    Column(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Spacer(Modifier.height(10.dp))
        MovieHeroHeader(selectedMovie.value?.toNewestItem(), Modifier.fillMaxWidth())
        Spacer(Modifier.height(25.dp))
        if (movies.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color.White)
            }
        } else {
            LazyVerticalGrid(
                columns = GridCells.Fixed(6),
                modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
                state = gridState,
                contentPadding = PaddingValues(bottom = 40.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                itemsIndexed(movies) { index, movie ->
                    val requester =
                        if (index == 0) focusRequester else focusRequesters.getOrPut(index) { FocusRequester() }
                    MoviePosterCard(
                        item = movie.toNewestItem(),
                        accent = accentColor,
                        modifier = Modifier
                            .focusRequester(requester)
                            .onFocusChanged { state ->
                                if (state.isFocused && hasRestoredFocus.value) {
                                    focusedIndex.value = index
                                    selectedMovie.value = movie
                                    scope.launch { gridState.animateScrollToItem(index) }
                                }
                            },
                        onClick = {
                            if (!isNavigating.value) {
                                isNavigating.value = true
                                navController.navigate(itemDetailRoute(movie.type, movie.jellyfin_id))
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Actor page: the person's picture, dates and biography above a grid of the library's titles
 * they appear in. A failed load shows the name alone.
 */
@Composable
@JvmName("ActorScreen")
fun ActorScreen(actorName: String, homeViewModel: HomeViewModel, navController: NavController, accentColor: Color) {
    // Every state is keyed on actorName, so another actor resets the data, the loading flag and
    // the grid position.
    val actor = remember(actorName) { mutableStateOf<ActorBackendResponse?>(null) }
    val loading = remember(actorName) { mutableStateOf(true) }
    val gridState = remember(actorName) { LazyGridState() }
    val headerFocus = remember { FocusRequester() }

    LaunchedEffect(actorName) {
        // runCatching turns any failure into null. Loading ends either way, so a failed call shows
        // only the name.
        actor.value = runCatching { BackendRetrofitClient.api.getActorDetails(actorName) }.getOrNull()
        loading.value = false
        runCatching { headerFocus.requestFocus() }
    }

    val info = actor.value?.info
    val items = actor.value?.items.orEmpty()
    LazyVerticalGrid(
        columns = GridCells.Fixed(6),
        modifier = Modifier.fillMaxSize().background(Color.Black).padding(horizontal = 32.dp),
        state = gridState,
        contentPadding = PaddingValues(top = 30.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // maxLineSpan makes the header span all six columns.
        item(span = { GridItemSpan(maxLineSpan) }) {
            Row(
                modifier = Modifier.fillMaxWidth().focusRequester(headerFocus).focusable(),
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    Modifier.width(180.dp).aspectRatio(2f / 3f).clip(RoundedCornerShape(16.dp))
                        .background(Color.White.copy(alpha = 0.08f))
                ) {
                    MediaItemImage(info?.profile_path, actorName, Modifier.fillMaxSize(), ContentScale.Crop)
                }
                Spacer(Modifier.width(40.dp))
                Column(Modifier.weight(1f)) {
                    Text(info?.name ?: actorName, color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.ExtraBold)
                    Spacer(Modifier.height(12.dp))
                    if (loading.value) {
                        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = accentColor)
                    } else if (info != null) {
                        // formatDateWithAge shows the birth date with the age today, or the death
                        // date with the age at death.
                        Text("Geboren: " + formatDateWithAge(info.birthday, info.deathday), color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp)
                        if (!info.place_of_birth.isNullOrBlank()) {
                            Text(info.place_of_birth, color = Color.White.copy(alpha = 0.5f), fontSize = 14.sp)
                        }
                        Spacer(Modifier.height(16.dp))
                        DescriptionText(Modifier.fillMaxWidth().height(180.dp), info.biography.orEmpty(), Color.White.copy(alpha = 0.8f), 16.sp, 12.sp)
                    }
                }
            }
        }
        if (items.isNotEmpty()) {
            // The headline and the titles appear only when the actor has titles. Each title opens
            // the series or movie page by its type, and a missing type counts as movie.
            item(span = { GridItemSpan(maxLineSpan) }, content = headerItemContent)
            items(items.size) { index ->
                val movie = items[index]
                MoviePosterCard(
                    item = movie.toNewestItem(movie.type ?: "movie"),
                    accent = accentColor,
                    onClick = { navController.navigate(itemDetailRoute(movie.type, movie.jellyfin_id)) }
                )
            }
        }
    }
}

/**
 * Series page: the series detail grid (SeriesDetailContent2: header with poster, actions, trailer,
 * quality switch and facts, the tab row, the selected tab's seasons and episodes, similar series
 * or cast, a trailing spacer) over the dimmed backdrop. The item id is the series' Jellyfin id;
 * is4k picks the 4K versions of the episodes and the 4K similar series.
 */
@Composable
@JvmName("SeriesDetailScreen")
fun SeriesDetailScreen(
    libraryViewModel: LibraryViewModel,
    homeViewModel: HomeViewModel,
    prefs: AppPreferences,
    itemId: String,
    navController: NavController,
    is4k: Boolean
) {
    val context: Context = LocalContext.current
    val scope = rememberCoroutineScope()
    // A null user id becomes the fallback, so the accent lookup starts with it.
    val userId = prefs.userIdFlow.collectAsState(initial = "").value ?: ""
    val accentHex by prefs.accentColor(userId).collectAsState(initial = "#E0A545")
    val accent = remember(accentHex) {
        try {
            Color(android.graphics.Color.parseColor(accentHex))
        } catch (e: Exception) {
            Color(0xFFE0A545)
        }
    }
    // The session token is the api_key of the stream addresses.
    val token = prefs.tokenFlow.collectAsState(initial = "").value ?: ""
    val externalPlayer = prefs.useExternalPlayerFlow.collectAsState(initial = false)
    // Backend details (seasons with their episodes, cast, trailer) and the Jellyfin item (user
    // data: favourite, played).
    val details = remember(itemId, is4k) { mutableStateOf<SeriesFullDetailsResponse?>(null) }
    // Keyed on itemId only, while details is also keyed on is4k. Switching quality keeps the
    // item's user data and drops the backend details.
    val seriesDetail = remember(itemId) { mutableStateOf<JellyfinItemDetailFull?>(null) }
    val availability = homeViewModel.lastQueryFlow.collectAsState()
    val similarSeries = libraryViewModel.similarSeries.collectAsState()
    // The Jellyfin seasons of the series and the episodes of the selected season (user data).
    val seasons = remember(itemId) { mutableStateOf<List<JellyfinItem>>(emptyList()) }
    val episodes = libraryViewModel.episodesItems.collectAsState()
    // The selected season by number and by Jellyfin id, and the selected tab.
    val selectedSeason = rememberSaveable(itemId) { mutableIntStateOf(-1) }
    val selectedSeasonId = rememberSaveable(itemId) { mutableStateOf<String?>(null) }
    val selectedTab = rememberSaveable(itemId) { mutableIntStateOf(0) }
    // Set once the details have loaded; the rows restore their focus only then.
    val detailLoaded = remember(itemId) { mutableStateOf(false) }
    val trailerLoading = remember { mutableStateOf(false) }
    val titleFocus = remember { FocusRequester() }
    val firstEpisodeFocus = remember { FocusRequester() }
    // One requester per episode index. firstEpisodeFocus is kept apart from the map.
    val episodeFocus = remember { mutableMapOf<Int, FocusRequester>() }
    // Key of this page in the focus memory (similar series, cast).
    val screenKey = "SERIES_DETAIL_$itemId"

    BackHandler {
        navController.popBackStack()
    }

    // After the player returns, the external player's position is reported and the episodes and
    // seasons are read again.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        scope.launch {
            // The loader gets the returned intent data together with the selected season id and
            // the seasons state to refresh.
            SeasonsLoader(result.data, libraryViewModel, selectedSeasonId, itemId, seasons).load()
        }
    }

    LaunchedEffect(itemId, is4k) {
        // The availability of the page shown before is dropped first.
        homeViewModel.lastQuery.value = null
        // Fills seriesDetail, seasons and the season selection from the library view model.
        loadSeriesDetail(libraryViewModel, itemId, seriesDetail, seasons, selectedSeasonId, selectedSeason)
        // The backend item supplies the tmdb_id needed for the full details. A failed call or a
        // missing id leaves details null, yet detailLoaded is still set and focus moves to the
        // title.
        val tmdbId = runCatching { BackendRetrofitClient.api.getItemDetail(itemId) }.getOrNull()?.tmdb_id
        if (tmdbId != null) {
            details.value = runCatching { BackendRetrofitClient.api.getSeriesFullDetails(tmdbId, is4k) }.getOrNull()
        }
        detailLoaded.value = true
        titleFocus.requestFocus()
    }
    // The backend loads of the series (its details with their availability, the similar series).
    LaunchedEffect(itemId, is4k) {
        // Runs alongside the load above, with the same keys.
        BackendCoroutine(itemId, libraryViewModel, is4k, homeViewModel, 2).invoke(this)
    }
    // Until a season is chosen, the first one the season row lists is selected as a click on it
    // would (once its Jellyfin season is known).
    LaunchedEffect(details.value, seasons.value) {
        // Runs whenever details or seasons change, but acts only while no season id is chosen. A
        // season qualifies if its number is above 0 and at least one episode has an HD or 4K id,
        // so season 0 and seasons without such episodes are passed over.
        if (selectedSeasonId.value == null) {
            details.value?.seasons
                ?.firstOrNull { season -> season.season_number > 0 && season.episodes.any { it.jellyfin_id_hd != null || it.jellyfin_id_4k != null } }
                ?.let { ActionLambda(it, selectedSeason, seasons, selectedSeasonId).invoke() }
        }
    }
    // The episodes of the selected season.
    LaunchedEffect(selectedSeasonId.value) {
        (SeriesLoader(libraryViewModel, itemId, selectedSeasonId, details, selectedSeason, null, 1) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    Box(Modifier.fillMaxSize().background(Color.Black)) {
        AsyncImage(
            model = details.value?.backdrop_url,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            alpha = 0.35f
        )
        // Two columns; SeriesDetailContent2 decides which items span both.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 60.dp, top = 40.dp, end = 60.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            SeriesDetailContent2(
                itemId,
                details,
                availability,
                libraryViewModel,
                context,
                accent.value.toLong(),
                homeViewModel,
                userId,
                is4k,
                token,
                externalPlayer,
                launcher,
                seriesDetail,
                scope,
                navController as NavHostController,
                trailerLoading,
                titleFocus,
                similarSeries,
                selectedTab,
                episodes,
                selectedSeason,
                seasons,
                selectedSeasonId,
                episodeFocus,
                firstEpisodeFocus,
                screenKey,
                detailLoaded
            ).invoke(this)
        }
    }
}

/**
 * The player's overlay. The controls (PlayerControls: title, position badge, playback buttons,
 * seek bar) fade in while the view model's controls flag (controlsShown) is set: the activity sets
 * it on media keys, a key sets it here while the controls are hidden, and 5 s without a key while
 * playback runs clears it. The player listener keeps the states the controls read. The controls
 * open the audio and subtitle pickers, the episode list and (down from the seek bar) the info
 * panel.
 */
@Composable
@JvmName("PlayerOverlay")
fun PlayerOverlay(
    player: ExoPlayer,
    viewModel: PlayerViewModel,
    prefs: AppPreferences,
    title: String?,
    description: String?,
    posterUrl: String?,
    castCrew: CastCrew?,
    items: List<*>?,
    controlsShown: Boolean,
    onBack: () -> Unit
) {
    val userId = prefs.userIdFlow.collectAsState(initial = "").value ?: ""
    val accentHex by prefs.accentColor(userId).collectAsState(initial = "#E0A545")
    val accent = remember(accentHex) {
        try {
            Color(android.graphics.Color.parseColor(accentHex))
        } catch (e: Exception) {
            Color(0xFFE0A545)
        }
    }
    val context = LocalContext.current
    val playlist = items.orEmpty()
    // Time of the last key. The polling loop hides the controls 5 s after it.
    val lastInteraction = remember { mutableLongStateOf(System.currentTimeMillis()) }
    // Title and technical line (resolution, HDR, frame rate, audio) of the item playing; the
    // listener updates both.
    val titleText = remember { mutableStateOf(title.orEmpty()) }
    val infoText = remember { mutableStateOf("") }
    val position = remember { mutableLongStateOf(0L) }
    val duration = remember { mutableLongStateOf(0L) }
    val bufferedMs = remember { mutableLongStateOf(0L) }
    // Seeded from the player when first composed; the listener keeps them current after that.
    val isPlaying = remember { mutableStateOf(player.isPlaying) }
    val playWhenReady = remember { mutableStateOf(player.playWhenReady) }
    val isBuffering = remember { mutableStateOf(false) }
    val hasPrevious = remember { mutableStateOf(false) }
    val hasNext = remember { mutableStateOf(false) }
    val showAudio = remember { mutableStateOf(false) }
    val showSubtitles = remember { mutableStateOf(false) }
    val showEpisodes = remember { mutableStateOf(false) }
    val showInfo = remember { mutableStateOf(false) }
    // Seek bar: scrubbing while it has focus, the scrub position, the step level of held left/right
    // keys and the times of the last press and the last level change.
    val scrubbing = remember { mutableStateOf(false) }
    val scrubPosition = remember { mutableLongStateOf(0L) }
    // Step level 1 is the starting seek step for held left and right keys on the seek bar.
    val stepLevel = remember { mutableIntStateOf(1) }
    val lastSeekPress = remember { mutableLongStateOf(0L) }
    val lastStepChange = remember { mutableLongStateOf(0L) }
    val playFocus = remember { FocusRequester() }
    val rootFocus = remember { FocusRequester() }
    val episodeFocus = remember { FocusRequester() }
    // Remembered per view model, so PlayerControls gets a stable lambda that writes the controls
    // flag.
    val setControlsShown: (Boolean) -> Unit = remember(viewModel) { { shown -> viewModel.setPlayWhenReady(shown) } }

    // The playlist entry after the one playing: when the item ends, the listener plays it, and
    // with none it leaves the player.
    val episodes = playlist.filterIsInstance<Episode>()
    // The id of the item playing is looked up among the Episode entries of the playlist. Example:
    // playing the third of five episodes makes the fourth the next; for the last episode or an id
    // not found there is none.
    val currentIndex = episodes.indexOfFirst { it.id == viewModel.currentStreamId }
    val nextEpisode = if (currentIndex >= 0) episodes.getOrNull(currentIndex + 1) else null
    // Keyed on the player and the next episode. When the next episode changes, the effect is
    // disposed and runs again with a new playNext.
    DisposableEffect(player, nextEpisode) {
        val playNext: () -> Unit = { nextEpisode?.let { PlayerSetupAction(viewModel, it, player, titleText, showEpisodes).invoke() } }
        PlayerListenerEffect(
            context, player, isBuffering, isPlaying, playWhenReady, hasNext, titleText, infoText, position,
            nextEpisode, onBack, playNext
        ).invoke(this) as DisposableEffectResult
    }

    // Twice a second the position, length, buffered part and previous item are read for the
    // controls; they hide 5 s after the last key while playback is meant to run, no picker or
    // panel is open and the seek bar is not scrubbing.
    LaunchedEffect(player) {
        while (true) {
            // duration is negative before the length is known (C.TIME_UNSET), and coerceAtLeast
            // makes that 0 for the seek bar.
            position.longValue = player.currentPosition.coerceAtLeast(0L)
            duration.longValue = player.duration.coerceAtLeast(0L)
            bufferedMs.longValue = player.bufferedPosition
            hasPrevious.value = player.hasPreviousMediaItem()
            // Example: with the controls shown, playback on, no picker or panel open, no scrubbing
            // and the last key 6 s ago, the next tick hides them. Ticks come every 0.5 s, so
            // hiding happens 5 to 5.5 s after the last key.
            if (viewModel.playWhenReady.value && playWhenReady.value && !showInfo.value && !showAudio.value &&
                !showSubtitles.value && !scrubbing.value &&
                System.currentTimeMillis() - lastInteraction.longValue > 5_000
            ) {
                viewModel.setPlayWhenReady(false)
            }
            kotlinx.coroutines.delay(500)
        }
    }
    // Shown (here or by the activity's media keys): the 5 s run from now. Hidden: the overlay
    // itself takes the keys.
    LaunchedEffect(controlsShown) {
        if (controlsShown) {
            lastInteraction.longValue = System.currentTimeMillis()
        } else {
            // While hidden, the root box takes focus so its key handler sees the first key.
            runCatching { rootFocus.requestFocus() }
        }
    }

    BackHandler {
        // Back first closes the info panel. Only when the panel is not open does it leave the
        // player.
        if (showInfo.value) showInfo.value = false else onBack()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .focusRequester(rootFocus)
            .focusable()
            .onKeyEvent { event ->
                // While the controls are hidden, a key brings them back (Back still leaves).
                if (!controlsShown && event.type == KeyEventType.KeyDown && event.key != Key.Back) {
                    // Any key except Back shows the controls and is consumed, so that press only
                    // reveals them and starts nothing.
                    viewModel.setPlayWhenReady(true)
                    true
                } else {
                    false
                }
            }
    ) {
        AnimatedVisibility(visible = controlsShown, enter = fadeIn(), exit = fadeOut()) {
            JavaAnimatedContent(
                PlayerControls(
                    lastInteraction, player, titleText, infoText, position, duration, accent.value.toLong(), viewModel,
                    hasPrevious, playFocus, isPlaying, playlist, setControlsShown, showAudio, showSubtitles, showEpisodes,
                    hasNext, scrubbing, scrubPosition, stepLevel, lastSeekPress, lastStepChange, showInfo, controlsShown,
                    bufferedMs
                ),
                this
            )
        }
        // The spinner is drawn over the video whether the controls are shown or not.
        if (isBuffering.value) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = accent)
        }
        if (showInfo.value) {
            Box(Modifier.align(Alignment.BottomCenter)) {
                VideoInfoPanel(
                    viewModel, description.orEmpty(), posterUrl.orEmpty(), castCrew, accent, titleText.value, infoText.value,
                    viewModel.draftUrl.value, viewModel.subtitle.value, viewModel.streams.value, duration.longValue
                ) {
                    // Closing the panel restarts the 5 s hide timer and puts focus back on the
                    // play button.
                    showInfo.value = false
                    lastInteraction.longValue = System.currentTimeMillis()
                    runCatching { playFocus.requestFocus() }
                }
            }
        }
        if (showAudio.value) {
            // C.TRACK_TYPE_AUDIO and C.TRACK_TYPE_TEXT pick which track groups the dialog lists.
            TrackSelectionDialog("Audio", player, C.TRACK_TYPE_AUDIO, { showAudio.value = false }, accent)
        }
        if (showSubtitles.value) {
            TrackSelectionDialog("Untertitel", player, C.TRACK_TYPE_TEXT, { showSubtitles.value = false }, accent)
        }
        if (showEpisodes.value) {
            // The episode list: picking one loads it (PlayerSetupAction) and closes the list.
            Dialog(onDismissRequest = { showEpisodes.value = false }) {
                Surface(
                    modifier = Modifier.width(420.dp).wrapContentHeight(),
                    shape = RoundedCornerShape(16.dp),
                    color = Color(0xFF1A1A1A)
                ) {
                    JavaContent(PlayerContentLambda(accent.value.toLong(), player, titleText, showEpisodes, viewModel, playlist, episodeFocus))
                }
                // The focus request runs when the dialog composes. runCatching drops the failure
                // if the list's requester is not placed yet.
                LaunchedEffect(Unit) {
                    runCatching { episodeFocus.requestFocus() }
                }
            }
        }
    }
}

/** Runs a Java AnimatedVisibility content lambda (scope, composer, changed) in this composition. */
@Composable
private fun JavaAnimatedContent(block: Any, scope: AnimatedVisibilityScope) {
    (block as Function3<AnimatedVisibilityScope, Composer, Int, Unit>).invoke(scope, currentComposer, 0)
}
