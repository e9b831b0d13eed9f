package app.movies.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-way Function2: kind 0 is built by the five-argument constructor, kind 1 by the four-argument
 * one, and content holds a different type for each.
 */
public final class ContentLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final boolean selected;
    public final q1.p_2 modifier;
    public final Object content;
    public final long offset;

    public ContentLambda(long offset2, boolean selected2, q1.p_2 modifier2, v0.i_2 content2) {
        this.kind = 1;
        this.offset = offset2;
        this.selected = selected2;
        this.modifier = modifier2;
        this.content = content2;
    }

    /**
     * flags is not stored.
     */
    public ContentLambda(boolean selected, Function1<? super Boolean, Unit> onSelectionChange, long offset, q1.p_2 modifier, int flags) {
        this.kind = 0;
        this.selected = selected;
        this.content = onSelectionChange;
        this.offset = offset;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                c1.o_2 composer = (c1.o_2) p1;
                ((Number) p2).intValue();
                Function1<Boolean, Unit> onSelectionChange = (Function1) this.content;
                b9.u_2.B(this.selected, onSelectionChange, this.offset, this.modifier, composer, c1.u_2.J(7));
                return Unit.INSTANCE;
            default:
                c1.o_2 content = (c1.o_2) p1;
                v0.i_2 toggleTarget = (v0.i_2) this.content;
                int changed = ((Number) p2).intValue();
                boolean isSkipping = (changed & 3) != 2;
                int forceBit = changed & 1;
                c1.t_2 composerImpl = (c1.t_2) content;
                if (composerImpl.T(forceBit, isSkipping)) {
                    c1.g_2 composerCompanion = c1.n_2.a;
                    long offset = this.offset;
                    boolean isSelected = this.selected;
                    q1.p_2 modifier = this.modifier;
                    // both packed halves NaN means the size is unspecified
                    if (offset != 9205357640488583168L) {
                        // Each branch opens its own group with c0 and closes it with p(false), so
                        // both paths keep the group structure balanced.
                        composerImpl.c0(3458246);
                        b0.b_2 alignment = isSelected ? b0.c_2.b : b0.c_2.a;
                        // The packed offset gives width from the high 32 bits and height from the
                        // low 32 bits as float bits.
                        q1.p_2 size = b0.y1_2.k(modifier, Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)), 0.0f, 0.0f, 12);
                        b0.u1_2 boxMeasurePolicy = b0.s1_2.a(alignment, q1.c_2.s, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.T);
                        c1.t1_2 localMap = composerImpl.l();
                        q1.p_2 materialized = q1.a_2.c(composerImpl, size);
                        q2.h.d.getClass();
                        q2.f_2 EMIT = q2.g_2.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(EMIT);
                        } else {
                            composerImpl.q0();
                        }
                        c1.u_2.G(composerImpl, boxMeasurePolicy, q2.g_2.f);
                        c1.u_2.G(composerImpl, localMap, q2.g_2.e);
                        c1.u_2.x(composerImpl, hashCode, q2.g_2.g);
                        c1.u_2.C(composerImpl, q2.g_2.h);
                        c1.u_2.G(composerImpl, materialized, q2.g_2.d);
                        boolean targetChanged = composerImpl.h(toggleTarget);
                        Object remembered = composerImpl.Q();
                        // The lambda is rebuilt only when the target changes or nothing was
                        // remembered; the second argument, 0 or 1, differs per branch.
                        if (targetChanged || remembered == composerCompanion) {
                            remembered = new v0.c_2(toggleTarget, 0);
                            composerImpl.n0(remembered);
                        }
                        n3.a_2.g(q1.m_2.a, (Function0) remembered, isSelected, composerImpl, 6);
                        // p(true) closes the box node and p(false) closes the group opened by c0.
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        composerImpl.c0(4389176);
                        boolean targetChanged2 = composerImpl.h(toggleTarget);
                        Object remembered2 = composerImpl.Q();
                        if (targetChanged2 || remembered2 == composerCompanion) {
                            remembered2 = new v0.c_2(toggleTarget, 1);
                            composerImpl.n0(remembered2);
                        }
                        // Without a size the caller's modifier is used directly and no box is
                        // emitted.
                        n3.a_2.g(modifier, (Function0) remembered2, isSelected, composerImpl, 0);
                        composerImpl.p(false);
                    }
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
        }
    }
}
