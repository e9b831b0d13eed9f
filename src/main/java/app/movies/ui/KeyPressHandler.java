/*
 * A Function1 whose kind picks between two key handlers and one focus handler; the meaning of
 * scope, source and target depends on kind. Kinds 0 and 1 treat a key-down of DPAD_CENTER (23) or
 * ENTER (66) as a submit. They call y_2.a with the FocusRequester in scope, then launch a
 * DelayedCloseTask on the CoroutineScope in source, passing the keyboard controller in target and
 * the kind itself. Any other kind takes a FocusState and may copy the string in scope into the
 * MutableState in target.
 */
package app.movies.ui;

import androidx.compose.ui.platform.NativeKeyEvents;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import v1.y_2;
import kotlinx.coroutines.CoroutineScope;
import android.view.KeyEvent;

import app.ui.CategoryScreens;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class KeyPressHandler implements Function1 {
    public final int kind;
    public final Object scope;
    public final Object source;
    public final Object target;

    /**
     * All three payloads are untyped. The casts in invoke must match kind, or a ClassCastException
     * is thrown at event time.
     */
    public KeyPressHandler(Object scope, Object source, Object target, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.source = source;
        this.target = target;
    }

    @Override // Function1
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                KeyEvent keyEvent = NativeKeyEvents.androidKeyEvent(input);
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                int keyCode = keyEvent.getKeyCode();
                boolean handled = false;
                boolean isPress = keyCode == 23 || keyCode == 66;
                // launch does not wait, so the handler returns TRUE at once and the task runs
                // later in source's scope. Up events and other keys return FALSE without side
                // effects.
                if (keyEvent.getAction() == 0 && isPress) {
                    y_2.a((FocusRequester) this.scope);
                    BuildersKt.launch((CoroutineScope) this.source, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedCloseTask((SoftwareKeyboardController) this.target, null, 0));
                    handled = true;
                }
                return Boolean.valueOf(handled);
            case 1:
                KeyEvent keyEvent2 = NativeKeyEvents.androidKeyEvent(input);
                Intrinsics.checkNotNullParameter(keyEvent2, "event");
                int keyCode2 = keyEvent2.getKeyCode();
                boolean handled2 = false;
                boolean isPress2 = keyCode2 == 23 || keyCode2 == 66;
                if (keyEvent2.getAction() == 0 && isPress2) {
                    y_2.a((FocusRequester) this.scope);
                    // Identical to kind 0 except that 1 is handed to DelayedCloseTask as its last
                    // argument.
                    BuildersKt.launch((CoroutineScope) this.source, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedCloseTask((SoftwareKeyboardController) this.target, null, 1));
                    handled2 = true;
                }
                return Boolean.valueOf(handled2);
            default:
                FocusState focusState = (FocusState) input;
                MutableState mutableState = (MutableState) this.target;
                Intrinsics.checkNotNullParameter(focusState, "it");
                // On focus, target is overwritten when the flag read from source is true or target
                // is still null; otherwise its value is kept. For example, a target holding "a"
                // with the flag false stays "a".
                if (((FocusState) focusState).isFocused() && (CategoryScreens.readFlag((MutableState) this.source) || (String) mutableState.getValue() == null)) {
                    mutableState.setValue((String) this.scope);
                }
                return Unit.INSTANCE;
        }
    }
}
