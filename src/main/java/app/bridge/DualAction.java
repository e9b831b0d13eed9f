package app.bridge;

import app.mapping.m0_2;

import c1.o_2;
import c1.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q1.p_2;

/**
 * One Function2 serving two call shapes; kind picks the branch in invoke, and first/second change
 * type with it, so the casts there must match the constructor that set kind.
 */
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
                // flags | 1 sets the lowest bit before u_2.J; the caller's value is never passed
                // through unchanged.
                a.a_2.E(this.seed, (m0_2) this.first, (k1.g_2) this.second, (o_2) obj, u_2.J(this.flags | 1));
                return unit;
            default:
                b9.u_2.A((la.a_2) this.first, this.seed, (p_2) this.second, (o_2) obj, u_2.J(this.flags | 1));
                return unit;
        }
    }

    /**
     * Sets kind 1, so invoke takes the default branch and reads first as la.a_2 and second as p_2.
     */
    public DualAction(la.a_2 action, long seed, p_2 modifier, int flags) {
        this.kind = 1;
        this.first = action;
        this.seed = seed;
        this.second = modifier;
        this.flags = flags;
    }
}
