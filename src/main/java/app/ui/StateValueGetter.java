package app.ui;

import androidx.navigation.NavBackStackEntry;
import c1.ReadableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import v0.c0_2;
import w1.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns a fresh value read from sourceState. kind selects how the state value is cast and
 * copied.
 */
public final class StateValueGetter implements Function0 {
    public final ReadableState sourceState;
    public final int kind;

    public StateValueGetter(ReadableState sourceState, int n) {
        this.kind = n;
        this.sourceState = sourceState;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        ReadableState readableState = this.sourceState;
        switch (n) {
            // The default branch behaves like case 3. The c0_2.a local is read but never used.
            default: {
                t.m_2 defaultValue = c0_2.a;
                long l = ((c_2)readableState.getValue()).a;
                return new c_2(l);
            }
            case 3: {
                long l = ((c_2)readableState.getValue()).a;
                return new c_2(l);
            }
            case 2: {
                // The result is a new list holding only entries whose k_2.j equals "composable",
                // in their original order. An empty state gives an empty list.
                Iterable iterable = (List)readableState.getValue();
                ArrayList list = new ArrayList();
                for (Object element : iterable) {
                    if (Intrinsics.areEqual(((NavBackStackEntry)element).k_2.j, "composable")) {
                        list.add(element);
                    }
                }
                return list;
            }
            case 1: {
                // Cases 0 and 1 are the same and accept any Number, boxing its float value.
                return Float.valueOf(((Number)readableState.getValue()).floatValue());
            }
            case 0: {
                return Float.valueOf(((Number)readableState.getValue()).floatValue());
            }
        }
    }
}
