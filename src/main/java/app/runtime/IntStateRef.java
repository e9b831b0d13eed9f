package app.runtime;

import androidx.compose.runtime.MutableIntState;

/**
 * The default methods cast this to MutableIntState, so any other implementor throws
 * ClassCastException.
 */
public interface IntStateRef extends MutableState, ReadableState {
    @Override
    default Object getValue() {
        return Integer.valueOf(((MutableIntState) this).getIntValue());
    }

    @Override
    default void setValue(Object obj) {
        int intValue = ((Number) obj).intValue();
        ((MutableIntState) this).setIntValue(intValue);
    }
}
