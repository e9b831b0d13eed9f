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
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.example.jellyclient2025.api.MovieItem
import com.example.jellyclient2025.api.toNewestItem

// ---------------------------------------------------------------------
//SECTION: Category discovery screens
// ---------------------------------------------------------------------

@Composable
fun CategoryScreen(navController: NavHostController, prefs: AppPreferences, viewModel: SelectionViewModel = viewModel()) {
    val scope = rememberCoroutineScope()
    val gridState = rememberLazyGridState()
    val backEntry = navController.currentBackStackEntry
    val savedState = backEntry?.savedStateHandle
    val focusRequesters = remember { mutableMapOf<Int, FocusRequester>() }
    val lastCategoryId = remember { mutableStateOf(savedState?.get<String>("restore_category_id")) }

    val scrollLock = remember { mutableStateOf(false) }


    // Theme color for the current server
    val serverIpPref = prefs.serverIp.collectAsState("").value ?: ""

    // An empty server key falls back to the default colour string until the preference emits.
    val themeState = prefs.observeKey(serverIpPref.ifEmpty { "" } ).collectAsState("#E0A545")
    val themeColorLong = remember(themeState.value) {
        // A stored value that parseColor cannot read falls back to cyan instead of crashing
        // composition.
        try { Color(android.graphics.Color.parseColor(themeState.value)) } catch (_: Exception) { Color.Cyan }
    }

    val categories = viewModel.items.collectAsState();

    // Runs once per composition entry. The saved id was already copied into lastCategoryId, so
    // removing it here stops a later visit from restoring the same category again.
    LaunchedEffect(Unit) {
        viewModel.loadCategories()
        savedState?.remove<String>("restore_category_id")
    }

    // The item count is used as the effect key below, so restoring starts when categories arrive
    // instead of on the empty first list.
    val row: Int = categories.value.size;

    // Scroll back to the category that was open before
    LaunchedEffect(row) {
        // A null restore id means there is nothing to return to, so the effect stops without
        // scrolling.
        val restoreId = lastCategoryId.value ?: return@LaunchedEffect
        // A missing id gives -1 and the grid keeps its current position.
        val index = categories.value.indexOfFirst { it.id == restoreId }
        if (index >= 0) {
            // The scroll lock is raised around the programmatic scroll so that CategoryItem can
            // tell it apart from user-driven scrolling.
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
            // An empty list is shown as loading; this screen has no separate empty-result state.
            if (categories.value.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    BasicText(text = "Lade Kategorien …", style = TextStyle(color = Color.Gray))
                }
            } else {
                LazyVerticalGrid(
                    columns = cols,
                    modifier = Modifier.fillMaxSize(),
                    state = gridState,
                    contentPadding = contentPadding,
                    verticalArrangement = Arrangement.spacedBy(25.dp),
                    horizontalArrangement = Arrangement.spacedBy(25.dp)
                ) {
                    items(categories.value) {
                        // The shared scroll lock, focus map and saved-state handle are passed down
                        // so that each tile can record itself for restoring.
                        CategoryItem(it, themeColorLong, scope, gridState, focusRequesters, savedState, navController, scrollLock, lastCategoryId)
                    }
                }
            }
        }
    }
}

fun formatDuration(ms: Long): String {
    // Zero and negative durations both show as 00:00.
    if (ms <= 0) return "00:00"
    val s = ms / 1000
    val h = s / 3600
    val m = (s % 3600) / 60
    val ss = s % 60
    // Hours appear only when non-zero, e.g. 3,725,000 ms gives "01:02:05" and 65,000 ms gives
    // "01:05".
    return if (h > 0) "%02d:%02d:%02d".format(h, m, ss) else "%02d:%02d".format(m, ss)
}

@Composable
fun CategoryResultScreen(
    navController: NavHostController,
    category: String?,
    sort: String?,
    parentId: Long,
    genre: String?,
    year: String?,
    filter: String = "Alle", // Filter parameter

    viewModel: StatusViewModel = viewModel()

) {

    val scope = rememberCoroutineScope()
    // The grid state comes from a keyed helper, so the scroll position can outlive this
    // composable.
    val gridState = remember { gridStateFor("category_result_grid") }
    val focusRequesters = remember { mutableMapOf<Int, FocusRequester>() }
    // rememberSaveable keeps the last selected index across recreation; it is clamped on use
    // because the list may have shrunk.
    val savedIndex = rememberSaveable { mutableStateOf(0) }
    val _loading = remember { mutableStateOf(false) }
    val firstUiLoad = remember { mutableStateOf(false) }

    // Items are reloaded whenever any filter input changes. parentId and sort are not keys.
    LaunchedEffect(category, genre, year, filter) {
        viewModel.loadItems(category, genre, year, filter)
    }


    val categories = viewModel.items.collectAsState();

    val _loadingState = viewModel.loading.collectAsState();

    val _currentItem = remember { mutableStateOf<MovieItem?>(null) }
    val _focusedItem = remember { mutableStateOf<MovieItem?>(null) }

    // The header follows the focused item
    LaunchedEffect(Unit) {
        // The header is a copy of the focused item, so focus changes update it through this single
        // flow.
        snapshotFlow { _focusedItem.value }.collect { _currentItem.value = it }
    }


    val row: Int = categories.value.size;

    // Restore the saved position once items are available
    LaunchedEffect(row) {
        val items = categories.value
        if (items.isEmpty()) return@LaunchedEffect
        val index = savedIndex.value.coerceIn(0, items.lastIndex)
        if (_focusedItem.value == null) _focusedItem.value = items[index]
        if (_currentItem.value == null) _currentItem.value = items[index]
        if (!_loading.value) {
            gridState.scrollToItem(index)
            _loading.value = true
        }
    }


    val currentItem = _currentItem.value;

    //Compose
    Column(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Spacer(modifier = Modifier.height(10.dp))

        MovieHeader(currentItem?.toNewestItem(), Modifier.fillMaxWidth(1f)) //Main row view


        Spacer(modifier = Modifier.height(25.dp))

        // The spinner shows only while loading with nothing to display. A finished empty load
        // renders an empty grid.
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
    // 37,230,000,000 ticks gives 3723 s, shown as "01:02:03". Negative ticks are not clamped here.
    val h = totalSeconds / 3600
    val m = (totalSeconds % 3600) / 60
    val s = totalSeconds % 60
    return if (h > 0) "%02d:%02d:%02d".format(h, m, s) else "%02d:%02d".format(m, s)
}

//ENDSECTION: Category discovery screens
// ---------------------------------------------------------------------
