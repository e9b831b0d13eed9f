package app.ui

import state.IntStateRef
import state.StateHolder
import com.example.jellyclient2025.api.NewestItem
import download.DownloadQueue
import kotlinx.coroutines.delay
import provider.ItemCountProvider
import session.PlayerSession
import registry.SessionRegistry

class NewestItemLoader(
    private val source:       ItemCountProvider,
    private val queue:        DownloadQueue,
    private val jobs:         Map<Int, PlayerSession>,
    private val newestItemOut: StateHolder<NewestItem?>,
    private val busy:         StateHolder<Boolean>,
    private val itemListSize: IntStateRef,
    private val newestItem: StateHolder<NewestItem?>
) {
    suspend fun load() {
        val total = source.totalCount()
        // An empty source leaves every state untouched.
        if (total == 0) return

        val currentSize = itemListSize.count()
        if (!busy.value && currentSize > 0) {
            // When the source holds no more than the list, the queue is pruned to the last valid
            // index, e.g. 5 items prune from 4.
            if (total <= currentSize) {
                queue.prune(total - 1)
                return
            }
            // Otherwise prune from the current size, then wait 50 ms so the registry can pick up
            // the session for that size.
            queue.prune(currentSize)
            delay(50)
            // Mark busy only once an entry exists for the current size
            if (SessionRegistry.find(itemListSize.count(), jobs) != null) {
                SessionRegistry.find(itemListSize.count(), jobs)?.release()
                busy.value = true
            }
            return
        }

        // The first item is seeded only once, when nothing is loaded yet and no newest item
        // exists.
        if (currentSize > 0 || newestItem.value != null) return

        source.itemAt(0)?.let {
            newestItem.value = it
            newestItemOut.value = it
        }
    }
}
