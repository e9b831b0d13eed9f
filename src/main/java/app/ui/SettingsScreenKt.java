package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import java.util.List;

import app.coroutines.DispatchLambda;
import app.coroutines.StateAction;
import app.coroutines.StateSource;
import app.feed.ProfileViewModel;
import app.feed.UpdateUiState;
import app.movies.ui.HomeSectionsKt;
import app.prefs.AppPreferences;
import la.Function0;
import la.Function1;
import la.Function2;
import ma.Intrinsics;
import xa.CoroutineScope;
import y9.Unit;

/**
 * Compose screen that renders a settings sidebar beside a content pane and, when requested, an
 * update confirmation dialog.
 */
public abstract class SettingsScreenKt {
    public static final void SettingsScreen(ProfileViewModel profileViewModel, AppPreferences prefs, Function0 onLogout, c1.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(onLogout, "onLogout");
        c1.t_2 composerImpl = (c1.t_2) composer;
        composerImpl.e0(1671980114);
        // Each parameter takes two change bits: 4, 32 or 256 when the argument differs from the
        // previous composition, otherwise 2, 16 or 128.
        int dirty = changed | (composerImpl.f(profileViewModel) ? 4 : 2) | (composerImpl.f(prefs) ? 32 : 16) | (composerImpl.h(onLogout) ? 256 : 128);
        // Composition is skipped only when none of the low bits in 0x93 report a change, that is,
        // the masked value is exactly 146.
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composerImpl.j(r2.l0_2.b);
            c1.d1_2 profileState = c1.u_2.o(profileViewModel.profileStateFlow, composerImpl);
            c1.d1_2 downloadState = c1.u_2.o(profileViewModel.downloadStateFlow, composerImpl);
            c1.d1_2 installError = c1.u_2.o(profileViewModel.installErrorFlow, composerImpl);
            c1.d1_2 unknownSourcesAllowed = c1.u_2.o(profileViewModel.unknownSourcesAllowedFlow, composerImpl);
            c1.d1_2 toastMessage = c1.u_2.o(profileViewModel.toastMessageFlow, composerImpl);
            // Each remembered slot is read in a fixed order, so adding or moving one shifts every
            // later slot.
            Object rememberedScope = composerImpl.Q();
            c1.g_2 empty = c1.n_2.a;
            if (rememberedScope == empty) {
                rememberedScope = c1.u_2.q(composerImpl);
                composerImpl.n0(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object rememberedDialog = composerImpl.Q();
            if (rememberedDialog == empty) {
                rememberedDialog = c1.u_2.A(Boolean.FALSE);
                composerImpl.n0(rememberedDialog);
            }
            c1.d1_2 showUpdateDialog = (c1.d1_2) rememberedDialog;
            Object rememberedSelection = composerImpl.Q();
            if (rememberedSelection == empty) {
                rememberedSelection = c1.u_2.A(SettingsItem.ACCOUNT);
                composerImpl.n0(rememberedSelection);
            }
            c1.d1_2 selectedItem = (c1.d1_2) rememberedSelection;
            int viewModelBits = dirty & 0xe;
            // The launched effect is rebuilt when the view model or the context changes, so it
            // never keeps a stale reference.
            boolean effectChanged = viewModelBits == 4 | composerImpl.h(context);
            Object rememberedEffect = composerImpl.Q();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new androidx.lifecycle.r_2(profileViewModel, context, null, 2);
                composerImpl.n0(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            // Keying on Unit means the effect starts once per entry into composition, not on every
            // recomposition.
            c1.u_2.f(composerImpl, Unit.INSTANCE, effect);
            String userId = (String) c1.u_2.n(prefs.activeUserId, null, null, composerImpl, 48, 2).getValue();
            // With no active user, an empty id still selects an accent preference, so the lookup
            // below never gets null.
            if (userId == null) {
                userId = "";
            }
            // The fallback colour is also the first entry of the palette below, so a fresh profile
            // shows it as selected.
            c1.d1_2 accentColorState = c1.u_2.n(prefs.accentColorFor(userId), "#E0A545", null, composerImpl, 48, 2);
            boolean colorChanged = composerImpl.f((String) accentColorState.getValue());
            Object rememberedColor = composerImpl.Q();
            // The colour is parsed only when the stored string changes; Color.parseColor throws
            // for strings it cannot read.
            if (colorChanged || rememberedColor == empty) {
                long parsedColor = x1.e0_2.c(Color.parseColor((String) accentColorState.getValue()));
                x1.v_2 colorValue = new x1.v_2(parsedColor);
                composerImpl.n0(colorValue);
                rememberedColor = colorValue;
            }
            long accentColor = ((x1.v_2) rememberedColor).a;
            StateSource toggleOptionFlow = prefs.toggleOption;
            Boolean defaultOn = Boolean.TRUE;
            c1.d1_2 toggleOption = c1.u_2.n(toggleOptionFlow, defaultOn, null, composerImpl, 48, 2);
            c1.d1_2 numberOption = c1.u_2.n(prefs.numberOption, 5, null, composerImpl, 48, 2);
            c1.d1_2 secondToggleOption = c1.u_2.n(prefs.secondToggleOption, defaultOn, null, composerImpl, 48, 2);
            // Palette offered in the accent picker, in display order.
            List accentColors = z9.k.c(new String[]{"#E0A545", "#1B8519", "#FF7300", "#cccfc8", "#E727F5"});
            Object rememberedVersion = composerImpl.Q();
            // Read once and remembered, so the package manager is not queried on every
            // recomposition.
            if (rememberedVersion == empty) {
                rememberedVersion = "0.0.1";
                try {
                    // versionName may be null here, and that null is what gets remembered and
                    // shown.
                    rememberedVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Exception e) {
                    // the fallback version stays when the package info cannot be read
                }
                composerImpl.n0(rememberedVersion);
            }
            String version = (String) rememberedVersion;
            c1.d1_2 autoPlay = c1.u_2.o(profileViewModel.autoPlayFlow, composerImpl);
            b0.e0_2 fillMaxSize = b0.y1_2.c;
            long backgroundColor = x1.e0_2.e(4278848010L);
            x1.v0_2 rectangleShape = x1.e0_2.b;
            q1.p_2 rootModifier = v.n_2.f(fillMaxSize, backgroundColor, rectangleShape);
            // Root row: sidebar on the left, a divider, then the content pane.
            b0.u1_2 rowPolicy = b0.s1_2.a(b0.i_2.a, q1.c_2.s, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            c1.t1_2 localMap = composerImpl.l();
            q1.p_2 rootMaterialized = q1.a_2.c(composerImpl, rootModifier);
            q2.h.d.getClass();
            q2.f_2 nodeFactory = q2.g_2.b;
            // A node is created only on first insertion; otherwise the existing node is reused and
            // its properties are updated below.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            q2.e_2 setMeasurePolicy = q2.g_2.f;
            c1.u_2.G(composerImpl, rowPolicy, setMeasurePolicy);
            q2.e_2 setLocalMap = q2.g_2.e;
            c1.u_2.G(composerImpl, localMap, setLocalMap);
            Integer compositeKey = compositeKeyHash;
            q2.e_2 setCompositeKeyHash = q2.g_2.g;
            c1.u_2.x(composerImpl, compositeKey, setCompositeKeyHash);
            q2.d_2 applyOnNode = q2.g_2.h;
            c1.u_2.C(composerImpl, applyOnNode);
            q2.e_2 setModifier = q2.g_2.d;
            c1.u_2.G(composerImpl, rootMaterialized, setModifier);
            q1.m_2 modifier = q1.m_2.a;
            // Sidebar takes the full height and a quarter of the width; the content pane takes the
            // remaining three quarters.
            q1.p_2 sidebarModifier = b0.v1_2.a(b0.y1_2.c(modifier, 1.0F), 0.25F);
            float paddingLarge = 32;
            float paddingMedium = 16;
            q1.p_2 sidebarPadded = b0.c_2.v(sidebarModifier, paddingLarge, paddingLarge, paddingMedium, paddingLarge);
            float paddingSmall = 8;
            b0.x_2 columnPolicy = b0.w_2.a(b0.i_2.g(paddingSmall), q1.c_2.v, composerImpl, 6);
            int compositeKeyHash1 = Long.hashCode(composerImpl.T);
            c1.t1_2 localMap1 = composerImpl.l();
            q1.p_2 sidebarMaterialized = q1.a_2.c(composerImpl, sidebarPadded);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            c1.u_2.G(composerImpl, columnPolicy, setMeasurePolicy);
            c1.u_2.G(composerImpl, localMap1, setLocalMap);
            n0.c_2.s(compositeKeyHash1, composerImpl, setCompositeKeyHash, composerImpl, applyOnNode);
            c1.u_2.G(composerImpl, sidebarMaterialized, setModifier);
            long white = x1.v_2.f;
            long titleSize = n3.j_2.z(20);
            f3.l_2 fontWeight = f3.l_2.p;
            float paddingTitle = 12;
            z0.p1_2.a("Einstellungen", b0.c_2.w(modifier, paddingTitle, 0.0F, 0.0F, paddingMedium, 6), white, titleSize, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 1597830, 0, 262056);
            // This group wraps the loop so that the number of menu entries can change between
            // compositions.
            composerImpl.c0(-752453029);
            fa.b_2 entries = SettingsItem.entries;
            entries.getClass();
            f4.g0_2 iterator = new f4.g0_2(8, entries);
            while (iterator.hasNext()) {
                SettingsItem item = (SettingsItem) iterator.next();
                // The update entry switches its label only while the download state reports an
                // available update.
                String label = item == SettingsItem.UPDATE && ((UpdateUiState) downloadState.getValue()).updateAvailable ? "Update verf\u00fcgbar! \ud83d\udd34"
                        : item.label;
                boolean selected = (SettingsItem) selectedItem.getValue() == item;
                long itemFontSize = n3.j_2.z(13);
                // The click handler is keyed on the item's ordinal, so each menu entry keeps its
                // own handler.
                boolean itemChanged = composerImpl.d(item.ordinal());
                Object rememberedSelect = composerImpl.Q();
                if (itemChanged || rememberedSelect == empty) {
                    rememberedSelect = new DispatchLambda(9, item, selectedItem);
                    composerImpl.n0(rememberedSelect);
                }
                HomeSectionsKt.menuButton(label, selected, accentColor, null, paddingLarge, null, itemFontSize, (Function0) rememberedSelect, composerImpl, 1597440, 40);
            }
            composerImpl.p(false);
            // Weight check for the spacer; 1.0 always passes.
            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            // The flexible spacer pushes the logout button and the version text to the bottom of
            // the sidebar.
            b0.c_2.f(composerImpl, new b0.y0_2(1.0F, true));
            long gray = x1.v_2.g;
            float logoutHeight = 40;
            long logoutFontSize = n3.j_2.z(14);
            // The logout handler is rebuilt when either the view model or the onLogout callback
            // changes.
            int logoutChanged = (viewModelBits != 4 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object rememberedLogout = composerImpl.Q();
            if (logoutChanged != 0 || rememberedLogout == empty) {
                rememberedLogout = new DispatchLambda(10, profileViewModel, onLogout);
                composerImpl.n0(rememberedLogout);
            }
            HomeSectionsKt.menuButton("Abmelden", false, gray, null, logoutHeight, null, logoutFontSize, (Function0) rememberedLogout, composerImpl, 1597878, 40);
            String versionText = n0.c_2.j("Version ", version);
            long versionColor = x1.v_2.c;
            long versionFontSize = n3.j_2.z(11);
            z0.p1_2.a(versionText, b0.c_2.w(modifier, paddingTitle, paddingSmall, 0.0F, 0.0F, 12), versionColor, versionFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 24960, 0, 262120);
            composerImpl.p(true);
            b0.q_2.a(v.n_2.f(b0.y1_2.o(b0.y1_2.c(modifier, 1.0F), 1), x1.v_2.c(x1.v_2.f, 0.1F), rectangleShape), composerImpl, 6);
            q1.p_2 contentModifier = b0.c_2.s(b0.v1_2.a(b0.y1_2.c(modifier, 1.0F), 0.75F), paddingLarge);
            o2.r0_2 boxPolicy = b0.q_2.d(q1.c_2.j, false);
            int compositeKeyHash2 = Long.hashCode(composerImpl.T);
            c1.t1_2 localMap2 = composerImpl.l();
            q1.p_2 contentMaterialized = q1.a_2.c(composerImpl, contentModifier);
            q2.h.d.getClass();
            q2.f_2 nodeFactory2 = q2.g_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory2);
            } else {
                composerImpl.q0();
            }
            c1.u_2.G(composerImpl, boxPolicy, q2.g_2.f);
            c1.u_2.G(composerImpl, localMap2, q2.g_2.e);
            c1.u_2.x(composerImpl, compositeKeyHash2, q2.g_2.g);
            c1.u_2.C(composerImpl, q2.g_2.h);
            c1.u_2.G(composerImpl, contentMaterialized, q2.g_2.d);
            b0.g_2 listSpacing = b0.i_2.g(24);
            b0.e0_2 listModifier = b0.y1_2.c;
            // The content lambda captures every one of these values, so a change in any of them
            // must rebuild it, or it would render stale state.
            boolean contentChanged = composerImpl.e(accentColor) | composerImpl.f(profileState) | (dirty & 0x70) == 32 | composerImpl.f(accentColorState) | composerImpl.h(coroutineScope) | composerImpl.f(userId) | viewModelBits == 4
                    | composerImpl.f(autoPlay) | composerImpl.f(secondToggleOption) | composerImpl.f(toggleOption) | composerImpl.f(numberOption) | composerImpl.h(context) | composerImpl.f(unknownSourcesAllowed) | composerImpl.f(toastMessage)
                    | composerImpl.f(downloadState) | composerImpl.f(installError);
            Object rememberedContent = composerImpl.Q();
            if (contentChanged || rememberedContent == empty) {
                rememberedContent = new SettingsListContent(selectedItem, accentColor, profileState, prefs, accentColors, coroutineScope, userId, accentColorState, profileViewModel, autoPlay, secondToggleOption, toggleOption, numberOption, version,
                        context, unknownSourcesAllowed, toastMessage, downloadState, installError, showUpdateDialog);
                composerImpl.n0(rememberedContent);
            }
            oa.a_2.a(listModifier, null, null, listSpacing, null, null, false, null, (Function1) rememberedContent, composerImpl, 24582, 494);
            composerImpl.p(true);
            composerImpl.p(true);
            // The two branches use distinct group keys so the dialog's remembered state is dropped
            // when it closes.
            if ((Boolean) showUpdateDialog.getValue()) {
                composerImpl.c0(1285495962);
                boolean canRequestPackageInstalls;
                // Before API 26, installing from unknown sources is not a per-app permission, so
                // it is treated as granted.
                if (Build.VERSION.SDK_INT >= 26) {
                    canRequestPackageInstalls = context.getPackageManager().canRequestPackageInstalls();
                } else {
                    canRequestPackageInstalls = true;
                }
                long dialogColor = x1.e0_2.e(4279571733L);
                // Dismissing the dialog goes through this remembered action, which receives the
                // dialog flag.
                Object rememberedDismiss = composerImpl.Q();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateAction(showUpdateDialog, 13);
                    composerImpl.n0(rememberedDismiss);
                }
                z0.a1_2.a((Function0) rememberedDismiss,
                        k1.h.d(1383788575, new UpdateConfirmContent(canRequestPackageInstalls, downloadState, context, profileViewModel, showUpdateDialog), composerImpl),
                        null, k1.h.d(2051170465, new StateButtonContent(showUpdateDialog, 1), composerImpl),
                        k1.h.d(-1576414941, new InstallPermissionTitle(canRequestPackageInstalls), composerImpl),
                        k1.h.d(904759652, new DialogTextContent(1, accentColor, canRequestPackageInstalls), composerImpl), null, dialogColor, 0L, 0L, 0L, 0.0F,
                        null, composerImpl, 102435894, 0, 16020);
                composerImpl.p(false);
            } else {
                composerImpl.c0(1289115088);
                composerImpl.p(false);
            }
        } else {
            // Nothing changed, so the previous output is kept.
            composerImpl.W();
        }
        c1.z1_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            // On recomposition the screen is invoked again with the original arguments and the
            // caller's change flags.
            recomposeScope.d = new DetailListContent(profileViewModel, prefs, onLogout, changed, 1);
        }
    }

    /**
     * Reads a numeric state holder as an int; the holder must contain a Number, otherwise the cast
     * throws.
     */
    public static final int getIntValue(c1.e3_2 state) {
        return ((Number) state.getValue()).intValue();
    }
}
