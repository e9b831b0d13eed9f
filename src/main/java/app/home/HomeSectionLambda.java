package app.home;

import app.analytics.AnalyticsTracker;
import app.coroutines.AppScreenKt;
import app.coroutines.StateAction;
import app.mapping.ActionFactory;
import app.movies.ui.HomeSectionsKt;
import app.prefs.AppPreferences;
import app.ui.CastListLambda;
import app.ui.LazyListContent;

import app.lambda.n1_2;
import app.lambda.y1_2;

import c1.c1_2;
import c1.d1_2;
import c1.e3_2;
import c1.k1_2;
import c1.t1_2;

import com.example.jellyclient2025.MainActivity;
import com.example.jellyclient2025.api.CastCrew;
import com.example.jellyclient2025.api.CastMember;
import com.example.jellyclient2025.api.SeriesFullDetailsResponse;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import o2.r0_2;

import z0.w0;

/**
 * One Function3 that holds three different composable bodies; mode, fixed by the constructor,
 * picks the case, and the shared fields are reused with a different meaning per mode.
 */
public final class HomeSectionLambda implements Function3 {
    public final int mode;
    public final Object argument;
    public final Object argumentB;
    public final d1_2 state;
    public final Object stateB;
    public final Object callbackScope;
    public final long seriesId;

    /**
     * Mode 2: the activity's Surface content. seriesId holds a color value here, not an id.
     */
    public HomeSectionLambda(MainActivity activity, c1_2 keyState, d1_2 mutableState, d1_2 mutableState2, d1_2 mutableState3, long seriesId) {
        this.mode = 2;
        this.argument = activity;
        this.argumentB = keyState;
        this.state = mutableState;
        this.stateB = mutableState2;
        this.callbackScope = mutableState3;
        this.seriesId = seriesId;
    }

    /**
     * Mode 0: the for-you recommendation row.
     */
    public HomeSectionLambda(d0.x_2 itemSource, v1.y_2 scrollState, k7.z_2 navigator, long seriesId, e3_2 readableState, d1_2 mutableState) {
        this.mode = 0;
        this.argument = itemSource;
        this.argumentB = scrollState;
        this.stateB = navigator;
        this.seriesId = seriesId;
        this.callbackScope = readableState;
        this.state = mutableState;
    }

