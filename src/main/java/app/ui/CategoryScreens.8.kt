package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feed.HomeViewModel
import app.home.LibraryViewModel
import app.ui.navgraph.Navigator
import app.prefs.AppPreferences
import app.ui.components.SelectableChip
import kotlinx.coroutines.launch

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
    navController: Navigator,
    prefs: AppPreferences
) {
    val scope       = rememberCoroutineScope()
    val gridState   = remember { rememberRouteLazyGridState("favorites_screen_grid") }
    // One requester per item id, reused across recompositions so focus can be requested on a
    // specific tile.
    val itemFocusRequesters = remember { mutableStateMapOf<String, FocusRequester>() }
    val savedScrollIndex = rememberSaveable { mutableIntStateOf(0) }
    val scrollRestored = remember { mutableStateOf(false) }
    val focusRestored  = remember { mutableStateOf(false) }

    // A null key becomes an empty string, which is then used as the tag for preferences and
    // loading.
    val selectedTag = prefs.lastSearchQueryKey.collectAsState(initial = null).value.orEmpty()
    val colorHex = prefs.tagColor(selectedTag).collectAsState(initial = "#E0A545").value
    // parseColor throws on a malformed hex string, so the stored tag color must be a valid color
    // string.
    val tagColor = remember(colorHex) { Color(android.graphics.Color.parseColor(colorHex)) }

    val allFavorites = vm.favorites.collectAsState()
    val isLoading by vm.isLoading.collectAsState()

    // 3) Filter State (Alles | Filme | Serien | HD | 4K | 3D)
    val selectedFilters  = remember { mutableStateOf(setOf("Alles")) }
    val filterOptions    = listOf("Alles", "Filme", "Serien", "HD", "4K", "3D")

    // 4) Sort Index (0 = Neuste, 1 = Name)
    val sortOptions      = listOf("Neuste","Name")
    val selectedSortIdx  = remember { mutableIntStateOf(0) }
    val currentSort      = sortOptions[selectedSortIdx.intValue]

    // 5) Status (0 = Alle, 1 = Gesehen, 2 = Ungesehen)
    val statusFilter     = rememberSaveable { mutableIntStateOf(0) }

    val firstChipFocus = remember { FocusRequester() }
    val sortChipFocus  = remember { FocusRequester() }

    // Re-runs whenever the tag changes, restoring that tag's stored choices before loading its
    // favorites.
    LaunchedEffect(selectedTag) {
        // restore the filter, sort and status choices stored for this tag
        selectedFilters.value = prefs.getFavoritesFilters(selectedTag)
        // An unknown stored sort label gives indexOf -1, which is clamped to 0 ("Neuste").
        selectedSortIdx.intValue = sortOptions.indexOf(prefs.getFavoritesSort(selectedTag)).coerceAtLeast(0)
        statusFilter.intValue = prefs.getFavoritesStatus(selectedTag)
        vm.loadFavorites(selectedTag)
    }

    val filteredFavorites = remember(
        allFavorites.value,
        selectedFilters.value,
        currentSort,
        statusFilter.intValue
    ) {
        val base = allFavorites.value.filter { item ->
            val sel = selectedFilters.value
            val matchesType = when {
                sel.contains("Alles") -> true
                else -> {
                    val matchesMovie  = item.type?.startsWith("movie", true) == true
                    val matchesSeries = item.type?.startsWith("series", true) == true
                    val matches4k     = item.type?.startsWith("4k", true) == true
                    val matches3d     = item.type?.startsWith("3d", true) == true
                    val matchesKind = when {
                        // With both Filme and Serien chosen every item passes the kind check,
                        // including types that are neither.
                        sel.contains("Filme") && sel.contains("Serien") -> true
                        // Items whose type starts with "3d" count as films here.
                        sel.contains("Filme") -> matchesMovie || matches3d
                        sel.contains("Serien") -> matchesSeries
                        else -> true
                    }
                    val matchesQuality = when {
                        // 4K and 3D are matched by a "4k"/"3d" prefix on type, so such items never
                        // match "movie" or "series". HD means neither 4K nor 3D.
                        sel.contains("4K") && matches4k || sel.contains("3D") && matches3d -> true
                        sel.contains("HD") && !matches4k && !matches3d -> true
                        // a quality filter is set, but the item does not match it
                        sel.any { it in listOf("4K", "3D", "HD") } -> false
                        else -> true
                    }
                    matchesKind && matchesQuality
                }
            }
            val matchesStatus = when (statusFilter.intValue) {
                // Nur bereits gesehene
                1 -> item.isPlayed == true
                // Nur ungesehene
                2 -> item.isPlayed == false || item.isPlayed == null
                else -> true
            }
            matchesType && matchesStatus
        }.distinctBy { it.jellyfin_id }
        // "Neuste" sorts by added, newest first; Name sorts ascending by title.
        if (currentSort == "Name")
            base.sortedWith(compareBy { it.title })
        else
            base.sortedWith(compareByDescending { it.added })
    }

    LaunchedEffect(filteredFavorites) {
        // jump back to the saved grid position once the list is there
        if (!scrollRestored.value && filteredFavorites.isNotEmpty()) {
            // The saved index may exceed the current list after filtering changes; clamping keeps
            // scrollToItem in range, e.g. saved 40 with 12 items scrolls to 11. Only runs once per
            // restore cycle, so later list updates don't yank the grid back.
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
                SelectableChip(
                    label,
                    {
                        selectedFilters.value = when (label) {
                            "Alles" -> setOf("Alles")
                            else -> {
                                // Picking any specific filter drops "Alles"; toggling an already
                                // active one removes it. The set can become empty, in which case
                                // no type check passes through the "Alles" branch and both kind
                                // and quality fall to their else branches.
                                val cur = selectedFilters.value - "Alles"
                                if (cur.contains(label)) cur - label else cur + label
                            }
                        }
                        // Any filter change resets the saved position to the top and re-arms the
                        // scroll restore for the new list.
                        savedScrollIndex.intValue = 0
                        scrollRestored.value = false
                        scope.launch { prefs.setFavoritesFilters(selectedTag, selectedFilters.value) }
                    },
                    tagColor,
                    Modifier
                        .width(100.dp)
                        .then(if (index == 0) Modifier.focusRequester(firstChipFocus) else Modifier)
                        .onKeyEvent { event ->
                            // wrap focus from the first chip to the sort chip
                            if (index == 0 && event.type == KeyEventType.KeyDown && event.key == Key.DirectionLeft) {
                                // Left on the first chip jumps to the sort chip, making the chip
                                // row wrap around.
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
            SelectableChip(
                statusLabel,
                {
                    // Cycles 0 → 1 → 2 → 0 through all, watched and unwatched.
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
            SelectableChip(
                currentSort,
                {
                    // Cycles through sortOptions; with two entries it toggles between them.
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
                            // Right on the sort chip jumps to the first chip, closing the
                            // wrap-around.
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
            when {
                // The spinner shows only while loading with nothing to display; cached items stay
                // visible during a reload.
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
                        itemsIndexed(filteredFavorites, key = { _, item -> item.jellyfin_id }) { index, movie ->
                            val requester = itemFocusRequesters.getOrPut(movie.jellyfin_id) { FocusRequester() }

                            MovieItemRowFav(
                                movie = movie,
                                navController = navController,
                                accentColor = tagColor,
                                modifier = Modifier
                                    .focusRequester(requester)
                                    .onFocusChanged { if (it.isFocused) savedScrollIndex.intValue = index }
                            )

                            // Keyed on Unit, so this runs once per tile composition, not on every
                            // recomposition. It only fires after the scroll restore has run, and
                            // focusRestored ensures just one tile ever takes focus.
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
