/*
 * Handles key events for a Compose key listener. On a press of Enter or the D-pad center it
 * consumes the event and, when the Number held in the State is within a bound, launches an
 * AdjustPreferenceTask on the given scope. The variant picks the bound and the mode passed to the
 * task. Other keys and key releases are reported as unhandled.
 */
package app.ui;

import android.view.KeyEvent;

import androidx.compose.runtime.State;
import androidx.compose.ui.platform.NativeKeyEvents;

import app.prefs.AppPreferences;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class EnterKeyHandler implements Function1 {
    /**
     * Set at construction. With 0 the value must be above 1 and the task gets mode 2; with any
     * other number the value must be below 90 and the task gets mode 3.
     */
    public final int variant;
    public final CoroutineScope scope;
    public final State valueState;
    public final AppPreferences preferences;

    public EnterKeyHandler(int variant, State valueState, AppPreferences preferences, CoroutineScope scope) {
        this.variant = variant;
        this.scope = scope;
        this.valueState = valueState;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event;
        switch (this.variant) {
            case 0:
                {
                    // Unwraps the Compose key event into the platform KeyEvent so its action and
                    // key code can be read.
                    event = NativeKeyEvents.androidKeyEvent(obj);
                    boolean handled;
                    // Only the down action counts, so the release of the same key returns false
                    // and is passed on.
                    if (event.getAction() == KeyEvent.ACTION_DOWN
                            && (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER || event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        State state = this.valueState;
                        int current = ((Number) state.getValue()).intValue();
                        handled = true;
                        // The event is consumed even when no task starts: with a value of 1, Enter
                        // returns true and nothing is launched.
                        if (current > 1) {
                            AdjustPreferenceTask task = new AdjustPreferenceTask(this.preferences, state, 2);
                            // The task is launched without waiting on it, so the returned flag
                            // never depends on what the task does.
                            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                {
                    event = NativeKeyEvents.androidKeyEvent(obj);
                    boolean handled;
                    if (event.getAction() == KeyEvent.ACTION_DOWN
                            && (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER || event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        State state = this.valueState;
                        // The bound is strict: a value of 89 still launches the task, while 90 or
                        // more only consumes the key.
                        if (((Number) state.getValue()).intValue() < 90) {
                            AdjustPreferenceTask task = new AdjustPreferenceTask(this.preferences, state, 3);
                            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                        }
                        // Set after the bound check, so Enter is consumed whether or not a task
                        // was launched.
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
        }
    }
}
