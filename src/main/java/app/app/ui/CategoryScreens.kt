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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.example.jellyclient2025.api.MovieItem
import com.example.jellyclient2025.api.NewestItem
import components.CategoryHeader
import components.HeroBanner
import components.PosterCard
import components.SkyVideoCard
import kotlinx.coroutines.launch
import state.gridStateFor
import app.feed.HomeViewModel
import viewmodel.SuperheroViewModel

/** Sky category — vertical short-form video grid. */
@Composable
fun SkyScreen(viewModel: HomeViewModel, navController: NavController, accentColor: Color) {
    val pagingItems = viewModel.skyVideos.collectAsLazyPagingItems()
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
        if (pagingItems.itemCount == 0 || focusRestored) return@LaunchedEffect
        // The saved index can be past the end if the list is shorter now, e.g. saved 40 with 12
        // items gives 11. The early return for 0 items keeps the upper bound from dropping below
        // 0, which would make coerceIn throw.
        val index = focusedIndex.coerceIn(0, pagingItems.itemCount - 1)
        // peek reads the loaded item without triggering a page load, so filling the header here
        // causes no fetches.
        pagingItems.peek(index)?.let { item ->
            title = item.title
            subtitle = item.channel
            description = item.description
            tags = item.tags
            imageUrl = item.thumbnailUrl
        }
        // Scrolling first lets the target card be composed, so its requester can be registered. If
        // it is still missing, focus falls back to the first card.
        gridState.scrollToItem(index)
        (focusRequesters[index] ?: firstItemFocusRequester).requestFocus()
        focusRestored = true
    }

    Column(modifier = Modifier.fillMaxSize().background(Color.Black).padding(top = 15.dp)) {
        CategoryHeader(Modifier.fillMaxWidth().padding(bottom = 10.dp), title, subtitle, description, tags, imageUrl)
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
                // Index 0 always uses the shared requester, so the fallback in the restore effect
                // targets a requester that is attached to a card.
                val requester = if (index == 0) firstItemFocusRequester
                else focusRequesters.getOrPut(index) { FocusRequester() }
                SkyVideoCard(
                    item = item,
                    accentColor = accentColor,
                    modifier = Modifier
                        .focusRequester(requester)
                        .onFocusChanged { focus ->
                            if (focus.isFocused) {
                                focusedIndex = index
                                // Gaining focus re-arms click handling, which was blocked after
                                // the last navigation.
                                isNavigating = false
                                title = item.title
                                subtitle = item.channel
                                description = item.description
                                tags = item.tags
                                imageUrl = item.thumbnailUrl
                                // Keeps the focused card scrolled into view during D-pad movement.
                                scope.launch { gridState.animateScrollToItem(index) }
                            }
                        },
                    onClick = {
                        if (!isNavigating) {
                            // Blocks repeated clicks from pushing the player route more than once;
                            // the flag is only cleared when a card gains focus again.
                            isNavigating = true
                            // Clearing the flag before navigating lets the restore effect run
                            // again when this screen comes back, so focus returns to the card that
                            // was opened.
                            focusRestored = false
                            navController.navigate("player/${item.id}")
                        }
                    }
                )
            }
        }
    }
}

/** Superhero category — featured banner above a poster grid. */
@Composable
fun SuperheroScreen(navController: NavController, viewModel: SuperheroViewModel, accentColor: Color) {
    val movies by viewModel.movies.collectAsState()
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
        // Clamps the saved index to the current list, e.g. saved 30 with 8 movies gives 7. The
        // isEmpty check above keeps lastIndex from being -1.
        val index = lastFocusedIndex.coerceIn(0, movies.lastIndex)
        featured = movies[index]
        // Scrolling first lets the target poster be composed. If its requester is still missing,
        // focus falls back to the first poster.
        gridState.scrollToItem(index)
        (focusRequesters[index] ?: firstItemFocusRequester).requestFocus()
        focusRestored = true
    }

    Column(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Spacer(Modifier.height(10.dp))
        HeroBanner(
            featured?.let {
                // Converts the movie into the banner's item type, using the fixed type "movie". A
                // null featured value passes null to the banner.
                NewestItem(
                    it.jellyfin_id, it.title, it.year, it.overview, it.tmdb_id, it.imdb_id,
                    it.poster_url, it.backdrop_url, it.genres, it.vote_average, it.vote_count,
                    it.imdb_rating, it.imdb_votes, it.date_created, "movie", it.runtime
                )
            },
            Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(25.dp))
        // Shows the spinner for as long as the list is empty, so an empty result looks the same as
        // one that is still loading.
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
                    // Index 0 always uses the shared requester, which the restore effect falls
                    // back to when the target poster has no requester yet.
                    val requester = if (index == 0) firstItemFocusRequester
                    else focusRequesters.getOrPut(index) { FocusRequester() }
                    PosterCard(
                        movie = movie,
                        accentColor = accentColor,
                        modifier = Modifier
                            .focusRequester(requester)
                            .onFocusChanged { focus ->
                                if (focus.isFocused) {
                                    lastFocusedIndex = index
                                    isNavigating = false
                                    featured = movie
                                    // Keeps the focused poster scrolled into view during D-pad
                                    // movement.
                                    scope.launch { gridState.animateScrollToItem(index) }
                                }
                            },
                        onClick = {
                            if (!isNavigating) {
                                // Blocks repeated clicks from pushing the detail route more than
                                // once; the flag is only cleared when a poster gains focus again.
                                isNavigating = true
                                // Clearing the flag before navigating lets the restore effect run
                                // again on return, so the banner and focus go back to the movie
                                // that was opened.
                                focusRestored = false
                                navController.navigate("detail/${movie.jellyfin_id}")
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
fun TrackOptionRow(label: String, subtitle: String?, selected: Boolean, accentColor: Color, onClick: () -> Unit) {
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
            // Rows without a language show a single line.
            if (subtitle != null) {
                Text(subtitle, color = Color.Gray, fontSize = 12.sp)
            }
        }
    }
}

/** Dialog listing the player's current tracks of one type. */
@Composable
fun TrackSelectionDialog(title: String?, player: ExoPlayer, trackType: Int, onDismiss: () -> Unit, accentColor: Color) {
    // The tracks are read once during composition. Later track changes only show up if this dialog
    // recomposes.
    val tracks = player.currentTracks
    val groups = tracks.groups.filter { it.type == trackType }
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(12.dp), color = Color.Black) {
            Column(Modifier.padding(24.dp)) {
                if (title != null) {
                    Text(title, color = Color.White, fontWeight = FontWeight.Bold)
                }
                groups.forEach { group ->
                    for (i in 0 until group.length) {
                        val format = group.getTrackFormat(i)
                        TrackOptionRow(
                            label = format.label ?: format.language ?: format.sampleMimeType ?: "",
                            subtitle = format.language,
                            selected = tracks.isTypeSelected(trackType) && group.isTrackSelected(i),
                            accentColor = accentColor,
                            onClick = {
                                player.trackSelectionParameters = player.trackSelectionParameters
                                    .buildUpon()
                                    .setTrackTypeDisabled(trackType, false)
                                    .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, i))
                                    .build()
                                onDismiss()
                            }
                        )
                    }
                }
            }
        }
    }
}
