/*
 * Loaders that fetch three fixed movie lists from the view model's api and store each response's
 * items in its own state holder. On any exception, that holder is set to an empty list. None of
 * them changes busy, so callers manage any loading indicator.
 */
package app.feed

object HomeMovieListLoader {

    suspend fun loadChristmasMovies(viewModel: HomeViewModel) {
        try {
            val response = viewModel.api.getChristmasMovies()
            viewModel.recentlyAdded.value = response.items
        } catch (e: Exception) {
            viewModel.recentlyAdded.value = emptyList()
        }
    }

    suspend fun loadCineMovies(viewModel: HomeViewModel) {
        try {
            val response = viewModel.api.getCineMovies()
            viewModel.continueWatching.value = response.items
        } catch (e: Exception) {
            viewModel.continueWatching.value = emptyList()
        }
    }

    suspend fun loadPopularMovies(viewModel: HomeViewModel) {
        try {
            val response = viewModel.api.getPopularMovies()
            viewModel.latestMovies.value = response.items
        } catch (e: Exception) {
            viewModel.latestMovies.value = emptyList()
        }
    }
}
