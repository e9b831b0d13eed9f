/*
 * A key-event callback that passes a key press to a handler and records when it happened. It skips
 * back and media keys, and it skips every key while any of three blocking flags is set. Returning
 * TRUE marks the event as consumed, and FALSE lets it go on to other handlers.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.ui.platform.NativeKeyEvents;

public final class KeyEventFilter implements Function1 {

    public final boolean predicate;

    public final Function1 handler;

    public final MutableState state;

    public final MutableState isQuadXEnabled;

    public final MutableLongState innerPredicate;

    public KeyEventFilter(boolean z, Function1 function1, MutableState state, MutableState queryState, MutableLongState state2) {
        this.predicate = z;
        this.handler = function1;
        this.state = state;
        this.isQuadXEnabled = queryState;
        this.innerPredicate = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = NativeKeyEvents.androidKeyEvent(obj);
        // Only key-down events (action 0) are considered. Key-up and any other action fall through
        // to FALSE, so releasing a key never calls the handler.
        if (keyEvent.getAction() == 0) {
            int keyCode = keyEvent.getKeyCode();
            // Back and escape are left to other handlers
            if (keyCode == 4 || keyCode == 111) {
                return Boolean.FALSE;
            }
            // Headset hook and media play/pause keys are left to other handlers
            if (keyCode == 79 || keyCode == 85 || keyCode == 126 || keyCode == 127) {
                return Boolean.FALSE;
            }
            // If the constructor flag or either state flag is true, the event is passed on
            // untouched and no timestamp is written.
            if (this.predicate || ((Boolean) this.state.getValue()).booleanValue() || ((Boolean) this.isQuadXEnabled.getValue()).booleanValue()) {
                return Boolean.FALSE;
            }

            Boolean result = Boolean.TRUE;
            this.handler.invoke(result);

            // Stores the wall-clock time of the press, in milliseconds, after the handler has
            // already run with TRUE.
            this.innerPredicate.setLongValue(System.currentTimeMillis());
            return result;
        }
        return Boolean.FALSE;
    }
}
