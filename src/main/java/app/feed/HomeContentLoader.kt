package app.feed

import app.movies.ui.HeroItemUi
import com.example.jellyclient2025.api.MovieItem
import com.example.jellyclient2025.api.MoviesResponse
import com.example.jellyclient2025.api.SeriesResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

/**
 * Home-screen feed loading.
 *
 * Every feed request is started concurrently. The results are then awaited one
 * by one in a fixed order and written to their StateFlows. A feed that fails
 * ends up as an empty list. Only some feeds pass their error on to
 * `handleAuthError`; the others fail silently.
 */
suspend fun HomeViewModel.loadHomeContent(category: String) = supervisorScope {
    val recommendationsJob = async { CatalogLoader(this@loadHomeContent, 14).load() }
    val peopleJob = async { CatalogLoader(this@loadHomeContent, 13).load() }
    val continueWatchingJob = async { CatalogLoader(this@loadHomeContent, 4).load() }
    val latestJob = async { CatalogLoader(this@loadHomeContent, 10).load() }
    val trailersJob = async { CatalogLoader(this@loadHomeContent, 9).load() }
    val resumeJob = async { CatalogLoader(this@loadHomeContent, 5).load() }
    val movieDetailsJob = async { CatalogLoader(this@loadHomeContent, 0).load() }
    val similarJob = async { CatalogLoader(this@loadHomeContent, 2).load() }
    val castJob = async { CatalogLoader(this@loadHomeContent, 11).load() }
    val recentlyAddedJob = async { CatalogLoader(this@loadHomeContent, 3).load() }
    val favoritesJob = async { CatalogLoader(this@loadHomeContent, 1).load() }
    val nextUpJob = async { CatalogLoader(this@loadHomeContent, 7).load() }
    val genresJob = async { CatalogLoader(this@loadHomeContent, 12).load() }
    val seasonsJob = async { CatalogLoader(this@loadHomeContent, 8).load() }
    // These feeds depend on the requested category.
    val studiosJob = async { HomeFeedLoader.loadResumeHybrid(this@loadHomeContent, category) }
    val tagsJob = async { HomeFeedLoader.loadFavoritesHybrid(this@loadHomeContent, category) }
    val pendingActionJob = async { HomeFeedLoader.loadNextUpFavorites(this@loadHomeContent, category) }
    val userAccountJob = async { CatalogLoader(this@loadHomeContent, 6).load() }
    val playlistsJob = async { HomeFeedLoader.loadForYou(this@loadHomeContent, category) }

    // Awaits the deferred and maps its result; any exception yields an empty list
    // and is only passed to handleAuthError when reportError is set.
    suspend fun <R> Deferred<*>.awaitOr(reportError: Boolean = false, get: (Any?) -> List<R>): List<R> =
        try {
            get(await())
        } catch (e: Exception) {
            // Only the recommendations, studios, tags and pending-action feeds report errors; a
            // failure in any other feed is swallowed and shows as an empty list.
            if (reportError) HomeViewModel.`access$handleAuthError`(this@loadHomeContent, e)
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
    // The playlists feed is written to playlists, and just below, the studios feed fills studios.
    playlists.value = playlistsJob.awaitOr { (it as MoviesResponse).items }
    // Feeds are read in a fixed order, so a slow request here also delays every assignment below
    // it, though all requests already run in parallel.
    studios.value = studiosJob.awaitOr(reportError = true) { it as List<MovieItem> }
    tags.value = tagsJob.awaitOr(reportError = true) { it as List<MovieItem> }
    pendingAction.value = pendingActionJob.awaitOr(reportError = true) {
        (it as List<MovieItem>).sortedWith(Comparator { a, b ->
            val dateA = a.last_played_at ?: a.date_created ?: ""
            val dateB = b.last_played_at ?: b.date_created ?: ""
            // Comparing B to A sorts newest first; the last-played date wins when present,
            // otherwise the added date is used for that item.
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
