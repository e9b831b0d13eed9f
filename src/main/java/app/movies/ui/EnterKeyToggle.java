/*
 * Turns a key event into a toggle: a key-down of the D-pad centre or Enter key calls $onSelect
 * with the opposite of $value and reports the event as consumed.
 */
package app.movies.ui;

import androidx.compose.ui.platform.NativeKeyEvents;
import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EnterKeyToggle implements Function1 {
    public final Function1 $onSelect;
    public final boolean $value;

    public EnterKeyToggle(Function1 function1, boolean z10) {
        this.$onSelect = function1;
        this.$value = z10;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = NativeKeyEvents.androidKeyEvent(obj);
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        boolean z;
        // Action 0 is KeyEvent.ACTION_DOWN and codes 23 and 66 are DPAD_CENTER and ENTER. Key-up
        // events return false, so each press toggles only once.
        if (keyEvent.getAction() == 0 && (keyEvent.getKeyCode() == 23 || keyEvent.getKeyCode() == 66)) {
            z = true;
            this.$onSelect.invoke(Boolean.valueOf(!this.$value));
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
