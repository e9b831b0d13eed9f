/*
 * Acts as a no-argument factory whose invoke returns one default value, chosen by the variant
 * fixed at construction. Variant 0 always throws and variant 1 returns null. Some variants return
 * shared static objects or boxed booleans, and others build a fresh object on every call. Because
 * the variant is final, a given instance always yields the same kind of result.
 */
package app.locals;

import androidx.compose.runtime.ProvidableCompositionLocal;
import b1.e_2;
import b1.x_2;

import c1.g0_2;

import kotlin.jvm.functions.Function0;

import o2.m_2;

import z0.e1_2;
import z0.i0_2;
import z0.i_2;
import z0.j0_2;
import z0.m0_2;
import z0.t1_2;
import z0.v_2;
import z0.w_2;
import z0.z0_2;
import z0.z_2;

public final class DefaultLocalProvider implements Function0 {

    /**
     * Selects the branch of invoke. It is set once and never changed, so one instance serves
     * exactly one default.
     */
    public final int variant;

    public DefaultLocalProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 has no usable default, so any read that reaches this provider fails
                // instead of returning a value.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 1:
                g0_2 key = y4.a_2.a;
                return null;
            case 2:
                float size = i_2.a;
                return z_2.a;
            case 3:
                long value = e_2.z;
                long value2 = e_2.j;
                long value3 = e_2.A;
                long value4 = e_2.k;
                long value5 = e_2.e;
                long value6 = e_2.E;
                long value7 = e_2.n;
                long value8 = e_2.F;
                long value9 = e_2.o;
                long value10 = e_2.R;
                long value11 = e_2.t;
                long value12 = e_2.S;
                long value13 = e_2.u;
                long value14 = e_2.a;
                long value15 = e_2.g;
                long value16 = e_2.I;
                long value17 = e_2.r;
                long value18 = e_2.Q;
                long value19 = e_2.s;
                long value20 = e_2.f;
                long value21 = e_2.d;
                long value22 = e_2.b;
                long value23 = e_2.h;
                long value24 = e_2.c;
                long value25 = e_2.i;
                long value26 = e_2.x;
                long value27 = e_2.y;
                long value28 = e_2.D;
                long value29 = e_2.J;
                long value30 = e_2.K;
                long value31 = e_2.L;
                long value32 = e_2.M;
                long value33 = e_2.N;
                long value34 = e_2.O;
                long value35 = e_2.P;
                long value36 = e_2.B;
                long value37 = e_2.C;
                long value38 = e_2.l;
                long value39 = e_2.m;
                long value40 = e_2.G;
                long value41 = e_2.H;
                long value42 = e_2.p;
                long value43 = e_2.q;
                long value44 = e_2.T;
                long value45 = e_2.U;
                long value46 = e_2.v;
                long value47 = e_2.w;
                // The constructor arguments are not in the order the locals were read: value is
                // passed both first and twentieth, and value35 sits between value29 and value30.
                // Editing either list must keep this positional mapping intact.
                return new v_2(value, value2, value3, value4, value5, value6, value7, value8,
                        value9, value10, value11, value12, value13, value14, value15, value16, value17, value18,
                        value19, value, value20, value21, value22, value23, value24, value25, value26, value27,
                        value28, value29, value35, value30, value31, value32, value33, value34, value36, value37,
                        value38, value39, value40, value41, value42, value43, value44, value45, value46, value47);
            case 4:
                ProvidableCompositionLocal key2 = w_2.a;
                return Boolean.TRUE;
            case 5:
                m_2 key3 = i0_2.a;
                return Boolean.TRUE;
            case 6:
                // Variants 6 and 11 each allocate a new n3.i_2 on every call, differing only in
                // the constructor argument (48 versus 0).
                return new n3.i_2(48);
            case 7:
                ProvidableCompositionLocal key4 = j0_2.a;
                return Boolean.FALSE;
            case 8:
                // Variants 8 and 12 return an existing static instance rather than a new object,
                // so every caller shares the same value.
                return m0_2.a;
            case 9:
                return new z0_2();
            case 10:
                return new e1_2();
            case 11:
                return new n3.i_2(0);
            case 12:
                return x_2.a;
            default:
                // Reached for variant 13 and any other value not listed above, including
                // negatives; a new t1_2 is created on each call.
                return new t1_2();
        }
    }
}
