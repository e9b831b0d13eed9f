/*
 * A key handler that saves a focus colour on confirm. It filters for the confirm key press,
 * launches a DataStore edit with QualityPreferenceSaver as the edit block, and consumes the event.
 * kind is stored but not read.
 */
package app.ui

import android.view.KeyEvent.ACTION_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.KeyEvent.KEYCODE_ENTER
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.platform.androidKeyEvent
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.prefs.AppPreferences
import app.prefs.QualityPreferenceSaver
import app.prefs.dataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Key handler of a colour swatch in the focus colour picker (kind 7): Enter or D-pad center
 * stores the swatch's colour as the profile's focus colour ("focus_color_" + keySuffix) and counts
 * as handled; other keys go on.
 */
class OnClickAction(
    private val scope: CoroutineScope,
    private val prefs: AppPreferences,
    private val keySuffix: String,
    private val colorHex: String,
    private val kind: Int
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // The native Android event supplies the action and key code checked below.
        val native = event.androidKeyEvent
        // Only key-down counts, so one press saves once.
        if (native.action != ACTION_DOWN || (native.keyCode != KEYCODE_DPAD_CENTER && native.keyCode != KEYCODE_ENTER)) {
            return false
        }
        // The edit runs in the caller's scope, so the handler returns at once without waiting for
        // the write.
        scope.launch {
            prefs.context.dataStore.edit(
                QualityPreferenceSaver(prefs, keySuffix, colorHex, null, 0) as suspend (MutablePreferences) -> Unit
            )
        }
        // Consuming the press keeps it from also reaching other key handlers of the same swatch.
        return true
    }
}
