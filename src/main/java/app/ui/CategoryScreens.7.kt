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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.feed.HomeViewModel
import app.feed.SearchViewModel
import app.state.gridStateFor
import app.ui.components.FeaturedBanner
import app.ui.components.FeaturedHeader
import app.ui.navgraph.Navigator
import com.example.jellyclient2025.api.MovieItem
import com.example.jellyclient2025.api.NewestItem
import kotlinx.coroutines.launch

object CategoryScreens {

    lateinit var ItemLabelStyle: ComposableLambda

    // ══════════════════════════════════════════════════════════════════════════
    // MovieDetailScreen
    // Movie grid with a banner for the currently selected movie
    // ══════════════════════════════════════════════════════════════════════════

    @Composable
    fun MovieDetailScreen(
        navController: Navigator,
        vm:            SearchViewModel,
        tint:          Color
    ) {
        val itemsState = vm.items.collectAsState()

        val selected   = remember { mutableStateOf<MovieItem?>(null) }
        val gridState = remember { gridStateFor("christmas_grid") }
        val scope = rememberCoroutineScope()
        val focusRequesters = remember { mutableMapOf<Int, FocusRequester>() }
        val firstItemFocus = remember { FocusRequester() }
        val lastFocusedIndex = rememberSaveable { mutableStateOf(0) }
        val initialFocusDone = remember { mutableStateOf(false) }
        val navigating = remember { mutableStateOf(false) }
        val items = itemsState.value

        // Restores selection and focus once the list has content
        LaunchedEffect(items.size) {
            if (items.isNotEmpty() && !initialFocusDone.value) {
                // The saved index can outlive a shorter list after restoration, so it is clamped
                // to 0..lastIndex; the isNotEmpty check above keeps lastIndex from being -1, which
                // would make coerceIn throw.
                val index = lastFocusedIndex.value.coerceIn(0, items.lastIndex)
                selected.value = items[index]
                gridState.scrollToItem(index)
                // On the first pass the grid item for this index may not be composed yet, so its
                // requester can be absent and the shared first-item requester is used instead;
                // requestFocus throws when no node is attached, and runCatching keeps that from
                // cancelling the effect.
                runCatching { (focusRequesters[index] ?: firstItemFocus).requestFocus() }
                // Set only after a non-empty list is seen, so later size changes do not steal
                // focus back from where the user moved it.
                initialFocusDone.value = true
            }
        }

        Column(Modifier.fillMaxSize().background(Color.Black)) {
            Spacer(Modifier.height(10.dp))
            val movie = selected.value
            // MovieItem is mapped field by field into NewestItem with the kind fixed to "movie";
            // with nothing selected the banner gets null.
            FeaturedBanner(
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
                // Returning here leaves only the banner and spinner on screen; the grid and its
                // focus targets appear once items arrive and the effect above runs again on the
                // new size.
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
                    // Index 0 reuses firstItemFocus so the fallback in the restore effect points
                    // at a real grid cell; other indices get one requester each, kept across
                    // recompositions in the remembered map.
                    val requester = focusRequesters.getOrPut(index) {
                        if (index == 0) firstItemFocus else FocusRequester()
                    }
                    Box(
                        Modifier
                            .aspectRatio(2f / 3f)
                            .focusRequester(requester)
                            .onFocusChanged { state ->
                                if (state.isFocused) {
                                    // Recorded on every focus change so a restored screen returns
                                    // to the last focused cell rather than the top.
                                    lastFocusedIndex.value = index
                                    selected.value = item
                                }
                            }
                            .border(2.dp, if (selected.value == item) tint else Color.Transparent)
                            .clickable {
                                // Guards against repeated clicks starting several navigations
                                // before the first one finishes; the flag clears only after
                                // navigate returns inside the launched coroutine.
                                if (!navigating.value) {
                                    navigating.value = true
                                    scope.launch {
                                        navController.navigate("details/${item.jellyfin_id}")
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
    fun SectionHeader(title: String, subtitle: String, modifier: Modifier, tint: Color) {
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
    fun DisneyPlusGrid(
        homeVm: HomeViewModel,
        navController: Navigator,
        tint: Color
    ) {

        val pagingItems = homeVm.disneyProvider.collectAsLazyPagingItems()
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
            if (itemCount > 0 && !initialized.value) {
                // Paging counts can be smaller than the saved index after a refresh, so it is
                // clamped; itemCount > 0 above keeps the upper bound at zero or more.
                val index = lastFocusedIndex.intValue.coerceIn(0, itemCount - 1)
                gridState.scrollToItem(index)
                runCatching { (focusRequesters[index] ?: firstItemFocus).requestFocus() }
                // Marks restoration done once, so later page loads that raise itemCount do not
                // move focus or scroll again.
                initialized.value = true
            }
        }

        Column(Modifier.fillMaxSize().background(Color.Black).padding(top = 15.dp)) {
            FeaturedHeader(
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
                                    // The border below keys off this index rather than an item, so
                                    // the outlined cell follows focus even while items reload.
                                    lastFocusedIndex.intValue = index
                                    // Focus fills the header fields; genres and the trailer value
                                    // are never set here, so they keep their initial empty list
                                    // and null.
                                    trailerTitle.value = item.title.orEmpty()
                                    trailerYear.value = item.year?.toString().orEmpty()
                                    trailerImdb.value = item.imdb_rating?.toString().orEmpty()
                                }
                            }
                            .border(2.dp, if (lastFocusedIndex.intValue == index) tint else Color.Transparent)
                            .clickable {
                                // Same double-click guard as the movie grid: a second click is
                                // ignored until the running navigate call returns.
                                if (!navigating.value) {
                                    navigating.value = true
                                    coroutine.launch {
                                        navController.navigate("details/${item.jellyfin_id}")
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
}
