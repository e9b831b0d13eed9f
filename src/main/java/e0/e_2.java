package e0;

import app.lambda.n1_2;

import x.j0_2;

import y9.a0_2;

/**
 * j picks which function is called again with the captured arguments: 0 calls b_2.b and 1 calls
 * oa.a_2.b.
 */
public final class e_2 implements la.e_2 {
    public final int j;
    public final Object v;
    public final q1.p_2 k;
    public final u_2 l;
    public final n1_2 m;
    public final b0.h q;
    public final b0.f_2 r;
    public final j0_2 n;
    public final boolean o;
    public final v.i_2 p;
    public final la.c_2 s;
    public final int t;
    public final int u;

    /**
     * The type of v decides the branch. This constructor takes an a_2 and sets j to 0, while the
     * other takes a c_2 and sets j to 1.
     */
    public e_2(a_2 v, q1.p_2 k, u_2 l, n1_2 m, b0.h q, b0.f_2 r, j0_2 n, boolean o, v.i_2 p, la.c_2 s, int t, int u) {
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
        switch (j) {
            case 0:
                {
                    a_2 layout = (a_2) v;
                    c1.o_2 currentComposer = (c1.o_2) composer;
                    // Both branches pass t with bit 0 set. Branch 0 passes u unchanged, while
                    // branch 1 runs u through c1.u_2.J first.
                    int flags = c1.u_2.J(t | 1);
                    android.support.v4.media.session.b_2.b(layout, k, l, m, q, r, n, this.o, p, s, currentComposer, flags, u);
                    break;
                }
            default:
                {
                    c_2 layout = (c_2) v;
                    c1.o_2 currentComposer = (c1.o_2) composer;
                    int flags = c1.u_2.J(t | 1);
                    int defaultFlags = c1.u_2.J(u);
                    oa.a_2.b(k, l, layout, m, n, this.o, p, q, r, s, currentComposer, flags, defaultFlags);
                    break;
                }
        }
        return a0_2.a;
    }

    /**
     * The parameter order differs from the first constructor, so the positions of the arguments
     * must follow this signature.
     */
    public e_2(q1.p_2 k, u_2 l, c_2 v, n1_2 m, j0_2 n, boolean o, v.i_2 p, b0.h q, b0.f_2 r, la.c_2 s, int t, int u) {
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
