/*
 * Prefetches images by reading the first emission of the view models' item flows, collecting
 * poster or backdrop URLs, then loading each URL concurrently in the caller's scope and waiting
 * for all of them. Without fallback it gathers up to six favorites and up to six resume items.
 * With fallback it gathers up to four continue-watching items.
 */
package app.coroutines

import android.content.Context
import app.feed.HomeViewModel
import app.home.LibraryViewModel
import coil3.PlatformContext
import coil3.SingletonImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first

/**
 * Sammelt Bild-URLs aus den Listen der ViewModels und lädt sie parallel vor.
 */
class PosterUrlLoader(
    private val context: Context,
    private val useFallback: Boolean,
    private val viewModel: HomeViewModel,
    private val libraryViewModel: LibraryViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cache = SingletonImageLoader.get(PlatformContext.INSTANCE)
        val urls = mutableListOf<String>()

        if (!useFallback) {
            // first() suspends until the flow emits and then reads only that list, so later
            // updates are ignored.
            for (item in MovieListFlow(libraryViewModel._favoriteItems, 1).first().take(6)) {
                val url = item.poster_url ?: item.backdrop_url
                if (!url.isNullOrBlank()) {
                    urls += url
                }
            }
            for (item in MovieListFlow(libraryViewModel.resumeItems, 2).first().take(6)) {
                val url = item.backdrop_url ?: item.poster_url
                if (!url.isNullOrBlank()) {
                    urls += url
                }
            }
        } else {
            for (item in MovieListFlow(viewModel.continueWatchingFlow, 0).first().take(4)) {
                urls += item.backdrop_url ?: item.poster_url ?: ""
            }
        }

        // With no URLs, no loads are started.
        if (urls.isEmpty()) return

        // awaitAll suspends until every load finishes and fails as soon as any one of them fails.
        urls.map { url -> scope.async(block = UrlLoadCoroutine(context, url, cache, 0)) }.awaitAll()
    }
}
