package app.ui;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;

/**
 * kind 0 draws a 420-wide rounded card and nests a kind-1 copy of itself as its content; kind 1
 * draws the title and track list.
 */
public final class PlayerContent implements la.Function2 {

    public final int kind;
    public final String title;
    public final int index;
    public final a5.TrackSelector item;
    public final long position;
    public final ExoPlayer player;
    public final la.Function0 onEnd;
    public final ArrayList items;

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
                    // Corner radius 16; the container color comes from a fixed ARGB value.
                    j0.f_2 shape = j0.g_2.a(16);
                    long containerColor = x1.e0_2.e(4279900698L);
                    z0.j1_2.a(b0.y1_2.q(b0.y1_2.o(q1.m_2.a, 420)), shape, containerColor, 0.0f, null, k1.h.d(2107753953, new PlayerContent(this.title, this.index, this.item, this.position, this.player, this.onEnd, this.items, 1), composerImpl), composerImpl, 12583302, 120);
                }
                break;
            default:
                c1.Composer composer2 = (c1.Composer) first;
                int changed2 = ((Integer) second).intValue();
                c1.ComposerImpl composerImpl2 = (c1.ComposerImpl) composer2;
                if (!composerImpl2.T(changed2 & 1, (changed2 & 3) != 2)) {
                    composerImpl2.W();
                } else {
                    q1.m_2 modifierCompanion = q1.m_2.a;
                    q1.Modifier paddedModifier = b0.c_2.s(modifierCompanion, 24);
                    b0.x_2 columnPolicy = b0.w_2.a(b0.i_2.c, q1.c_2.v, composerImpl2, 0);
                    int keyHash = Long.hashCode(composerImpl2.T);
                    c1.t1_2 localMap = composerImpl2.l();
                    q1.Modifier materializedModifier = q1.a_2.c(composerImpl2, paddedModifier);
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
                    z0.p1_2.a(this.title, null, x1.v_2.f, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((z0.t1_2) composerImpl2.j(z0.u1_2.a)).f, composerImpl2, 384, 0, 131066);
                    b0.c_2.f(composerImpl2, b0.y1_2.g(modifierCompanion, 16));
                    // Every input is checked for change and the results are OR-ed, so the list
                    // callback is rebuilt when any of them differs.
                    int i = this.index;
                    boolean indexChanged = composerImpl2.d(i);
                    a5.TrackSelector trackSelector = this.item;
                    boolean itemChanged = indexChanged | composerImpl2.h(trackSelector);
                    long j = this.position;
                    boolean positionChanged = itemChanged | composerImpl2.e(j);
                    ExoPlayer exoPlayer = this.player;
                    boolean playerChanged = positionChanged | composerImpl2.h(exoPlayer);
                    la.Function0 action0 = this.onEnd;
                    boolean onEndChanged = playerChanged | composerImpl2.f(action0);
                    ArrayList arrayList = this.items;
                    boolean anyChanged = onEndChanged | composerImpl2.h(arrayList);
                    Object remembered = composerImpl2.Q();
                    // The sentinel means the slot is empty, so the first composition always
                    // creates the callback.
                    if (anyChanged || remembered == c1.n_2.a) {
                        remembered = new TrackListContent(i, arrayList, trackSelector, j, exoPlayer, action0);
                        composerImpl2.n0(remembered);
                    }
                    oa.a_2.a(null, null, null, null, null, null, false, null, (la.Function1) remembered, composerImpl2, 0, 511);
                    composerImpl2.p(true);
                }
                break;
        }
        return y9.Unit.a;
    }

    /**
     * The final int is kind; kind 0 passes 1 when it builds its inner content.
     */
    public PlayerContent(String str, int i, a5.TrackSelector trackSelector, long j, ExoPlayer exoPlayer, la.Function0 action0, ArrayList arrayList, int i2) {
        this.kind = i2;
        this.title = str;
        this.index = i;
        this.item = trackSelector;
        this.position = j;
        this.player = exoPlayer;
        this.onEnd = action0;
        this.items = arrayList;
    }
}
