/*
 * Runs one of several suspend jobs picked by kind. Each job reads its inputs from the three
 * untyped slots by casting them to what it needs: row focus wrapping, a season's episodes, a saved
 * category selection, item details, a search, and account info. The casts happen only when the
 * block runs. A wrong slot type or an unknown kind therefore fails inside the launched coroutine,
 * not where the instance is made.
 */
package app.coroutines

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.feed.HomeViewModel
import app.feed.ProfileUiState
import app.feed.ProfileViewModel
import app.feed.SearchViewModel2
import app.feed.loadTmdbDetails
import app.home.LibraryViewModel
import app.prefs.AppPreferences
import app.prefs.dataStore
import com.example.jellyclient2025.api.BackendRetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Suspend blocks launched by the screens; [kind] selects the block and [first], [second] and
 * [third] are the values it works on. The continuation of the Java call form is not kept (each
 * launch starts the block afresh).
 */
class BackendCoroutine2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Left on the first card of a row: the row wraps to its last card and focuses it.
            6 -> {
                val state = first as LazyListState
                val last = (second as List<*>).lastIndex
                // lastIndex is the size minus one, so a row of 8 cards scrolls to index 7.
                state.scrollToItem(last)
                // The pause lets the scrolled-to card be composed before its requester is asked
                // for focus. The map is looked up by the last index, and with no entry there
                // nothing is focused.
                delay(50)
                ((third as Map<*, *>)[last] as FocusRequester?)?.requestFocus()
            }
            // Episodes of one season, loaded for the library view model.
            8 -> {
                val vm = first as LibraryViewModel
                // The fetched list replaces the episode list as a whole; the second and third
                // slots go to fetchItems in that order.
                vm._episodesItems.value = vm.fetchItems(second as String, third as String)
            }
            // A screen's category filter selection (StateActionLambda kind 1) is stored for the
            // screen in the app's preferences.
            12 -> {
                val prefs = first as AppPreferences
                // The key is the screen name plus "_categories", so "movies" is stored under
                // "movies_categories", and the whole set replaces the one stored before.
                prefs.context.dataStore.edit { it[stringSetPreferencesKey(second as String + "_categories")] = third as Set<String> }
            }
            // Same wrap as 6 for a row whose focus requesters are kept in a list.
            16 -> {
                val state = first as LazyListState
                val last = (second as List<*>).lastIndex
                state.scrollToItem(last)
                delay(50)
                ((third as List<*>)[last] as FocusRequester).requestFocus()
            }
            // The availability of the series whose details ItemSyncJob just loaded (the movie
            // detail's load asks the same for "movie").
            18 -> {
                val vm = second as HomeViewModel
                // The first and third slots go to the view model's detail loader in that order.
                vm.loadTmdbDetails(first as String, third as String)
            }
            // The search for the query just stored on the search view model (HomeCoroutine kind 3
            // stores the settings and the query first).
            19 -> {
                val vm = third as SearchViewModel2
                // Only the third slot is read; first and second are ignored for this kind.
                vm.search()
            }
            // The profile's account info for (userId, token) (ProfileViewModel's state collector
            // starts it): marked loading while the request runs; a failure leaves no account info.
            20 -> {
                val vm = first as ProfileViewModel
                vm.uiState.value = ProfileUiState.copy(vm.uiState.value, null, true, 32)
                // Any exception from the request becomes null, so the block ends with the loading
                // flag cleared whether the request worked or not.
                val info = try {
                    BackendRetrofitClient.api.getUserAccountInfo(second as String, third as String)
                } catch (e: Exception) {
                    null
                }
                // The copy starts from uiState.value as read after the request, not from the state
                // used before it.
                vm.uiState.value = ProfileUiState.copy(vm.uiState.value, info, false, 0)
            }
            else -> throw IllegalArgumentException("BackendCoroutine2: no block for kind $kind")
        }
    }
}
