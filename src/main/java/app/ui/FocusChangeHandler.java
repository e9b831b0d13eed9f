/*
 * A focus-change callback that records in a shared MutableIntState which index last gained focus.
 * It writes only when focus is gained. It writes only while the enabled flag is true or the stored
 * index is still -1, so the first item to gain focus is recorded even while tracking is off.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;

public final class FocusChangeHandler implements Function1 {

    /**
     * Selects the switch branch, but both branches run the same logic, so the value does not
     * change behaviour.
     */
    public final int variant;

    public final int index;

    public final MutableState enabled;

    public final MutableIntState state;

    public FocusChangeHandler(int i, MutableState mutableState, MutableIntState intStateRef, int i2) {
        this.variant = i2;
        this.index = i;
        this.enabled = mutableState;
        this.state = intStateRef;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = variant;
        FocusState traversalEvent = (FocusState) obj;
        switch (i2) {
            case 0:
                if (((FocusState) traversalEvent).isFocused()) {
                    boolean booleanValue = ((Boolean) enabled.getValue()).booleanValue();
                    MutableIntState intStateRef = state;
                    // Example: with enabled false and the state at -1, focusing index 3 stores 3.
                    // A later focus on index 5 leaves 3 in place until enabled becomes true.
                    if (booleanValue || ((MutableIntState) intStateRef).getIntValue() == -1) {
                        ((MutableIntState) intStateRef).setIntValue(index);
                    }
                }
                return Unit.INSTANCE;
            default:
                if (((FocusState) traversalEvent).isFocused()) {
                    boolean booleanValue2 = ((Boolean) enabled.getValue()).booleanValue();
                    MutableIntState intStateRef2 = state;
                    if (booleanValue2 || ((MutableIntState) intStateRef2).getIntValue() == -1) {
                        ((MutableIntState) intStateRef2).setIntValue(index);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
