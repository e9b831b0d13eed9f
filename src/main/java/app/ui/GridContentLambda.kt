/*
 * Adapts a Kotlin composable cell to the grid's item-content function. invoke hands the index to
 * cell, which reads the paging item, gives it a focus requester and draws a MoviePosterCard. Focus
 * writes the item's fields into the shared header states and the saved index. Click scrolls the
 * grid to the cell and then navigates.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import com.example.jellyclient2025.api.NewestItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Cell of a provider grid (variants 0 to 4 of NavGraphContent's grid content): the poster of the
 * item at the index; focus fills the header states and remembers the index, click opens the
 * movie page.
 */
class GridContentLambda(
    private val items: LazyPagingItems<NewestItem>,
    private val focusRequesters: MutableMap<Int, FocusRequester>,
    private val gridFocusRequester: FocusRequester,
    private val scope: CoroutineScope,
    private val savedIndex: MutableIntState,
    private val accent: Long,
    private val navController: NavHostController,
    private val restored: MutableState<Boolean>,
    private val focused: MutableState<Boolean>,
    private val gridState: LazyGridState,
    private val title: MutableState<String>,
    private val description: MutableState<String>,
    private val info: MutableState<String>,
    private val backdrop: MutableState<String?>,
    private val genres: MutableState<List<String>>,
    private val variant: Int,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

    /**
     * Reading items[index] lets the paging library load around that index; until it loads, the
     * item is null and the card shows a blank tile. Cell 0 also carries gridFocusRequester, so
     * focusing the grid lands on the first cell.
     */
    private val cell: @Composable (Int) -> Unit = { index ->
        val item = items[index]
        val requester = focusRequesters.getOrPut(index) { FocusRequester() }
        MoviePosterCard(
            item = item,
            accent = Color(accent.toULong()),
            modifier = Modifier
                .then(if (index == 0) Modifier.focusRequester(gridFocusRequester) else Modifier)
                .focusRequester(requester),
            onFocused = {
                focused.value = true
                savedIndex.intValue = index
                if (item != null) {
                    // The header states change only for a loaded item; focusing a placeholder
                    // still marks the grid as focused and records its index.
                    title.value = item.title.orEmpty()
                    description.value = item.overview.orEmpty()
                    info.value = item.year?.toString().orEmpty()
                    genres.value = item.genres.orEmpty().map { it.name }
                    backdrop.value = item.backdrop_url
                }
            },
            onClick = {
                if (item != null) {
                    restored.value = false
                    // Scroll and navigation run in one coroutine, so the route is pushed only
                    // after the grid state holds the clicked cell.
                    scope.launch {
                        gridState.scrollToItem(index)
                        navController.navigate("movie_detail/${item.jellyfin_id}")
                    }
                }
            }
        )
    }

    /**
     * The item scope and the caller's changed bits are dropped, and the cell always gets changed
     * flags of 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        (cell as ComposableLambda).invoke(index, composer, 0)
    }
}
