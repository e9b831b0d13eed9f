package app.feed

import app.movies.ui.HeroItemUi
import com.example.jellyclient2025.api.MoviesResponse
import com.example.jellyclient2025.api.SeriesResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Home-screen feed loading.
 *
 * Every feed request is started concurrently. The results are then awaited one
 * by one in a fixed order and written to their StateFlows. A feed that fails
 * ends up as an empty list. Only some feeds pass their error on to
 * `handleAuthError`; the others fail silently.
 */
suspend fun HomeViewModel.loadHomeContent(category: String) = coroutineScope {
    val recommendationsJob = async { CatalogLoader(ApiCategory.RECOMMENDATIONS) }
    val peopleJob = async { CatalogLoader(ApiCategory.PEOPLE) }
    val continueWatchingJob = async { CatalogLoader(ApiCategory.CONTINUE_WATCHING) }
    val latestJob = async { CatalogLoader(ApiCategory.LATEST) }
    val trailersJob = async { CatalogLoader(ApiCategory.TRAILERS) }
    val resumeJob = async { CatalogLoader(ApiCategory.RESUME) }
    val movieDetailsJob = async { CatalogLoader(ApiCategory.MOVIE_DETAILS) }
    val similarJob = async { CatalogLoader(ApiCategory.SIMILAR) }
    val castJob = async { CatalogLoader(ApiCategory.CAST) }
    val recentlyAddedJob = async { CatalogLoader(ApiCategory.RECENTLY_ADDED) }
    val favoritesJob = async { CatalogLoader(ApiCategory.FAVORITES) }
    val nextUpJob = async { CatalogLoader(ApiCategory.NEXT_UP) }
    val genresJob = async { CatalogLoader(ApiCategory.GENRES) }
    val seasonsJob = async { CatalogLoader(ApiCategory.SEASONS) }
    // These feeds depend on the requested category.
    val studiosJob = async { HomeFeedLoader(HomeFeedKind.STUDIOS, category) }
    val tagsJob = async { HomeFeedLoader(HomeFeedKind.TAGS, category) }
    val pendingActionJob = async { HomeFeedLoader(HomeFeedKind.PENDING_ACTION, category) }
    val userAccountJob = async { CatalogLoader(ApiCategory.USER_ACCOUNT) }
    val playlistsJob = async { HomeFeedLoader(HomeFeedKind.PLAYLISTS, category) }

    // Awaits the deferred and maps its result; any exception yields an empty list
    // and is only passed to handleAuthError when reportError is set.
    suspend fun <R> Deferred<*>.awaitOr(reportError: Boolean = false, get: (Any?) -> List<R>): List<R> =
        try {
            get(await())
        } catch (e: Exception) {
            // Only the recommendations, studios, tags and pending-action feeds report errors; a
            // failure in any other feed is swallowed and shows as an empty list.
            if (reportError) handleAuthError(e)
            emptyList()
        }

    // A wrong response type makes the cast throw ClassCastException, which awaitOr catches the
    // same as a network failure, giving an empty list.
    recommendations.value = recommendationsJob.awaitOr(reportError = true) { (it as MoviesResponse).items }
    // The people feed is read as a SeriesResponse, unlike the other catalog feeds, which are
    // MoviesResponse.
    people.value = peopleJob.awaitOr { (it as SeriesResponse).items }
    continueWatching.value = continueWatchingJob.awaitOr { (it as MoviesResponse).items }
    latestMovies.value = latestJob.awaitOr { (it as MoviesResponse).items }
    trailers.value = trailersJob.awaitOr { (it as MoviesResponse).items }
    resume.value = resumeJob.awaitOr { (it as MoviesResponse).items }
    movieDetails.value = movieDetailsJob.awaitOr { (it as MoviesResponse).items }
    similarItems.value = similarJob.awaitOr { (it as MoviesResponse).items }
    cast.value = castJob.awaitOr { (it as MoviesResponse).items }
    recentlyAdded.value = recentlyAddedJob.awaitOr { (it as MoviesResponse).items }
    favorites.value = favoritesJob.awaitOr { (it as MoviesResponse).items }
    nextUp.value = nextUpJob.awaitOr { (it as MoviesResponse).items }
    genres.value = genresJob.awaitOr { (it as MoviesResponse).items }
    seasons.value = seasonsJob.awaitOr { (it as MoviesResponse).items }
    userAccount.value = userAccountJob.awaitOr { (it as MoviesResponse).items }
    // The playlists feed is written to m3uFiles, and just below, the studios feed fills xmltv.
    m3uFiles.value = playlistsJob.awaitOr { (it as MoviesResponse).items }
    // Feeds are read in a fixed order, so a slow request here also delays every assignment below
    // it, though all requests already run in parallel.
    xmltv.value = studiosJob.awaitOr(reportError = true) { it as List<XmltvSource> }
    tags.value = tagsJob.awaitOr(reportError = true) { it as List<TagItem> }
    pendingAction.value = pendingActionJob.awaitOr(reportError = true) {
        (it as List<MediaFile>).sortedWith(Comparator { a, b ->
            val dateA = a.createdAt ?: a.targetCreatedAt
            val dateB = b.createdAt ?: b.targetCreatedAt
            // Comparing B to A sorts newest first; createdAt wins when present, otherwise
            // targetCreatedAt is used for that item.
            dateB.compareTo(dateA)
        })
    }

    // Derived from the continueWatching feed once all feeds are loaded.
    episodes.value = continueWatching.value.map {
        // Missing fields fall back to "", except year, which shows "-"; the backdrop is preferred
        // over the poster.
        HeroItemUi(
            it.backdrop_url ?: it.poster_url ?: "",
            it.title,
            it.year?.toString() ?: "-",
            it.overview ?: "",
            it.genres?.joinToString(", ") { genre -> genre.name } ?: "",
            it.imdb_rating ?: "",
            it.vote_average ?: "",
            it.jellyfin_id
        )
    }
}
