/*
 * Turns a tap on a hero banner item into navigation: the item's id is looked up in the banner's
 * movie list, the library view model's favourite flag is cleared, and the series or movie detail
 * route is opened.
 */
package app.actions

import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.home.LibraryViewModel
import app.movies.ui.HeroItemUi
import com.example.jellyclient2025.api.MovieItem

/**
 * A click on the hero banner's page: the banner closes and the item's detail page opens (a series
 * page for an item of type "series", a movie page otherwise; the type comes from the banner's
 * movie list).
 */
class BannerClickAction(
    private val items: State<*>,
    private val library: LibraryViewModel,
    private val navController: NavController,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (HeroItemUi) -> Unit {
    override fun invoke(item: HeroItemUi) {
        val id = item.jellyfinId
        // items.value must be a list of MovieItem; movie is null when no entry has the tapped id.
        val movie = (items.value as List<*>).firstOrNull { (it as MovieItem).jellyfin_id == id } as MovieItem?
        library.setFavoriteFlag(false)
        // A null movie makes this test false, so an id missing from the list opens the movie page.
        if (movie?.type.equals("series", ignoreCase = true)) {
            // The last path segment is true when the series has a 4K id, as in
            // series_detail/abc/true.
            navController.navigate("series_detail/$id/${movie?.jellyfin_id_4k != null}")
        } else {
            navController.navigate("movie_detail/$id")
        }
    }
}
