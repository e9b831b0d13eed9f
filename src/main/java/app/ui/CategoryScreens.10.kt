package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.ui.components.FeaturedBanner
import app.ui.state.gridStateFor
import app.feed.MoviesViewModel
import app.feed.ShowsViewModel
import com.example.jellyclient2025.api.MovieItem
import com.example.jellyclient2025.api.NewestItem
import kotlinx.coroutines.launch

@Composable
fun HorrorGrid(
    navController: NavController,
    viewModel: MoviesViewModel,
    accentColor: Color
) {
    val movies by viewModel.itemsFlow.collectAsState()
    val selectedMovie = remember { mutableStateOf<MovieItem?>(null) }
    // gridStateFor is given a fixed key, so this screen's scroll position stays separate from
    // other grids.
    val gridState = remember { gridStateFor("horror_grid") }
    val scope = rememberCoroutineScope()
    // The map is keyed by grid index and only grows. It keeps one FocusRequester per index for the
    // life of this composition.
    val focusRequesters = remember { mutableMapOf<Int, FocusRequester>() }
    val focusRequester = remember { FocusRequester() }
    // rememberSaveable keeps the focused index across recreation and back navigation. The other
    // flags are plain remember, so they reset along with the composition.
    val focusedIndex = rememberSaveable { mutableStateOf(0) }
    val hasRestoredFocus = remember { mutableStateOf(false) }
    val isNavigating = remember { mutableStateOf(false) }

    // Once items arrive, bring back the previously focused item
    LaunchedEffect(movies.size) {
        // The effect is keyed on movies.size, so it re-runs whenever the list length changes. This
        // flag stops later loads from pulling focus back to the saved item.
        if (movies.isEmpty() || hasRestoredFocus.value) return@LaunchedEffect
        // The saved index can point past the end if the list came back shorter. With 4 items, a
        // saved index of 9 is clamped to 3.
        val index = focusedIndex.value.coerceIn(0, movies.lastIndex)
        selectedMovie.value = movies[index]
        gridState.scrollToItem(index)
        // Item 0 uses the shared focusRequester; every other index comes from the map, which an
        // item fills only once it has been composed. An index that has not been laid out yet gives
        // null, so nothing gets focused.
        val requester = if (index == 0) focusRequester else focusRequesters[index]
        // requestFocus throws when its requester is not attached to a composed node. Catching the
        // failure lets the effect still set hasRestoredFocus, so the restore runs only once.
        runCatching { requester?.requestFocus() }
        hasRestoredFocus.value = true
    }

    Column(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Spacer(Modifier.height(10.dp))
        // The banner stays empty until an item is selected. The selected item is rebuilt as a
        // NewestItem with type "movie".
        FeaturedBanner(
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
        // The spinner shows whenever the list is empty, so an empty result looks the same as a
        // load that is still running.
        if (movies.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color.White)
            }
        } else {
            // The grid has six fixed columns and 2:3 posters. The gaps between cells are the same
            // size horizontally and vertically.
            LazyVerticalGrid(
                columns = GridCells.Fixed(6),
                modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
                state = gridState,
                contentPadding = PaddingValues(bottom = 40.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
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
                                // Focus events that fire before the restore effect has run are
                                // ignored, so the first automatic focus cannot overwrite the saved
                                // index or move the banner.
                                if (state.isFocused && hasRestoredFocus.value) {
                                    focusedIndex.value = index
                                    selectedMovie.value = movie
                                    // This runs on the remembered scope because onFocusChanged is
                                    // not a suspend context. Each focus change starts its own
                                    // animated scroll.
                                    scope.launch { gridState.animateScrollToItem(index) }
                                }
                            }
                            .border(
                                2.dp,
                                if (isFocused) accentColor else Color.Transparent,
                                RoundedCornerShape(8.dp)
                            )
                            .clickable {
                                // The guard stops double clicks from pushing the details route
                                // twice. Nothing here sets it back to false, so later clicks only
                                // navigate after this composition is recreated.
                                if (!isNavigating.value) {
                                    isNavigating.value = true
                                    navController.navigate("details/${movie.jellyfin_id}")
                                }
                            }
                    ) {
                        // A missing title is drawn as an empty label.
                        Text(movie.title.orEmpty(), color = Color.White)
                    }
                }
            }
        }
    }
}

/**
 * This shows a small label on a translucent white rounded background.
 */
@Composable
fun SectionTitle(txt: String) {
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

/**
 * This is the caption version of SectionTitle, with tighter padding and the theme's labelMedium
 * style.
 */
@Composable
fun SectionCaption(text: String) {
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
fun KidsGrid(
    navController: NavController,
    vm: ShowsViewModel,
    accentColor: Color
) {
    val liveItems by vm.series.collectAsState()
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
        // This works like the horror grid: the restore runs once, on the first non-empty list.
        // Later size changes leave focus where it is.
        if (liveItems.isEmpty() || hasRestoredFocus.value) return@LaunchedEffect
        // The saved index is clamped to the current list, so a shorter list still gives a valid
        // item.
        val index = focusedIndex.value.coerceIn(0, liveItems.lastIndex)
        selectedMovie.value = liveItems[index]
        gridState.scrollToItem(index)
        // Indices above 0 only have a requester once that item has been composed. Otherwise the
        // lookup gives null and focus is skipped.
        val requester = if (index == 0) focusRequester else focusRequesters[index]
        // A failed requestFocus is swallowed, so the flag below is still set and the restore does
        // not repeat.
        runCatching { requester?.requestFocus() }
        hasRestoredFocus.value = true
    }

    Column(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Spacer(Modifier.height(10.dp))
        // Series items fill the banner through the same NewestItem mapping, which also labels them
        // "movie".
        FeaturedBanner(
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
                                // Focus changes are only recorded after the restore has run, so
                                // the early default focus cannot replace the saved index.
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
                                // This guard stops repeat navigation. It is never cleared within
                                // this composition.
                                if (!isNavigating.value) {
                                    isNavigating.value = true
                                    navController.navigate("details/${movie.jellyfin_id}")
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
