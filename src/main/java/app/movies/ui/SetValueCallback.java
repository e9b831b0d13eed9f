package app.movies.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback that stores a chip's value into the selected state.
 * {@code id} tells which chip list created it.
 */
public final class SetValueCallback implements Function0 {
    /**
     * Selects which chip list created the callback; all three branches store item the same way, so
     * the value does not change the outcome.
     */
    public final int id;
    public final String item;
    public final MutableState state;

    public SetValueCallback(String item, MutableState state, int id) {
        super();
        this.id = id;
        this.item = item;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (id) {
            // Writing the state triggers recomposition of readers, which then compare against item
            // to mark the selected chip.
            case 0: ((MutableState) state).setValue(item); return Unit.INSTANCE;
            case 1: ((MutableState) state).setValue(item); return Unit.INSTANCE;
            default: ((MutableState) state).setValue(item); return Unit.INSTANCE;
        }
    }
}
