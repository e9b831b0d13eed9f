/*
 * Writes a fixed int, boxed as Integer, into a Compose MutableState when invoked, then returns
 * Unit.
 */
package app.movies.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetIntStateAction implements Function0 {

    public final int kind;
    public final int value;
    public final MutableState state;

    public SetIntStateAction(int index, MutableState state, int kind) {
        this.kind = kind;
        this.value = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches write the same value, so kind does not change the result.
        switch (this.kind) {
            case 0:
                Integer value = Integer.valueOf(this.value);
                state.setValue(value);
                return Unit.INSTANCE;
            default:
                Integer value2 = Integer.valueOf(this.value);
                state.setValue(value2);
                return Unit.INSTANCE;
        }
    }
}
