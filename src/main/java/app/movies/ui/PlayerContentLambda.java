package app.movies.ui;

import androidx.media3.exoplayer.ExoPlayer;

import app.feed.PlayerViewModel;
import app.ui.LazyListContent;
import c1.Composer;
import la.Function1;
import la.Function2;
import q1.Modifier;
import y9.Unit;

import java.util.List;

/**
 * Two composable bodies share this class; index picks which one invoke runs, and each constructor
 * fills the shared fields with its own types.
 */
public final class PlayerContentLambda implements Function2 {
    public final int index;
    public final Object ids;
    public final long seekPosition;
    public final Object item;
    public final Object player;
    public final Object state;
    public final Object holder;
    public final Object extra;

    /**
     * The flags argument is never stored; the call-site flags are fixed inside invoke instead.
     */
    public PlayerContentLambda(String title, Function1 callback, long position, Modifier modifier, String subtitle, d2.f_2 layoutScope, k0.t0_2 screenContext, int flags) {
        this.index = 0;
        this.ids = title;
        this.player = callback;
        this.state = modifier;
        this.seekPosition = position;
        this.item = subtitle;
        this.holder = layoutScope;
        this.extra = screenContext;
    }

    public PlayerContentLambda(long position, ExoPlayer exoPlayer, c1.d1_2 mutableState, c1.d1_2 otherState, PlayerViewModel playerViewModel, List list, v1.y_2 scrollState) {
        this.index = 1;
        this.ids = list;
        this.seekPosition = position;
        this.item = playerViewModel;
        this.player = exoPlayer;
        this.state = scrollState;
        this.holder = mutableState;
        this.extra = otherState;
    }

    @Override // la.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0: {
                String title = (String) this.ids;
                Function1 callback = (Function1) this.player;
                Modifier modifier = (Modifier) this.state;
                String subtitle = (String) this.item;
                d2.f_2 layoutScope = (d2.f_2) this.holder;
                k0.t0_2 screenContext = (k0.t0_2) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The changed-flags word is rebuilt from a constant, so the caller's value is
                // ignored and HomeSection gets the same flags on every recomposition.
                int updateChangedFlags = c1.u_2.J(24625);
                HomeSectionsKt.HomeSection(title, callback, this.seekPosition, modifier, subtitle, layoutScope, screenContext, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) this.ids;
                PlayerViewModel playerViewModel = (PlayerViewModel) this.item;
                ExoPlayer exoPlayer = (ExoPlayer) this.player;
                v1.y_2 scrollState = (v1.y_2) this.state;
                c1.d1_2 mutableState = (c1.d1_2) this.holder;
                c1.d1_2 otherState = (c1.d1_2) this.extra;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the low two bits equal 2, the caller reports no change and the body may be
                // skipped unless the force bit is set.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                c1.t_2 composerImpl = (c1.t_2) composer;
                if (composerImpl.T(forceFlag, shouldRun)) {
                    q1.m_2 companion = q1.m_2.a;
                    Modifier paddedModifier = b0.c_2.s(companion, 24);
                    b0.x_2 measurePolicy = b0.w_2.a(b0.i_2.c, q1.c_2.v, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.T);
                    c1.t1_2 localMap = composerImpl.l();
                    Modifier materializedModifier = q1.a_2.c(composerImpl, paddedModifier);
                    q2.f_2 nodeFactory = q2.g_2.b;
                    // The layout node is created only while the composer is inserting; otherwise
                    // the existing node is reused and its properties are set below.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    // Measure policy, locals, key hash and modifier must be written after the node
                    // is created or reused, so they apply to the current node.
                    c1.u_2.G(composerImpl, measurePolicy, q2.g_2.f);
                    c1.u_2.G(composerImpl, localMap, q2.g_2.e);
                    c1.u_2.x(composerImpl, keyHash, q2.g_2.g);
                    c1.u_2.C(composerImpl, q2.g_2.h);
                    c1.u_2.G(composerImpl, materializedModifier, q2.g_2.d);
                    long color = x1.v_2.f;
                    b3.m0_2 textStyle = ((z0.t1_2) composerImpl.j(z0.u1_2.a)).f;
                    z0.p1_2.a("Episoden", b0.c_2.w(companion, 0.0F, 0.0F, 0.0F, 16, 7), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 438, 0, 131064);
                    // The list content lambda is rebuilt only when the list, position, view model
                    // or player changes, or when nothing has been remembered yet.
                    boolean listChanged = composerImpl.h(list);
                    long position = this.seekPosition;
                    boolean anyChanged = listChanged | composerImpl.e(position) | composerImpl.h(playerViewModel) | composerImpl.h(exoPlayer);
                    Object remembered = composerImpl.Q();
                    if (anyChanged || remembered == c1.n_2.a) {
                        LazyListContent lazyListContent = new LazyListContent(position, exoPlayer, mutableState, otherState, playerViewModel, list, scrollState);
                        composerImpl.n0(lazyListContent);
                        remembered = lazyListContent;
                    }
                    oa.a_2.a(null, null, null, null, null, null, false, null, (Function1) remembered, composerImpl, 0, 511);
                    // Closes the group opened for the layout node; it must pair with the start
                    // above or the slot table gets out of balance.
                    composerImpl.p(true);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
