/*
 * Adapts two composable calls to Compose's two-argument restart-lambda shape. Each constructor
 * stores a long, two untyped objects and a flag mask. invoke(composer, changed) casts the stored
 * objects according to kind and passes them to one of two static functions. The first constructor
 * sets kind 0 and the second sets kind 1; the changed argument is never read.
 */
package app.bridge;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import app.mapping.m0_2;

import c1.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class DualAction implements Function2 {
    public final int kind;
    public final long seed;
    public final Object first;
    public final Object second;
    public final int flags;

    public DualAction(long seed, m0_2 textStyle, k1.g_2 composableLambda, int flags) {
        this.kind = 0;
        this.seed = seed;
        this.first = textStyle;
        this.second = composableLambda;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // ORs in bit 0 before calling updateChangedFlags, so the re-invoked call gets the
                // stored mask with that bit set. The casts here depend on the kind-0 constructor
                // having been used.
                a.a_2.E(this.seed, (m0_2) this.first, (k1.g_2) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            default:
                b9.u_2.A((Function0) this.first, this.seed, (Modifier) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
        }
    }

    /**
     * Sets kind 1, so invoke takes the default branch and reads first as Function0 and second as Modifier.
     */
    public DualAction(Function0 action, long seed, Modifier modifier, int flags) {
        this.kind = 1;
        this.first = action;
        this.seed = seed;
        this.second = modifier;
        this.flags = flags;
    }
}
