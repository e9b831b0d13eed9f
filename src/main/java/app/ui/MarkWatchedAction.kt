/*
 * Changes an item's watched state through one of two view-model calls chosen by played, shows a
 * matching toast, then rewrites the cached list entry whose id equals itemIdState so its unplayed
 * count and played flag change locally.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.home.LibraryViewModel
import com.example.jellyclient2025.api.JellyfinItem
import com.example.jellyclient2025.api.UserData

class MarkWatchedAction(
    val item: JellyfinItem?,
    val played: Boolean,
    val repository: LibraryViewModel,
    val userId: String,
    val context: Context,
    val itemIdState: MutableState<String>,
    val itemsState: MutableState<List<JellyfinItem>>,
) : () -> Unit {
    override fun invoke() {
        // A null item or null id ends here with no call, toast or list change.
        val current = item ?: return
        val id = current.id ?: return
        if (played) {
            repository.loadMediaStream(id, userId, itemIdState.value)
            Toast.makeText(context, "Als ungesehen markiert", Toast.LENGTH_SHORT).show()
        } else {
            repository.startPlayback(id, userId, itemIdState.value)
            Toast.makeText(context, "Als gesehen markiert", Toast.LENGTH_SHORT).show()
        }
        // Entries are matched against itemIdState, not the item's own id; all others are kept
        // unchanged.
        itemsState.value = itemsState.value.map { entry ->
            if (entry.id != itemIdState.value) entry
            else {
                // Missing userData counts as 0; count 2 with played true becomes 3, count 0 with
                // played false clamps from -1 to 0.
                val count = maxOf(0, (entry.userData?.unplayedItemCount ?: 0) + if (played) 1 else -1)
                // Played becomes true only when the count reaches 0.
                entry.copy(userData = (entry.userData ?: UserData()).copy(unplayedItemCount = count, played = count == 0))
            }
        }
    }
}
