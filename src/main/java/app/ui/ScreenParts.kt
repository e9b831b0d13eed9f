/*
 * Shared composables and click helpers for the category, favourite and detail screens. The headers
 * layer a half-transparent backdrop, a black-to-clear gradient and a text column. MoviePosterCard
 * is the single tile wrapped by the grid cells below (CategoryResultCard, MovieItemRowFav,
 * movieGridItems), each feeding its own callbacks and caller-owned MutableState. MovieFilterDialog
 * keeps draft copies of the filter values and builds its rows from FilterOptionRow and
 * FilterChipLabel. The helpers at the end launch coroutines in the caller's scope and start
 * players through the given ActivityResultLauncher.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import app.coroutines.DispatchLambda3
import app.feed.HomeViewModel
import app.home.LibraryViewModel
import coil3.compose.AsyncImage
import com.example.jellyclient2025.api.BackendGenreStats
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.JellyfinItemDetailFull
import com.example.jellyclient2025.api.MovieItem
import com.example.jellyclient2025.api.NewestItem
import com.example.jellyclient2025.api.toNewestItem
import com.example.jellyclient2025.ui.screens.VideoPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Parts the category screens use under one name each (the pieces called several of them under
// other names: VideoHeader, FeaturedHeader, CategoryHeader; FeaturedBanner, HeroBanner,
// MovieHeader, SeriesHeader; VideoCard, SkyVideoCard, PosterCard, SeriesPosterCard;
// SelectableChip; SeriesFilterDialog).

/**
 * Backdrop with title, subtitle line, genres and description of the focused grid item.
 */
