// Stand-in for androidx.paging:paging-compose (not served here): LazyPagingItems over the served
// paging-common PagingDataPresenter. collectAsLazyPagingItems collects a flow of PagingData into
// it while in the composition; the items and load states it shows are snapshot state, so reading
// them recomposes when pages or states change, and reading an item tells the pager where the
// screen is, so it loads the pages around it.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Has no refresh, retry or itemSnapshotList, unlike the paging-compose LazyPagingItems.
 */
class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {
    private val presenter = object : PagingDataPresenter<T>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
        }
    }

    private var items by mutableStateOf(presenter.snapshot())

    /** Load states of the current PagingData; all not loading until the first one arrives. */
    var loadState: CombinedLoadStates by mutableStateOf(
        presenter.loadStateFlow.value ?: CombinedLoadStates(
            LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false),
            LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false)),
        )
    )
        private set

    init {
        presenter.addOnPagesUpdatedListener { items = presenter.snapshot() }
    }

    /** Number of items, placeholders included. */
    val itemCount: Int
        get() = items.size

    /** The item at [index], null for a placeholder; the pager loads around this index. */
    operator fun get(index: Int): T? {
        presenter[index]
        return items[index]
    }

    /** The item at [index] without telling the pager about it. */
    fun peek(index: Int): T? = items[index]

    internal suspend fun collectPagingData() {
        flow.collectLatest { presenter.collectFrom(it) }
    }

    internal suspend fun collectLoadState() {
        presenter.loadStateFlow.filterNotNull().collect { loadState = it }
    }
}

/** Collects this flow's PagingData into a [LazyPagingItems] kept for the flow. */
@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    // Takes no CoroutineContext, unlike the paging-compose collectAsLazyPagingItems, which can
    // collect in a given context.
    LaunchedEffect(items) {
        launch { items.collectLoadState() }
        items.collectPagingData()
    }
    return items
}
