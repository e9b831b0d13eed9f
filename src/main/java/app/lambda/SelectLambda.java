/*
 * Runs on every focus change of the tab. An event without focus leaves the state alone, so the
 * last tab that had focus stays selected. The cast expects a FocusState argument and throws for
 * anything else.
 */
package app.lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Focus callback of a section tab (kind 16): when the tab gains focus, its name (value) becomes
 * the selected section (state).
 */
public final class SelectLambda implements Function1 {
    public final int kind;
    public final Object value;
    public final MutableState state;

    public SelectLambda(int kind, Object value, MutableState state) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((FocusState) obj).isFocused()) {
            this.state.setValue(this.value);
        }
        return Unit.INSTANCE;
    }
}