    /**
     * Mode 1: the cast row for the series details screen.
     */
    public HomeSectionLambda(String str, d1_2 mutableState, d1_2 mutableState2, long j, k7.z_2 navigator, xa.y_2 coroutineScope) {
        this.mode = 1;
        this.argument = str;
        this.state = mutableState;
        this.argumentB = mutableState2;
        this.seriesId = j;
        this.stateB = navigator;
        this.callbackScope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                d0.x_2 listState = (d0.x_2) this.argument;
                v1.y_2 focusRequester = (v1.y_2) this.argumentB;
                k7.z_2 navigator = (k7.z_2) this.stateB;
                long seriesId = this.seriesId;
                e3_2 items = (e3_2) this.callbackScope;
                d1_2 state = this.state;
                d0.c_2 item = (d0.c_2) obj;
                c1.o_2 composerArg = (c1.o_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                boolean changed = (intValue & 0x11) != 16;
                c1.t_2 composer = (c1.t_2) composerArg;
                if (composer.T(intValue & 1, changed)) {
                    MainScreenKt.ShowTitleText("Exklusive Empfehlungen f\u00fcr dein Profil", composer, 6);
                    // This return value is ignored; the same lookup is repeated below for the row
                    // title.
                    AnalyticsTracker.localize("HOME", "for_you");
                    List list = (List) items.getValue();
                    boolean flag = MainScreenKt.readFlag(state);
                    String s3 = AnalyticsTracker.localize("HOME", "for_you");
                    Object objRememberedValue = composer.Q();
                    if (objRememberedValue == c1.n_2.a) {
                        objRememberedValue = new ActionFactory(19);
                        composer.n0(objRememberedValue);
                    }
                    // The packed value is the change mask for ForYouRow's parameters; it has to
                    // match that function's parameter order.
                    HomeSectionsKt.ForYouRow(list, listState, focusRequester, navigator, seriesId, flag, s3, (Function2) objRememberedValue, composer, 12583296);
                    b0.c_2.f(composer, y1_2.g(q1.m_2.a, 16));
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String screen = (String) this.argument;
                d1_2 state = this.state;
                e3_2 details = (d1_2) this.argumentB;
                long seriesId = this.seriesId;
                k7.z_2 navigator = (k7.z_2) this.stateB;
                xa.y_2 coroutineScope = (xa.y_2) this.callbackScope;
                e0.i_2 item2 = (e0.i_2) obj;
                c1.o_2 composerArg = (c1.o_2) obj2;
                int intValue2 = (Integer) obj3;
                c1.g_2 empty = c1.n_2.a;
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                boolean changed = (intValue2 & 0x11) != 16;
                c1.t_2 composer2 = (c1.t_2) composerArg;
                if (composer2.T(intValue2 & 1, changed)) {
                    SeriesFullDetailsResponse response = (SeriesFullDetailsResponse) details.getValue();
                    CastCrew castCrew;
                    List<CastMember> mainCast;
                    // A missing response, a null cast_crew or a null or empty main cast all lead
                    // to the empty branch below, which emits no content.
                    if (response != null && (castCrew = response.getCast_crew()) != null) {
                        mainCast = castCrew.getMainCast();
                    } else {
                        mainCast = null;
                    }
                    if (mainCast != null && !mainCast.isEmpty()) {
                        // Each branch opens a group with its own key, so the two branches never
                        // share remembered slots.
                        composer2.c0(-2063123606);
                        d0.x_2 rowState = d0.z_2.a(composer2);
                        boolean zChanged = composer2.f(mainCast);
                        Object objRememberedValue = composer2.Q();
                        // The map is rebuilt whenever the cast list changes, but the new value is
                        // not stored back with n0.
                        Map map2 = (Map) (zChanged || objRememberedValue == empty ? a5.b_2.p(composer2) : objRememberedValue);
                        boolean zChanged2 = composer2.f(screen);
                        Object objRememberedValue2 = composer2.Q();
                        if (zChanged2 || objRememberedValue2 == empty) {
                            // The localized heading is cached per screen and looked up again only
                            // when screen changes.
                            objRememberedValue2 = AnalyticsTracker.localize(screen, "Besetzung");
                            composer2.n0(objRememberedValue2);
                        }
                        String str = (String) objRememberedValue2;
                        Boolean stateValue = (Boolean) state.getValue();
                        boolean zChanged3 = composer2.f(state) | composer2.h(mainCast) | composer2.f(str) | composer2.f(rowState) | composer2.h(map2);
                        Object effect = composer2.Q();
                        if (zChanged3 || effect == empty) {
                            effect = new CastListLambda(state, null, rowState, str, mainCast, map2);
                            composer2.n0(effect);
                        }
                        // This effect restarts whenever the state value, the cast list or the
                        // heading changes, and it runs the CastListLambda built just above.
                        c1.u_2.g(stateValue, mainCast, str, (Function2) effect, composer2);
                        // The column is pulled left by 30 and padded 10 at the top; the list
                        // inside uses 34 start and 60 end content padding with 16 between items.
                        q1.p_2 modifierOffset2 = b0.c_2.w(b0.c_2.q(q1.m_2.a, -30, 0.0F, 2), 0.0F, 10, 0.0F, 0.0F, 13);
                        b0.x_2 columnMeasureLayout = b0.w_2.a(b0.i_2.c, q1.c_2.v, composer2, 0);
                        int keyHash = Long.hashCode(composer2.T);
                        t1_2 compositionLocalMap = composer2.l();
                        q1.p_2 materialized = q1.a_2.c(composer2, modifierOffset2);
                        q2.f_2 nodeFactory = q2.g_2.b;
                        composer2.g0();
                        if (composer2.S) {
                            composer2.k(nodeFactory);
                        } else {
                            composer2.q0();
                        }
                        c1.u_2.G(composer2, columnMeasureLayout, q2.g_2.f);
                        c1.u_2.G(composer2, compositionLocalMap, q2.g_2.e);
                        c1.u_2.x(composer2, keyHash, q2.g_2.g);
                        c1.u_2.C(composer2, q2.g_2.h);
                        c1.u_2.G(composer2, materialized, q2.g_2.d);
                        b0.g_2 dimension = b0.i_2.g(16);
                        n1_2 paddingValues = b0.c_2.e(34, 0.0F, 60, 0.0F, 10);
                        // The list content lambda captures seven values, and each one appears in
                        // this check so that no captured value goes stale.
                        boolean zChanged7 = composer2.h(mainCast) | composer2.h(map2) | composer2.f(screen) | composer2.e(seriesId) | composer2.h(navigator) | composer2.h(coroutineScope) | composer2.f(rowState);
                        Object objRememberedValue3 = composer2.Q();
                        if (zChanged7 || objRememberedValue3 == empty) {
                            objRememberedValue3 = new LazyListContent(mainCast, screen, seriesId, navigator, coroutineScope, rowState, map2);
                            composer2.n0(objRememberedValue3);
                        }
                        oa.a_2.c(null, rowState, paddingValues, dimension, null, null, false, null, (Function1) objRememberedValue3, composer2, 24960, 489);
                        // p(true) closes the column node and p(false) closes the branch group
                        // opened by c0.
                        composer2.p(true);
                        composer2.p(false);
                    } else {
                        composer2.c0(-2057901532);
                        composer2.p(false);
                    }
                } else {
                    composer2.W();
                }
                return Unit.INSTANCE;
            }
            default: {
                MainActivity activity = (MainActivity) this.argument;
                c1_2 keyState = (c1_2) this.argumentB;
                e3_2 mutableState2 = this.state;
                e3_2 mutableState3 = (d1_2) this.stateB;
                d1_2 pendingDialog = (d1_2) this.callbackScope;
                long color = this.seriesId;
                b0.u_2 surfaceScope = (b0.u_2) obj;
                c1.o_2 composerArg = (c1.o_2) obj2;
                int intValue3 = (Integer) obj3;
                // This value is read but not used in this case.
                boolean globalFlag = MainActivity.globalFlag;
                q1.h verticalAlignment = q1.c_2.n;
                Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
                boolean changed = (intValue3 & 0x11) != 16;
                int skipBit = intValue3 & 1;
                c1.t_2 composer3 = (c1.t_2) composerArg;
                if (composer3.T(skipBit, changed)) {
                    b0.e0_2 modifierFillMaxSize = y1_2.c;
                    r0_2 boxMeasurePolicy = b0.q_2.d(q1.c_2.j, false);
                    int keyHash2 = Long.hashCode(composer3.T);
                    t1_2 compositionLocalMap2 = composer3.l();
                    q1.p_2 materialized2 = q1.a_2.c(composer3, modifierFillMaxSize);
                    q2.f_2 nodeFactory = q2.g_2.b;
                    composer3.g0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.q0();
                    }
                    q2.e_2 layoutSetter = q2.g_2.f;
                    c1.u_2.G(composer3, boxMeasurePolicy, layoutSetter);
                    q2.e_2 localMapSetter = q2.g_2.e;
                    c1.u_2.G(composer3, compositionLocalMap2, localMapSetter);
                    Integer keyHashBoxed = keyHash2;
                    q2.e_2 keySetter = q2.g_2.g;
                    c1.u_2.x(composer3, keyHashBoxed, keySetter);
                    q2.d_2 initializer = q2.g_2.h;
                    c1.u_2.C(composer3, initializer);
                    q2.e_2 modifierSetter = q2.g_2.d;
                    c1.u_2.G(composer3, materialized2, modifierSetter);
                    // The content is keyed by keyState's value, so any change to it throws away
                    // and recreates the whole subtree.
                    composer3.a0(1063592492, ((k1_2) keyState).g());
                    // A null state means the startup value is not known yet, so a centered
                    // progress indicator is shown in place of the app.
                    if ((Boolean) mutableState2.getValue() != null) {
                        composer3.c0(-1388316151);
                        AppPreferences appPreferences = activity.prefs;
                        if (appPreferences == null) {
                            // prefs is a lateinit property; reading it before it is set throws
                            // here and never passes null on.
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        Boolean value = (Boolean) mutableState2.getValue();
                        // This second read is separate from the null check above, so checkNotNull
                        // guards the value passed to AppRoot.
                        Intrinsics.checkNotNull(value);
                        AppScreenKt.AppRoot(appPreferences, value, (Boolean) mutableState3.getValue(), null, composer3, 0);
                        Pair pair = (Pair) pendingDialog.getValue();
                        // A pending pair (days, text) shows the expiry dialog; dismissing it runs
                        // StateAction, which works on pendingDialog.
                        if (pair == null) {
                            composer3.c0(-1387998061);
                            composer3.p(false);
                        } else {
                            composer3.c0(-1387998060);
                            int iIntValue = ((Number) pair.getFirst()).intValue();
                            String str4 = (String) pair.getSecond();
                            Object onDismiss = composer3.Q();
                            if (onDismiss == c1.n_2.a) {
                                onDismiss = new StateAction(pendingDialog, 28);
                                composer3.n0(onDismiss);
                            }
                            activity.showExpiryDialog(iIntValue, str4, color, (Function0) onDismiss, composer3, 3072);
                            composer3.p(false);
                        }
                        composer3.p(false);
                    } else {
                        composer3.c0(-1387540655);
                        r0_2 boxMeasurePolicy2 = b0.q_2.d(verticalAlignment, false);
                        int keyHash3 = Long.hashCode(composer3.T);
                        t1_2 compositionLocalMap3 = composer3.l();
                        q1.p_2 materialized3 = q1.a_2.c(composer3, modifierFillMaxSize);
                        composer3.g0();
                        if (composer3.S) {
                            composer3.k(nodeFactory);
                        } else {
                            composer3.q0();
                        }
                        c1.u_2.G(composer3, boxMeasurePolicy2, layoutSetter);
                        c1.u_2.G(composer3, compositionLocalMap3, localMapSetter);
                        n0.c_2.s(keyHash3, composer3, keySetter, composer3, initializer);
                        c1.u_2.G(composer3, materialized3, modifierSetter);
                        w0.a(null, x1.v_2.f, 0.0F, 0L, 0, 0.0F, composer3, 48, 61);
                        composer3.p(true);
                        composer3.p(false);
                    }
                    composer3.p(false);
                    // Full-screen curtain that fades in while the global curtain flag is set
                    float f = ((Boolean) AnalyticsTracker.curtain.getValue()).booleanValue() ? 1.0F : 0.0F;
                    t.s_2 easing = t.x_2.b;
                    e3_2 curtainAlpha = t.e_2.b(f, new t.y1_2(5000, 100, easing), "GlobalCurtain", composer3, 3072, 20);
                    // While alpha is above zero a black overlay is drawn at z-index 9999 over all
                    // sibling content, and it is dropped from composition once alpha reaches zero.
                    if (((Number) curtainAlpha.getValue()).floatValue() > 0.0F) {
                        composer3.c0(-1385901623);
                        q1.p_2 modifierZIndex = q1.a_2.d(v.n_2.f(modifierFillMaxSize, x1.v_2.c(x1.v_2.b, ((Number) curtainAlpha.getValue()).floatValue()), x1.e0_2.b), 9999.0F);
                        r0_2 boxMeasurePolicy3 = b0.q_2.d(verticalAlignment, false);
                        int keyHash4 = Long.hashCode(composer3.T);
                        t1_2 compositionLocalMap4 = composer3.l();
                        q1.p_2 materialized4 = q1.a_2.c(composer3, modifierZIndex);
                        composer3.g0();
                        if (composer3.S) {
                            composer3.k(nodeFactory);
                        } else {
                            composer3.q0();
                        }
                        c1.u_2.G(composer3, boxMeasurePolicy3, layoutSetter);
                        c1.u_2.G(composer3, compositionLocalMap4, localMapSetter);
                        n0.c_2.s(keyHash4, composer3, keySetter, composer3, initializer);
                        c1.u_2.G(composer3, materialized4, modifierSetter);
                        // The spinner appears only above 0.8 alpha, so it shows only when the
                        // curtain is almost opaque.
                        if (((Number) curtainAlpha.getValue()).floatValue() > 0.8F) {
                            composer3.c0(1502443873);
                            w0.a(null, color, 3, 0L, 0, 0.0F, composer3, 384, 57);
                            composer3.p(false);
                        } else {
                            composer3.c0(1502714875);
                            composer3.p(false);
                        }
                        composer3.p(true);
                        composer3.p(false);
                    } else {
                        composer3.c0(-1384962726);
                        composer3.p(false);
                    }
                    // Closes the outer full-size Box opened at the start of this case.
                    composer3.p(true);
                } else {
                    composer3.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
