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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.components.FilterChipLabel
import app.components.VideoCard
import app.components.VideoHeader
import app.feed.HomeViewModel
import app.feed.SearchViewModel2
import app.prefs.AppPreferences
import app.state.gridStateFor
import kotlinx.coroutines.launch

object CategoryScreens {

    @Composable
    fun videoGridScreen(
        viewModel: HomeViewModel,
        navController: NavController,
        accentColor: Color,
    ) {
        val pagingItems = viewModel.videos.collectAsLazyPagingItems()
        val gridState = remember { gridStateFor("netflix_video_grid") }
        val scope = rememberCoroutineScope()
        val focusRequesters = remember { mutableMapOf<Int, FocusRequester>() }
        val focusedIndex = rememberSaveable { mutableIntStateOf(0) }
        val restored = remember { mutableStateOf(false) }
        val navigating = remember { mutableStateOf(false) }
        val gridFocusRequester = remember { FocusRequester() }
        val title = remember { mutableStateOf("") }
        val subtitle = remember { mutableStateOf("") }
        val description = remember { mutableStateOf("") }
        val genres = remember { mutableStateOf(emptyList<String>()) }
        val imageUrl = remember { mutableStateOf<String?>(null) }

        // Once items are available, scroll back to the last focused item and show it in the header.
        LaunchedEffect(pagingItems.itemCount) {
            if (pagingItems.itemCount > 0 && !restored.value) {
                // Clamped because the saved index can outlive the list: with 40 items and a saved
                // index of 57, the grid scrolls to 39. This runs only after itemCount is above
                // zero, so the upper bound is never negative.
                val index = focusedIndex.intValue.coerceIn(0, pagingItems.itemCount - 1)
                gridState.scrollToItem(index)
                // peek reads the loaded item without triggering a page load; a placeholder yields
                // null and the header keeps its old text.
                pagingItems.peek(index)?.let { item ->
                    title.value = item.title
                    subtitle.value = item.subtitle
                    description.value = item.description
                    genres.value = item.genres
                    imageUrl.value = item.imageUrl
                }
                (focusRequesters[index] ?: gridFocusRequester).requestFocus()
                // Set last so the block runs once per restore; a later itemCount change from
                // appended pages leaves scroll and focus alone.
                restored.value = true
            }
        }

        Column(Modifier.fillMaxSize().background(Color.Black).padding(top = 15.dp)) {
            VideoHeader(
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
                items(pagingItems.itemCount) { index ->
                    val item = pagingItems[index]
                    // Requesters are kept per index for the whole screen, so the restore step can
                    // find the one for a card that has been composed.
                    val itemFocusRequester = focusRequesters.getOrPut(index) { FocusRequester() }
                    VideoCard(
                        item,
                        accentColor,
                        Modifier
                            .then(if (index == 0) Modifier.focusRequester(gridFocusRequester) else Modifier)
                            .focusRequester(itemFocusRequester)
                            .onFocusChanged { state ->
                                if (state.isFocused && item != null) {
                                    focusedIndex.intValue = index
                                    title.value = item.title
                                    subtitle.value = item.subtitle
                                    description.value = item.description
                                    genres.value = item.genres
                                    imageUrl.value = item.imageUrl
                                }
                            },
                        onClick = {
                            if (item != null && !navigating.value) {
                                navigating.value = true
                                // Cleared before navigating so that, on return, the next itemCount
                                // change scrolls back to this card and focuses it again.
                                restored.value = false
                                scope.launch {
                                    // Scrolling first keeps the clicked card's position in
                                    // gridState, which is what the restore step reads on return.
                                    gridState.scrollToItem(index)
                                    navController.navigate("details/${item.id}")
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
    fun newsScreen(
        navController: NavController,
        prefs: AppPreferences,
        accentColor: Color,
        searchViewModel: SearchViewModel2,
    ) {
        val activeProfileId by prefs.activeProfileId.collectAsState(initial = null)
        // A missing profile becomes an empty id, so onProfileChanged is always called with a
        // non-null value.
        val profileId = activeProfileId ?: ""

        val firstFilterFocus = remember { FocusRequester() }
        val lastFilterFocus = remember { FocusRequester() }
        val gridState = remember { gridStateFor("news_screen_grid") }
        val scope = rememberCoroutineScope()
        val focusRequesters = remember { mutableMapOf<Int, FocusRequester>() }
        val focusedIndex = rememberSaveable { mutableIntStateOf(0) }
        val restored = remember { mutableStateOf(false) }

        // Keyed on profileId, so the view model is told again whenever the active profile changes.
        LaunchedEffect(profileId) {
            searchViewModel.onProfileChanged(profileId, prefs)
        }

        val pagingItems = searchViewModel.results.collectAsLazyPagingItems()
        val selectedFilters by searchViewModel.selectedFilters.collectAsState()
        val filters = listOf("Alles", "Filme", "Serien", "HD", "4K", "3D")
        var selectedFilter by remember { mutableStateOf<String?>(null) }
        val selected = remember { mutableStateOf<Int?>(null) }
        val gridFocusRequester = remember { FocusRequester() }

        // A changed filter drops the item that was to be focused again.
        LaunchedEffect(Unit) {
            // snapshotFlow emits the current value first, so selected is also cleared once when
            // the screen starts.
            snapshotFlow { selectedFilter }.collect { selected.value = null }
        }

        LaunchedEffect(pagingItems.itemCount) {
            if (pagingItems.itemCount > 0 && !restored.value) {
                // A clicked card takes priority over the last focused one; both are clamped to the
                // current item count.
                val index = (selected.value ?: focusedIndex.intValue).coerceIn(0, pagingItems.itemCount - 1)
                gridState.scrollToItem(index)
                // After a filter click focus stays on the filter row; cards are focused again only
                // while no filter has been picked on this screen.
                if (selectedFilter == null) {
                    // No fallback here: if the card has not been composed yet, focus is left where
                    // it is.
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
                    FilterChipLabel(
                        name,
                        {
                            // Resetting the saved index and the restore flag makes the new result
                            // list start at its first item once it loads.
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
                                    lastFilterFocus.requestFocus()
                                    // Returning true consumes the key, so the default left move
                                    // from the first chip does not also run.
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
                    // Compared by name, so a spacer follows every chip but the last as long as
                    // filter names are unique.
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
                    items(pagingItems.itemCount) { index ->
                        val item = pagingItems[index]
                        val itemFocusRequester = focusRequesters.getOrPut(index) { FocusRequester() }
                        VideoCard(
                            item,
                            accentColor,
                            Modifier
                                .then(if (index == 0) Modifier.focusRequester(gridFocusRequester) else Modifier)
                                .focusRequester(itemFocusRequester)
                                .onFocusChanged { state ->
                                    if (state.isFocused) {
                                        // Unlike the video grid, focus here also records
                                        // placeholder cards, since item is not checked.
                                        focusedIndex.intValue = index
                                    }
                                },
                            onClick = {
                                if (item != null) {
                                    // The clicked index is kept separately from focusedIndex so
                                    // return goes to this card even if focus moved after the
                                    // click.
                                    selected.value = index
                                    restored.value = false
                                    scope.launch {
                                        gridState.scrollToItem(index)
                                        navController.navigate("details/${item.id}")
                                    }
                                }
                            },
                        )
                    }
                }
                // The spinner shows only on a first or reset load with nothing to display; a
                // refresh over existing items keeps the grid visible.
                val isLoading = pagingItems.loadState.refresh is LoadState.Loading && pagingItems.itemCount == 0
                // Empty means the refresh finished without items; an error state matches neither
                // flag, so nothing is overlaid.
                val isEmpty = pagingItems.loadState.refresh is LoadState.NotLoading && pagingItems.itemCount == 0
                if (isLoading) {
                    Box(
                        Modifier.fillMaxSize().background(Color.Black),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(modifier = Modifier.size(50.dp), color = Color.White)
                    }
                } else if (isEmpty) {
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
}
