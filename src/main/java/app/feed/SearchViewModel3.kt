/*
 * Keeps the search screen's state as state flows: result items, actors and the query text, with
 * lastQuery marking the last text searched without error. Text reaches runSearch through
 * updateQuery, the companion's search or init; runSearch may first edit DataStore, then reads
 * userIdFlow, calls api.search with 60 and publishes items and actors. The companion's initialLoad
 * flag is shared by every instance, so only the first view model built in the process clears
 * state, while later ones restore the saved query.
 */
package app.feed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.CoroutineBlock2
import app.home.HomeCoroutine
import app.prefs.AppPreferences
import app.prefs.dataStore
import com.example.jellyclient2025.api.BackendActor
import com.example.jellyclient2025.api.BackendApi
import com.example.jellyclient2025.api.BackendSearchItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SearchViewModel3(
    private val api: BackendApi,
    private val prefs: AppPreferences
) : ViewModel() {

    private val _items = MutableStateFlow<List<BackendSearchItem>>(emptyList())
    val itemsData: StateFlow<List<BackendSearchItem>> = _items

    // State for Actors
    private val _actors = MutableStateFlow<List<BackendActor>>(emptyList())
    val actorsData: StateFlow<List<BackendActor>> = _actors

    @JvmField internal val _query = MutableStateFlow("")
    val queryData: StateFlow<String> = _query

    /**
     * runSearch sets it only after the API call returns, so a failed search leaves the previous
     * text.
     */
    @JvmField internal var lastQuery: String = ""

    /**
     * Holds the latest updateQuery launch so the next call can cancel it before starting another.
     */
    private var queryJob: Job? = null

    fun reset() {
        lastQuery = ""
        _items.value = emptyList()
        _actors.value = emptyList() // Reset Actors
        _query.value = ""

        viewModelScope.launch {
            prefs.context.dataStore.edit(HomeCoroutine(prefs, "", null, 10) as suspend (MutablePreferences) -> Unit)
        }
    }

    companion object {
        /**
         * Process-wide rather than per instance: the first view model created sets it to false.
         */
        var initialLoad: Boolean = true

        /**
         * The search of [viewModel] for [text] (null searches for ""), as Java and the other blocks
         * call it; [forceUpdate] also saves the text as the last query.
         */
        @JvmStatic
        suspend fun search(viewModel: SearchViewModel3, text: String?, forceUpdate: Boolean) =
            viewModel.runSearch(text ?: "", forceUpdate)
    }

    init {
        viewModelScope.launch {
            if (initialLoad) {
                initialLoad = false
                reset()
            } else {
                val savedQuery = prefs.lastSearchQueryFlow.first()
                // Shorter saved queries are not restored, e.g. a saved "ab" leaves the field empty
                // and runs no search.
                if (savedQuery.length >= 3) {
                    _query.value = savedQuery
                    lastQuery = savedQuery
                    // forceUpdate is false, so the restored text is not written back to DataStore.
                    runSearch(savedQuery, forceUpdate = false)
                }
            }
        }
    }

    internal suspend fun runSearch(text: String, forceUpdate: Boolean) {
        try {
            // The DataStore edit comes before the search, so it happens even when the API call
            // then fails.
            if (forceUpdate) {
                prefs.context.dataStore.edit(HomeCoroutine(prefs, text, null, 10) as suspend (MutablePreferences) -> Unit)
            }

            val libraryId = prefs.userIdFlow.first()
            val result = api.search(text, 60, libraryId)

            _items.value = result.items
            _actors.value = result.actors ?: emptyList() // Actors may be missing from the response

            lastQuery = text
        } catch (e: Exception) {
            println("SearchVM API Error: ${e.message}")
        }
    }

    /**
     * The search field's text: kept as the query and searched in the view model's scope (saved as
     * the last query too).
     */
    fun updateQuery(text: String) {
        _query.value = text
        queryJob?.cancel()
        queryJob = viewModelScope.launch(block = CoroutineBlock2(this, text, null, 21))
    }

    /** The search screen's start: app.ui.CoroutineTask kind 1 in the view model's scope. */
    fun loadInitial() {
        viewModelScope.launch(block = app.ui.CoroutineTask(this, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Fills the field from the saved query without searching; an empty saved value leaves the
     * current text.
     */
    fun loadLastQuery() {
        viewModelScope.launch {
            val saved = prefs.lastSearchQueryFlow.first()
            if (saved.isNotEmpty()) _query.value = saved
        }
    }
}
