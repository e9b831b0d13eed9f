package app.ui.render;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * kind 0 does nothing; any other kind draws a transparent rect on the given DrawScope.
 */
public final class NodeResetAction extends Lambda implements Function1 {
    public static final NodeResetAction NOOP = new NodeResetAction(1, 0);
    public static final NodeResetAction DRAW = new NodeResetAction(1, 1);

    public final int kind;

    public NodeResetAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return unit;
            default:
                // Passes Color.Transparent with zero offsets; 126 marks every other argument as defaulted.
                z1.e_2.Y((DrawScope) obj, x1.v_2.m, 0L, 0L, 126);
                return unit;
        }
    }
}
