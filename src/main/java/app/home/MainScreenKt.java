package app.home;

import android.content.Context;

import androidx.tv.material3.TextKt;

import app.actions.BannerBackAction;
import app.actions.BannerClickAction;
import app.banner.HeroBannerKt;
import app.bridge.HomeContentItems;
import app.movies.ui.BannerItem;
import app.movies.ui.CallbackThunk;
import app.movies.ui.CardTitleLambda;
import app.movies.ui.DispatchLambda;
import app.movies.ui.KeyEventHandler;
import app.movies.ui.StateBindingAction;
import app.prefs.AppPreferences;
import app.ui.navgraph.NavRoutes;
import app.home.BackKeyHandler;
import app.feed.HomeViewModel;

import app.lambda.s1_2;
import app.lambda.u1_2;
import app.lambda.y1_2;

import c1.d1_2;
import c1.e3_2;
import c1.t1_2;
import c1.z1_2;

import com.example.jellyclient2025.api.BackendGenre;
import com.example.jellyclient2025.api.MovieItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import o2.r0_2;

import r2.j1_2;

import s.g1_2;

import app.bridge2.c1_2;

import x1.v0_2;

import z0.w0;

public abstract class MainScreenKt {
    /**
     * Fixed content blocks, each built from HomeContentItems with its own index (3 to 9) and a
     * distinct key number.
     */
    public static final k1.g_2 composableLambda3 = new k1.g_2(-1519713924, new HomeContentItems(3), false);
    public static final k1.g_2 composableLambda4 = new k1.g_2(-1099239793, new HomeContentItems(4), false);
    public static final k1.g_2 composableLambda5 = new k1.g_2(2130760272, new HomeContentItems(5), false);
    public static final k1.g_2 composableLambda6 = new k1.g_2(1065793041, new HomeContentItems(6), false);
    public static final k1.g_2 composableLambda7 = new k1.g_2(825810, new HomeContentItems(7), false);
    public static final k1.g_2 composableLambda8 = new k1.g_2(-1481323789, new HomeContentItems(8), false);
    public static final k1.g_2 composableLambda9 = new k1.g_2(683709045, new HomeContentItems(9), false);

