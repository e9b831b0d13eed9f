package app.ui;

import com.example.jellyclient2025.api.UserAccountResponse;

/**
 * kind 0 draws an ID row with the user id; kind 1 draws a credits line. The constructor argument
 * order picks the kind.
 */
public final class AccountInfoContent implements la.Function2 {

    public final int kind;
    public final long padding;
    public final UserAccountResponse account;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                c1.Composer composer = (c1.Composer) first;
                int changed = ((Integer) second).intValue();
                c1.ComposerImpl composerImpl = (c1.ComposerImpl) composer;
                if (!composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    composerImpl.W();
                } else {
                    // Horizontal padding 10 and vertical 2 frame the row.
                    q1.Modifier rowModifier = b0.c_2.t(q1.m_2.a, 10, 2);
                    q1.g_2 horizontalAlignment = q1.c_2.t;
                    b0.u1_2 rowPolicy = b0.s1_2.a(b0.i_2.a, horizontalAlignment, composerImpl, 48);
                    // Same node-emission order as other layouts: start, create or reuse, set
                    // policy, locals, key hash, modifier, children, then close.
                    int keyHash = Long.hashCode(composerImpl.T);
                    c1.t1_2 localMap = composerImpl.l();
                    q1.Modifier materializedModifier = q1.a_2.c(composerImpl, rowModifier);
                    q2.h.d.getClass();
                    q2.f_2 nodeFactory = q2.g_2.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    c1.u_2.G(composerImpl, rowPolicy, q2.g_2.f);
                    c1.u_2.G(composerImpl, localMap, q2.g_2.e);
                    c1.u_2.x(composerImpl, keyHash, q2.g_2.g);
                    c1.u_2.C(composerImpl, q2.g_2.h);
                    c1.u_2.G(composerImpl, materializedModifier, q2.g_2.d);
                    // The label uses padding as its color at 80% alpha while the value uses a
                    // fixed color at 90%; the trailing integers are changed and default masks
                    // matching this argument list.
                    z0.p1_2.a("ID: ", null, x1.v_2.c(this.padding, 0.8f), n3.j_2.z(12), f3.l_2.p, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597446, 0, 262058);
                    z0.p1_2.a(String.valueOf(this.account.getUserid()), null, x1.v_2.c(x1.v_2.f, 0.9f), n3.j_2.z(14), f3.l_2.n, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262058);
                    composerImpl.p(true);
                }
                break;
            default:
                c1.Composer composer2 = (c1.Composer) first;
                int changed2 = ((Integer) second).intValue();
                c1.ComposerImpl composerImpl2 = (c1.ComposerImpl) composer2;
                if (!composerImpl2.T(changed2 & 1, (changed2 & 3) != 2)) {
                    composerImpl2.W();
                } else {
                    // Here padding is passed directly as the text color.
                    z0.p1_2.a("CREDITS: " + this.account.getCredits(), b0.c_2.t(q1.m_2.a, 8, 2), this.padding, n3.j_2.z(11), f3.l_2.p, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 1597488, 0, 262056);
                }
                break;
        }
        return y9.Unit.a;
    }

    public AccountInfoContent(UserAccountResponse userAccountResponse, long j) {
        this.kind = 1;
        this.account = userAccountResponse;
        this.padding = j;
    }

    public AccountInfoContent(long j, UserAccountResponse userAccountResponse) {
        this.kind = 0;
        this.padding = j;
        this.account = userAccountResponse;
    }
}
