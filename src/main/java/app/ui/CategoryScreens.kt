package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.compose.collectAsLazyPagingItems
import app.feed.SelectionViewModel
import app.movies.ui.MovieFilterDialog
import app.movies.ui.MovieHeroHeader
import app.movies.ui.MoviePosterCard
import app.movies.ui.MoviesPagingSource
import app.prefs.AppPreferences
import app.state.gridStateFor
import app.ui.navgraph.Navigator
import com.example.jellyclient2025.api.NewestItem
import kotlinx.coroutines.launch

@Composable
fun MoviesScreen(
    navController: Navigator, prefs: AppPreferences, defaultAccent: Color,
    vm: SelectionViewModel = viewModel()
) {
    val scope = rememberCoroutineScope()

    // Scroll position
    val gridState = remember { gridStateFor("movies_screen_main_grid") }

    // FocusRequester je Poster, damit der Fokus nach Rückkehr wiederhergestellt werden kann
    val focusRequesters = remember { mutableMapOf<String, FocusRequester>() }

    var initialFocusDone by remember { mutableStateOf(false) }

    // activeUserId may emit null; it is mapped to an empty string so the per-user preference calls
    // always get a non-null key.
    val userId = prefs.activeUserId.collectAsState(initial = "").value ?: ""

    val accentHex = prefs.accentColor(userId).collectAsState(initial = "#E0A545")
    // Parsing is redone only when the hex string changes; an unparsable value falls back to
    // defaultAccent instead of throwing during composition.
    val accent = remember(accentHex.value) {
        try {
            Color(android.graphics.Color.parseColor(accentHex.value))
        } catch (e: Exception) {
            defaultAccent
        }
    }

    // gespeicherte Filter des Benutzers
    val savedSort by prefs.movieSortBy(userId).collectAsState(initial = "date_created")
    val savedSortType by prefs.movieSortOrder(userId).collectAsState(initial = "desc")
    val savedPlayed by prefs.moviePlayedFilter(userId).collectAsState(initial = "Alle")
    val savedGenre by prefs.movieGenreFilter(userId).collectAsState(initial = "Alle Genres")
    val savedYear by prefs.movieYearFilter(userId).collectAsState(initial = "Alle")
    val savedMinRating by prefs.movieMinRating(userId).collectAsState(initial = null)
    val savedMaxRating by prefs.movieMaxRating(userId).collectAsState(initial = null)

    // ====== Filter States ======
    var sort by remember(savedSort) { mutableStateOf(savedSort) }
    var sortType by remember(savedSortType) { mutableStateOf(savedSortType) } // desc | asc
    var minRating by remember(savedMinRating) { mutableStateOf(savedMinRating) }
    var maxRating by remember(savedMaxRating) { mutableStateOf(savedMaxRating) }
    var played by remember(savedPlayed) { mutableStateOf(savedPlayed) }
    var genre by remember(savedGenre) { mutableStateOf(savedGenre) }
    var year by remember(savedYear) { mutableStateOf(savedYear) }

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
        // 54 is a multiple of the 6 grid columns, so each page fills 9 complete rows.
        Pager(PagingConfig(pageSize = 54, enablePlaceholders = false)) {
            MoviesPagingSource(year, sort, sortType, minRating, maxRating, played, genre)
        }
    }
    val items = pager.flow.collectAsLazyPagingItems()

    var featuredItem by remember { mutableStateOf<NewestItem?>(null) }
    var focusedItem by remember { mutableStateOf<NewestItem?>(null) }

    val filterButtonFocus = remember { FocusRequester() }

    // Header zeigt den zuletzt fokussierten Film
    LaunchedEffect(Unit) {
        // Copies every focus change into the header item; the restore effect also sets
        // featuredItem directly so the header updates on the same pass.
        snapshotFlow { focusedItem }.collect { item ->
            featuredItem = item
        }
    }

    // Fokus nach dem Laden auf das zuletzt gewählte Poster zurücksetzen
    LaunchedEffect(items.itemCount, showFilters) {
        // Runs only once per return to the screen, never while the dialog is open and never before
        // the first page has items; initialFocusDone is reset on poster click and on new filters
        // so the next load refocuses.
        if (showFilters || initialFocusDone || items.itemCount == 0) return@LaunchedEffect
        // Clamps the saved index into the loaded range: a stored index of 80 with only 54 items
        // loaded becomes 53, so scrolling never targets a missing slot.
        val index = vm.lastFocusedIndex.coerceIn(0, items.itemCount - 1)
        gridState.scrollToItem(index)
        // peek reads without triggering a page load; if the slot is still null the effect ends
        // without setting initialFocusDone, so a later itemCount change retries.
        val item = items.peek(index) ?: return@LaunchedEffect
        focusedItem = item
        featuredItem = item
        // The requester exists only if that poster has been composed once; otherwise the call is
        // skipped and focus is not moved.
        focusRequesters[item.id]?.requestFocus()
        initialFocusDone = true
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
    ) {
        Column(Modifier.fillMaxSize()) {
            Spacer(Modifier.height(10.dp))

            // Equal min and max show one number, e.g. 7 and 7 gives "7", while 6 and 8 gives
            // "6-8".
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
                    IconButton(
                        onClick = { showFilters = true },
                        modifier = Modifier.focusRequester(filterButtonFocus)
                    ) {
                        Icon(Icons.Default.Menu, contentDescription = null, tint = accent)
                    }
                    Spacer(Modifier.width(20.dp))
                    Text(
                        listOf(sort, sortType, year, genre, played).joinToString(" · "),
                        color = Color.White
                    )
                }
            }
            Spacer(Modifier.height(25.dp))

            val refreshState = items.loadState.refresh
            // Order matters: the spinner shows only while refreshing with nothing loaded, the grid
            // shows as soon as items exist or a refresh has not finished cleanly, and the empty
            // text is left for a finished refresh with zero items.
            when {
                // Ladekreis zentriert, solange wir noch auf den ersten Treffer warten
                refreshState is LoadState.Loading && items.itemCount == 0 -> {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = Color.White)
                    }
                }

                // Normale Grid-Ansicht bei vorhandenen Items
                items.itemCount != 0 || refreshState !is LoadState.NotLoading -> {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(6),
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 32.dp),
                        state = gridState,
                        contentPadding = PaddingValues(bottom = 40.dp),
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                        horizontalArrangement = Arrangement.spacedBy(20.dp)
                    ) {
                        items(count = items.itemCount) { index ->
                            val item = items[index] ?: return@items
                            // One FocusRequester per item id, created on first composition and
                            // kept across recompositions so the restore step can find it later.
                            val requester = focusRequesters.getOrPut(item.id) { FocusRequester() }
                            MoviePosterCard(
                                item = item,
                                accent = accent,
                                modifier = Modifier.focusRequester(requester),
                                onFocused = { focusedItem = item },
                                onClick = {
                                    vm.lastFocusedIndex = index
                                    initialFocusDone = false
                                    scope.launch { gridState.scrollToItem(index) }
                                    navController.push(Screen.Detail.route(itemId = item.id))
                                }
                            )
                        }
                    }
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
            MovieFilterDialog(
                false, sort, sortType, minRating, maxRating, played, genre, year, accent,
                {
                    showFilters = false
                    // Focus is requested in a coroutine so it runs after the dialog has been
                    // removed and the button can take focus again.
                    scope.launch { filterButtonFocus.requestFocus() }
                }
            ) { newSort, newSortType, newMinRating, newMaxRating, newPlayed, newGenre, newYear ->
                vm.lastFocusedIndex = 0
                initialFocusDone = false
                sort = newSort
                sortType = newSortType
                minRating = newMinRating
                maxRating = newMaxRating
                played = newPlayed
                genre = newGenre
                year = newYear
                // Scrolling and saving run in a coroutine because both suspend; saving updates the
                // stored filters, which then feed back into the local state through the remember
                // keys.
                scope.launch {
                    gridState.scrollToItem(0)
                    prefs.saveMovieFilters(
                        userId, newSort, newSortType, newMinRating, newMaxRating, newPlayed, newGenre, newYear
                    )
                }
                showFilters = false
                scope.launch { filterButtonFocus.requestFocus() }
            }
        }
    }
}
