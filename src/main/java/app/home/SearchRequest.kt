/*
 * Coroutine block that resets the list's scroll to index 0 and then stores the eight filter values
 * under the profile suffix through saveMovieFilters. It takes its context from whoever launches it
 * and keeps no state between runs.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListState
import app.prefs.AppPreferences
import app.prefs.saveMovieFilters
import kotlin.coroutines.Continuation

/**
 * The filter dialog's apply block (SearchFilterAction): the list goes back to its first item, then
 * the chosen filters are stored for the profile [suffix], whose stored values feed the movie grid.
 * Java call form `new SearchRequest(listState, prefs, suffix, sort, order, min, max, played, genre,
 * year, null)`; it is a `suspend (Any?) -> Unit`, so launch takes it as it is.
 */
class SearchRequest(
    private val listState: LazyListState,
    private val prefs: AppPreferences,
    private val suffix: String,
    private val sort: String,
    private val sortOrder: String,
    private val minRating: Int?,
    private val maxRating: Int?,
    private val played: String,
    private val genre: String,
    private val year: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        // Scrolling comes first; if it is cancelled or throws, the filters are not saved.
        listState.scrollToItem(0)
        // A null minRating or maxRating is passed to saveMovieFilters unchanged.
        prefs.saveMovieFilters(suffix, sort, sortOrder, minRating, maxRating, played, genre, year)
    }
}
