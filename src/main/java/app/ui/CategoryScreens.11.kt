package app.ui

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.feed.FavoritesViewModel
import app.feed.HomeViewModel
import app.focus.ScreenFocusStore
import app.grid.gridStateFor
import app.hero.FeaturedBanner
import app.home.LibraryViewModel
import coil.compose.AsyncImage
import com.example.jellyclient2025.api.Config
import com.example.jellyclient2025.api.JellyfinItemDetailFull
import com.example.jellyclient2025.api.MovieItem
import com.example.jellyclient2025.api.NewestItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

// This part of the category screens file holds the movie list and movie detail entry points,
// plus a small helper that unwraps a state value. The readFlag helper is declared in another part.
// Used here, declared in other parts:
// fun readFlag(state: State<Boolean>): Boolean
// Spezialisierte Styles
val ItemLabelStyle = TextStyle(
    color = Color.Unspecified
)
val CardTitleStyle = TextStyle(
    color = Color.Unspecified
)
/* --------------------------- FILME ---------------------------------------------------------------------- */
@Composable
fun MovieListScreen(
    navController: NavController,
    favoritesViewModel: FavoritesViewModel,
    savedScrollIndex: Long
) {
    val movies by favoritesViewModel.movies.collectAsState()
    val scope = rememberCoroutineScope()
    val items = remember {
        mutableStateOf<MovieItem?>(null)
    }
    val gridState = remember {
        gridStateFor("magic_grid")
    }
    val itemBounds = remember {
        mutableMapOf<String, Any>()
    }
    val focusRequester = remember {
        FocusRequester()
    }
    val focusedIndex = rememberSaveable {
        mutableStateOf(0)
    }
    val isLoading = remember {
        mutableStateOf<Boolean>(false)
    }
    val endReached = remember {
        mutableStateOf<Boolean>(false)
    }
    // Once the list arrives, jump back to the remembered grid position
    LaunchedEffect(movies.size) {
        // While a further page is loading the jump is skipped, so appending items does not pull
        // the grid back to the saved index.
        if (movies.isNotEmpty() && !isLoading.value) {
            // The saved index is clamped to the current list, e.g. a saved 40 with 12 movies
            // scrolls to index 11, so a shorter list after a reload cannot throw.
            val index = focusedIndex.value.coerceIn(0, movies.size - 1)
            gridState.scrollToItem(index)
            // The banner shows the movie at the restored position, so it matches the grid focus
            // before the user moves.
            items.value = movies[index]
        }
    }
    Column(
        modifier = Modifier.fillMaxSize()
            .background(Color.Black, RectangleShape)
    ) {
        Spacer(Modifier.height(10.dp))
        val value = items.value
        // A null selection passes null to the banner; otherwise the movie is copied field by field
        // into a NewestItem with type "movie".
        FeaturedBanner(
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
        // An empty list shows only the spinner; there is no separate empty-result state, so a
        // library with no movies keeps spinning.
        if (movies.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = Color.White)
            }
        } else {
            // Six fixed columns, so item index / 6 gives the row when mapping a saved index to a
            // grid position.
            LazyVerticalGrid(
                columns = GridCells.Fixed(6),
                modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
                state = gridState,
                contentPadding = PaddingValues(bottom = 40.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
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
fun MovieDetailContent(
    libraryViewModel: LibraryViewModel,
    homeViewModel: HomeViewModel,
    itemId: String,
    navController: NavController,
    media: Long
) {
    val context: Context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = libraryViewModel.repository
    // Reads the access token synchronously before the screen is built
    val token = runBlocking(EmptyCoroutineContext) { repository.readToken() } ?: ""
    val markWatchedBusy = remember {
        mutableStateOf(false)
    }
    val retryKey = "MOVIE_DETAIL_$itemId"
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
    libraryViewModel.libraryItems.collectAsState()
    val similarMovies by libraryViewModel.similarMovies.collectAsState()
    val movie by homeViewModel.movieDetail.collectAsState()
    val playbackInfo by homeViewModel.playbackInfo.collectAsState()
    val collectionMovies by homeViewModel.collectionMovies.collectAsState()
    val focusedSection = remember {
        mutableIntStateOf(0)
    }
    val restoredIndex = rememberSaveable {
        mutableStateOf(0)
    }
    val isBusy = remember {
        mutableStateOf(false)
    }
    // The section order is fixed: series, then similar movies, then cast; stored focus indices
    // refer to this order, so reordering shifts restored positions.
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
    // The result is discarded; the call only runs once per itemId.
    remember(itemId) {
        ScreenFocusStore.indexFor(retryKey)
    }
    val firstLoad = remember(itemId) {
        mutableStateOf(true)
    }
    val listState = remember(itemId) {
        LazyListState(0, 0)
    }
    // After the started activity returns, the full detail is fetched again, so values changed
    // there, such as watched state, are shown on return.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        scope.launch {
            fullDetail.value = libraryViewModel.loadDetail(itemId)
        }
    }
    LaunchedEffect(itemId) {
        // firstLoad is remembered per itemId, so loadMovie runs once per item even if this effect
        // restarts, while loadDetail below runs on every start.
        if (firstLoad.value) {
            firstLoad.value = false
            homeViewModel.loadMovie(itemId)
        }
        fullDetail.value = libraryViewModel.loadDetail(itemId)
        detailLoaded.value = true
    }
    LaunchedEffect(focusedSection.intValue) {
        // Saving is skipped until the detail has loaded and at least one section exists, so the
        // initial value 0 from the first composition never overwrites a stored index.
        if (detailLoaded.value && sections.isNotEmpty()) {
            ScreenFocusStore.save(retryKey, focusedSection.intValue)
        }
    }
    // Both the Jellyfin detail and the movie from homeViewModel must be present; returning early
    // here keeps the non-null assertion on fullDetail below from throwing.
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
    // Safe to assert here because the early return above handles a null detail.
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
        // Darkens the dimmed backdrop from 80% at the top to fully black at 1800 px, so text stays
        // readable over bright images.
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
        // Keyed on itemId, the loaded flag and the section count, so the scroll and focus restore
        // runs again when a section appears late, e.g. cast arriving after the similar movies.
        LaunchedEffect(itemId, readFlag(detailLoaded), sections.size) {
            if (readFlag(detailLoaded) && sections.isNotEmpty()) {
                // The upper bound is sections.size, not size - 1, so a saved index one past the
                // last section is kept; it maps to a list item because the LazyColumn may hold
                // more rows than there are sections.
                listState.scrollToItem(focusedSection.intValue.coerceIn(0, sections.size))
                focusRequester.requestFocus()
            }
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(start = 60.dp, top = 40.dp, end = 60.dp, bottom = 40.dp)
        ) {
            movieDetailSections(
                movie,
                playbackInfo,
                fullDetail,
                libraryViewModel,
                context,
                media,
                homeViewModel,
                scope,
                launcher,
                markWatchedBusy,
                navController,
                itemId,
                focusRequester,
                videoUrl,
                token,
                sections,
                focusedSection,
                retryKey,
                detailLoaded,
                similarMovies,
                collectionMovies
            )
        }
    }
}

/**
 * Reads the current value without delegation, so the caller observes the state at the moment of
 * the call.
 */
fun currentMovie(state: State<MovieItem?>): MovieItem? = state.value
