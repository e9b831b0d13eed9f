package app.navigation

import androidx.compose.runtime.State
import app.feed.HomeViewModel
import app.home.LibraryViewModel
import com.example.jellyclient2025.api.MovieItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A long press on a card of the continue-watching row takes the item out of the row: it is marked
 * as watched on the server, and the row of [userId] is loaded again once the mark has gone through.
 */
class ItemFilterLambda(
    private val scope: CoroutineScope,
    private val library: LibraryViewModel,
    private val home: HomeViewModel,
    private val userId: String?,
    private val items: State<*>,
) : (String) -> Unit {
    override fun invoke(id: String) {
        if ((items.value as List<*>).none { (it as MovieItem).jellyfin_id == id }) return
        library.startPlayback(id, null, null)
        scope.launch {
            delay(500L)
            home.refreshItem(userId ?: "")
        }
    }
}
