// Adapter for the recovered code: focus.FocusController.move(direction, ...) is ui's
// FocusManager.moveFocus(FocusDirection); FocusDirection is a value class, so the real member is
// mangled and Java can't call it. The int is FocusDirection's value (3 Left, 4 Right, 5 Up, 6 Down).
@file:JvmName("FocusController")
@file:JvmMultifileClass

package focus

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/** `focusManager.moveFocus(direction)`; the flag the shrunk call passes is not a FocusManager argument. */
fun move(focusManager: FocusManager, direction: Int, @Suppress("UNUSED_PARAMETER") force: Boolean): Boolean =
    focusManager.moveFocus(
        when (direction) {
            // Any int outside 1 to 7 becomes Exit here, while FocusDirection(value) would keep the
            // int itself.
            1 -> FocusDirection.Next
            2 -> FocusDirection.Previous
            3 -> FocusDirection.Left
            4 -> FocusDirection.Right
            5 -> FocusDirection.Up
            6 -> FocusDirection.Down
            7 -> FocusDirection.Enter
            else -> FocusDirection.Exit
        }
    )
