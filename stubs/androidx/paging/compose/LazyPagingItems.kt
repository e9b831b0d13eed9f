// Stand-in for androidx.paging.compose (not served here): the paged list a composable reads
// (LazyPagingItems) and Flow<PagingData>.collectAsLazyPagingItems(), built on the served
// paging-common PagingDataPresenter. Only the members the app calls: itemCount, get, peek, loadState.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/**
 * The items of [flow] as Compose state: every page the presenter takes in replaces [itemSnapshot],
 * so readers of [itemCount] and [get] recompose; [get] also tells the presenter which index is read,
 * which makes it load the next page near the end.
 */
class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {

    private var itemSnapshot: ItemSnapshotList<T> by mutableStateOf(ItemSnapshotList(0, 0, emptyList()))

    private val presenter = object : PagingDataPresenter<T>(EmptyCoroutineContext) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            itemSnapshot = snapshot()
        }
    }

    /** Refresh, prepend and append states of the source; refresh is Loading until the first page. */
    var loadState: CombinedLoadStates by mutableStateOf(
        CombinedLoadStates(
            refresh = LoadState.Loading,
            prepend = LoadState.NotLoading(false),
            append = LoadState.NotLoading(false),
            source = LoadStates(LoadState.Loading, LoadState.NotLoading(false), LoadState.NotLoading(false)),
        )
    )
        internal set

    val itemCount: Int get() = itemSnapshot.size

    /** The item at [index] (null for a placeholder); reading it counts as an access for paging. */
    operator fun get(index: Int): T? {
        presenter[index]
        return itemSnapshot[index]
    }

    /** The item at [index] without telling the presenter. */
    fun peek(index: Int): T? = itemSnapshot[index]

    internal suspend fun collectPagingData() {
        flow.collectLatest { presenter.collectFrom(it) }
    }

    internal suspend fun collectLoadState() {
        presenter.loadStateFlow.filterNotNull().collect { loadState = it }
    }
}

/** Collects this flow for as long as the calling composable stays in the composition. */
@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(items) { items.collectPagingData() }
    LaunchedEffect(items) { items.collectLoadState() }
    return items
}