    public static final void ActionButton(String label, boolean enabled, la.a_2 onClick, c1.o_2 composer, int i) {
        ma.k.e(onClick, "onClick");
        c1.t_2 composerImpl = (c1.t_2) composer;
        composerImpl.e0(116187840);
        int i2;
        // Per-parameter bits: 4 means changed and 2 means unchanged for label; 32/16 for enabled;
        // 256/128 for onClick. A caller that already set a pair keeps it.
        if ((i & 6) == 0) {
            i2 = (composerImpl.f(label) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.g(enabled) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.h(onClick) ? 256 : 128;
        }
        // 146 is 0x92, all three parameters marked unchanged (2|16|128). The body is skipped only
        // in that case, and only if bit 0 allows it.
        if (composerImpl.T(i2 & 1, (i2 & 0x93) != 146)) {
            Object focusSlot = composerImpl.Q();
            c1.g_2 empty = c1.n_2.a;
            v1.y_2 focusRequester = (v1.y_2) (focusSlot == empty ? a5.b_2.q(composerImpl) : focusSlot);
            Object focusedSlot = composerImpl.Q();
            if (focusedSlot == empty) {
                focusedSlot = c1.u_2.A(Boolean.FALSE);
                composerImpl.n0(focusedSlot);
            }
            d1_2 isFocused = (d1_2) focusedSlot;
            int enabledChanged = (i2 & 0x70) == 32 ? 1 : 0;
            Object effectSlot = composerImpl.Q();
            // The focus effect is rebuilt when enabled changes. Its key is fixed, so the block
            // already running is not restarted.
            if (enabledChanged != 0 || effectSlot == empty) {
                effectSlot = new ChipLambda(enabled, focusRequester, null);
                composerImpl.n0(effectSlot);
            }
            la.e_2 focusEffect = (la.e_2) effectSlot;
            c1.u_2.f(composerImpl, y9.a0_2.a, focusEffect);
            q1.p_2 focusModifier = v1.d_2.k(q1.m_2.a, focusRequester);
            Object focusChangeSlot = composerImpl.Q();
            if (focusChangeSlot == empty) {
                focusChangeSlot = new StateBindingAction(isFocused, 18);
                composerImpl.n0(focusChangeSlot);
            }
            // Focus tracking is attached before clipping and background, so focus changes recolour
            // the whole rounded 8-unit box.
            q1.p_2 clippedModifier = u1.h.b(v1.d_2.u(focusModifier, (la.c_2) focusChangeSlot), j0.g_2.a(8));
            long backgroundColor;
            e3_2 focusedState;
            // Focused: solid white background. Unfocused: white at 10% alpha. The label colour
            // flips the other way.
            if ((Boolean) isFocused.getValue()) {
                backgroundColor = x1.v_2.f;
                focusedState = isFocused;
            } else {
                focusedState = isFocused;
                backgroundColor = x1.v_2.c(x1.v_2.f, 0.1F);
            }
            q1.p_2 backgroundModifier = v.n_2.f(clippedModifier, backgroundColor, x1.e0_2.b);
            // onClick's bits decide both the click and the key handler. 256 means the caller
            // passed a different callback.
            int onClickBits = i2 & 0x380;
            int clickChanged = onClickBits == 256 ? 1 : 0;
            Object clickSlot = composerImpl.Q();
            if (clickChanged != 0 || clickSlot == empty) {
                clickSlot = new CallbackThunk(onClick, 12);
                composerImpl.n0(clickSlot);
            }
            q1.p_2 clickableModifier = v.n_2.k(backgroundModifier, false, null, (la.a_2) clickSlot, 15);
            int keyChanged = onClickBits == 256 ? 1 : 0;
            Object keySlot = composerImpl.Q();
            if (keyChanged != 0 || keySlot == empty) {
                keySlot = new KeyEventHandler(onClick, 12);
                composerImpl.n0(keySlot);
            }
            q1.p_2 buttonModifier = b0.c_2.t(v.n_2.o(i2.c_2.e(clickableModifier, (la.c_2) keySlot), false, null, 3), 20, 10);
            r0_2 boxPolicy = b0.q_2.d(q1.c_2.j, false);
            int compositeKey = Long.hashCode(composerImpl.T);
            t1_2 localMap = composerImpl.l();
            q1.p_2 materializedModifier = q1.a_2.c(composerImpl, buttonModifier);
            q2.f_2 nodeFactory = q2.g_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            c1.u_2.G(composerImpl, boxPolicy, q2.g_2.f);
            c1.u_2.G(composerImpl, localMap, q2.g_2.e);
            c1.u_2.x(composerImpl, compositeKey, q2.g_2.g);
            c1.u_2.C(composerImpl, q2.g_2.h);
            c1.u_2.G(composerImpl, materializedModifier, q2.g_2.d);
            TextKt.Text__4IGK_g(label, null, ((Boolean) focusedState.getValue()).booleanValue() ? x1.v_2.b : x1.v_2.f, 0L, null,
                    f3.l_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, i2 & 0xe | 0x30000, 0, 131034);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        // Stores a block that re-runs this call with the same arguments when it has to be redrawn.
        z1_2 recompose = composerImpl.t();
        if (recompose != null) {
            recompose.d = new ActionButtonRecompose(label, enabled, onClick, i);
        }
    }

    public static final void ExitConfirmDialog(la.a_2 onConfirm, la.a_2 onDismiss, c1.o_2 composer, int i) {
        ma.k.e(onConfirm, "onConfirm");
        ma.k.e(onDismiss, "onDismiss");
        c1.t_2 composerImpl = (c1.t_2) composer;
        composerImpl.e0(-1010445959);
        int changed = i | (composerImpl.h(onDismiss) ? 32 : 16);
        // Only onDismiss is compared. 18 is 2|16, the onConfirm pair left at "unchanged" plus
        // onDismiss unchanged.
        if (composerImpl.T(changed & 1, (changed & 0x13) != 18)) {
            b0.e0_2 fillMaxSize = y1_2.c;
            long scrimColor = x1.v_2.c(x1.v_2.b, 0.85F);
            v0_2 rectangleShape = x1.e0_2.b;
            q1.p_2 scrimModifier = v.n_2.f(fillMaxSize, scrimColor, rectangleShape);
            // Scrim swallows clicks so nothing behind the dialog reacts
            Object clickSinkSlot = composerImpl.Q();
            if (clickSinkSlot == c1.n_2.a) {
                clickSinkSlot = new c1.f0_2(2);
                composerImpl.n0(clickSinkSlot);
            }
            // The overlay takes a z-index of 999 so it draws above the list and the banner.
            q1.p_2 overlayModifier = q1.a_2.d(v.n_2.k(scrimModifier, false, null, (la.a_2) clickSinkSlot, 14), 999.0F);
            // The card is centred in a full-screen box tinted black at 85% alpha.
            r0_2 boxPolicy = b0.q_2.d(q1.c_2.n, false);
            int compositeKey = Long.hashCode(composerImpl.T);
            t1_2 localMap = composerImpl.l();
            q1.p_2 materializedOverlay = q1.a_2.c(composerImpl, overlayModifier);
            q2.f_2 nodeFactory = q2.g_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            q2.e_2 setMeasurePolicy = q2.g_2.f;
            c1.u_2.G(composerImpl, boxPolicy, setMeasurePolicy);
            q2.e_2 setLocalMap = q2.g_2.e;
            c1.u_2.G(composerImpl, localMap, setLocalMap);
            Integer compositeKeyBoxed = compositeKey;
            q2.e_2 setCompositeKey = q2.g_2.g;
            c1.u_2.x(composerImpl, compositeKeyBoxed, setCompositeKey);
            q2.d_2 applyNode = q2.g_2.h;
            c1.u_2.C(composerImpl, applyNode);
            q2.e_2 setModifier = q2.g_2.d;
            c1.u_2.G(composerImpl, materializedOverlay, setModifier);
            q1.m_2 modifierCompanion = q1.m_2.a;
            q1.p_2 widthModifier = y1_2.o(modifierCompanion, 350);
            float cornerRadius = 16;
            // A 350-wide card with 16-unit rounded corners, a 1-unit white border at 10% alpha and
            // 24-unit padding.
            q1.p_2 cardBackground = v.n_2.f(u1.h.b(widthModifier, j0.g_2.a(cornerRadius)), x1.e0_2.e(4279900698L), rectangleShape);
            long white = x1.v_2.f;
            q1.p_2 cardBorder = v.n_2.h(cardBackground, 1, x1.v_2.c(white, 0.1F), j0.g_2.a(cornerRadius));
            float cardPadding = 24;
            q1.p_2 cardModifier = b0.c_2.s(cardBorder, cardPadding);
            q1.f_2 centerHorizontally = q1.c_2.w;
            b0.x_2 columnPolicy = b0.w_2.a(b0.i_2.c, centerHorizontally, composerImpl, 48);
            int columnKey = Long.hashCode(composerImpl.T);
            t1_2 columnLocalMap = composerImpl.l();
            q1.p_2 materializedCard = q1.a_2.c(composerImpl, cardModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            c1.u_2.G(composerImpl, columnPolicy, setMeasurePolicy);
            c1.u_2.G(composerImpl, columnLocalMap, setLocalMap);
            n0.c_2.s(columnKey, composerImpl, setCompositeKey, composerImpl, applyNode);
            c1.u_2.G(composerImpl, materializedCard, setModifier);
            f3.l_2 bold = f3.l_2.p;
            TextKt.Text__4IGK_g("App schlie\u00dfen?", null, white, n3.j_2.z(20), null, bold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 200070, 0, 131026);
            b0.c_2.f(composerImpl, y1_2.g(modifierCompanion, 8));
            long lightGray = x1.v_2.e;
            long messageSize = n3.j_2.z(14);
            // Bottom padding only (flag 7 skips start, top and end), reusing the card padding of
            // 24.
            TextKt.Text__4IGK_g("Wirklich beenden?", b0.c_2.w(modifierCompanion, 0.0F, 0.0F, 0.0F, cardPadding, 7), lightGray, messageSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3510, 0, 131056);
            // The buttons are spaced by the corner radius value, 16.
            u1_2 rowPolicy = s1_2.a(b0.i_2.g(cornerRadius), q1.c_2.s, composerImpl, 6);
            int rowKey = Long.hashCode(composerImpl.T);
            t1_2 rowLocalMap = composerImpl.l();
            q1.p_2 materializedRow = q1.a_2.c(composerImpl, modifierCompanion);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            c1.u_2.G(composerImpl, rowPolicy, setMeasurePolicy);
            c1.u_2.G(composerImpl, rowLocalMap, setLocalMap);
            n0.c_2.s(rowKey, composerImpl, setCompositeKey, composerImpl, applyNode);
            c1.u_2.G(composerImpl, materializedRow, setModifier);
            // Shifting left by 3 moves onDismiss's pair (0x30) into ActionButton's onClick
            // position (0x180), so the button sees whether its callback changed. 0x36 marks label
            // and enabled as fixed.
            ActionButton("Nein", true, onDismiss, composerImpl, changed << 3 & 0x380 | 0x36);
            // 438 is 0x1B6: label, enabled and onClick all marked fixed, so this button never
            // rebuilds its click objects.
            ActionButton("Ja", false, onConfirm, composerImpl, 438);
            // Closes the row, the card column and the overlay box in one call.
            a5.b_2.y(composerImpl, true, true, true);
        } else {
            composerImpl.W();
        }
        z1_2 recompose = composerImpl.t();
        if (recompose != null) {
            recompose.d = new DispatchLambda(i, 2, onConfirm, onDismiss);
        }
    }

    /**
     * Builds the home screen: blocking spinner on first load, otherwise the list, with the banner
     * and the exit dialog stacked over it. The changed bits for the five parameters sit three bits
     * apart, starting at bit 1.
     */
    public static final void HomeScreen(ApiRepository bridgeApiRepository, HomeViewModel viewModel, k7.z_2 navController, AppPreferences prefs, long listRevision, c1.o_2 composer, int i) {
        ma.k.e(navController, "navController");
        ma.k.e(prefs, "prefs");
        c1.t_2 composerImpl = (c1.t_2) composer;
        composerImpl.e0(291895777);
        int changed = i | (composerImpl.h(bridgeApiRepository) ? 4 : 2) | (composerImpl.h(viewModel) ? 32 : 16) | (composerImpl.h(navController) ? 256 : 128)
                | (composerImpl.h(prefs) ? 2048 : 1024) | (composerImpl.e(listRevision) ? 16384 : 8192);
        z1_2 recompose;
        LaunchedEffectBlock restartBlock;
        // 9362 is 0x2492, every parameter marked unchanged (2|16|128|1024|8192). Only then, and if
        // the skip request in bit 0 allows it, is the body skipped.
        if (composerImpl.T(changed & 1, (changed & 0x2493) != 9362)) {
            Context context = (Context) composerImpl.j(r2.l0_2.b);
            Object listStateSlot = composerImpl.Q();
            c1.g_2 empty = c1.n_2.a;
            if (listStateSlot == empty) {
                listStateSlot = NavRoutes.listState("home_main_list");
                composerImpl.n0(listStateSlot);
            }
            // The stored list state keeps its "home_main_list" key for the life of this call.
            d0.x_2 mainListState = (d0.x_2) listStateSlot;
            d1_2 refreshCounter = c1.u_2.o(bridgeApiRepository.refreshCounter, composerImpl);
            d0.x_2 snapListState = d0.z_2.a(composerImpl);
            boolean snapStateChanged = composerImpl.f(snapListState);
            Object layoutInfoSlot = composerImpl.Q();
            if (snapStateChanged || layoutInfoSlot == empty) {
                layoutInfoSlot = new y.b_2(snapListState);
                composerImpl.n0(layoutInfoSlot);
            }
            y.m_2 layoutInfoProvider = (y.m_2) layoutInfoSlot;
            float snapDefault = y.l_2.a;
            n3.e_2 density = (n3.e_2) composerImpl.j(j1_2.h);
            t.u_2 decaySpec = g1_2.a(composerImpl);
            boolean flingChanged = composerImpl.f(layoutInfoProvider) | composerImpl.f(decaySpec) | composerImpl.f(density);
            Object flingSlot = composerImpl.Q();
            if (flingChanged || flingSlot == empty) {
                // Snap animation: zero damping-ratio argument and stiffness 400. Rebuilt only when
                // layout info, decay or density changes.
                c1_2 snapSpec = t.d_2.p(0.0F, 400.0F, null, 5);
                flingSlot = new y.h(layoutInfoProvider, decaySpec, snapSpec);
                composerImpl.n0(flingSlot);
            }
            y.h flingBehavior = (y.h) flingSlot;
            d1_2 bannerItems = c1.u_2.o(viewModel.bannerItems, composerImpl);
            d1_2 secondaryItems = c1.u_2.o(viewModel.secondaryItems, composerImpl);
            d1_2 firstRowItems = c1.u_2.o(viewModel.firstRowItems, composerImpl);
            d1_2 secondRowItems = c1.u_2.o(viewModel.secondRowItems, composerImpl);
            d1_2 thirdRowItems = c1.u_2.o(viewModel.thirdRowItems, composerImpl);
            d1_2 isLoading = c1.u_2.o(viewModel.isLoading, composerImpl);
            d1_2 fourthRowItems = c1.u_2.o(viewModel.fourthRowItems, composerImpl);
            d1_2 fifthRowItems = c1.u_2.o(viewModel.fifthRowItems, composerImpl);
            d1_2 fallbackItems = c1.u_2.o(viewModel.fallbackItems, composerImpl);
            d1_2 fallbackLoaded = c1.u_2.o(viewModel.fallbackLoaded, composerImpl);
            e3_2 sortOrderState = c1.u_2.n(prefs.sortOrder, null, null, composerImpl, 48, 2);
            String sortOrder = (String) sortOrderState.getValue();
            // A null preference becomes "" so later key comparisons and callees never see null.
            if (sortOrder == null) {
                sortOrder = "";
            }
            d1_2 sortOrderInitialized = c1.u_2.o(viewModel.sortOrderInitialized, composerImpl);
            e3_2 firstCategoryItems = c1.u_2.o(viewModel.firstCategoryItems, composerImpl);
            e3_2 secondCategoryItems = c1.u_2.o(viewModel.secondCategoryItems, composerImpl);
            e3_2 thirdCategoryItems = c1.u_2.o(viewModel.thirdCategoryItems, composerImpl);
            e3_2 fourthCategoryItems = c1.u_2.o(viewModel.fourthCategoryItems, composerImpl);
            e3_2 fifthCategoryItems = c1.u_2.o(viewModel.fifthCategoryItems, composerImpl);
            d1_2 sixthRowItems = c1.u_2.o(viewModel.sixthRowItems, composerImpl);
            Object backFocusSlot = composerImpl.Q();
            // Each focus requester is created once and then reused from its slot, so focus targets
            // keep their identity across passes.
            v1.y_2 backFocusRequester = (v1.y_2) (backFocusSlot == empty ? a5.b_2.q(composerImpl) : backFocusSlot);
            Object heroFocusSlot = composerImpl.Q();
            v1.y_2 heroFocusRequester = (v1.y_2) (heroFocusSlot == empty ? a5.b_2.q(composerImpl) : heroFocusSlot);
            Object firstTileSlot = composerImpl.Q();
            v1.y_2 firstTileFocus = (v1.y_2) (firstTileSlot == empty ? a5.b_2.q(composerImpl) : firstTileSlot);
            Object secondTileSlot = composerImpl.Q();
            v1.y_2 secondTileFocus = (v1.y_2) (secondTileSlot == empty ? a5.b_2.q(composerImpl) : secondTileSlot);
            Object thirdTileSlot = composerImpl.Q();
            v1.y_2 thirdTileFocus = (v1.y_2) (thirdTileSlot == empty ? a5.b_2.q(composerImpl) : thirdTileSlot);
            Object fourthTileSlot = composerImpl.Q();
            v1.y_2 fourthTileFocus = (v1.y_2) (fourthTileSlot == empty ? a5.b_2.q(composerImpl) : fourthTileSlot);
            Object reservedFocusSlot = composerImpl.Q();
            v1.y_2 reservedFocusRequester = (v1.y_2) (reservedFocusSlot == empty ? a5.b_2.q(composerImpl) : reservedFocusSlot);
            Object contentFocusSlot = composerImpl.Q();
            v1.y_2 contentFocusRequester = (v1.y_2) (contentFocusSlot == empty ? a5.b_2.q(composerImpl) : contentFocusSlot);
            Object bannerItemsFocusSlot = composerImpl.Q();
            v1.y_2 bannerItemsFocus = (v1.y_2) (bannerItemsFocusSlot == empty ? a5.b_2.q(composerImpl) : bannerItemsFocusSlot);
            Object secondaryItemsFocusSlot = composerImpl.Q();
            v1.y_2 secondaryItemsFocus = (v1.y_2) (secondaryItemsFocusSlot == empty ? a5.b_2.q(composerImpl) : secondaryItemsFocusSlot);
            Object extraFocusSlot = composerImpl.Q();
            v1.y_2 extraFocusRequester = (v1.y_2) (extraFocusSlot == empty ? a5.b_2.q(composerImpl) : extraFocusSlot);
            Object spareFocusSlot = composerImpl.Q();
            v1.y_2 spareFocusRequester = (v1.y_2) (spareFocusSlot == empty ? a5.b_2.q(composerImpl) : spareFocusSlot);
            Object fallbackItemsFocusSlot = composerImpl.Q();
            v1.y_2 fallbackItemsFocus = (v1.y_2) (fallbackItemsFocusSlot == empty ? a5.b_2.q(composerImpl) : fallbackItemsFocusSlot);
            d1_2 homeState = c1.u_2.o(viewModel.homeState, composerImpl);
            Object homeStateFocusSlot = composerImpl.Q();
            v1.y_2 homeStateFocus = (v1.y_2) (homeStateFocusSlot == empty ? a5.b_2.q(composerImpl) : homeStateFocusSlot);
            Object exitDialogSlot = composerImpl.Q();
            if (exitDialogSlot == empty) {
                exitDialogSlot = c1.u_2.A(Boolean.FALSE);
                composerImpl.n0(exitDialogSlot);
            }
            // Starts false. Only handlers holding this state can raise the dialog.
            d1_2 showExitDialog = (d1_2) exitDialogSlot;
            Object keyConsumedSlot = composerImpl.Q();
            if (keyConsumedSlot == empty) {
                keyConsumedSlot = c1.u_2.A(Boolean.FALSE);
                composerImpl.n0(keyConsumedSlot);
            }
            d1_2 keyConsumed = (d1_2) keyConsumedSlot;
            d1_2 bannerVisible = c1.u_2.o(bridgeApiRepository.bannerVisible, composerImpl);
            Object scopeSlot = composerImpl.Q();
            if (scopeSlot == empty) {
                scopeSlot = c1.u_2.q(composerImpl);
                composerImpl.n0(scopeSlot);
            }
            xa.y_2 coroutineScope = (xa.y_2) scopeSlot;
            AppPreferences storedPrefs = bridgeApiRepository.preferences;
            BackKeyHandler readPrefs = new BackKeyHandler(storedPrefs, null, 3);
            // Reads the stored value synchronously before the first frame
            String storedValue = (String) xa.a0_2.y(ca.i_2.j, readPrefs);
            // Same null-to-"" rule for the value read from stored preferences.
            if (storedValue == null) {
                storedValue = "";
            }
            d1_2 pendingLaunch = c1.u_2.o(bridgeApiRepository.pendingLaunch, composerImpl);
            Object positionsSlot = composerImpl.Q();
            Map savedPositions = (Map) (positionsSlot == empty ? a5.b_2.p(composerImpl) : positionsSlot);
            boolean initialLoadChanged = composerImpl.h(bridgeApiRepository) | composerImpl.f(sortOrderState) | composerImpl.h(viewModel);
            Object initialLoadSlot = composerImpl.Q();
            if (initialLoadChanged || initialLoadSlot == empty) {
                initialLoadSlot = new InitialLoadEffect(bridgeApiRepository, viewModel, sortOrderState, null, 0);
                composerImpl.n0(initialLoadSlot);
            }
            la.e_2 initialLoad = (la.e_2) initialLoadSlot;
            // The key is a fixed object, so the initial load runs once while this call stays in
            // the tree. Changing the repository, viewModel or sort state only replaces the stored
            // block, not the running one.
            c1.u_2.f(composerImpl, y9.a0_2.a, initialLoad);
            Object topFocusSlot = composerImpl.Q();
            v1.y_2 topFocusRequester = (v1.y_2) (topFocusSlot == empty ? a5.b_2.q(composerImpl) : topFocusSlot);
            aa.d_2 launcherContract = new aa.d_2(24, false);
            // Any change to scope, repository, viewModel or sort order gives the launcher a new
            // result handler.
            boolean resultChanged = composerImpl.h(coroutineScope) | composerImpl.h(bridgeApiRepository) | composerImpl.h(viewModel) | composerImpl.f(sortOrder);
            Object resultSlot = composerImpl.Q();
            if (resultChanged || resultSlot == empty) {
                PlaybackHandler playbackHandler = new PlaybackHandler(coroutineScope, bridgeApiRepository, viewModel, sortOrder, 0);
                composerImpl.n0(playbackHandler);
                resultSlot = playbackHandler;
            }
            d.o_2 launcher = a.a_2.r0(launcherContract, (la.c_2) resultSlot, composerImpl);
            // The back handler keeps the saved-position map and list state. It is rebuilt when the
            // scope or map identity changes.
            boolean backChanged = composerImpl.h(coroutineScope) | composerImpl.h(savedPositions);
            Object backSlot = composerImpl.Q();
            if (backChanged || backSlot == empty) {
                backSlot = new RowActionHandler(coroutineScope, showExitDialog, savedPositions, mainListState, 0);
                composerImpl.n0(backSlot);
            }
            la.a_2 onBack = (la.a_2) backSlot;
            Object spareFlagSlot = composerImpl.Q();
            if (spareFlagSlot == empty) {
                spareFlagSlot = c1.u_2.A(Boolean.FALSE);
                composerImpl.n0(spareFlagSlot);
            }
            d1_2 spareFlag = (d1_2) spareFlagSlot;
            Object refreshedSlot = composerImpl.Q();
            if (refreshedSlot == empty) {
                refreshedSlot = c1.u_2.A(Boolean.FALSE);
                composerImpl.n0(refreshedSlot);
            }
            d1_2 lifecycleRefreshed = (d1_2) refreshedSlot;
            boolean dialogShown = (Boolean) showExitDialog.getValue();
            boolean onBackChanged = composerImpl.f(onBack);
            Object dialogBackSlot = composerImpl.Q();
            if (onBackChanged || dialogBackSlot == empty) {
                dialogBackSlot = new CallbackThunk(onBack, 13);
                composerImpl.n0(dialogBackSlot);
            }
            // The first argument is the dialog-shown flag. Together with the !shown call below,
            // exactly one of the two back handlers is active at a time.
            ac.g_2.a(dialogShown, (la.a_2) dialogBackSlot, composerImpl, 0, 0);
            boolean dialogHidden = !(Boolean) showExitDialog.getValue();
            boolean screenBackChanged = composerImpl.f(bannerVisible) | composerImpl.h(bridgeApiRepository);
            Object screenBackSlot = composerImpl.Q();
            if (screenBackChanged || screenBackSlot == empty) {
                screenBackSlot = new RowActionHandler(bridgeApiRepository, backFocusRequester, bannerVisible, showExitDialog);
                composerImpl.n0(screenBackSlot);
            }
            // With the dialog hidden, back goes to this handler, which holds the banner state and
            // can raise the exit dialog.
            ac.g_2.a(dialogHidden, (la.a_2) screenBackSlot, composerImpl, 0, 0);
            d1_2 lifecycleState = c1.u_2.o(((androidx.lifecycle.x_2) composerImpl.j(v4.c_2.a)).g().i(), composerImpl);
            androidx.lifecycle.q_2 lifecycleValue = (androidx.lifecycle.q_2) lifecycleState.getValue();
            boolean resumeChanged = composerImpl.f(sortOrder) | composerImpl.f(lifecycleState) | composerImpl.f(bannerItems) | composerImpl.f(homeState) | composerImpl.h(viewModel) | composerImpl.f(secondaryItems) | composerImpl.f(fallbackItems)
                    | composerImpl.f(sortOrderInitialized) | composerImpl.f(fallbackLoaded);
            Object resumeSlot = composerImpl.Q();
            if (resumeChanged || resumeSlot == empty) {
                resumeSlot = new ResumeRefreshEffect(sortOrder, viewModel, mainListState, lifecycleState, lifecycleRefreshed, bannerItems, homeState, secondaryItems, fallbackItems, sortOrderInitialized, fallbackLoaded, null);
                composerImpl.n0(resumeSlot);
            }
            // Restarts when the sort order or the lifecycle state changes, e.g. when the screen is
            // resumed.
            c1.u_2.h(sortOrder, lifecycleValue, (la.e_2) resumeSlot, composerImpl);
            boolean loading = (Boolean) isLoading.getValue();
            v0_2 rectangleShape = x1.e0_2.b;
            // First load with nothing to show yet: only a centered progress indicator
            if (loading && ((List) bannerItems.getValue()).isEmpty() && ((List) secondaryItems.getValue()).isEmpty()) {
                composerImpl.c0(-1431715446);
                q1.p_2 loadingModifier = v.n_2.f(y1_2.c, x1.v_2.b, rectangleShape);
                r0_2 boxPolicy = b0.q_2.d(q1.c_2.n, false);
                int compositeKey = Long.hashCode(composerImpl.T);
                t1_2 localMap = composerImpl.l();
                q1.p_2 materializedModifier = q1.a_2.c(composerImpl, loadingModifier);
                q2.f_2 nodeFactory = q2.g_2.b;
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.q0();
                }
                c1.u_2.G(composerImpl, boxPolicy, q2.g_2.f);
                c1.u_2.G(composerImpl, localMap, q2.g_2.e);
                c1.u_2.x(composerImpl, compositeKey, q2.g_2.g);
                c1.u_2.C(composerImpl, q2.g_2.h);
                c1.u_2.G(composerImpl, materializedModifier, q2.g_2.d);
                w0.a(y1_2.l(q1.m_2.a, 56), x1.v_2.f, 0.0F, 0L, 0, 0.0F, composerImpl, 54, 60);
                composerImpl.p(true);
                composerImpl.p(false);
                recompose = composerImpl.t();
                if (recompose != null) {
                    // Tag 1 distinguishes this restart from the normal one at the end, which uses
                    // tag 0.
                    restartBlock = new LaunchedEffectBlock(bridgeApiRepository, viewModel, navController, prefs, listRevision, i, 1);
                    recompose.d = restartBlock;
                    return;
                }
                return;
            }
            composerImpl.c0(-1431355071);
            composerImpl.p(false);
            d1_2 focusRestore = c1.u_2.o(bridgeApiRepository.focusRestoreRequested, composerImpl);
            // Each row caches its first item, recomputed only when that row's list changes. An
            // empty row yields null.
            d0.x_2 secondaryListState = d0.z_2.a(composerImpl);
            List bannerItemsValue = (List) bannerItems.getValue();
            boolean firstRowChanged = composerImpl.f((List) firstRowItems.getValue());
            Object firstRowSlot = composerImpl.Q();
            if (firstRowChanged || firstRowSlot == empty) {
                firstRowSlot = (MovieItem) z9.l_2.D((List) firstRowItems.getValue());
                composerImpl.n0(firstRowSlot);
            }
            MovieItem firstRowItem = (MovieItem) firstRowSlot;
            boolean secondRowChanged = composerImpl.f((List) secondRowItems.getValue());
            Object secondRowSlot = composerImpl.Q();
            if (secondRowChanged || secondRowSlot == empty) {
                secondRowSlot = (MovieItem) z9.l_2.D((List) secondRowItems.getValue());
                composerImpl.n0(secondRowSlot);
            }
            MovieItem secondRowItem = (MovieItem) secondRowSlot;
            boolean thirdRowChanged = composerImpl.f((List) thirdRowItems.getValue());
            Object thirdRowSlot = composerImpl.Q();
            if (thirdRowChanged || thirdRowSlot == empty) {
                thirdRowSlot = (MovieItem) z9.l_2.D((List) thirdRowItems.getValue());
                composerImpl.n0(thirdRowSlot);
            }
            MovieItem thirdRowItem = (MovieItem) thirdRowSlot;
            boolean fourthRowChanged = composerImpl.f((List) fourthRowItems.getValue());
            Object fourthRowSlot = composerImpl.Q();
            if (fourthRowChanged || fourthRowSlot == empty) {
                fourthRowSlot = (MovieItem) z9.l_2.D((List) fourthRowItems.getValue());
                composerImpl.n0(fourthRowSlot);
            }
            MovieItem fourthRowItem = (MovieItem) fourthRowSlot;
            boolean fifthRowChanged = composerImpl.f((List) fifthRowItems.getValue());
            Object fifthRowSlot = composerImpl.Q();
            if (fifthRowChanged || fifthRowSlot == empty) {
                fifthRowSlot = (MovieItem) z9.l_2.D((List) fifthRowItems.getValue());
                composerImpl.n0(fifthRowSlot);
            }
            MovieItem fifthRowItem = (MovieItem) fifthRowSlot;
            boolean sixthRowChanged = composerImpl.f((List) sixthRowItems.getValue());
            Object sixthRowSlot = composerImpl.Q();
            if (sixthRowChanged || sixthRowSlot == empty) {
                sixthRowSlot = (MovieItem) z9.l_2.D((List) sixthRowItems.getValue());
                composerImpl.n0(sixthRowSlot);
            }
            MovieItem sixthRowItem = (MovieItem) sixthRowSlot;
            // Backdrop of each category's first item, falling back to its poster
            boolean firstCategoryChanged = composerImpl.f((List) firstCategoryItems.getValue());
            Object firstBackdropSlot = composerImpl.Q();
            // Order: first item's backdrop, then the same item's poster, then null when there is
            // no first item or both are null.
            if (firstCategoryChanged || firstBackdropSlot == empty) {
                MovieItem firstItem = (MovieItem) z9.l_2.D((List) firstCategoryItems.getValue());
                if (firstItem == null || (firstBackdropSlot = firstItem.getBackdrop_url()) == null) {
                    MovieItem posterItem = (MovieItem) z9.l_2.D((List) firstCategoryItems.getValue());
                    if (posterItem != null) {
                        firstBackdropSlot = posterItem.getPoster_url();
                    } else {
                        firstBackdropSlot = null;
                    }
                }
                composerImpl.n0(firstBackdropSlot);
            }
            String firstCategoryBackdrop = (String) firstBackdropSlot;
            boolean secondCategoryChanged = composerImpl.f((List) secondCategoryItems.getValue());
            Object secondBackdropSlot = composerImpl.Q();
            if (secondCategoryChanged || secondBackdropSlot == empty) {
                MovieItem firstItem = (MovieItem) z9.l_2.D((List) secondCategoryItems.getValue());
                if (firstItem == null || (secondBackdropSlot = firstItem.getBackdrop_url()) == null) {
                    MovieItem posterItem = (MovieItem) z9.l_2.D((List) secondCategoryItems.getValue());
                    if (posterItem != null) {
                        secondBackdropSlot = posterItem.getPoster_url();
                    } else {
                        secondBackdropSlot = null;
                    }
                }
                composerImpl.n0(secondBackdropSlot);
            }
            String secondCategoryBackdrop = (String) secondBackdropSlot;
            boolean thirdCategoryChanged = composerImpl.f((List) thirdCategoryItems.getValue());
            Object thirdBackdropSlot = composerImpl.Q();
            if (thirdCategoryChanged || thirdBackdropSlot == empty) {
                MovieItem firstItem = (MovieItem) z9.l_2.D((List) thirdCategoryItems.getValue());
                if (firstItem == null || (thirdBackdropSlot = firstItem.getBackdrop_url()) == null) {
                    MovieItem posterItem = (MovieItem) z9.l_2.D((List) thirdCategoryItems.getValue());
                    if (posterItem != null) {
                        thirdBackdropSlot = posterItem.getPoster_url();
                    } else {
                        thirdBackdropSlot = null;
                    }
                }
                composerImpl.n0(thirdBackdropSlot);
            }
            String thirdCategoryBackdrop = (String) thirdBackdropSlot;
            boolean fourthCategoryChanged = composerImpl.f((List) fourthCategoryItems.getValue());
            Object fourthBackdropSlot = composerImpl.Q();
            if (fourthCategoryChanged || fourthBackdropSlot == empty) {
                MovieItem firstItem = (MovieItem) z9.l_2.D((List) fourthCategoryItems.getValue());
                if (firstItem == null || (fourthBackdropSlot = firstItem.getBackdrop_url()) == null) {
                    MovieItem posterItem = (MovieItem) z9.l_2.D((List) fourthCategoryItems.getValue());
                    if (posterItem != null) {
                        fourthBackdropSlot = posterItem.getPoster_url();
                    } else {
                        fourthBackdropSlot = null;
                    }
                }
                composerImpl.n0(fourthBackdropSlot);
            }
            String fourthCategoryBackdrop = (String) fourthBackdropSlot;
            boolean fifthCategoryChanged = composerImpl.f((List) fifthCategoryItems.getValue());
            Object fifthBackdropSlot = composerImpl.Q();
            if (fifthCategoryChanged || fifthBackdropSlot == empty) {
                MovieItem firstItem = (MovieItem) z9.l_2.D((List) fifthCategoryItems.getValue());
                if (firstItem == null || (fifthBackdropSlot = firstItem.getBackdrop_url()) == null) {
                    MovieItem posterItem = (MovieItem) z9.l_2.D((List) fifthCategoryItems.getValue());
                    if (posterItem != null) {
                        fifthBackdropSlot = posterItem.getPoster_url();
                    } else {
                        fifthBackdropSlot = null;
                    }
                }
                composerImpl.n0(fifthBackdropSlot);
            }
            String fifthCategoryBackdrop = (String) fifthBackdropSlot;
            d0.x_2 rowListState = d0.z_2.a(composerImpl);
            Integer refreshKey = ((Number) refreshCounter.getValue()).intValue();
            boolean refreshChanged = composerImpl.f(refreshCounter) | composerImpl.h(bridgeApiRepository) | composerImpl.f(sortOrder) | composerImpl.h(viewModel) | composerImpl.f(fallbackLoaded) | composerImpl.f(rowListState) | composerImpl.f(sortOrderInitialized)
                    | composerImpl.f(secondaryListState);
            Object refreshSlot = composerImpl.Q();
            if (refreshChanged || refreshSlot == empty) {
                refreshSlot = new RefreshCounterEffect(bridgeApiRepository, sortOrder, viewModel, mainListState, refreshCounter, rowListState, fallbackLoaded, secondaryListState, sortOrderInitialized, null);
                composerImpl.n0(refreshSlot);
            }
            // Keyed on the counter's value, so each increment cancels and restarts the refresh
            // block. An equal value does not restart it.
            c1.u_2.f(composerImpl, refreshKey, (la.e_2) refreshSlot);
            Boolean focusRestoreValue = (Boolean) focusRestore.getValue();
            boolean focusRestoreChanged = composerImpl.f(focusRestore) | composerImpl.h(bridgeApiRepository) | composerImpl.f(fallbackLoaded) | composerImpl.f(rowListState) | composerImpl.f(sortOrderInitialized) | composerImpl.f(secondaryListState) | composerImpl.f(bannerItems);
            Object focusRestoreSlot = composerImpl.Q();
            if (focusRestoreChanged || focusRestoreSlot == empty) {
                FlagChangeEffect flagChangeEffect = new FlagChangeEffect(bridgeApiRepository, focusRestore, rowListState, secondaryListState, fallbackLoaded, sortOrderInitialized, topFocusRequester, contentFocusRequester, bannerItems, bannerItemsFocus, null);
                composerImpl.n0(flagChangeEffect);
                focusRestoreSlot = flagChangeEffect;
            }
            // Keyed on the flag's value, so the block restarts on each true/false flip, not on
            // repeated identical values.
            c1.u_2.f(composerImpl, focusRestoreValue, (la.e_2) focusRestoreSlot);
            b0.e0_2 fillMaxSize = y1_2.c;
            long black = x1.v_2.b;
            q1.p_2 rootBackground = v.n_2.f(fillMaxSize, black, rectangleShape);
            boolean rootKeysChanged = composerImpl.h(coroutineScope) | composerImpl.f(fallbackLoaded) | composerImpl.f(bannerVisible) | composerImpl.h(bridgeApiRepository) | composerImpl.f(rowListState) | composerImpl.f(sortOrderInitialized) | composerImpl.f(secondaryListState);
            Object rootKeySlot = composerImpl.Q();
            if (rootKeysChanged || rootKeySlot == empty) {
                rootKeySlot = new RootKeyHandler(coroutineScope, bridgeApiRepository, mainListState, showExitDialog, topFocusRequester, fallbackLoaded, bannerVisible, lifecycleRefreshed, rowListState, secondaryListState, sortOrderInitialized, contentFocusRequester);
                composerImpl.n0(rootKeySlot);
            }
            q1.p_2 rootModifier = i2.c_2.e(rootBackground, (la.c_2) rootKeySlot);
            r0_2 boxPolicy = b0.q_2.d(q1.c_2.j, false);
            int compositeKey = Long.hashCode(composerImpl.T);
            t1_2 localMap = composerImpl.l();
            q1.p_2 materializedRoot = q1.a_2.c(composerImpl, rootModifier);
            q2.f_2 nodeFactory = q2.g_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            c1.u_2.G(composerImpl, boxPolicy, q2.g_2.f);
            c1.u_2.G(composerImpl, localMap, q2.g_2.e);
            c1.u_2.x(composerImpl, compositeKey, q2.g_2.g);
            c1.u_2.C(composerImpl, q2.g_2.h);
            c1.u_2.G(composerImpl, materializedRoot, q2.g_2.d);
            // The list is hidden and unfocusable while the banner covers it
            q1.p_2 listModifier = v.n_2.o(u1.h.a(v.n_2.f(fillMaxSize, black, rectangleShape),
                    stateBoolean(bannerVisible) && !((List) bannerItems.getValue()).isEmpty() ? 0.0F : 1.0F), !(Boolean) bannerVisible.getValue(), null,
                    2);
            Object listKeySlot = composerImpl.Q();
            if (listKeySlot == empty) {
                listKeySlot = new c1.e_2(1, keyConsumed);
                composerImpl.n0(listKeySlot);
            }
            q1.p_2 listKeyModifier = i2.c_2.e(listModifier, (la.c_2) listKeySlot);
            // Any change here rebuilds the list content lambda. The 0xe000 test is listRevision's
            // own changed bit (16384).
            boolean contentChanged = composerImpl.f(fallbackLoaded) | composerImpl.f(isLoading) | (changed & 0xe000) == 16384 | composerImpl.f(bannerVisible) | composerImpl.f(rowListState) | composerImpl.h(coroutineScope)
                    | composerImpl.h(bridgeApiRepository) | composerImpl.f(storedValue) | composerImpl.f(sortOrder) | composerImpl.f(pendingLaunch) | composerImpl.h(launcher) | composerImpl.h(context) | composerImpl.h(viewModel)
                    | composerImpl.f(sortOrderInitialized) | composerImpl.f(secondaryListState) | composerImpl.h(navController) | composerImpl.f(bannerItems) | composerImpl.f(homeState) | composerImpl.f(secondaryItems)
                    | composerImpl.f(fallbackItems) | composerImpl.f(thirdCategoryBackdrop) | composerImpl.f(fourthCategoryBackdrop) | composerImpl.f(secondCategoryBackdrop) | composerImpl.f(firstCategoryBackdrop) | composerImpl.f(fifthCategoryBackdrop) | composerImpl.f(secondRowItems) | composerImpl.f(firstRowItems)
                    | composerImpl.f(thirdRowItems) | composerImpl.f(fourthRowItems) | composerImpl.f(fifthRowItems) | composerImpl.f(sixthRowItems) | composerImpl.h(secondRowItem) | composerImpl.h(firstRowItem) | composerImpl.h(thirdRowItem)
                    | composerImpl.h(fourthRowItem) | composerImpl.h(fifthRowItem) | composerImpl.h(sixthRowItem);
            Object contentSlot = composerImpl.Q();
            if (contentChanged || contentSlot == empty) {
                // Captures every state and focus requester the rows use. Adding a captured value
                // means adding it to contentChanged too, or the lambda keeps stale values.
                contentSlot = new HomeListContent(fallbackLoaded, topFocusRequester, rowListState, listRevision, coroutineScope, bridgeApiRepository, storedValue, sortOrder, pendingLaunch, launcher, context, viewModel, isLoading, bannerVisible, sortOrderInitialized,
                        secondaryListState, contentFocusRequester, navController, lifecycleRefreshed, bannerItems, bannerItemsFocus, homeState, homeStateFocus, secondaryItems, secondaryItemsFocus, fallbackItems, fallbackItemsFocus, thirdCategoryBackdrop, fourthCategoryBackdrop, secondCategoryBackdrop, firstCategoryBackdrop,
                        fifthCategoryBackdrop, heroFocusRequester, firstTileFocus, secondTileFocus, thirdTileFocus, fourthTileFocus, secondRowItems, firstRowItems, thirdRowItems, fourthRowItems, fifthRowItems, sixthRowItems, secondRowItem, firstRowItem, thirdRowItem, fourthRowItem,
                        fifthRowItem, sixthRowItem);
                composerImpl.n0(contentSlot);
            }
            oa.a_2.a(listKeyModifier, mainListState, null, null, null, null, false, null, (la.c_2) contentSlot, composerImpl, 48, 508);
            boolean bannerEntriesChanged = composerImpl.f((List) bannerItems.getValue());
            Object bannerEntriesSlot = composerImpl.Q();
            if (bannerEntriesChanged || bannerEntriesSlot == empty) {
                // Rebuilt only when the banner list changes. One entry per movie, in the same
                // order.
                Iterable source = (List) bannerItems.getValue();
                int capacity = z9.m_2.v(source, 10);
                ArrayList entries = new ArrayList<>(capacity);
                bannerEntriesSlot = entries;
                for (MovieItem movie : (Iterable<MovieItem>) source) {
                    // Image falls back from backdrop to poster to "". A movie with neither still
                    // gets an entry.
                    String backdrop_url = movie.getBackdrop_url();
                    if (backdrop_url == null) {
                        backdrop_url = movie.getPoster_url();
                        if (backdrop_url == null) {
                            backdrop_url = "";
                        }
                    }
                    String title = movie.getTitle();
                    Integer year = movie.getYear();
                    String yearText;
                    // A missing year shows as "-". Missing overview, genres and ratings become "".
                    if (year == null || (yearText = String.valueOf(year.intValue())) == null) {
                        yearText = "-";
                    }
                    String overview = movie.getOverview();
                    String overviewText = overview == null ? "" : overview;
                    List<BackendGenre> genres = movie.getGenres();
                    String genreText;
                    // Genre names joined with ", ". No genres gives "".
                    if (genres == null || (genreText = z9.l_2.I(genres, ", ", null, null, new GenreNameTransform(2), 30)) == null) {
                        genreText = "";
                    }
                    String imdb_rating = movie.getImdb_rating();
                    String imdbText = imdb_rating == null ? "" : imdb_rating;
                    String vote_average = movie.getVote_average();
                    String voteText = vote_average == null ? "" : vote_average;
                    String jellyfin_id = movie.getJellyfin_id();
                    entries.add(new BannerItem(backdrop_url, title, yearText, overviewText, genreText, imdbText, voteText, jellyfin_id));
                }
                composerImpl.n0(bannerEntriesSlot);
            }
            List bannerEntries = (List) bannerEntriesSlot;
            // The same rule as the list alpha: an empty entry list shows no banner even when
            // bannerVisible is true.
            if ((Boolean) bannerVisible.getValue() && !bannerEntries.isEmpty()) {
                composerImpl.c0(-1543927000);
                boolean repositoryChanged = composerImpl.h(bridgeApiRepository);
                Object bannerBackSlot = composerImpl.Q();
                if (repositoryChanged || bannerBackSlot == empty) {
                    bannerBackSlot = new BannerBackAction(6, bridgeApiRepository, heroFocusRequester);
                    composerImpl.n0(bannerBackSlot);
                }
                la.a_2 bannerBack = (la.a_2) bannerBackSlot;
                boolean bannerClickChanged = composerImpl.f(bannerItems) | composerImpl.h(bridgeApiRepository) | composerImpl.h(navController);
                Object bannerClickSlot = composerImpl.Q();
                if (bannerClickChanged || bannerClickSlot == empty) {
                    bannerClickSlot = new BannerClickAction(bannerItems, bridgeApiRepository, navController, 2);
                    composerImpl.n0(bannerClickSlot);
                }
                // Shifting right by 6 moves the prefs and listRevision bits into HeroBanner's
                // second and third parameter positions.
                HeroBannerKt.HeroBanner(bannerEntries, prefs, listRevision, bannerBack, (la.c_2) bannerClickSlot, null, composerImpl, changed >> 6 & 0x3f0, 32);
                composerImpl.p(false);
            } else {
                composerImpl.c0(-1543293701);
                composerImpl.p(false);
            }
            // The dialog is drawn last so it sits above the list and the banner.
            if ((Boolean) showExitDialog.getValue()) {
                composerImpl.c0(-1543222339);
                Object confirmSlot = composerImpl.Q();
                if (confirmSlot == empty) {
                    confirmSlot = new c1.f0_2(7);
                    composerImpl.n0(confirmSlot);
                }
                la.a_2 onConfirm = (la.a_2) confirmSlot;
                boolean onBackChangedForDialog = composerImpl.f(onBack);
                Object dismissSlot = composerImpl.Q();
                if (onBackChangedForDialog || dismissSlot == empty) {
                    // Dismissing the dialog runs the same back handler as the system back key.
                    dismissSlot = new CallbackThunk(onBack, 11);
                    composerImpl.n0(dismissSlot);
                }
                ExitConfirmDialog(onConfirm, (la.a_2) dismissSlot, composerImpl, 6);
                composerImpl.p(false);
            } else {
                composerImpl.c0(-1543039749);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        // Registers the normal restart (tag 0) for both the composed and the skipped paths.
        recompose = composerImpl.t();
        if (recompose == null) {
            return;
        }
        restartBlock = new LaunchedEffectBlock(bridgeApiRepository, viewModel, navController, prefs, listRevision, i, 0);
        recompose.d = restartBlock;
    }

    /**
     * Reads a Boolean state. A null value would fail on unboxing.
     */
    public static final boolean stateBoolean(e3_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean mutableStateBoolean(d1_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Title with start padding 32 and bottom padding 12, in white.
     */
    public static final void ShowTitleText(String title, c1.o_2 composer, int i) {
        c1.t_2 composerImpl = (c1.t_2) composer;
        composerImpl.e0(1997548958);
        // 2 means title unchanged, so the body is skipped unless a skip is refused through bit 0.
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            long white = x1.v_2.f;
            TextKt.Text__4IGK_g(title, b0.c_2.w(q1.m_2.a, 32, 0.0F, 0.0F, 12, 6), white, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerImpl, 438, 0, 131064);
        } else {
            composerImpl.W();
        }
        z1_2 recompose = composerImpl.t();
        if (recompose != null) {
            recompose.d = new CardTitleLambda(title, i, 2);
        }
    }

    public static final void assignBoolean(d1_2 state, boolean value) {
        state.setValue(value);
    }
}
