package app.ui;

import app.feed.ProfileViewModel;
import app.feed.SelectionViewModel;
import app.prefs.AppPreferences;

/**
 * One class serves several call sites; kind picks which body runs, and target, data and callback
 * are cast to the types that body expects, so a mismatched kind throws ClassCastException.
 */
public final class DispatchLambda implements la.Function2 {

    public final int kind;
    public final Object target;
    public final Object data;
    public final Object callback;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                c1.Composer composer = (c1.Composer) first;
                ((Integer) second).intValue();
                CategoryScreens.CategoryScreen((k7.z_2) target, (AppPreferences) data, (SelectionViewModel) callback, composer, c1.u_2.J(1));
                break;
            case 1:
                c1.Composer composer2 = (c1.Composer) first;
                ((Integer) second).intValue();
                SettingsScreenKt.SettingsScreen((ProfileViewModel) target, (AppPreferences) data, (la.Function0) callback, composer2, c1.u_2.J(1));
                break;
            case 2:
                c1.Composer composer3 = (c1.Composer) first;
                ((Integer) second).intValue();
                k0.t_2.h((q1.Modifier) target, (v0.o0_2) data, (k1.g_2) callback, composer3, c1.u_2.J(385));
                break;
            case 3:
                c1.Composer composer4 = (c1.Composer) first;
                ((Integer) second).intValue();
                oa.a_2.d((k7.j_2) target, (n1.b_2) data, (k1.g_2) callback, composer4, c1.u_2.J(385));
                break;
            case 4:
                // Cases 4 and default are used as two-float callbacks rather than composables; the
                // second float is only null-checked.
                float animatedValue = (Float) first;
                ((Float) second).getClass();
                xa.a0_2.u((xa.CoroutineScope) target, null, null, new l7.u_2(animatedValue, (t.z0_2) data, (k7.j_2) callback, null), 3);
                break;
            case 5:
                c1.Composer composer5 = (c1.Composer) first;
                int changed = (Integer) second;
                q1.Modifier modifier = (q1.Modifier) target;
                c1.MutableState state = (c1.MutableState) data;
                k1.g_2 content = (k1.g_2) callback;
                c1.ComposerImpl composerImpl = (c1.ComposerImpl) composer5;
                // Bit 0 of changed forces execution; with (changed & 3) == 2 and no forced flag,
                // the composer may skip and W() is called instead.
                if (!composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    composerImpl.W();
                    break;
                } else {
                    // The callback is created once and cached in the slot table, so the same
                    // instance is reused on later recompositions.
                    Object remembered = composerImpl.Q();
                    if (remembered == c1.n_2.a) {
                        remembered = new StateUpdateCallback(state, 17);
                        composerImpl.n0(remembered);
                    }
                    q1.Modifier boxModifier = o2.c0_2.l(modifier, (la.Function1) remembered);
                    o2.r0_2 measurePolicy = b0.q_2.d(q1.c_2.j, true);
                    int keyHash = Long.hashCode(composerImpl.T);
                    c1.t1_2 localMap = composerImpl.l();
                    q1.Modifier materializedModifier = q1.a_2.c(composerImpl, boxModifier);
                    q2.h.d.getClass();
                    q2.f_2 nodeFactory = q2.g_2.b;
                    // Node emission order matters: start the node, create it only when inserting
                    // (S) or reuse it, then apply policy, locals, key hash and modifier, run
                    // content, and close with p(true).
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    c1.u_2.G(composerImpl, measurePolicy, q2.g_2.f);
                    c1.u_2.G(composerImpl, localMap, q2.g_2.e);
                    c1.u_2.x(composerImpl, keyHash, q2.g_2.g);
                    c1.u_2.C(composerImpl, q2.g_2.h);
                    c1.u_2.G(composerImpl, materializedModifier, q2.g_2.d);
                    content.invoke(composerImpl, 0);
                    composerImpl.p(true);
                }
                break;
            default:
                ma.r_2 offset = (ma.r_2) target;
                x.a2_2 scrollingLogic = (x.a2_2) data;
                x.y1_2 scrollScope = (x.y1_2) callback;
                float delta = (Float) first;
                ((Float) second).getClass();
                // offset.j carries the already-applied amount, so only the remaining delta is
                // dispatched; e.g. delta 30 with offset 10 sends 20.
                long scrolled = scrollingLogic.h(scrollingLogic.d(delta - offset.j));
                x.a2_2 logic = scrollScope.a;
                float consumed = scrollingLogic.d(scrollingLogic.g(logic.c(logic.k_2, scrolled, 1)));
                // Accumulating consumed keeps the next call's remainder correct.
                offset.j += consumed;
                break;
        }
        return y9.Unit.a;
    }

    /**
     * The two constructors differ only in the unused int argument; both store the last int as
     * kind.
     */
    public DispatchLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
        this.callback = obj3;
    }

    public DispatchLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.data = obj2;
        this.callback = obj3;
    }
}
