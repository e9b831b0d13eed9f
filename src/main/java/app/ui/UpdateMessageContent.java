package app.ui;

/**
 * kind 0 shows proxy status; otherwise the update instructions. For kind 0, proxyEnabled selects
 * the label; otherwise it selects which message to show.
 */
public final class UpdateMessageContent implements la.Function2 {

    public final int kind;
    public final boolean proxyEnabled;
    public final long padding;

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
                    String str = this.proxyEnabled ? "PROXY: AKTIV" : "PROXY: INAKTIV";
                    z0.p1_2.a(str, b0.c_2.t(q1.m_2.a, 8, 2), this.padding, n3.j_2.z(11), f3.l_2.p, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597488, 0, 262056);
                }
                break;
            default:
                c1.Composer composer2 = (c1.Composer) first;
                int changed2 = ((Integer) second).intValue();
                c1.ComposerImpl composerImpl2 = (c1.ComposerImpl) composer2;
                if (!composerImpl2.T(changed2 & 1, (changed2 & 3) != 2)) {
                    composerImpl2.W();
                } else {
                    b0.x_2 columnPolicy = b0.w_2.a(b0.i_2.c, q1.c_2.v, composerImpl2, 0);
                    int keyHash = Long.hashCode(composerImpl2.T);
                    c1.t1_2 localMap = composerImpl2.l();
                    q1.m_2 modifierCompanion = q1.m_2.a;
                    q1.Modifier materializedModifier = q1.a_2.c(composerImpl2, modifierCompanion);
                    q2.h.d.getClass();
                    q2.f_2 nodeFactory = q2.g_2.b;
                    composerImpl2.g0();
                    if (composerImpl2.S) {
                        composerImpl2.k(nodeFactory);
                    } else {
                        composerImpl2.q0();
                    }
                    c1.u_2.G(composerImpl2, columnPolicy, q2.g_2.f);
                    c1.u_2.G(composerImpl2, localMap, q2.g_2.e);
                    c1.u_2.x(composerImpl2, keyHash, q2.g_2.g);
                    c1.u_2.C(composerImpl2, q2.g_2.h);
                    c1.u_2.G(composerImpl2, materializedModifier, q2.g_2.d);
                    if (this.proxyEnabled) {
                        // Each branch has its own group key so the composer can tell the two text
                        // layouts apart; each group must be closed with p(false) before the outer
                        // p(true).
                        composerImpl2.c0(456036427);
                        z0.p1_2.a("Die neue Version wird nun im Hintergrund geladen und nach Abschluss installiert.", null, x1.v_2.f, n3.j_2.z(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 24966, 0, 262122);
                        composerImpl2.p(false);
                    } else {
                        composerImpl2.c0(456339297);
                        z0.p1_2.a("Um das Update zu installieren, musst du der App erlauben, Pakete aus unbekannten Quellen zu installieren.", null, x1.v_2.f, n3.j_2.z(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 24966, 0, 262122);
                        // Spacer height 12 separates the explanation from the settings hint.
                        b0.c_2.f(composerImpl2, b0.y1_2.g(modifierCompanion, 12));
                        // padding is used as the hint's text color.
                        z0.p1_2.a("Du wirst nun in die Android-Einstellungen geleitet. Aktiviere dort den Schalter für 'JellyClient' und kehre dann hierher zurück.", null, this.padding, n3.j_2.z(13), f3.l_2.p, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 1597446, 0, 262058);
                        composerImpl2.p(false);
                    }
                    composerImpl2.p(true);
                }
                break;
        }
        return y9.Unit.a;
    }

    public UpdateMessageContent(int i, long j, boolean z) {
        this.kind = i;
        this.proxyEnabled = z;
        this.padding = j;
    }
}
