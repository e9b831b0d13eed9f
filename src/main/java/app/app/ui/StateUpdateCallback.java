/*
 * A single Function1 whose behaviour is fixed by kind and which reads the captured MutableState
 * each time it runs. Kind 15 returns a new d.c_2 built from 6 and the state. Every other kind
 * applies the function currently held by the state to the Float argument and returns the result as
 * a float.
 */
package app.app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.text.AnnotatedString;
import app.util.ComposeNodeUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import u0.h;
import kotlin.Unit;

import java.util.List;

/**
 * Shared one-argument callback. kind picks the behaviour, and most kinds push a focus change into
 * state through ComposeNodeUtils.updateState.
 */
public final class StateUpdateCallback implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateUpdateCallback(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        MutableState mutableState = this.state;
        switch (i) {
            // The app's kinds (0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 18, 19) are in app/ui/StateUpdateCallback.java, which is built.
            case 15:
                c1.m0_2 effectScope = (c1.m0_2) obj;
                // Returns a disposal result that captures the state. The effect scope argument is
                // not used.
                return new d.c_2(6, mutableState);
            // The state is read on each call, so a function stored later takes effect on the next
            // call. obj must be a Float and the function's result a Number, otherwise a
            // ClassCastException is thrown.
            default:
                // The state holds a float transform that is applied to the incoming value.
                return ((Number) ((Function1) mutableState.getValue()).invoke((Float) obj)).floatValue();
        }
    }
}
