package app.movies.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.NewestItem
import com.example.jellyclient2025.api.RetrofitClient

/**
 * Pages of the movie grid from the backend's discover list with the grid's filters. "Alle" (and
 * "Alle Genres") means no filter; the key is the offset of the page's first item.
 */
class MoviesPagingSource(
    private val year: String,
    private val sort: String,
    private val sortType: String,
    private val minRating: Int?,
    private val maxRating: Int?,
    private val played: String,
    private val genre: String,
    private val userId: String,
) : PagingSource<Int, NewestItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewestItem> {
        val offset = params.key ?: 0
        return try {
            val fetched = BackendRetrofitClient.api.discoverItems(
                limit = params.loadSize,
                offset = offset,
                type = "movie",
                genre = genre.takeUnless { it == "Alle Genres" || it == "Alle" },
                year = year.toIntOrNull(),
                minRating = minRating?.toFloat(),
                sortBy = sort,
                sortOrder = sortType,
            ).items
            // The backend has no upper rating bound or watched filter; both are applied here, the
            // watched state ("Gesehen" or "Ungesehen") from the user's Jellyfin data of each item.
            val items = fetched
                .filter { item -> maxRating == null || (item.imdb_rating ?: item.vote_average)?.toDoubleOrNull()?.let { it <= maxRating } != false }
                .filter { item -> played == "Alle" || (RetrofitClient.api().getItemDetails(userId, item.jellyfin_id.orEmpty()).body()?.userData?.played == true) == (played == "Gesehen") }
            LoadResult.Page(
                data = items,
                prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
                nextKey = if (fetched.isEmpty()) null else offset + params.loadSize,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, NewestItem>): Int? = null
}
