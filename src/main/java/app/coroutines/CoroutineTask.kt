/*
 * Runs one view model job, picked by kind, against the object in target. Most kinds follow one
 * pattern: set a loading flag, request one category list from the backend, store its items or an
 * empty list on failure, and clear the flag in finally. Kinds 2 and 13 instead collect preference
 * flows for as long as the coroutine lives. They forward each value to ViewModelCollector, which
 * applies it to the view model.
 */
package app.coroutines

import android.util.Log
import androidx.compose.runtime.MutableState
import app.coroutine.ViewModelCollector
import app.feed.BrowseViewModel
import app.feed.FavoritesViewModel
import app.feed.FeedViewModel
import app.feed.MoviesViewModel
import app.feed.ProfileStateBuilder
import app.feed.ProfileUiState
import app.feed.ProfileViewModel
import app.feed.SearchViewModel
import app.feed.SearchViewModel2
import app.feed.SelectionViewModel
import app.feed.ShowsViewModel
import app.home.LibraryViewModel
import com.example.jellyclient2025.api.BackendRetrofitClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine

/**
 * The view models' suspend blocks: [kind] selects the block and [target] is the object it works on.
 * These are the app's blocks of the R8-merged class in app/app/coroutines/CoroutineTask.kt, with the
 * same kind numbers; that file holds library-internal blocks (pager scroll, image painter,
 * interaction collectors) that have no served counterpart, so it stays out of the build.
 */
