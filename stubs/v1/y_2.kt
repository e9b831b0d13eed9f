// Adapter for shrunk calls of the recovered code: v1.y_2 as a type is ui.focus' FocusRequester. Its
// no-argument requestFocus() is hidden from Java (deprecated as hidden, so synthetic) and the other
// form is mangled for its FocusDirection, so Java can't call either; this hands the call on.
// No class stands in for FocusRequester.
@file:JvmName("y_2")
@file:JvmMultifileClass

package v1

import androidx.compose.ui.focus.FocusRequester

/** `requester.requestFocus()` (what the instance call `a()` / `requestFocus()` did). */
fun a(requester: FocusRequester) {
    requester.requestFocus()
}
