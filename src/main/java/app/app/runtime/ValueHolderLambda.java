/*
 * Function1 whose id, fixed at construction, picks one single-argument action against the captured
 * v: cancelling a call, reading a list entry, forwarding a matrix for an attached layout node, or
 * storing a boolean on a target. v is the only non-final field, and the no-argument form leaves it
 * null, which the default branch tolerates.
 */
package app.app.runtime;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Matrix;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.platform.NativeKeyEvents;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument lambda. The id picks the behaviour and v holds its one captured value. The
 * no-argument constructor uses id 6 and leaves v null.
 */
public final class ValueHolderLambda implements Function1 {
    public final int id;
    public Object v;

    public ValueHolderLambda() {
        this.id = 6;
    }

    public ValueHolderLambda(int id, Object obj) {
        this.id = id;
        this.v = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                Throwable th = (Throwable) obj;
                ((retrofit2.Call) this.v).cancel();
                return Unit.INSTANCE;
            // The app's ids 1, 2 and 3 are in app/runtime/ValueHolderLambda.java, which is built.
            case 4:
                int position = ((Number) obj).intValue();
                ((List) this.v).get(position);
                return null;
            case 5:
                float[] fArr = ((Matrix) obj).getValues();
                LayoutCoordinates node = (LayoutCoordinates) this.v;
                // The transform is forwarded only while node.isAttached() is true.
                if (node.isAttached()) {
                    o2.w_2.x(LayoutCoordinatesKt.findRootCoordinates(node), node, fArr);
                }
                return Unit.INSTANCE;
            default:
                // The argument is unboxed before the target is checked, so a null argument throws
                // even when the target is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                k2.g0_2 target = (k2.g0_2) this.v;
                // With a null target the boolean is dropped.
                if (target != null) {
                    target.c = booleanValue;
                }
                return Unit.INSTANCE;
        }
    }
}
