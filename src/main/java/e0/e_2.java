/*
 * Captures every argument of a composable call, so the call can be repeated later as a Function2
 * that receives a Composer. The two constructors select which target runs: the first sets j to 0
 * and calls android.support.v4.media.session.b_2.b with an a_2, and the second sets j to 1 and
 * calls oa.a_2.b with a c_2. Each constructor lists its parameters in the argument order of its
 * target.
 */
package e0;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import x.j0_2;

import kotlin.Unit;

public final class e_2 implements Function2 {
    public final int j;
    /**
     * Holds either the a_2 or the c_2, depending on j; invoke casts it back in the matching
     * branch.
     */
    public final Object v;
    public final Modifier k;
    public final LazyGridState l;
    public final PaddingValues m;
    public final b0.h q;
    public final b0.f_2 r;
    public final j0_2 n;
    public final boolean o;
    public final v.i_2 p;
    public final Function1 s;
    public final int t;
    public final int u;

    public e_2(a_2 v, Modifier k, LazyGridState l, PaddingValues m, b0.h q, b0.f_2 r, j0_2 n, boolean o, v.i_2 p, Function1 s, int t, int u) {
        j = 0;
        this.v = v;
        this.k = k;
        this.l = l;
        this.m = m;
        this.q = q;
        this.r = r;
        this.n = n;
        this.o = o;
        this.p = p;
        this.s = s;
        this.t = t;
        this.u = u;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any j other than 0 takes the c_2 path.
        switch (j) {
            case 0:
                {
                    a_2 layout = (a_2) v;
                    Composer currentComposer = (Composer) composer;
                    // Sets the lowest bit of t before passing it through updateChangedFlags; this
                    // branch forwards u unchanged, while the other branch also passes u through
                    // updateChangedFlags.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(t | 1);
                    android.support.v4.media.session.b_2.b(layout, k, l, m, q, r, n, this.o, p, s, currentComposer, flags, u);
                    break;
                }
            default:
                {
                    c_2 layout = (c_2) v;
                    Composer currentComposer = (Composer) composer;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(t | 1);
                    int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(u);
                    oa.a_2.b(k, l, layout, m, n, this.o, p, q, r, s, currentComposer, flags, defaultFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public e_2(Modifier k, LazyGridState l, c_2 v, PaddingValues m, j0_2 n, boolean o, v.i_2 p, b0.h q, b0.f_2 r, Function1 s, int t, int u) {
        j = 1;
        this.k = k;
        this.l = l;
        this.v = v;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
    }
}
