/*
 * Reads sourceState when called and converts its value according to kind. Kinds 0 and 1 return it
 * as a Float, kind 2 filters a back-stack list, and kind 3 or any other kind passes an Offset
 * through w1.c_2.
 */
package app.ui;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class StateValueGetter implements Function0 {
    public final State sourceState;
    public final int kind;

    public StateValueGetter(State sourceState, int n) {
        this.kind = n;
        this.sourceState = sourceState;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        State readableState = this.sourceState;
        switch (n) {
            // The default branch behaves like case 3.
            default: {
                long l = w1.c_2.value((Offset)readableState.getValue());
                return w1.c_2.create(l);
            }
            case 3: {
                long l = w1.c_2.value((Offset)readableState.getValue());
                return w1.c_2.create(l);
            }
            case 2: {
                // The result is a new list holding only entries whose navigator name equals "composable",
                // in their original order. An empty state gives an empty list.
                Iterable iterable = (List)readableState.getValue();
                ArrayList list = new ArrayList();
                for (Object element : iterable) {
                    // Each element must be a NavBackStackEntry, and the navigator name must match
                    // exactly.
                    if (Intrinsics.areEqual(((NavBackStackEntry)element).getDestination().getNavigatorName(), "composable")) {
                        list.add(element);
                    }
                }
                return list;
            }
            case 1: {
                // Kinds 0 and 1 accept any Number, so an Integer 3 becomes 3.0f; a value that is
                // not a Number throws ClassCastException.
                return Float.valueOf(((Number)readableState.getValue()).floatValue());
            }
            case 0: {
                return Float.valueOf(((Number)readableState.getValue()).floatValue());
            }
        }
    }
}
