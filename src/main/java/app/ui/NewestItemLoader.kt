/*
 * Drives a paged grid of newest items from three shared states. When not busy and a recorded size
 * exists, it scrolls and focuses the requester for that index, then marks busy. Otherwise, on the
 * first run only, it publishes the first paged item into both item states.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.paging.compose.LazyPagingItems
import com.example.jellyclient2025.api.NewestItem
import kotlinx.coroutines.delay

class NewestItemLoader(
    private val source:       LazyPagingItems<NewestItem>,
    private val queue:        LazyGridState,
    private val jobs:         Map<Int, FocusRequester>,
    private val newestItemOut: MutableState<NewestItem?>,
    private val busy:         MutableState<Boolean>,
    private val itemListSize: MutableIntState,
    private val newestItem: MutableState<NewestItem?>
) {
    suspend fun load() {
        val total = source.itemCount
        if (total == 0) return

        val currentSize = itemListSize.intValue
        if (!busy.value && currentSize > 0) {
            // When the pager holds no more than the recorded size, for example total 15 with size
            // 20, it scrolls to the last index 14 and stops without focusing. With total 30 and
            // size 20 it scrolls to 20 instead.
            if (total <= currentSize) {
                queue.scrollToItem(total - 1)
                return
            }
            queue.scrollToItem(currentSize)
            delay(50)
            // Mark busy only once an entry exists for the current size
            if (jobs[itemListSize.intValue] != null) {
                jobs[itemListSize.intValue]?.requestFocus()
                busy.value = true
            }
            return
        }

        // The first item is published only while the size is zero and no newest item is set. Busy
        // states with a recorded size also stop here.
        if (currentSize > 0 || newestItem.value != null) return

        source[0]?.let {
            newestItem.value = it
            newestItemOut.value = it
        }
    }
}
