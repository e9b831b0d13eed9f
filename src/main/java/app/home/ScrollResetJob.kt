// The last kind runs foundation's text-field copy, whose members are internal to foundation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home

import androidx.compose.foundation.internal.toClipEntry
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.getSelectedText
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.prefs.AppPreferences
import app.prefs.SettingsSaveContinuation
import app.prefs.dataStore
import kotlinx.coroutines.delay

/**
 * Runs one of three unrelated UI actions chosen by kind. receiver must be a FocusRequester,
 * AppPreferences or TextFieldSelectionManager to match that kind, or the cast throws
 * ClassCastException.
 */
class ScrollResetJob(
    val kind: Int,
    val flag: Boolean,
    val receiver: Any?,
) {

    suspend fun run() {
        when (kind) {
            0 -> {
                // With flag false the job does nothing. Otherwise it suspends for 100 ms before
                // requesting focus, and it can be cancelled during that pause.
                if (!flag) return
                delay(100L)
                (receiver as FocusRequester).requestFocus()
            }
            1 -> {
                val prefs = receiver as AppPreferences
                // The edit block is a SettingsSaveContinuation built from flag. DataStore applies
                // it to the preferences as one atomic edit.
                prefs.context.dataStore.edit(SettingsSaveContinuation(flag, null, 2) as suspend (MutablePreferences) -> Unit)
            }
            else -> {
                // Copies the selected text to the clipboard and, if requested, collapses the selection.
                val this_ = receiver as TextFieldSelectionManager
                var appliedSuggestion: AnnotatedString? = null
                // Nothing is copied from a collapsed selection or a password field, so
                // appliedSuggestion stays null and the clipboard is left untouched.
                if (!this_.value.selection.collapsed && this_.visualTransformation !is PasswordVisualTransformation) {
                    appliedSuggestion = this_.value.getSelectedText()
                    if (flag) {
                        // Collapsing to selection.max puts the cursor at the end of the copied
                        // range whatever the selection direction. For example, a selection from 7
                        // back to 3 becomes a cursor at 7.
                        val nextCursor = this_.value.selection.max
                        val updatedValue = TextFieldValue(this_.value.annotatedString, TextRange(nextCursor, nextCursor))
                        this_.onValueChange.invoke(updatedValue)
                        this_.state?.handleState = HandleState.None
                    }
                }
                if (appliedSuggestion != null) {
                    val clipboard = this_.clipboard
                    // When no clipboard is available, the copy is skipped silently, though the
                    // selection may already have been collapsed above.
                    if (clipboard != null) {
                        clipboard.setClipEntry(appliedSuggestion.toClipEntry())
                    }
                }
            }
        }
    }
}
