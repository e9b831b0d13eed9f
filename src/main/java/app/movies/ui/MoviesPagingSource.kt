package app.movies.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.NewestItem

/**
 * Pages of the movie grid from the backend's discover list, with the filters of the movies screen:
 * "Alle" / "Alle Genres" leave a filter off; the quality filter ([played]) is the discover category.
 * The key is the offset of the page's first item.
 */
class MoviesPagingSource(
    private val year: String?,
    private val sort: String?,
    private val sortType: String?,
    private val minRating: Int?,
    private val maxRating: Int?,
    private val played: String?,
    private val genre: String?,
) : PagingSource<Int, NewestItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewestItem> {
        val offset = params.key ?: 0
        return try {
            val page = BackendRetrofitClient.api.discoverItems(
                limit = params.loadSize,
                offset = offset,
                type = "movie",
                category = played?.takeUnless { it == "Alle" },
                genre = genre?.takeUnless { it == "Alle Genres" },
                year = year?.toIntOrNull(),
                minRating = minRating?.toFloat(),
                sortBy = sort,
                sortOrder = sortType,
            ).items
            // The backend has no upper rating bound, so that one is applied to the page here.
            val shown = if (maxRating == null) page else page.filter { (it.vote_average?.toFloatOrNull() ?: 0f) <= maxRating }
            LoadResult.Page(
                data = shown,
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
