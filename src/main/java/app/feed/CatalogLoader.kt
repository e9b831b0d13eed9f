/*
 * Runs one backend catalog request, chosen by a fixed index given at construction, and returns its
 * result untyped. The API comes from the holder each time load runs.
 */
package app.feed

import com.example.jellyclient2025.api.BackendApi

class CatalogLoader(
    private val apiHolder: HomeViewModel,
    private val index: Int
) {
    suspend fun load(): Any? {
        val api: BackendApi = apiHolder.api
        // Indices 0 to 13 each pick one call. Any other value, including negatives, falls through
        // to getTrending("week"). For example, 13 gives getTrendingSeries and 14 gives
        // getTrending.
        return when (index) {
            0 -> api.getAmazonAll()
            1 -> api.getAnimeMovies()
            2 -> api.getAppleTvAll()
            3 -> api.getChristmasMovies()
            4 -> api.getCineMovies()
            5 -> api.getDisneyplusAll()
            6 -> api.getHorrorMovies()
            7 -> api.getKidsMovies()
            8 -> api.getMagicMovies()
            9 -> api.getNetflixAll()
            10 -> api.getPopularMovies()
            11 -> api.getSkyAll()
            12 -> api.getSuperheroMovies()
            13 -> api.getTrendingSeries("week")
            else -> api.getTrending("week")
        }
    }
}
