/*
 * Loads offset-keyed pages for the Paging library from an injected API, passes every filter
 * through unchanged, and ends when the backend returns a short page.
 */
package app.query

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.example.jellyclient2025.api.BackendApi
import com.example.jellyclient2025.api.NewestItem

/**
 * Pages of the backend's discover list for one query (HomeViewModel's provider rows: type
 * "movie,series", the provider names as category, newest first). Null leaves a filter off; the key
 * is the offset of the page's first item.
 */
class ItemQuery(
    private val api: BackendApi,
    private val type: String?,
    private val category: String?,
    private val genre: String?,
    private val year: Int?,
    private val minYear: Int?,
    private val maxYear: Int?,
    private val sortBy: String?,
    private val sortOrder: String?,
) : PagingSource<Int, NewestItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewestItem> {
        // The first load has no key and starts at offset 0.
        val offset = params.key ?: 0
        return try {
            val page = api.discoverItems(
                limit = params.loadSize,
                offset = offset,
                type = type,
                category = category,
                genre = genre,
                year = year,
                minYear = minYear,
                maxYear = maxYear,
                sortBy = sortBy,
                sortOrder = sortOrder,
            ).items
            // nextKey advances by the items actually received: with loadSize 20 at offset 40, a
            // page of 20 items gives 60 and a page of 13 gives null. prevKey at offset 10 gives
            // max(0, -10), which is 0.
            LoadResult.Page(
                data = page,
                prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
                nextKey = if (page.size < params.loadSize) null else offset + page.size,
            )
        } catch (e: Exception) {
            // Any exception thrown by the call becomes an error result that the pager reports
            // instead of throwing.
            LoadResult.Error(e)
        }
    }

    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, NewestItem>): Int? = null
}
