/*
 * Loads series pages for a paged grid by calling the backend's discover endpoint with an offset
 * and limit, turning the grid's filter strings into query values.
 */
package app.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.NewestItem

/**
 * Pages of the series grid from the backend's discover list with the grid's filters. "Alle" (and
 * "Alle Genres") means no filter; type "4K" asks for the 4K library; the key is the offset of the
 * page's first item.
 */
class SeriesPagingSource(
    private val year: String,
    private val sortBy: String,
    private val sortOrder: String,
    private val minYear: Int?,
    private val maxYear: Int?,
    private val genre: String,
    private val type: String,
) : PagingSource<Int, NewestItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewestItem> {
        // A null key means the first load, which starts at offset 0.
        val offset = params.key ?: 0
        return try {
            // A year of "Alle" gives null from toIntOrNull, so the year filter is dropped as well.
            val items = BackendRetrofitClient.api.discoverItems(
                limit = params.loadSize,
                offset = offset,
                type = if (type == "4K") "series4k" else "series",
                genre = genre.takeUnless { it == "Alle Genres" || it == "Alle" },
                year = year.toIntOrNull(),
                minYear = minYear,
                maxYear = maxYear,
                sortBy = sortBy,
                sortOrder = sortOrder,
            ).items
            // Keys are offsets: with loadSize 20 at offset 40, prevKey is 20 and nextKey 60; at
            // offset 10, prevKey clamps to 0. An empty page ends the list.
            LoadResult.Page(
                data = items,
                prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
                nextKey = if (items.isEmpty()) null else offset + params.loadSize,
            )
        } catch (e: Exception) {
            // Any failure becomes an error result that the paging state reports instead of
            // throwing.
            LoadResult.Error(e)
        }
    }

    /**
     * With no refresh key, a refresh reloads from offset 0 rather than near the current scroll
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, NewestItem>): Int? = null
}
