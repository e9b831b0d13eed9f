package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.compose.collectAsLazyPagingItems
import com.example.jellyclient2025.api.NewestItem
import kotlinx.coroutines.launch

@Composable
fun SeriesScreen(navController: NavHostController, prefs: AppPreferences, fallbackColor: Color) {
    val context = prefs.context

    val scope2 = rememberCoroutineScope()

    // Centralized series_screen_main_grid state
    val gridState = remember { ScreenGridFactory.get("series_screen_main_grid") }

    // Focus requesters of the grid tiles by index, used to restore focus after returning
    val itemFocusRequesters = remember { mutableMapOf<Int, FocusRequester>() }

    // Last opened grid index, survives navigation
    val savedScrollIndex = rememberSaveable { mutableIntStateOf(0) }
    val focusRestored = remember { mutableStateOf(false) }

    // A null server name is coerced to "", so every per-server preference lookup below always
    // receives a non-null key.
    val selectedServer = prefs.selectedServerFlow
        .collectAsState(initial = "")
        .value ?: ""

    val seriesColorState = prefs.observeKey(selectedServer)
        .collectAsState(initial = "#E0A545")

    // Re-parsed only when the stored string changes; a malformed or empty value falls back to the
    // caller's color instead of throwing during composition.
    val seriesColor = remember(seriesColorState.value) {
        try {
            Color(android.graphics.Color.parseColor(seriesColorState.value))
        } catch (_: Exception) {
            fallbackColor
        }
    }

    // Sort option for the currently selected server (persisted on disk)
    val sortSeries = AppPreferencesHolder.get(context)
        .observeSortSeries(selectedServer)
        .collectAsState(initial = "date_created").value

    // Order direction: "desc" or "asc"
    val orderSeries = AppPreferencesHolder.get(context)
        .observeSortOrderSeries(selectedServer)
        .collectAsState(initial = "desc").value

    val selectedTypeSeries = AppPreferencesHolder.get(context)
        .observeFilterTypeSeries(selectedServer)
        .collectAsState(initial = "Alle").value

    val selectedGenreSeries = AppPreferencesHolder.get(context)
        .observeFilterGenreSeries(selectedServer)
        .collectAsState(initial = "Alle Genres").value

    val selectedYearSeries = AppPreferencesHolder.get(context)
        .observeFilterYearSeries(selectedServer)
        .collectAsState(initial = "Alle").value

    val selectedMinYearSeries = AppPreferencesHolder.get(context)
        .observeFilterMinYearSeries(selectedServer)
        .collectAsState(initial = null).value

    val selectedYearToSeries = AppPreferencesHolder.get(context)
        .observeFilterYearToSeries(selectedServer)
        .collectAsState(initial = null).value

    // Holders rebind to the persisted values
    val sortHolder = remember(sortSeries) { mutableStateOf(sortSeries) }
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

    val showFilterSheet = remember { mutableStateOf(false) }

    // A new pager is built whenever one of the filters changes
    val seriesItems = remember(
        sortHolder.value, orderHolder.value, minYearHolder.value, maxYearHolder.value,
        typeHolder.value, genreHolder.value, yearHolder.value
    ) {
        // Six columns per row, so a page of 54 fills nine rows.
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
    val focusedItem = remember { mutableStateOf<NewestItem?>(null) }

    val filterButtonFocus = remember { FocusRequester() }

    // Runs on the first composition and on every filter change, so the header is cleared and then
    // refilled by the item-count effect from the first result.
    LaunchedEffect(
        sortHolder.value, orderHolder.value, minYearHolder.value, maxYearHolder.value,
        typeHolder.value, genreHolder.value, yearHolder.value
    ) {
        // Filters changed: the header follows the new results
        focusedItem.value = null
        headerItem.value = null
    }

    // Mirrors every focus change into the header; setting focusedItem to null also clears the
    // header through this collector.
    LaunchedEffect(Unit) {
        snapshotFlow { focusedItem.value }.collect { headerItem.value = it }
    }

    // Re-run on each item-count change because the saved index may lie beyond the first page;
    // restoration waits until enough items are loaded to cover it.
    LaunchedEffect(seriesItems.itemCount) {
        // Restore scroll position and focus once the saved index is loaded
        val index = savedScrollIndex.intValue
        // Runs once per return; onClick and filter changes reset the flag. For example, with index
        // 60 and only 54 items loaded, the effect waits for the next page.
        if (!focusRestored.value && seriesItems.itemCount > index) {
            gridState.scrollToItem(index)
            // The requester exists only if that tile was composed before; a missing entry skips
            // the focus request but still marks restoration as done.
            itemFocusRequesters[index]?.requestFocus()
            focusRestored.value = true
        }
        if (headerItem.value == null && seriesItems.itemCount > 0) {
            // peek reads without triggering a page load, giving the header a first item before any
            // tile takes focus.
            headerItem.value = seriesItems.peek(0)
        }
    }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Column(modifier = Modifier.fillMaxSize()) {
            Spacer(Modifier.height(10.dp))

            // Both years equal gives one year, both set gives "min-max", only one set gives an
            // open-ended label, and neither gives null, which listOfNotNull drops from the
            // summary.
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

            SeriesHeader(headerItem.value, Modifier.fillMaxWidth()) {
                // Current filter summary; opens the filter dialog
                Button(
                    onClick = { showFilterSheet.value = true },
                    modifier = Modifier.focusRequester(filterButtonFocus),
                    colors = ButtonDefaults.buttonColors(containerColor = seriesColor)
                ) {
                    // Raw preference values are joined with " · ", for example "date_created ·
                    // desc · Alle · Alle Genres · Alle".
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
                val refreshState = seriesItems.loadState.refresh
                // The spinner only shows while nothing is loaded, so a refresh over existing items
                // keeps the grid visible.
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
                        items(seriesItems.itemCount) { index ->
                            val item = seriesItems[index] ?: return@items
                            // The requester is kept per index across recompositions so focus
                            // restoration can target the same tile after navigation.
                            val focusRequester = itemFocusRequesters.getOrPut(index) { FocusRequester() }
                            SeriesPosterCard(
                                item = item,
                                accentColor = seriesColor,
                                modifier = Modifier
                                    .focusRequester(focusRequester)
                                    .onFocusChanged {
                                        if (it.isFocused) {
                                            focusedItem.value = item
                                            // Saving on focus as well as click keeps the restore
                                            // point at the last focused tile when leaving by back
                                            // navigation.
                                            savedScrollIndex.intValue = index
                                        }
                                    },
                                onClick = {
                                    savedScrollIndex.intValue = index
                                    focusRestored.value = false
                                    navController.navigateSingle("series_detail/${item.id}")
                                }
                            )
                        }
                    }
                }
            }
        }

        if (showFilterSheet.value) {
            SeriesFilterDialog(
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
                    // Focus is requested in a coroutine so it runs after the dialog has left
                    // composition and the button can take focus again.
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
                    // New filters give a different result list, so the old index would point to an
                    // unrelated item; restoration starts again from the top.
                    savedScrollIndex.intValue = 0
                    focusRestored.value = false
                    // Holders are updated first so the pager rebuilds immediately; the store write
                    // follows in the background and its emission rebinds the holders to the same
                    // values.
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
