/*
 * Toggles an item's watched status as a no-argument callback, with two modes picked by the public
 * constructor: one for a single detail item held in a state, one for an entry inside a list state.
 * Each mode calls a repository method chosen by the unwatched flag and shows a short toast. It
 * then writes a changed copy back into the state so the screen shows the new played flag. The
 * private constructor leaves the fields of the other mode null, and the non-null assertions in
 * invoke rely on that.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import app.feed.HomeViewModel
import androidx.compose.runtime.MutableState
import app.home.LibraryViewModel
import com.example.jellyclient2025.api.JellyfinItem
import com.example.jellyclient2025.api.JellyfinItemDetailFull
import com.example.jellyclient2025.api.UserData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Phase selects the branch in invoke. Only 0 and 1 are set by the public constructors.
 */
class WatchedToggle private constructor(
    private val phase: Int,
    private val repository: LibraryViewModel,
    private val unwatched: Boolean,
    private val context: Context,
    private val itemState: MutableState<JellyfinItemDetailFull?>? = null,
    private val target: HomeViewModel? = null,
    private val scope: CoroutineScope? = null,
    private val item: JellyfinItem? = null,
    private val payload: String? = null,
    private val listState: MutableState<List<JellyfinItem>>? = null
) : () -> Unit {

    /**
     * Detail mode supplies the item state, home view model and scope that phase 0 dereferences.
     */
    constructor(
        itemState: MutableState<JellyfinItemDetailFull?>,
        repository: LibraryViewModel,
        unwatched: Boolean,
        target: HomeViewModel,
        scope: CoroutineScope,
        context: Context
    ) : this(0, repository, unwatched, context, itemState = itemState, target = target, scope = scope)

    /**
     * List mode: payload is passed as the user id to the repository calls, and listState holds the
     * entries rewritten afterwards.
     */
    constructor(
        item: JellyfinItem?,
        unwatched: Boolean,
        repository: LibraryViewModel,
        payload: String,
        context: Context,
        listState: MutableState<List<JellyfinItem>>
    ) : this(1, repository, unwatched, context, item = item, payload = payload, listState = listState)

    override fun invoke() {
        when (phase) {
            0 -> {
                // A null current item makes the click do nothing. A missing id becomes an empty
                // string, and a failing user id lookup also yields an empty string instead of
                // throwing.
                itemState!!.value?.let { currentItem ->
                    val itemId = currentItem.id ?: ""
                    val userId = try {
                        repository.requireUserId()
                    } catch (e: Exception) {
                        ""
                    }
                    val newStatus = !unwatched
                    // The view model is updated before the network call finishes, so the screen
                    // reflects the new status even if the marking later fails.
                    target!!.updateItemStatus(userId, itemId, newStatus)
                    // The repository call runs inside the scope, so invoke goes on to the toast
                    // and state update before it completes. A false unwatched flag selects
                    // startPlayback and sets the percentage to 100. A true flag selects
                    // loadMediaStream and resets the percentage to 0.
                    scope!!.launch {
                        if (newStatus) repository.startPlayback(itemId, null, null) else repository.loadMediaStream(itemId, null, null)
                    }

                    Toast.makeText(
                        context,
                        if (newStatus) "Gesehen" else "Ungesehen",
                        Toast.LENGTH_SHORT
                    ).show()

                    // Missing user data falls back to a default UserData, and the copy keeps all
                    // other fields of the item.
                    itemState.value = currentItem.copy(
                        userData = (currentItem.userData ?: UserData()).copy(
                            played = newStatus,
                            playedPercentage = if (newStatus) 100.0 else 0.0
                        )
                    )
                }
            }

            1 -> {
                val jellyfinItem = item
                val userId = payload
                if (jellyfinItem != null) {
                    jellyfinItem.id?.let { itemId ->
                        if (unwatched) {
                            // Here the repository call is made directly rather than launched. A
                            // null payload throws at the assertion.
                            repository.loadMediaStream(itemId, userId!!, itemId)
                            Toast.makeText(context, "Staffel als ungesehen markiert", Toast.LENGTH_SHORT).show()
                        } else {
                            repository.startPlayback(itemId, userId!!, itemId)
                            Toast.makeText(context, "Staffel als gesehen markiert", Toast.LENGTH_SHORT).show()
                        }
                        val currentList = listState!!.value
                        // Only the entry whose id matches is replaced. Marking it unwatched sets
                        // played false and the unplayed count to 99. Marking it watched sets
                        // played true and the count to 0.
                        listState.value = currentList.map { episode ->
                            if (episode.id == itemId) {
                                episode.copy(
                                    userData = (episode.userData ?: UserData()).copy(
                                        played = !unwatched,
                                        unplayedItemCount = if (unwatched) 99 else 0
                                    )
                                )
                            } else episode
                        }
                    }
                }
            }
        }
    }
}
