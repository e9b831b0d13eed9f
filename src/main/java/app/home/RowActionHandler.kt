/*
 * Back-action callback with two modes, chosen by kind and fixed by the constructor used. Mode 0
 * closes the exit dialog and, in a coroutine, snaps the list to its first visible index and
 * focuses the requester stored for that index. Mode 1 either closes the banner through the library
 * and asks for focus, or opens the exit dialog.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The home screen's back actions. Kind 0 closes the exit dialog (back while it is open, or
 * "Nein") and gives the focus back to the card that had it, kept in [positions] by the list's first
 * visible row. Kind 1 is back while the dialog is closed: an open hero banner is closed and the
 * focus goes back to the screen, otherwise the exit dialog opens.
 */
class RowActionHandler private constructor(
    private val kind: Int,
    private val scope: CoroutineScope?,
    private val library: LibraryViewModel?,
    private val exitDialog: MutableState<Boolean>,
    private val positions: Map<*, *>?,
    private val listState: LazyListState?,
    private val requester: FocusRequester?,
    private val bannerVisible: State<*>?,
) : () -> Unit {

    /**
     * Valid only with kind 0, because the other branch dereferences library, requester and
     * bannerVisible, which this constructor leaves null.
     */
    constructor(
        scope: CoroutineScope,
        exitDialog: MutableState<Boolean>,
        positions: Map<*, *>,
        listState: LazyListState,
        kind: Int,
    ) : this(kind, scope, null, exitDialog, positions, listState, null, null)

    /**
     * Always kind 1; scope, positions and listState stay null, so only the banner branch can run.
     */
    constructor(
        library: LibraryViewModel,
        requester: FocusRequester,
        bannerVisible: State<*>,
        exitDialog: MutableState<Boolean>,
    ) : this(1, null, library, exitDialog, null, null, requester, bannerVisible)

    override fun invoke() {
        if (kind == 0) {
            exitDialog.value = false
            val listState = listState!!
            scope!!.launch {
                // Example: with three rows scrolled past, index 3 is read, the list snaps to it
                // and the requester under key 3 gets the focus; no entry means no focus change.
                val row = listState.firstVisibleItemIndex
                listState.scrollToItem(row)
                (positions!![row] as FocusRequester?)?.requestFocus()
            }
            return
        }
        // Only exactly true counts as open; null or false opens the exit dialog instead.
        if (bannerVisible!!.value == true) {
            library!!.setFavoriteFlag(false)
            // The requester is attached only while its target is composed; otherwise the focus
            // stays where it is.
            try {
                requester!!.requestFocus()
            } catch (e: IllegalStateException) {
            }
        } else {
            exitDialog.value = true
        }
    }
}
