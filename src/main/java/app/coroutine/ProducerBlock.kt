/*
 * Turns each selected set of news filters into a stream of paged newest items. invoke maps the
 * filter names to one comma-separated type string, then emits every page flow of a new Pager whose
 * source is NewestPagingSource. The source asks the backend for pages by offset.
 */
package app.coroutine

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.NewestItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * SearchViewModel2's transform of the selected news filters (kind 3): for each selection it emits
 * the paged newest items of the kinds the filters pick ("Alles" or nothing: all kinds; several
 * filters: the items of any of them).
 */
class ProducerBlock(
    completion: Continuation<*>?,
    private val target: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, filters: Any?) {
        val type = newestTypes(filters as Set<*>)
        // Each invocation builds a new Pager, so a new selection starts paging from offset 0
        // again. Pages hold 60 items with no placeholders.
        collector.emitAll(Pager(PagingConfig(pageSize = 60, enablePlaceholders = false)) { NewestPagingSource(type) }.flow)
    }

    /**
     * Unknown names add no types. For example, {Filme, HD} gives movie, movie4k, movie3d, movie,
     * series, and distinct turns that into "movie,movie4k,movie3d,series".
     */
    private fun newestTypes(filters: Set<*>): String? {
        if (filters.isEmpty() || "Alles" in filters) return null
        return filters.flatMap { name ->
            when (name) {
                "Filme" -> listOf("movie", "movie4k", "movie3d")
                "Serien" -> listOf("series", "series4k")
                "HD" -> listOf("movie", "series")
                "4K" -> listOf("movie4k", "series4k")
                "3D" -> listOf("movie3d")
                else -> emptyList()
            }
        }.distinct().joinToString(",")
    }
}

/** Pages of the backend's newest list for [type] (null: every kind); the key is the offset. */
private class NewestPagingSource(private val type: String?) : PagingSource<Int, NewestItem>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewestItem> {
        // A null key is the first load and starts at offset 0. getRefreshKey also returns null, so
        // a refresh starts over from 0.
        val offset = params.key ?: 0
        return try {
            val page = BackendRetrofitClient.api.getNewestPaged(params.loadSize, offset, type).items
            // For example, loadSize 60 at offset 120 gives prevKey 60 and, for a full page,
            // nextKey 180. A page shorter than loadSize ends the list.
            LoadResult.Page(
                data = page,
                prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
                nextKey = if (page.size < params.loadSize) null else offset + page.size,
            )
        } catch (e: Exception) {
            // Any exception from the request becomes an error result for the Paging library
            // instead of being thrown.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, NewestItem>): Int? = null
}