class CoroutineTask private constructor(
    private val kind: Int,
    private val target: Any?
) : suspend (Any?) -> Unit {

    /**
     * Takes target before kind; the primary constructor stores them the other way round.
     */
    constructor(target: Any?, kind: Int) : this(kind, target)

    /**
     * The form the Java callers use: the continuation is not kept (each launch starts the block
     * afresh), kind selects the block as above.
     */
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : this(kind, target)

    /**
     * Dispatches on kind; each branch casts target to the type it expects, so a kind paired with
     * the wrong target fails with ClassCastException when invoked, not at construction.
     */
    override suspend fun invoke(receiver: Any?) {
        // Kinds 3 to 6 and anything above 14 match no branch, so the block returns without doing
        // anything.
        when (kind) {
            0 -> {
                try {
                    // Requests one page of 60 items starting at offset 0; anything beyond the
                    // first 60 is never loaded here.
                    val items = BackendRetrofitClient.api.getNewestPaged(60, 0).items
                    // The cast sits inside the try, so for this kind a target of the wrong type is
                    // caught like a failed request and nothing changes.
                    val viewModel = target as SearchViewModel2
                    // An empty result is treated like a failure: the list keeps what it already
                    // shows instead of being cleared.
                    if (items.isNotEmpty()) {
                        viewModel.results.value = items
                    }
                } catch (e: Exception) {
                    // failures are ignored; the list keeps its current items
                }
            }
            1 -> {
                // Waits 600 ms before clearing the value; if the coroutine is cancelled during the
                // delay, the value is left as it was.
                delay(600L)
                (target as MutableState<Any?>).value = null
            }
            2 -> {
                val model = target as LibraryViewModel
                // collect does not return while the user id flow keeps running, so this block
                // lasts as long as its coroutine; each id goes to ViewModelCollector case 1.
                model.prefs.userIdFlow.collect(ViewModelCollector(1, model))
            }
            7 -> {
                val viewModel = target as BrowseViewModel
                // isLoading is set before the request and cleared in finally, so it returns to
                // false on success, failure and cancellation alike.
                viewModel.loading.value = true
                try {
                    // The response body's items replace the list as a whole.
                    viewModel.mutableItems.value = BackendRetrofitClient.api.getAnimeMovies().items
                } catch (e: Exception) {
                    Log.e("AnimeVM", "Fehler beim Laden von Anime: " + e.message)
                    // On failure the list is replaced by an empty one rather than keeping stale
                    // items, unlike kind 0.
                    viewModel.mutableItems.value = emptyList()
                } finally {
                    viewModel.loading.value = false
                }
            }
            8 -> {
                val viewModel = target as SearchViewModel
                // No loading flag is touched here, unlike the other category loaders.
                try {
                    // As in kind 7, a failure replaces the list with an empty one.
                    viewModel.mutableItems.value = BackendRetrofitClient.api.getChristmasMovies().items
                } catch (e: Exception) {
                    viewModel.mutableItems.value = emptyList()
                }
            }
            9 -> {
                val viewModel = target as SelectionViewModel
                viewModel.mutableLoading.value = true
                // Clears any previous error before the new attempt so a stale message is not shown
                // alongside fresh results.
                viewModel.mutableSelection.value = null
                try {
                    // The response body's items field is itself a paged object; the genre list is
                    // its inner items.
                    val response = BackendRetrofitClient.api.getAllGenres().items
                    val genres = response.items
                    // Both lines only print to standard output; they do not change what is stored.
                    println("GENRES total=" + response.total + ", count=" + response.count)
                    println("GENRES list size=" + genres.size)
                    // For example, a response with 25 genres prints "GENRES list size=25" and
                    // stores those 25 entries.
                    viewModel.mutableItems.value = genres
                } catch (e: Exception) {
                    e.printStackTrace()
                    // error receives the exception message, which can be null, so a failure may
                    // leave error null.
                    viewModel.mutableSelection.value = e.message
                    viewModel.mutableItems.value = emptyList()
                } finally {
                    viewModel.mutableLoading.value = false
                }
            }
            // Kinds 10, 11, 12 and 14 repeat kind 7's pattern, each with its own endpoint, list
            // field, loading field and log tag.
            10 -> {
                val viewModel = target as MoviesViewModel
                viewModel.isLoading.value = true
                try {
                    viewModel.items.value = BackendRetrofitClient.api.getHorrorMovies().items
                } catch (e: Exception) {
                    Log.e("HorrorVM", "Fehler beim Laden: " + e.message)
                    viewModel.items.value = emptyList()
                } finally {
                    viewModel.isLoading.value = false
                }
            }
            11 -> {
                val viewModel = target as ShowsViewModel
                viewModel.isLoading.value = true
                try {
                    viewModel.series.value = BackendRetrofitClient.api.getKidsMovies().items
                } catch (e: Exception) {
                    Log.e("KidsVM", "Fehler beim Laden: " + e.message)
                    viewModel.series.value = emptyList()
                } finally {
                    viewModel.isLoading.value = false
                }
            }
            12 -> {
                val viewModel = target as FavoritesViewModel
                viewModel.isLoading.value = true
                try {
                    viewModel.favoriteItems.value = BackendRetrofitClient.api.getMagicMovies().items
                } catch (e: Exception) {
                    Log.e("MagicVM", "Fehler beim Laden von Magic: " + e.message)
                    viewModel.favoriteItems.value = emptyList()
                } finally {
                    viewModel.isLoading.value = false
                }
            }
            13 -> {
                val viewModel = target as ProfileViewModel
                // The flows are combined in the order username, userId, token, serverIp, which is
                // the order the builder receives them. For example, a new token calls the builder
                // again with the latest username, userId and serverIp. ViewModelCollector case 4
                // ignores a null result.
                val prefs = viewModel.preferences
                // Re-emits whenever any of the four settings changes; nothing is collected until
                // each setting has emitted at least once.
                combine(
                    prefs.usernameFlow,
                    prefs.userIdFlow,
                    prefs.tokenFlow,
                    prefs.serverIpFlow,
                    ProfileStateBuilder(viewModel, null) as suspend (String?, String?, String?, String?) -> ProfileUiState?
                ).collect(ViewModelCollector(4, viewModel))
                // Reached only when all four setting flows complete.
            }
            14 -> {
                val viewModel = target as FeedViewModel
                viewModel.loading.value = true
                try {
                    viewModel.mutableItems.value = BackendRetrofitClient.api.getSuperheroMovies().items
                } catch (e: Exception) {
                    Log.e("SuperheroVM", "Fehler beim Laden: " + e.message)
                    viewModel.mutableItems.value = emptyList()
                } finally {
                    viewModel.loading.value = false
                }
            }
        }
    }
}
