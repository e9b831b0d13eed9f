package app.ui.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import x1.v_2;

/**
 * kind 0 does nothing; any other kind draws through z1.e_2.Y on the given scope.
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
                // Passes v_2.m with zero offsets; 126 is passed as Y's last argument unchanged.
                z1.e_2.Y((z1.e_2) obj, v_2.m, 0L, 0L, 126);
                return unit;
        }
    }
}