@Composable
fun VideoDetailsHeader(
    modifier: Modifier,
    title: String,
    subtitle: String,
    description: String,
    genres: List<String>,
    imageUrl: String?,
) {
    // Box children draw in order, so the image lies under the gradient and the text sits on top;
    // the height is fixed at 260 dp whatever the text length.
    Box(modifier.height(260.dp)) {
        // Without an image, the gradient is drawn over whatever lies behind the header.
        if (imageUrl != null) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                alpha = 0.5f
            )
        }
        // The gradient runs from solid black at the left to clear at the right, keeping the text
        // side readable over bright backdrops.
        Box(
            Modifier.fillMaxSize().background(
                Brush.horizontalGradient(listOf(Color.Black, Color.Black.copy(alpha = 0.6f), Color.Transparent))
            )
        )
        // The text column takes 60% of the width, leaving the right part of the backdrop visible.
        Column(Modifier.fillMaxWidth(0.6f).padding(horizontal = 40.dp, vertical = 20.dp)) {
            Text(title, color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.ExtraBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Spacer(Modifier.height(6.dp))
            // Blank parts are dropped before joining: subtitle 2h with genres Drama, Crime, War,
            // Sport gives 2h  •  Drama  •  Crime  •  War, and an empty subtitle simply starts the
            // line at Drama.
            val facts = listOf(subtitle).plus(genres.take(3)).filter { it.isNotBlank() }.joinToString("  •  ")
            // With nothing left, the line is skipped and the description moves up.
            if (facts.isNotEmpty()) {
                Text(facts, color = Color.White.copy(alpha = 0.6f), fontSize = 14.sp)
            }
            Spacer(Modifier.height(10.dp))
            // The description is cut to four lines with an ellipsis, which keeps it inside the
            // fixed height.
            Text(description, color = Color.White.copy(alpha = 0.8f), fontSize = 14.sp, maxLines = 4, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * Banner of the selected item: backdrop, title, year, rating, genres and overview; content is drawn
 * below the text (e.g. the filter row). A null item shows the empty banner.
 */
@Composable
fun MovieHeroHeader(item: NewestItem?, modifier: Modifier = Modifier, content: @Composable () -> Unit = {}) {
    // Uses the same three layers as VideoDetailsHeader but is 300 dp tall; a null item leaves only
    // the gradient and empty text.
    Box(modifier.height(300.dp)) {
        // Only a null backdrop is skipped; an empty string is still handed to AsyncImage.
        if (item?.backdrop_url != null) {
            AsyncImage(
                model = item.backdrop_url,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                alpha = 0.5f
            )
        }
        Box(
            Modifier.fillMaxSize().background(
                Brush.horizontalGradient(listOf(Color.Black, Color.Black.copy(alpha = 0.6f), Color.Transparent))
            )
        )
        // Unlike VideoDetailsHeader, this column is full width so the content below can span it;
        // only the overview is narrowed to 60%.
        Column(Modifier.fillMaxWidth().padding(horizontal = 40.dp, vertical = 16.dp)) {
            Text(item?.title.orEmpty(), color = Color.White, fontSize = 30.sp, fontWeight = FontWeight.ExtraBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Spacer(Modifier.height(6.dp))
            // imdb_rating is preferred, and vote_average is shown only when it is null.
            val rating = item?.imdb_rating ?: item?.vote_average
            // listOfNotNull drops missing facts, and an empty genre list becomes null through
            // takeIf: a year with rating 7.8 and no genres gives the year  •  ★ 7.8.
            val facts = listOfNotNull(
                item?.year?.toString(),
                rating?.let { "★ $it" },
                item?.genres?.take(3)?.joinToString(", ") { it.name }?.takeIf { it.isNotEmpty() }
            ).joinToString("  •  ")
            if (facts.isNotEmpty()) {
                Text(facts, color = Color.White.copy(alpha = 0.6f), fontSize = 14.sp)
            }
            Spacer(Modifier.height(8.dp))
            Text(
                item?.overview.orEmpty(),
                modifier = Modifier.fillMaxWidth(0.6f),
                color = Color.White.copy(alpha = 0.8f),
                fontSize = 14.sp,
                maxLines = 4,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(Modifier.height(12.dp))
            // The content is drawn 12 dp below the overview and shares the header's fixed 300 dp
            // height.
            content()
        }
    }
}

/**
 * Poster tile of a grid: the poster (a blank tile while the item is still a placeholder) with the
 * title below; focus draws an accent border and reports through onFocused.
 */
@Composable
fun MoviePosterCard(
    item: NewestItem?,
    accent: Color,
    modifier: Modifier = Modifier,
    onFocused: () -> Unit = {},
    onClick: () -> Unit,
) {
    // This focus flag drives both the border and the title colour.
    var isFocused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(8.dp)
    // onFocusChanged sits above clickable, whose focus node it observes; onFocused fires on each
    // focus gain and never on loss.
    Column(
        modifier = modifier
            .onFocusChanged {
                isFocused = it.isFocused
                if (it.isFocused) onFocused()
            }
            .clickable(onClick = onClick)
    ) {
        // The 2:3 box keeps its size and a faint fill whether or not the poster loads. The
        // unfocused border is transparent rather than absent, so focus never changes the layout.
        Box(
            Modifier
                .fillMaxWidth()
                .aspectRatio(2f / 3f)
                .clip(shape)
                .background(Color.White.copy(alpha = 0.08f))
                .border(2.dp, if (isFocused) accent else Color.Transparent, shape)
        ) {
            // A null item gives a null URL, which MediaItemImage turns into the blank tile.
            MediaItemImage(item?.poster_url, item?.title, Modifier.fillMaxSize(), ContentScale.Crop)
        }
        Spacer(Modifier.height(6.dp))
        Text(
            item?.title.orEmpty(),
            color = if (isFocused) accent else Color.White,
            fontSize = 12.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/** Image of an item from its URL; a missing URL or a failed load leaves the space blank. */
@Composable
fun MediaItemImage(url: String?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    // Null, empty and whitespace-only URLs all skip loading and draw an empty Box with the same
    // modifier, so the space keeps its size.
    if (url.isNullOrBlank()) {
        Box(modifier)
    } else {
        AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
    }
}

/** Filter chip of a chip row: filled with the accent colour while selected or focused. */
@Composable
fun FilterChipLabel(
    label: String,
    onClick: () -> Unit,
    accent: Color,
    modifier: Modifier,
    containerColor: Color,
    selected: Boolean,
) {
    var isFocused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(20.dp)
    Box(
        modifier = modifier
            .onFocusChanged { isFocused = it.isFocused }
            .clip(shape)
            .background(
                when {
                    // Precedence is focus first, then selection, then the container colour; the
                    // border follows selection only.
                    isFocused -> accent
                    selected -> accent.copy(alpha = 0.35f)
                    else -> containerColor
                }
            )
            .border(1.dp, if (selected) accent else Color.White.copy(alpha = 0.3f), shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        // Black text is used only on the solid accent fill of a focused chip.
        Text(label, color = if (isFocused) Color.Black else Color.White, fontSize = 14.sp, maxLines = 1)
    }
}

/**
 * Filter dialog of the movie and series grids: sort field, order, quality (movies: watched state,
 * series: type), genre, year, and a min/max range (movies: rating, series: year). Apply hands all
 * seven values back; dismiss keeps the old ones.
 */
@Composable
fun MovieFilterDialog(
    isSeries: Boolean,
    sort: String,
    sortOrder: String,
    minValue: Int?,
    maxValue: Int?,
    quality: String,
    genre: String,
    year: String,
    accent: Color,
    onDismiss: () -> Unit,
    onApply: (String, String, Int?, Int?, String, String, String) -> Unit,
) {
    // The drafts are seeded once from the parameters by remember without keys, so later parameter
    // changes do not reset them while the dialog stays composed.
    var newSort by remember { mutableStateOf(sort) }
    var newOrder by remember { mutableStateOf(sortOrder) }
    var newMin by remember { mutableStateOf(minValue) }
    var newMax by remember { mutableStateOf(maxValue) }
    var newQuality by remember { mutableStateOf(quality) }
    var newGenre by remember { mutableStateOf(genre) }
    var newYear by remember { mutableStateOf(year) }
    // The list starts with only the all-genres entry, so the row is usable before the network
    // answers, or if it never does.
    val genres = remember { mutableStateOf(listOf("Alle Genres")) }
    // LaunchedEffect(Unit) fetches once per dialog; a failed call is swallowed by runCatching and
    // the default list stays.
    androidx.compose.runtime.LaunchedEffect(Unit) {
        runCatching { BackendRetrofitClient.api.getAllGenres() }.getOrNull()?.let { response ->
            genres.value = listOf("Alle Genres") + response.items.items.map { it.name }
        }
    }
    // These strings are the sort values handed back by onApply.
    val sorts = listOf("date_created", "title", "year", "rating")
    val qualities = if (isSeries) listOf("Alle", "HD", "4K") else listOf("Alle", "Gesehen", "Ungesehen")
    val thisYear = java.time.LocalDate.now().year
    // Alle comes first, followed by the current year and the 30 years before it, newest first: 32
    // chips in all.
    val years = listOf("Alle") + (thisYear downTo thisYear - 30).map { it.toString() }
    // Series get the current year and every fifth year back to 50 years ago, 11 values in all.
    // Movies get ratings 1 to 9. Both lists start with null, meaning no bound.
    val range: List<Int?> = if (isSeries) listOf(null) + (thisYear downTo thisYear - 50 step 5).toList() else listOf(null) + (1..9).toList()

    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(16.dp), color = Color(0xFF141414)) {
            LazyColumn(Modifier.width(640.dp).padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                item { Text("Filter", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold) }
                item { FilterOptionRow("Sortierung", sorts, newSort, accent) { newSort = it } }
                item { FilterOptionRow("Reihenfolge", listOf("desc", "asc"), newOrder, accent) { newOrder = it } }
                item { FilterOptionRow(if (isSeries) "Typ" else "Status", qualities, newQuality, accent) { newQuality = it } }
                item { FilterOptionRow("Genre", genres.value, newGenre, accent) { newGenre = it } }
                item { FilterOptionRow("Jahr", years, newYear, accent) { newYear = it } }
                item {
                    // null is shown and selected as Alle. Picking Alle gives null again through
                    // toIntOrNull, and a number chip gives its Int.
                    FilterOptionRow(if (isSeries) "Ab Jahr" else "Bewertung ab", range.map { it?.toString() ?: "Alle" }, newMin?.toString() ?: "Alle", accent) {
                        newMin = it.toIntOrNull()
                    }
                }
                item {
                    FilterOptionRow(if (isSeries) "Bis Jahr" else "Bewertung bis", range.map { it?.toString() ?: "Alle" }, newMax?.toString() ?: "Alle", accent) {
                        newMax = it.toIntOrNull()
                    }
                }
                item {
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Apply only reports the drafts; closing the dialog is left to the onApply
                        // handler.
                        FilterChipLabel("Übernehmen", {
                            onApply(newSort, newOrder, newMin, newMax, newQuality, newGenre, newYear)
                        }, accent, Modifier.width(160.dp), Color.White.copy(alpha = 0.1f), true)
                        // Cancel calls onDismiss, and the drafts are lost with the dialog.
                        FilterChipLabel("Abbrechen", onDismiss, accent, Modifier.width(160.dp), Color.White.copy(alpha = 0.1f), false)
                    }
                }
            }
        }
    }
}

/**
 * Selection is by string equality, so a selected value missing from the options, such as a genre
 * before the list loads, shows no highlighted chip.
 */
@Composable
private fun FilterOptionRow(label: String, options: List<String>, selected: String, accent: Color, onSelect: (String) -> Unit) {
    Column {
        Text(label, color = Color.Gray, fontSize = 13.sp)
        Spacer(Modifier.height(6.dp))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Chips are keyed by position, since no key is given.
            items(options) { option ->
                FilterChipLabel(option, { onSelect(option) }, accent, Modifier, Color.Transparent, option == selected)
            }
        }
    }
}

/**
 * Poster tile of the genre results: focus selects the item for the banner and remembers its index;
 * click opens the item's detail page.
 */
@Composable
fun CategoryResultCard(
    item: MovieItem,
    navController: NavController,
    parentId: Long,
    categories: State<List<MovieItem>>,
    savedIndex: MutableState<Int>,
    scope: CoroutineScope,
    focusRequesters: MutableMap<Int, FocusRequester>,
    loading: MutableState<Boolean>,
    focusedItem: MutableState<MovieItem?>,
    firstUiLoad: MutableState<Boolean>,
    gridState: LazyGridState,
) {
    // The index comes from indexOf, so equal items share the first position, and an item missing
    // from the list gets -1, which then keys its requester.
    val index = categories.value.indexOf(item)
    // Requesters live in the caller's map by index, so they outlive this card leaving composition.
    val requester = focusRequesters.getOrPut(index) { FocusRequester() }
    // The saved tile takes focus once after the grid was scrolled back to it.
    androidx.compose.runtime.LaunchedEffect(loading.value) {
        // The effect reruns whenever loading changes, but acts only while loading is true, before
        // firstUiLoad is set, and on the saved tile.
        if (loading.value && !firstUiLoad.value && index == savedIndex.value) {
            // A failed request is ignored and still marks the first load as done, so no later run
            // tries again.
            runCatching { requester.requestFocus() }
            firstUiLoad.value = true
        }
    }
    // Clicking also saves the index, so this is the saved tile when the grid is shown again. A
    // null type is converted as movie, and parentId is turned into the accent colour.
    MoviePosterCard(
        item = item.toNewestItem(item.type ?: "movie"),
        accent = Color(parentId.toULong()),
        modifier = Modifier.focusRequester(requester),
        onFocused = {
            savedIndex.value = index
            focusedItem.value = item
        },
        onClick = {
            savedIndex.value = index
            navController.navigate(itemDetailRoute(item.type, item.jellyfin_id))
        }
    )
}

/** Favourite tile: poster card that opens the movie or series page of the item. */
@Composable
fun MovieItemRowFav(movie: MovieItem, navController: NavController, accentColor: Color, modifier: Modifier) {
    // No onFocused is passed, so focus only changes the card's own border and title colour.
    MoviePosterCard(
        item = movie.toNewestItem(movie.type ?: "movie"),
        accent = accentColor,
        modifier = modifier,
        onClick = { navController.navigate(itemDetailRoute(movie.type, movie.jellyfin_id)) }
    )
}

/**
 * Cells of a movie list grid: focus shows the movie in the banner (items) and remembers its index;
 * index 0 carries the screen's focus requester.
 */
fun LazyGridScope.movieGridItems(
    movies: List<MovieItem>,
    itemBounds: MutableMap<String, Any>,
    focusRequester: FocusRequester,
    accent: Long,
    focusedIndex: MutableState<Int>,
    scope: CoroutineScope,
    navController: NavController,
    items: MutableState<MovieItem?>,
    isLoading: MutableState<Boolean>,
    endReached: MutableState<Boolean>,
    gridState: LazyGridState,
) {
    // Cell 0 reuses the screen's focusRequester, so focusing the grid lands on the first movie;
    // other cells remember one requester per index.
    itemsIndexed(movies) { index, movie ->
        val requester = if (index == 0) focusRequester else remember(index) { FocusRequester() }
        // itemBounds maps each movie id to its requester and is rewritten on every composition of
        // the cell; ids that scroll out stay in the map.
        itemBounds[movie.jellyfin_id] = requester
        // Focus first updates the saved index and the banner item, then animates the grid so the
        // focused cell scrolls to the start.
        MoviePosterCard(
            item = movie.toNewestItem(),
            accent = Color(accent.toULong()),
            modifier = Modifier.focusRequester(requester),
            onFocused = {
                focusedIndex.value = index
                items.value = movie
                scope.launch { gridState.animateScrollToItem(index) }
            },
            onClick = { navController.navigate(itemDetailRoute(movie.type, movie.jellyfin_id)) }
        )
    }
}

/** Round icon button of the detail poster's action row. */
@Composable
fun DetailIconButton(icon: ImageVector, onClick: () -> Unit, accentColor: Color, tint: Color = Color.White) {
    // A 34 dp circle with an 18 dp icon: a dark translucent disc when unfocused, filled with the
    // accent when focused.
    var isFocused by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .size(34.dp)
            .onFocusChanged { isFocused = it.isFocused }
            .clip(CircleShape)
            .background(if (isFocused) accentColor else Color.Black.copy(alpha = 0.4f))
            .clickable(onClick = onClick)
            .focusable(),
        contentAlignment = Alignment.Center
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = if (isFocused) Color.Black else tint)
    }
}

/** Wide play button with a title and a smaller second line; the secondary one is drawn muted. */
@Composable
fun PlayActionButton(
    title: String,
    subtitle: String,
    icon: ImageVector,
    onClick: () -> Unit,
    color: Color,
    isSecondary: Boolean = false,
) {
    // Focus wins over isSecondary, so both kinds turn solid in the button colour when focused; the
    // primary one shows a 35% tint when not.
    var isFocused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(12.dp)
    Row(
        modifier = Modifier
            .height(56.dp)
            .onFocusChanged { isFocused = it.isFocused }
            .clip(shape)
            .background(
                when {
                    isFocused -> color
                    isSecondary -> Color.White.copy(alpha = 0.08f)
                    else -> color.copy(alpha = 0.35f)
                }
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, tint = if (isFocused) Color.Black else Color.White)
        Spacer(Modifier.width(10.dp))
        Column {
            Text(title, color = if (isFocused) Color.Black else Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // An empty subtitle leaves a single-line button.
            if (subtitle.isNotEmpty()) {
                Text(subtitle, color = if (isFocused) Color.Black.copy(alpha = 0.7f) else Color.Gray, fontSize = 12.sp)
            }
        }
    }
}

// ---- actions of the movie detail header ----

/** Toggles the favourite flag of the open item and shows the server's answer as a toast. */
fun toggleFavorite(jellyfinDetail: MutableState<JellyfinItemDetailFull?>, viewModel: LibraryViewModel, context: Context) {
    // With no loaded detail, nothing is sent.
    val detail = jellyfinDetail.value ?: return
    // The callback replaces the detail with the updated one from the view model and shows its
    // message as a toast.
    viewModel.toggleFavorite(detail) { updated, message ->
        jellyfinDetail.value = updated
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

/** Marks the open item watched or unwatched (isWatched is the state before the toggle). */
fun toggleWatched(
    jellyfinDetail: MutableState<JellyfinItemDetailFull?>,
    viewModel: LibraryViewModel,
    isWatched: Boolean,
    repository: HomeViewModel,
    scope: CoroutineScope,
    context: Context,
) {
    // Builds WatchedToggle with every argument and runs it right away.
    WatchedToggle(jellyfinDetail, viewModel, isWatched, repository, scope, context).invoke()
}

/**
 * Fetches the trailer's stream address and plays it in the app's player; the loading flag is set
 * while the address is fetched.
 */
fun playTrailer(
    scope: CoroutineScope,
    trailerLoading: MutableState<Boolean>,
    repository: HomeViewModel,
    trailerKey: String,
    context: Context,
    playerLauncher: ActivityResultLauncher<Intent>,
    movieState: MutableState<MovieItem?>,
    jellyfinDetail: MutableState<JellyfinItemDetailFull?>,
) {
    // The whole fetch and launch run in the caller's scope, so they stop if that scope is
    // cancelled.
    scope.launch {
        trailerLoading.value = true
        // runCatching turns any failure into null, so the loading flag is cleared after success
        // and failure alike.
        val url = runCatching { BackendRetrofitClient.api.getYoutubeTrailerUrl(trailerKey).url }.getOrNull()
        trailerLoading.value = false
        // A null or blank address shows a toast and opens no player.
        if (url.isNullOrBlank()) {
            Toast.makeText(context, "Trailer nicht verfügbar", Toast.LENGTH_SHORT).show()
            return@launch
        }
        val intent = Intent(context, VideoPlayerActivity::class.java)
        intent.putExtra("VIDEO_URL", url)
        // The title falls back from the movie to the detail name and then to nothing, leaving just
        // Trailer: followed by a space.
        intent.putExtra("VIDEO_TITLE", "Trailer: " + (movieState.value?.title ?: jellyfinDetail.value?.name ?: ""))
        playerLauncher.launch(intent)
    }
}

/** Opens another version (HD, UHD, 3D) of the movie in place of the open one. */
fun openVersion(navController: NavController, versionId: String, movieKey: String) {
    // Choosing the version that is already open does nothing.
    if (versionId == movieKey) return
    DispatchLambda3(navController, versionId, movieKey, 4).invoke()
}

/** Plays the open item from its saved position (ticks). */
fun resumePlayback(
    serverUrl: String,
    accessToken: String,
    playbackPosition: Long,
    scope: CoroutineScope,
    viewModel: LibraryViewModel,
    playerLauncher: ActivityResultLauncher<Intent>,
    context: Context,
    jellyfinDetail: MutableState<JellyfinItemDetailFull?>,
    playbackLoading: State<Boolean>,
    movieState: MutableState<MovieItem?>,
) {
    scope.launch {
        // Ticks become whole milliseconds, so 18,000,000,000 ticks give 1,800,000 ms, half an
        // hour; the access token is appended to serverUrl after an ampersand.
        PlaybackLauncher(
            viewModel, playbackPosition, playerLauncher, context, jellyfinDetail, playbackLoading,
            "$serverUrl&api_key=$accessToken", (playbackPosition / 10_000).toInt(), movieState
        ).invoke(this)
    }
}

/** Plays the open item from the start. */
fun startPlayback(
    serverUrl: String,
    accessToken: String,
    scope: CoroutineScope,
    viewModel: LibraryViewModel,
    playerLauncher: ActivityResultLauncher<Intent>,
    context: Context,
    jellyfinDetail: MutableState<JellyfinItemDetailFull?>,
    playbackLoading: State<Boolean>,
    movieState: MutableState<MovieItem?>,
) {
    // Starting is resuming from 0 ticks, which gives a start position of 0 ms.
    resumePlayback(serverUrl, accessToken, 0L, scope, viewModel, playerLauncher, context, jellyfinDetail, playbackLoading, movieState)
}
