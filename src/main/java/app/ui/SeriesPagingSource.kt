package app.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.NewestItem

/**
 * Pages of the series grid from the backend's discover list, with the filters of the series screen:
 * "Alle" / "Alle Genres" leave a filter off; [type] is the discover category (e.g. 4K). The key is
 * the offset of the page's first item.
 */
class SeriesPagingSource(
    private val year: String?,
    private val sortBy: String?,
    private val sortOrder: String?,
    private val minYear: Int?,
    private val maxYear: Int?,
    private val genre: String?,
    private val type: String?,
) : PagingSource<Int, NewestItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewestItem> {
        val offset = params.key ?: 0
        return try {
            val page = BackendRetrofitClient.api.discoverItems(
                limit = params.loadSize,
                offset = offset,
                type = "series",
                category = type?.takeUnless { it == "Alle" },
                genre = genre?.takeUnless { it == "Alle Genres" },
                year = year?.toIntOrNull(),
                minYear = minYear,
                maxYear = maxYear,
                sortBy = sortBy,
                sortOrder = sortOrder,
            ).items
            LoadResult.Page(
                data = page,
                prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
                nextKey = if (page.size < params.loadSize) null else offset + page.size,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, NewestItem>): Int? = null
}
