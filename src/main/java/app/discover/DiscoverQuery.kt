/*
 * Feeds a Paging pager. Each load asks discoverItems for one page at the requested offset and
 * size, passing every stored filter, and turns the returned items into a page whose keys are the
 * neighbouring offsets. The filters are fixed per instance, so changing a filter needs a new
 * source.
 */
package app.discover

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.example.jellyclient2025.api.BackendApi
import com.example.jellyclient2025.api.NewestItem

/**
 * Pages of a filtered movie or series grid from the backend's discover list: [type] names the item
 * kinds ("movie,movie4k", "series4k", ...), [videoRange] narrows to a quality ("4k", "3d"), a null
 * filter is left unset. [defaults] is the mask the Java callers pass for the discover filters they
 * leave out. The key is the offset of the page's first item.
 */
class DiscoverQuery(
    private val api: BackendApi,
    private val type: String?,
    private val videoRange: String?,
    private val genre: String?,
    private val minYear: Int?,
    private val maxYear: Int?,
    private val minRating: Float?,
    private val sortBy: String?,
    private val sortOrder: String?,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) : PagingSource<Int, NewestItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewestItem> {
        // The first load has no key and starts at offset 0.
        val offset = params.key ?: 0
        return try {
            val page = api.discoverItems(
                limit = params.loadSize,
                offset = offset,
                type = type,
                genre = genre,
                minYear = minYear,
                maxYear = maxYear,
                minRating = minRating,
                videoRange = videoRange,
                sortBy = sortBy,
                sortOrder = sortOrder,
            ).items
            // prevKey steps back one loadSize, clamped at 0: offset 40 with loadSize 20 gives 20,
            // and offset 10 gives 0. A page shorter than loadSize ends the list; otherwise the
            // next key is the offset plus the items received, e.g. 20 + 20 = 40.
            LoadResult.Page(
                data = page,
                prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
                nextKey = if (page.size < params.loadSize) null else offset + page.size,
            )
        } catch (e: Exception) {
            // Any exception, an HTTP error included, becomes an error result that the pager can
            // show and retry.
            LoadResult.Error(e)
        }
    }

    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, NewestItem>): Int? = null
}
