/*
 * Builds a TV home screen with Jetpack Compose. HomeScreen turns many view-model and repository
 * flows into State and keeps focus requesters, Boolean flags, a coroutine scope and memoized row
 * items in the composition. It then shows either a full-screen progress box or a root Box that
 * holds a LazyColumn, an optional hero banner and an exit dialog. LaunchedEffects keyed on Unit,
 * on the user value with the lifecycle state, on the refresh counter and on the focus-restore flag
 * run the side work. ExitConfirmDialog draws a modal card with two ActionButton chips, and the
 * small helpers at the end read and write Boolean states.
 */
package app.home;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.animation.SplineBasedDecayAnimationSpec_desktopKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.gestures.snapping.LazyListSnapLayoutInfoProviderKt;
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt;
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.tv.material3.TextKt;

import app.actions.BannerClickAction;
import app.bridge.HomeContentItems;
import app.movies.ui.HeroItemUi;
import app.movies.ui.CallbackThunk;
import app.movies.ui.ItemKeyFactory;
import app.ui.CategoryScreens;
import app.movies.ui.DispatchLambda;
import app.movies.ui.KeyEventHandler;
import app.movies.ui.StateBindingAction;
import app.prefs.AppPreferences;
import app.feed.PlaybackStatusChecks;
import app.runtime.LazyGridSpanLambda;
import app.runtime.ValueHolderLambda;
import app.state.ScreenStatesKt;
import app.feed.HomeViewModel;

import b0.y1_2;

import com.example.jellyclient2025.api.BackendGenre;
import com.example.jellyclient2025.api.MovieItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


import z0.w0;

/**
 * Abstract and made up only of static fields and methods, so it acts as a namespace and is never
 * instantiated directly.
 */
public abstract class MainScreenKt {
    /**
     * Seven composable lambdas are created once when the class loads and are shared by every
     * composition that uses them. Each wraps a HomeContentItems chosen by an index from 3 to 9,
     * and the false argument creates them untracked.
     */
    public static final ComposableLambdaImpl composableLambda3 = new ComposableLambdaImpl(-1519713924, false, new HomeContentItems(3));
    public static final ComposableLambdaImpl composableLambda4 = new ComposableLambdaImpl(-1099239793, false, new HomeContentItems(4));
    public static final ComposableLambdaImpl composableLambda5 = new ComposableLambdaImpl(2130760272, false, new HomeContentItems(5));
    public static final ComposableLambdaImpl composableLambda6 = new ComposableLambdaImpl(1065793041, false, new HomeContentItems(6));
    public static final ComposableLambdaImpl composableLambda7 = new ComposableLambdaImpl(825810, false, new HomeContentItems(7));
    public static final ComposableLambdaImpl composableLambda8 = new ComposableLambdaImpl(-1481323789, false, new HomeContentItems(8));
    public static final ComposableLambdaImpl composableLambda9 = new ComposableLambdaImpl(683709045, false, new HomeContentItems(9));

    /**
     * Draws a focusable, clickable text chip that fires onClick on a click or on a key event. Its
     * own focus flag drives both its fill and its text color. Inside the body, enabled only feeds
     * the one-time focus effect. The int carries the caller's change flags: three bits per
     * argument starting at bit 1, with bit 0 forcing execution.
     */
    public static final void ActionButton(String label, boolean enabled, Function0 onClick, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(116187840);
        int i2;
        // When the label's flag bits are zero (uncertain), label is compared here: 4 means
        // different and 2 means same. Bits the caller already set, such as 6 for a static
        // argument, pass through untouched. The same pattern repeats for enabled (32/16) and
        // onClick (256/128).
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(label) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 plus one bit from each argument's slot, and 146 = 2 + 16 + 128
        // means all three are the same. Example: a changed label contributes 4 instead of 2, so
        // the masked value is 144, the test is true and the body runs.
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            Object focusSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered slots are read in a fixed order on every executed pass, so the requester,
            // the focus flag, the effect, the focus listener, the click handler and the key
            // handler each keep their own position. Reordering these rememberedValue calls would
            // pair them with the wrong stored objects.
            FocusRequester focusRequester = (FocusRequester) (focusSlot == empty ? a5.b_2.q(composerImpl) : focusSlot);
            Object focusedSlot = composerImpl.rememberedValue();
            // The focus flag starts false and is stored once, so it survives recomposition and
            // only resets when the chip leaves the composition.
            if (focusedSlot == empty) {
                focusedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(focusedSlot);
            }
            MutableState isFocused = (MutableState) focusedSlot;
            // enabledChanged is 1 only when enabled's bits read 32 (different). With 16 (same) or
            // 48 (static), the stored effect lambda is reused.
            int enabledChanged = (i2 & 0x70) == 32 ? 1 : 0;
            Object effectSlot = composerImpl.rememberedValue();
            if (enabledChanged != 0 || effectSlot == empty) {
                effectSlot = new ChipLambda(enabled, focusRequester, null);
                composerImpl.updateRememberedValue(effectSlot);
            }
            Function2 focusEffect = (Function2) effectSlot;
            // Keyed on Unit, the effect starts once when the chip enters the composition. A newer
            // ChipLambda built after enabled changes is stored, but it does not restart the effect
            // that is already running.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, focusEffect, composerImpl, 0);
            Modifier focusModifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, focusRequester);
            Object focusChangeSlot = composerImpl.rememberedValue();
            if (focusChangeSlot == empty) {
                // Stored with no keys, so onFocusChanged always gets the same StateBindingAction,
                // bound to the remembered isFocused state it reports into.
                focusChangeSlot = new StateBindingAction(isFocused, 18);
                composerImpl.updateRememberedValue(focusChangeSlot);
            }
            Modifier clippedModifier = ClipKt.clip(FocusChangedModifierKt.onFocusChanged(focusModifier, (Function1) focusChangeSlot), j0.g_2.a(8));
            long backgroundColor;
            State focusedState;
            // Reading isFocused here subscribes this restart group. A focus change therefore
            // recomposes the chip and switches the fill between x1.v_2.f and the 0.1F call on it,
            // and the text color further down as well.
            if ((Boolean) isFocused.getValue()) {
                backgroundColor = x1.v_2.f;
                focusedState = isFocused;
            } else {
                focusedState = isFocused;
                backgroundColor = x1.v_2.c(x1.v_2.f, 0.1F);
            }
            Modifier backgroundModifier = v.n_2.f(clippedModifier, backgroundColor, RectangleShapeKt.getRectangleShape());
            // onClickBits keeps onClick's three flag bits (bits 7 to 9), and the click and key
            // handlers are rebuilt only when they equal 256. Example: a caller passing 384
            // (static) skips the changedInstance call above, 384 stays, and both stored handlers
            // are reused.
            int onClickBits = i2 & 0x380;
            int clickChanged = onClickBits == 256 ? 1 : 0;
            Object clickSlot = composerImpl.rememberedValue();
            if (clickChanged != 0 || clickSlot == empty) {
                clickSlot = new CallbackThunk(onClick, 12);
                composerImpl.updateRememberedValue(clickSlot);
            }
            Modifier clickableModifier = v.n_2.k(backgroundModifier, false, null, (Function0) clickSlot, 15);
            // Same test as clickChanged, made again because each remembered slot is consulted on
            // its own. Both handlers wrap the same onClick, so a click and a key event lead to the
            // same callback.
            int keyChanged = onClickBits == 256 ? 1 : 0;
            Object keySlot = composerImpl.rememberedValue();
            if (keyChanged != 0 || keySlot == empty) {
                keySlot = new KeyEventHandler(onClick, 12);
                composerImpl.updateRememberedValue(keySlot);
            }
            // onKeyEvent is applied ahead of focusable, which puts it outside the focus target in
            // the modifier chain, so it can receive key events while this chip holds focus.
            Modifier buttonModifier = b0.c_2.t(FocusableKt.focusable(KeyInputModifierKt.onKeyEvent(clickableModifier, (Function1) keySlot), true, null), 20, 10);
            // The chip's layout node is created on the first composition (inserting) and reused on
            // later passes. It then gets its measure policy, composition locals, key hash and
            // finished modifier before the Text child is emitted into it.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, buttonModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            c1.u_2.G(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            c1.u_2.G(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            c1.u_2.x(composerImpl, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            c1.u_2.C(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            c1.u_2.G(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The text color follows the same isFocused read. i2 & 0xe forwards the label's own
            // flag bits to Text's first slot, and 0x30000 marks the sixth argument, the bold
            // weight, as static.
            TextKt.Text__4IGK_g(label, null, ((Boolean) focusedState.getValue()).booleanValue() ? x1.v_2.b : x1.v_2.f, 0L, null,
                    FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, i2 & 0xe | 0x30000, 0, 131034);
            composerImpl.endNode();
        } else {
            // Nothing changed and no forced run: the whole body, including its remembered slots,
            // is skipped and the existing node stays as it is.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means the body is restartable. ComposeCallback then re-invokes
        // ActionButton with the same label, enabled, onClick and original flags when the state the
        // body read changes.
        ScopeUpdateScope recompose = composerImpl.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope((Function2) new ComposeCallback(label, enabled, onClick, i));
        }
    }

    /**
     * Full-screen modal: a scrim Box centers a rounded card with a bold title, a message and a row
     * of two ActionButtons. "Nein" is wired to onDismiss and "Ja" to onConfirm. onConfirm is never
     * compared here, so its change state comes only from the caller's flags.
     */
    public static final void ExitConfirmDialog(Function0 onConfirm, Function0 onDismiss, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1010445959);
        // Only onDismiss is compared. Example with HomeScreen's flags of 6: an unchanged onDismiss
        // gives 6 | 16 = 22, and 22 & 0x13 = 18, so the body is skipped. A changed one gives 6 |
        // 32 = 38, and 38 & 0x13 = 2, so the body runs.
        int changed = i | (composerImpl.changedInstance(onDismiss) ? 32 : 16);
        if (composerImpl.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long scrimColor = x1.v_2.c(x1.v_2.b, 0.85F);
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier scrimModifier = v.n_2.f(fillMaxSize, scrimColor, rectangleShape);
            // Scrim swallows clicks so nothing behind the dialog reacts
            Object clickSinkSlot = composerImpl.rememberedValue();
            if (clickSinkSlot == Composer.Companion.getEmpty()) {
                clickSinkSlot = new LazyGridSpanLambda(2);
                composerImpl.updateRememberedValue(clickSinkSlot);
            }
            // zIndex 999 orders this Box only against siblings in the same parent, ahead of any
            // with a lower zIndex. The 14 passed with the swallowing lambda belongs to the same
            // helper call used for clicks in ActionButton.
            Modifier overlayModifier = ZIndexModifierKt.zIndex(v.n_2.k(scrimModifier, false, null, (Function0) clickSinkSlot, 14), 999.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedOverlay = ComposedModifierKt.materializeModifier(composerImpl, overlayModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The node setter functions are fetched once and reused for all three nested nodes:
            // the centered overlay Box, the card Column and the button Row.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            c1.u_2.G(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            c1.u_2.G(composerImpl, localMap, setLocalMap);
            Integer compositeKeyBoxed = compositeKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            c1.u_2.x(composerImpl, compositeKeyBoxed, setCompositeKey);
            Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            c1.u_2.C(composerImpl, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            c1.u_2.G(composerImpl, materializedOverlay, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier widthModifier = y1_2.o(modifierCompanion, 350);
            // The value 16 is used for the card's clip and its border shape, and again as the
            // argument to b0.i_2.g when the button row's measure policy is built.
            float cornerRadius = 16;
            Modifier cardBackground = v.n_2.f(ClipKt.clip(widthModifier, j0.g_2.a(cornerRadius)), ColorKt.Color(4279900698L), rectangleShape);
            long white = x1.v_2.f;
            Modifier cardBorder = v.n_2.h(cardBackground, 1, x1.v_2.c(white, 0.1F), j0.g_2.a(cornerRadius));
            // The value 24 goes to b0.c_2.s for the card and again as the last argument of the
            // b0.c_2.w call on the message text.
            float cardPadding = 24;
            Modifier cardModifier = b0.c_2.s(cardBorder, cardPadding);
            Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Column children stack from the top and are centered horizontally, so the title,
            // spacer, message and button row share one center line.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 48);
            int columnKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedCard = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            c1.u_2.G(composerImpl, columnPolicy, setMeasurePolicy);
            c1.u_2.G(composerImpl, columnLocalMap, setLocalMap);
            n0.c_2.s(columnKey, composerImpl, setCompositeKey, composerImpl, applyNode);
            c1.u_2.G(composerImpl, materializedCard, setModifier);
            FontWeight bold = FontWeight.Companion.getBold();
            TextKt.Text__4IGK_g("App schlie\u00dfen?", null, white, TextUnitKt.getSp(20), null, bold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 200070, 0, 131026);
            SpacerKt.Spacer(y1_2.g(modifierCompanion, 8), composerImpl, 0);
            long lightGray = x1.v_2.e;
            long messageSize = TextUnitKt.getSp(14);
            TextKt.Text__4IGK_g("Wirklich beenden?", b0.c_2.w(modifierCompanion, 0.0F, 0.0F, 0.0F, cardPadding, 7), lightGray, messageSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3510, 0, 131056);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(b0.i_2.g(cornerRadius), Alignment.Companion.getTop(), composerImpl, 6);
            int rowKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            c1.u_2.G(composerImpl, rowPolicy, setMeasurePolicy);
            c1.u_2.G(composerImpl, rowLocalMap, setLocalMap);
            n0.c_2.s(rowKey, composerImpl, setCompositeKey, composerImpl, applyNode);
            c1.u_2.G(composerImpl, materializedRow, setModifier);
            // changed << 3 moves onDismiss's bits from the second slot (bits 4 to 6) into
            // ActionButton's onClick slot (bits 7 to 9). 0x36 = 6 | 48 marks the literal label and
            // true as static. Example: an unchanged onDismiss (16) arrives as 128.
            ActionButton("Nein", true, onDismiss, composerImpl, changed << 3 & 0x380 | 0x36);
            // 438 = 6 | 48 | 384 marks label, enabled and onConfirm all static, so this chip takes
            // the caller's static claim for onConfirm instead of comparing it.
            ActionButton("Ja", false, onConfirm, composerImpl, 438);
            a5.b_2.y(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composerImpl.endRestartGroup();
        if (recompose != null) {
            // The restart block re-invokes the dialog with the caller's original flags i, not the
            // locally widened changed value.
            recompose.updateScope((Function2) new DispatchLambda(i, 2, onConfirm, onDismiss));
        }
    }

    /**
     * Composes the whole home screen from a LibraryViewModel, a HomeViewModel, the nav controller,
     * preferences and listRevision. Every value it keeps lives in the caller's slot table, so it
     * has to be called inside a composition. Flags use five three-bit slots, one per parameter,
     * plus bit 0 for a forced run.
     */
    public static final void HomeScreen(LibraryViewModel bridgeApiRepository, HomeViewModel viewModel, NavHostController navController, AppPreferences prefs, long listRevision, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(291895777);
        // Each object argument is compared by instance and listRevision by value. A difference
        // sets the higher bit of each pair, for example 16384 rather than 8192 for listRevision.
        int changed = i | (composerImpl.changedInstance(bridgeApiRepository) ? 4 : 2) | (composerImpl.changedInstance(viewModel) ? 32 : 16) | (composerImpl.changedInstance(navController) ? 256 : 128)
                | (composerImpl.changedInstance(prefs) ? 2048 : 1024) | (composerImpl.changed(listRevision) ? 16384 : 8192);
        ScopeUpdateScope recompose;
        ScreenLambda restartBlock;
        // Mask 0x2493 keeps bit 0 and one bit per slot, and 9362 = 2 + 16 + 128 + 1024 + 8192. The
        // body is skipped only when all five arguments read as the same and no run is forced.
        if (composerImpl.shouldExecute((changed & 0x2493) != 9362, changed & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object listStateSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (listStateSlot == empty) {
                // The main list's scroll state comes from ScreenStatesKt under a fixed key and is
                // stored on the first composition. Later passes reuse that object, so the list,
                // back handler, resume effect and key handler all share one position.
                listStateSlot = ScreenStatesKt.listStateFor("home_main_list");
                composerImpl.updateRememberedValue(listStateSlot);
            }
            LazyListState mainListState = (LazyListState) listStateSlot;
            // refreshCounter is an Int state. Its value becomes refreshKey further down, so each
            // new counter value restarts RefreshCounterEffect.
            State refreshCounter = SnapshotStateKt.collectAsState(bridgeApiRepository.getRefreshCounter(), EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            LazyListState snapListState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            boolean snapStateChanged = composerImpl.changed(snapListState);
            Object layoutInfoSlot = composerImpl.rememberedValue();
            if (snapStateChanged || layoutInfoSlot == empty) {
                layoutInfoSlot = LazyListSnapLayoutInfoProviderKt.SnapLayoutInfoProvider(snapListState, SnapPosition.Center.INSTANCE);
                composerImpl.updateRememberedValue(layoutInfoSlot);
            }
            SnapLayoutInfoProvider layoutInfoProvider = (SnapLayoutInfoProvider) layoutInfoSlot;
            float snapDefault = SnapFlingBehaviorKt.getMinFlingVelocityDp();
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            DecayAnimationSpec decaySpec = SplineBasedDecayAnimationSpec_desktopKt.rememberSplineBasedDecay(composerImpl, 0);
            boolean flingChanged = composerImpl.changed(layoutInfoProvider) | composerImpl.changed(decaySpec) | composerImpl.changed(density);
            Object flingSlot = composerImpl.rememberedValue();
            if (flingChanged || flingSlot == empty) {
                AnimationSpec snapSpec = AnimationSpecKt.spring(1.0F, 400.0F, null);
                flingSlot = new SnapFlingBehavior(layoutInfoProvider, decaySpec, snapSpec);
                composerImpl.updateRememberedValue(flingSlot);
            }
            SnapFlingBehavior flingBehavior = (SnapFlingBehavior) flingSlot;
            // Each collectAsState subscribes to one flow and recomposes HomeScreen on every
            // emission. The local names differ from the flow names (bannerItems holds
            // continueWatchingFlow, secondaryItems holds latestMoviesFlow, fallbackLoaded holds
            // studiosFlow), so trace a row by its flow when changing it.
            State bannerItems = SnapshotStateKt.collectAsState(viewModel.continueWatchingFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            State secondaryItems = SnapshotStateKt.collectAsState(viewModel.latestMoviesFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            State firstRowItems = SnapshotStateKt.collectAsState(viewModel.recentlyAddedFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            State secondRowItems = SnapshotStateKt.collectAsState(viewModel.nextUpFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            State thirdRowItems = SnapshotStateKt.collectAsState(viewModel.genresFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            State isLoading = SnapshotStateKt.collectAsState(viewModel.busyFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            State fourthRowItems = SnapshotStateKt.collectAsState(viewModel.seasonsFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            State fifthRowItems = SnapshotStateKt.collectAsState(viewModel.favoritesFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            State fallbackItems = SnapshotStateKt.collectAsState(viewModel.peopleFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            State fallbackLoaded = SnapshotStateKt.collectAsState(viewModel.studiosFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            // This overload starts from an explicit null. The null case becomes "" just below, and
            // the resulting string keys the resume effect and is passed to the playback, refresh
            // and list-content lambdas.
            State sortOrderState = SnapshotStateKt.collectAsState(prefs.userIdFlow, null, EmptyCoroutineContext.INSTANCE, composerImpl, 48, 2);
            String sortOrder = (String) sortOrderState.getValue();
            if (sortOrder == null) {
                sortOrder = "";
            }
            State sortOrderInitialized = SnapshotStateKt.collectAsState(viewModel.playlistsFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            State firstCategoryItems = SnapshotStateKt.collectAsState(viewModel.trailersFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            State secondCategoryItems = SnapshotStateKt.collectAsState(viewModel.resumeFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            State thirdCategoryItems = SnapshotStateKt.collectAsState(viewModel.movieDetailsFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            State fourthCategoryItems = SnapshotStateKt.collectAsState(viewModel.similarItemsFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            State fifthCategoryItems = SnapshotStateKt.collectAsState(viewModel.castFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            State sixthRowItems = SnapshotStateKt.collectAsState(viewModel.userAccountFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            Object backFocusSlot = composerImpl.rememberedValue();
            // Each FocusRequester here reads the next slot and, when it is empty, takes the value
            // from a5.b_2.q. These requesters are shared among the back handlers, the
            // focus-restore effect, the root key handler and the list content, which move focus
            // between them.
            FocusRequester backFocusRequester = (FocusRequester) (backFocusSlot == empty ? a5.b_2.q(composerImpl) : backFocusSlot);
            Object heroFocusSlot = composerImpl.rememberedValue();
            FocusRequester heroFocusRequester = (FocusRequester) (heroFocusSlot == empty ? a5.b_2.q(composerImpl) : heroFocusSlot);
            Object firstTileSlot = composerImpl.rememberedValue();
            FocusRequester firstTileFocus = (FocusRequester) (firstTileSlot == empty ? a5.b_2.q(composerImpl) : firstTileSlot);
            Object secondTileSlot = composerImpl.rememberedValue();
            FocusRequester secondTileFocus = (FocusRequester) (secondTileSlot == empty ? a5.b_2.q(composerImpl) : secondTileSlot);
            Object thirdTileSlot = composerImpl.rememberedValue();
            FocusRequester thirdTileFocus = (FocusRequester) (thirdTileSlot == empty ? a5.b_2.q(composerImpl) : thirdTileSlot);
            Object fourthTileSlot = composerImpl.rememberedValue();
            FocusRequester fourthTileFocus = (FocusRequester) (fourthTileSlot == empty ? a5.b_2.q(composerImpl) : fourthTileSlot);
            Object reservedFocusSlot = composerImpl.rememberedValue();
            FocusRequester reservedFocusRequester = (FocusRequester) (reservedFocusSlot == empty ? a5.b_2.q(composerImpl) : reservedFocusSlot);
            Object contentFocusSlot = composerImpl.rememberedValue();
            FocusRequester contentFocusRequester = (FocusRequester) (contentFocusSlot == empty ? a5.b_2.q(composerImpl) : contentFocusSlot);
            Object bannerItemsFocusSlot = composerImpl.rememberedValue();
            FocusRequester bannerItemsFocus = (FocusRequester) (bannerItemsFocusSlot == empty ? a5.b_2.q(composerImpl) : bannerItemsFocusSlot);
            Object secondaryItemsFocusSlot = composerImpl.rememberedValue();
            FocusRequester secondaryItemsFocus = (FocusRequester) (secondaryItemsFocusSlot == empty ? a5.b_2.q(composerImpl) : secondaryItemsFocusSlot);
            Object extraFocusSlot = composerImpl.rememberedValue();
            FocusRequester extraFocusRequester = (FocusRequester) (extraFocusSlot == empty ? a5.b_2.q(composerImpl) : extraFocusSlot);
            Object spareFocusSlot = composerImpl.rememberedValue();
            FocusRequester spareFocusRequester = (FocusRequester) (spareFocusSlot == empty ? a5.b_2.q(composerImpl) : spareFocusSlot);
            Object fallbackItemsFocusSlot = composerImpl.rememberedValue();
            FocusRequester fallbackItemsFocus = (FocusRequester) (fallbackItemsFocusSlot == empty ? a5.b_2.q(composerImpl) : fallbackItemsFocusSlot);
            State homeState = SnapshotStateKt.collectAsState(viewModel.recommendationsFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            Object homeStateFocusSlot = composerImpl.rememberedValue();
            FocusRequester homeStateFocus = (FocusRequester) (homeStateFocusSlot == empty ? a5.b_2.q(composerImpl) : homeStateFocusSlot);
            Object exitDialogSlot = composerImpl.rememberedValue();
            if (exitDialogSlot == empty) {
                // showExitDialog starts false. It is the single switch that decides which
                // BackHandler is active and whether ExitConfirmDialog is composed.
                exitDialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(exitDialogSlot);
            }
            MutableState showExitDialog = (MutableState) exitDialogSlot;
            Object keyConsumedSlot = composerImpl.rememberedValue();
            if (keyConsumedSlot == empty) {
                // keyConsumed starts false and is shared only with the list's key handler,
                // ValueHolderLambda, further down.
                keyConsumedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(keyConsumedSlot);
            }
            MutableState keyConsumed = (MutableState) keyConsumedSlot;
            // bannerVisible comes from the repository's isFavorite flow. When it is true and
            // bannerItems is non-empty, the hero banner is shown and the LazyColumn is dimmed to
            // zero alpha.
            State bannerVisible = SnapshotStateKt.collectAsState(bridgeApiRepository.isFavorite(), EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            Object scopeSlot = composerImpl.rememberedValue();
            if (scopeSlot == empty) {
                // One coroutine scope is created on the first composition and shared by the
                // playback handler, the back action, the root key handler and the list content.
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            AppPreferences storedPrefs = bridgeApiRepository.getPrefs();
            // PlaybackStatusChecks wraps the stored preferences as the suspend block for
            // runBlocking. runBlocking blocks the composing thread until the block returns, and
            // because it sits outside any remembered slot, the read repeats on every executed
            // pass.
            PlaybackStatusChecks readPrefs = new PlaybackStatusChecks(storedPrefs, 3);
            // Reads the stored value synchronously before the first frame (runBlocking declares
            // InterruptedException, which Kotlin lets pass unchecked)
            String storedValue;
            try {
                storedValue = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) readPrefs);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // A null stored value becomes "", so HomeListContent always receives a String.
            if (storedValue == null) {
                storedValue = "";
            }
            State pendingLaunch = SnapshotStateKt.collectAsState(bridgeApiRepository.getSelectedItemId(), EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            Object positionsSlot = composerImpl.rememberedValue();
            // savedPositions is a Map held in a slot, taken from a5.b_2.p when the slot is empty.
            // It is passed together with mainListState to the back action.
            Map savedPositions = (Map) (positionsSlot == empty ? a5.b_2.p(composerImpl) : positionsSlot);
            // HomeCoroutine gets the user-id State object rather than its value, so it can read
            // later user ids. It is rebuilt when the repository, that State or the view model
            // changes, but keyed on Unit the effect starts only once; later instances are just
            // stored.
            boolean initialLoadChanged = composerImpl.changedInstance(bridgeApiRepository) | composerImpl.changed(sortOrderState) | composerImpl.changedInstance(viewModel);
            Object initialLoadSlot = composerImpl.rememberedValue();
            if (initialLoadChanged || initialLoadSlot == empty) {
                initialLoadSlot = new HomeCoroutine(bridgeApiRepository, viewModel, sortOrderState, null, 0);
                composerImpl.updateRememberedValue(initialLoadSlot);
            }
            Function2 initialLoad = (Function2) initialLoadSlot;
            EffectsKt.LaunchedEffect(Unit.INSTANCE, initialLoad, composerImpl, 0);
            // Preloads the library rows' posters and backdrops into the image loader once they are loaded
            EffectsKt.LaunchedEffect(Unit.INSTANCE, new app.coroutines.PosterUrlLoader(context, false, viewModel, bridgeApiRepository), composerImpl, 0);
            Object topFocusSlot = composerImpl.rememberedValue();
            FocusRequester topFocusRequester = (FocusRequester) (topFocusSlot == empty ? a5.b_2.q(composerImpl) : topFocusSlot);
            ActivityResultContracts.StartActivityForResult launcherContract = new ActivityResultContracts.StartActivityForResult();
            // The playback result callback captures the scope, repository, view model and the
            // current user-id string. It is rebuilt whenever the user id changes, and the launcher
            // is remembered with whichever callback is current.
            boolean resultChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(bridgeApiRepository) | composerImpl.changedInstance(viewModel) | composerImpl.changed(sortOrder);
            Object resultSlot = composerImpl.rememberedValue();
            if (resultChanged || resultSlot == empty) {
                PlaybackHandler playbackHandler = new PlaybackHandler(coroutineScope, bridgeApiRepository, viewModel, sortOrder, 0);
                composerImpl.updateRememberedValue(playbackHandler);
                resultSlot = playbackHandler;
            }
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(launcherContract, (Function1) resultSlot, composerImpl, 0);
            // The back action is rebuilt only when the scope or the positions map changes.
            // showExitDialog and mainListState are captured too, but each is stored once, so
            // neither forces a rebuild.
            boolean backChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(savedPositions);
            Object backSlot = composerImpl.rememberedValue();
            if (backChanged || backSlot == empty) {
                backSlot = new RowActionHandler(coroutineScope, showExitDialog, savedPositions, mainListState, 0);
                composerImpl.updateRememberedValue(backSlot);
            }
            Function0 onBack = (Function0) backSlot;
            Object spareFlagSlot = composerImpl.rememberedValue();
            if (spareFlagSlot == empty) {
                spareFlagSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(spareFlagSlot);
            }
            MutableState spareFlag = (MutableState) spareFlagSlot;
            Object refreshedSlot = composerImpl.rememberedValue();
            if (refreshedSlot == empty) {
                refreshedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(refreshedSlot);
            }
            // lifecycleRefreshed starts false and is shared by ResumeRefreshEffect, the root key
            // handler and the list content.
            MutableState lifecycleRefreshed = (MutableState) refreshedSlot;
            // Reading showExitDialog subscribes HomeScreen, so toggling it recomposes the screen
            // and flips both BackHandler enable flags together.
            boolean dialogShown = (Boolean) showExitDialog.getValue();
            boolean onBackChanged = composerImpl.changed(onBack);
            Object dialogBackSlot = composerImpl.rememberedValue();
            if (onBackChanged || dialogBackSlot == empty) {
                // While the dialog is open, back runs onBack through this CallbackThunk. The
                // dialog's "Nein" button wraps the same onBack through another variant.
                dialogBackSlot = new CallbackThunk(onBack, 13);
                composerImpl.updateRememberedValue(dialogBackSlot);
            }
            // The two BackHandlers are enabled by opposite values of the same showExitDialog read,
            // so exactly one of them handles back at any moment: this one while the dialog shows,
            // the next one otherwise.
            BackHandlerKt.BackHandler(dialogShown, (Function0) dialogBackSlot, composerImpl, 0, 0);
            boolean dialogHidden = !(Boolean) showExitDialog.getValue();
            boolean screenBackChanged = composerImpl.changed(bannerVisible) | composerImpl.changedInstance(bridgeApiRepository);
            Object screenBackSlot = composerImpl.rememberedValue();
            if (screenBackChanged || screenBackSlot == empty) {
                // This four-argument RowActionHandler holds the repository, backFocusRequester,
                // bannerVisible and showExitDialog. It is rebuilt when the banner State object or
                // the repository changes.
                screenBackSlot = new RowActionHandler(bridgeApiRepository, backFocusRequester, bannerVisible, showExitDialog);
                composerImpl.updateRememberedValue(screenBackSlot);
            }
            BackHandlerKt.BackHandler(dialogHidden, (Function0) screenBackSlot, composerImpl, 0, 0);
            // Collected from the host lifecycle owner's current-state flow, so every lifecycle
            // transition recomposes HomeScreen and produces a new key below.
            State lifecycleState = SnapshotStateKt.collectAsState(((LifecycleOwner) composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle().getCurrentStateFlow(), EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            Lifecycle.State lifecycleValue = (Lifecycle.State) lifecycleState.getValue();
            boolean resumeChanged = composerImpl.changed(sortOrder) | composerImpl.changed(lifecycleState) | composerImpl.changed(bannerItems) | composerImpl.changed(homeState) | composerImpl.changedInstance(viewModel) | composerImpl.changed(secondaryItems) | composerImpl.changed(fallbackItems)
                    | composerImpl.changed(sortOrderInitialized) | composerImpl.changed(fallbackLoaded);
            Object resumeSlot = composerImpl.rememberedValue();
            if (resumeChanged || resumeSlot == empty) {
                resumeSlot = new ResumeRefreshEffect(sortOrder, viewModel, mainListState, lifecycleState, lifecycleRefreshed, bannerItems, homeState, secondaryItems, fallbackItems, sortOrderInitialized, fallbackLoaded, null);
                composerImpl.updateRememberedValue(resumeSlot);
            }
            // Two keys restart ResumeRefreshEffect: a different user-id string or a new lifecycle
            // state. Example: moving from STARTED to RESUMED cancels the running effect and
            // launches the currently stored lambda with RESUMED.
            EffectsKt.LaunchedEffect(sortOrder, lifecycleValue, (Function2) resumeSlot, composerImpl, 0);
            boolean loading = (Boolean) isLoading.getValue();
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            // First load with nothing to show yet: only a centered progress indicator
            if (loading && ((List) bannerItems.getValue()).isEmpty() && ((List) secondaryItems.getValue()).isEmpty()) {
                // Example: with busyFlow true and both lists empty, only this box is shown. Once
                // either list gets an item, the next pass falls through to the full screen even if
                // loading is still true.
                composerImpl.startReplaceGroup(-1431715446);
                Modifier loadingModifier = v.n_2.f(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), x1.v_2.b, rectangleShape);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, loadingModifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                c1.u_2.G(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                c1.u_2.G(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                c1.u_2.x(composerImpl, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                c1.u_2.C(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                c1.u_2.G(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                w0.a(y1_2.l(Modifier.Companion, 56), x1.v_2.f, 0.0F, 0L, 0, 0.0F, composerImpl, 54, 60);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                // This branch returns early, so it closes the restart group itself and registers a
                // ScreenLambda whose last argument is 1 rather than the 0 used at the end. The
                // slots after this point are composed only once the full screen is reached.
                recompose = composerImpl.endRestartGroup();
                if (recompose != null) {
                    restartBlock = new ScreenLambda(bridgeApiRepository, viewModel, navController, prefs, listRevision, i, 1);
                    recompose.updateScope((Function2) restartBlock);
                    return;
                }
                return;
            }
            // An empty replace group with its own key marks the full-screen branch, so the loading
            // box's slots are never reused as the full screen's.
            composerImpl.startReplaceGroup(-1431355071);
            composerImpl.endReplaceGroup();
            // focusRestore is the repository's Boolean flag. Its value keys FlagChangeEffect
            // below.
            State focusRestore = SnapshotStateKt.collectAsState(bridgeApiRepository.getFocusRestoreRequested(), EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            LazyListState secondaryListState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            List bannerItemsValue = (List) bannerItems.getValue();
            boolean firstRowChanged = composerImpl.changed((List) firstRowItems.getValue());
            Object firstRowSlot = composerImpl.rememberedValue();
            if (firstRowChanged || firstRowSlot == empty) {
                // Stores the first item of each row list, or null for an empty list. changed
                // compares by equals, so an equal list emitted again keeps the stored item without
                // recomputing it.
                firstRowSlot = (MovieItem) CollectionsKt.firstOrNull((List) firstRowItems.getValue());
                composerImpl.updateRememberedValue(firstRowSlot);
            }
            MovieItem firstRowItem = (MovieItem) firstRowSlot;
            boolean secondRowChanged = composerImpl.changed((List) secondRowItems.getValue());
            Object secondRowSlot = composerImpl.rememberedValue();
            if (secondRowChanged || secondRowSlot == empty) {
                secondRowSlot = (MovieItem) CollectionsKt.firstOrNull((List) secondRowItems.getValue());
                composerImpl.updateRememberedValue(secondRowSlot);
            }
            MovieItem secondRowItem = (MovieItem) secondRowSlot;
            boolean thirdRowChanged = composerImpl.changed((List) thirdRowItems.getValue());
            Object thirdRowSlot = composerImpl.rememberedValue();
            if (thirdRowChanged || thirdRowSlot == empty) {
                thirdRowSlot = (MovieItem) CollectionsKt.firstOrNull((List) thirdRowItems.getValue());
                composerImpl.updateRememberedValue(thirdRowSlot);
            }
            MovieItem thirdRowItem = (MovieItem) thirdRowSlot;
            boolean fourthRowChanged = composerImpl.changed((List) fourthRowItems.getValue());
            Object fourthRowSlot = composerImpl.rememberedValue();
            if (fourthRowChanged || fourthRowSlot == empty) {
                fourthRowSlot = (MovieItem) CollectionsKt.firstOrNull((List) fourthRowItems.getValue());
                composerImpl.updateRememberedValue(fourthRowSlot);
            }
            MovieItem fourthRowItem = (MovieItem) fourthRowSlot;
            boolean fifthRowChanged = composerImpl.changed((List) fifthRowItems.getValue());
            Object fifthRowSlot = composerImpl.rememberedValue();
            if (fifthRowChanged || fifthRowSlot == empty) {
                fifthRowSlot = (MovieItem) CollectionsKt.firstOrNull((List) fifthRowItems.getValue());
                composerImpl.updateRememberedValue(fifthRowSlot);
            }
            MovieItem fifthRowItem = (MovieItem) fifthRowSlot;
            boolean sixthRowChanged = composerImpl.changed((List) sixthRowItems.getValue());
            Object sixthRowSlot = composerImpl.rememberedValue();
            if (sixthRowChanged || sixthRowSlot == empty) {
                sixthRowSlot = (MovieItem) CollectionsKt.firstOrNull((List) sixthRowItems.getValue());
                composerImpl.updateRememberedValue(sixthRowSlot);
            }
            MovieItem sixthRowItem = (MovieItem) sixthRowSlot;
            // Backdrop of each category's first item, falling back to its poster
            boolean firstCategoryChanged = composerImpl.changed((List) firstCategoryItems.getValue());
            Object firstBackdropSlot = composerImpl.rememberedValue();
            if (firstCategoryChanged || firstBackdropSlot == empty) {
                MovieItem firstItem = (MovieItem) CollectionsKt.firstOrNull((List) firstCategoryItems.getValue());
                // The assignment inside the condition stores a non-null backdrop directly.
                // Otherwise the same first item is fetched again for its poster. Example: a
                // backdrop of null with poster "p.jpg" stores "p.jpg", and an empty list stores
                // null.
                if (firstItem == null || (firstBackdropSlot = firstItem.getBackdrop_url()) == null) {
                    MovieItem posterItem = (MovieItem) CollectionsKt.firstOrNull((List) firstCategoryItems.getValue());
                    if (posterItem != null) {
                        firstBackdropSlot = posterItem.getPoster_url();
                    } else {
                        firstBackdropSlot = null;
                    }
                }
                composerImpl.updateRememberedValue(firstBackdropSlot);
            }
            String firstCategoryBackdrop = (String) firstBackdropSlot;
            boolean secondCategoryChanged = composerImpl.changed((List) secondCategoryItems.getValue());
            Object secondBackdropSlot = composerImpl.rememberedValue();
            if (secondCategoryChanged || secondBackdropSlot == empty) {
                MovieItem firstItem = (MovieItem) CollectionsKt.firstOrNull((List) secondCategoryItems.getValue());
                if (firstItem == null || (secondBackdropSlot = firstItem.getBackdrop_url()) == null) {
                    MovieItem posterItem = (MovieItem) CollectionsKt.firstOrNull((List) secondCategoryItems.getValue());
                    if (posterItem != null) {
                        secondBackdropSlot = posterItem.getPoster_url();
                    } else {
                        secondBackdropSlot = null;
                    }
                }
                composerImpl.updateRememberedValue(secondBackdropSlot);
            }
            String secondCategoryBackdrop = (String) secondBackdropSlot;
            boolean thirdCategoryChanged = composerImpl.changed((List) thirdCategoryItems.getValue());
            Object thirdBackdropSlot = composerImpl.rememberedValue();
            if (thirdCategoryChanged || thirdBackdropSlot == empty) {
                MovieItem firstItem = (MovieItem) CollectionsKt.firstOrNull((List) thirdCategoryItems.getValue());
                if (firstItem == null || (thirdBackdropSlot = firstItem.getBackdrop_url()) == null) {
                    MovieItem posterItem = (MovieItem) CollectionsKt.firstOrNull((List) thirdCategoryItems.getValue());
                    if (posterItem != null) {
                        thirdBackdropSlot = posterItem.getPoster_url();
                    } else {
                        thirdBackdropSlot = null;
                    }
                }
                composerImpl.updateRememberedValue(thirdBackdropSlot);
            }
            String thirdCategoryBackdrop = (String) thirdBackdropSlot;
            boolean fourthCategoryChanged = composerImpl.changed((List) fourthCategoryItems.getValue());
            Object fourthBackdropSlot = composerImpl.rememberedValue();
            if (fourthCategoryChanged || fourthBackdropSlot == empty) {
                MovieItem firstItem = (MovieItem) CollectionsKt.firstOrNull((List) fourthCategoryItems.getValue());
                if (firstItem == null || (fourthBackdropSlot = firstItem.getBackdrop_url()) == null) {
                    MovieItem posterItem = (MovieItem) CollectionsKt.firstOrNull((List) fourthCategoryItems.getValue());
                    if (posterItem != null) {
                        fourthBackdropSlot = posterItem.getPoster_url();
                    } else {
                        fourthBackdropSlot = null;
                    }
                }
                composerImpl.updateRememberedValue(fourthBackdropSlot);
            }
            String fourthCategoryBackdrop = (String) fourthBackdropSlot;
            boolean fifthCategoryChanged = composerImpl.changed((List) fifthCategoryItems.getValue());
            Object fifthBackdropSlot = composerImpl.rememberedValue();
            if (fifthCategoryChanged || fifthBackdropSlot == empty) {
                MovieItem firstItem = (MovieItem) CollectionsKt.firstOrNull((List) fifthCategoryItems.getValue());
                if (firstItem == null || (fifthBackdropSlot = firstItem.getBackdrop_url()) == null) {
                    MovieItem posterItem = (MovieItem) CollectionsKt.firstOrNull((List) fifthCategoryItems.getValue());
                    if (posterItem != null) {
                        fifthBackdropSlot = posterItem.getPoster_url();
                    } else {
                        fifthBackdropSlot = null;
                    }
                }
                composerImpl.updateRememberedValue(fifthBackdropSlot);
            }
            String fifthCategoryBackdrop = (String) fifthBackdropSlot;
            LazyListState rowListState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            // refreshKey is the counter's current Int, boxed so it can serve as the LaunchedEffect
            // key.
            Integer refreshKey = ((Number) refreshCounter.getValue()).intValue();
            boolean refreshChanged = composerImpl.changed(refreshCounter) | composerImpl.changedInstance(bridgeApiRepository) | composerImpl.changed(sortOrder) | composerImpl.changedInstance(viewModel) | composerImpl.changed(fallbackLoaded) | composerImpl.changed(rowListState) | composerImpl.changed(sortOrderInitialized)
                    | composerImpl.changed(secondaryListState);
            Object refreshSlot = composerImpl.rememberedValue();
            if (refreshChanged || refreshSlot == empty) {
                // RefreshCounterEffect receives State objects and list states rather than their
                // values, so it reads the latest ones while it runs. Changing any captured object
                // rebuilds the stored lambda, but only a new counter value restarts the effect.
                refreshSlot = new RefreshCounterEffect(bridgeApiRepository, sortOrder, viewModel, mainListState, refreshCounter, rowListState, fallbackLoaded, secondaryListState, sortOrderInitialized, null);
                composerImpl.updateRememberedValue(refreshSlot);
            }
            EffectsKt.LaunchedEffect(refreshKey, (Function2) refreshSlot, composerImpl, 0);
            Boolean focusRestoreValue = (Boolean) focusRestore.getValue();
            boolean focusRestoreChanged = composerImpl.changed(focusRestore) | composerImpl.changedInstance(bridgeApiRepository) | composerImpl.changed(fallbackLoaded) | composerImpl.changed(rowListState) | composerImpl.changed(sortOrderInitialized) | composerImpl.changed(secondaryListState) | composerImpl.changed(bannerItems);
            Object focusRestoreSlot = composerImpl.rememberedValue();
            if (focusRestoreChanged || focusRestoreSlot == empty) {
                // FlagChangeEffect receives the top, content and banner focus requesters plus the
                // row list states, so it has what it needs to move scroll and focus when the flag
                // changes.
                FlagChangeEffect flagChangeEffect = new FlagChangeEffect(bridgeApiRepository, focusRestore, rowListState, secondaryListState, fallbackLoaded, sortOrderInitialized, topFocusRequester, contentFocusRequester, bannerItems, bannerItemsFocus, null);
                composerImpl.updateRememberedValue(flagChangeEffect);
                focusRestoreSlot = flagChangeEffect;
            }
            // Keyed on the Boolean itself, so each flip of the focus-restore flag, including the
            // flip back to false, restarts FlagChangeEffect with the current stored lambda.
            EffectsKt.LaunchedEffect(focusRestoreValue, (Function2) focusRestoreSlot, composerImpl, 0);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long black = x1.v_2.b;
            Modifier rootBackground = v.n_2.f(fillMaxSize, black, rectangleShape);
            boolean rootKeysChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(fallbackLoaded) | composerImpl.changed(bannerVisible) | composerImpl.changedInstance(bridgeApiRepository) | composerImpl.changed(rowListState) | composerImpl.changed(sortOrderInitialized) | composerImpl.changed(secondaryListState);
            Object rootKeySlot = composerImpl.rememberedValue();
            if (rootKeysChanged || rootKeySlot == empty) {
                // The root Box's key handler. As an ancestor of every focused child on the screen,
                // it receives key events that handlers deeper down did not consume. It holds
                // mainListState, showExitDialog, lifecycleRefreshed and the focus requesters it
                // may move.
                rootKeySlot = new BackKeyHandler(coroutineScope, bridgeApiRepository, mainListState, showExitDialog, topFocusRequester, fallbackLoaded, bannerVisible, lifecycleRefreshed, rowListState, secondaryListState, sortOrderInitialized, contentFocusRequester);
                composerImpl.updateRememberedValue(rootKeySlot);
            }
            Modifier rootModifier = KeyInputModifierKt.onKeyEvent(rootBackground, (Function1) rootKeySlot);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedRoot = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            c1.u_2.G(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            c1.u_2.G(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            c1.u_2.x(composerImpl, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            c1.u_2.C(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            c1.u_2.G(composerImpl, materializedRoot, ComposeUiNode.Companion.getSetModifier());
            // The list is hidden and unfocusable while the banner covers it
            Modifier listModifier = FocusableKt.focusable(AlphaKt.alpha(v.n_2.f(fillMaxSize, black, rectangleShape), stateBoolean(bannerVisible) && !((List) bannerItems.getValue()).isEmpty() ? 0.0F : 1.0F), true, null);
            // Alpha is 0 only when bannerVisible is true and bannerItems is non-empty. This
            // matches the MenuScreen branch below, because bannerEntries holds exactly one entry
            // per item in that list.
            Object listKeySlot = composerImpl.rememberedValue();
            if (listKeySlot == empty) {
                // ValueHolderLambda is bound to keyConsumed and stored once. As the list's own key
                // handler, it sees key events before they bubble up to the root handler.
                listKeySlot = new ValueHolderLambda(1, keyConsumed);
                composerImpl.updateRememberedValue(listKeySlot);
            }
            Modifier listKeyModifier = KeyInputModifierKt.onKeyEvent(listModifier, (Function1) listKeySlot);
            // (changed & 0xe000) == 16384 reads listRevision's own flag bits (13 to 15) instead of
            // comparing again. Example: a caller passing 8192 (same) leaves this term false.
            boolean contentChanged = composerImpl.changed(fallbackLoaded) | composerImpl.changed(isLoading) | (changed & 0xe000) == 16384 | composerImpl.changed(bannerVisible) | composerImpl.changed(rowListState) | composerImpl.changedInstance(coroutineScope)
                    | composerImpl.changedInstance(bridgeApiRepository) | composerImpl.changed(storedValue) | composerImpl.changed(sortOrder) | composerImpl.changed(pendingLaunch) | composerImpl.changedInstance(launcher) | composerImpl.changedInstance(context) | composerImpl.changedInstance(viewModel)
                    | composerImpl.changed(sortOrderInitialized) | composerImpl.changed(secondaryListState) | composerImpl.changedInstance(navController) | composerImpl.changed(bannerItems) | composerImpl.changed(homeState) | composerImpl.changed(secondaryItems)
                    | composerImpl.changed(fallbackItems) | composerImpl.changed(thirdCategoryBackdrop) | composerImpl.changed(fourthCategoryBackdrop) | composerImpl.changed(secondCategoryBackdrop) | composerImpl.changed(firstCategoryBackdrop) | composerImpl.changed(fifthCategoryBackdrop) | composerImpl.changed(secondRowItems) | composerImpl.changed(firstRowItems)
                    | composerImpl.changed(thirdRowItems) | composerImpl.changed(fourthRowItems) | composerImpl.changed(fifthRowItems) | composerImpl.changed(sixthRowItems) | composerImpl.changedInstance(secondRowItem) | composerImpl.changedInstance(firstRowItem) | composerImpl.changedInstance(thirdRowItem)
                    | composerImpl.changedInstance(fourthRowItem) | composerImpl.changedInstance(fifthRowItem) | composerImpl.changedInstance(sixthRowItem);
            Object contentSlot = composerImpl.rememberedValue();
            if (contentChanged || contentSlot == empty) {
                // HomeListContent is the LazyColumn's content lambda and receives the States,
                // focus requesters, first items and backdrops computed above. A new input for the
                // rows has to be added to contentChanged too, or the stored lambda keeps the old
                // value.
                contentSlot = new HomeListContent(fallbackLoaded, topFocusRequester, rowListState, listRevision, coroutineScope, bridgeApiRepository, storedValue, sortOrder, pendingLaunch, launcher, context, viewModel, isLoading, bannerVisible, sortOrderInitialized,
                        secondaryListState, contentFocusRequester, navController, lifecycleRefreshed, bannerItems, bannerItemsFocus, homeState, homeStateFocus, secondaryItems, secondaryItemsFocus, fallbackItems, fallbackItemsFocus, thirdCategoryBackdrop, fourthCategoryBackdrop, secondCategoryBackdrop, firstCategoryBackdrop,
                        fifthCategoryBackdrop, heroFocusRequester, firstTileFocus, secondTileFocus, thirdTileFocus, fourthTileFocus, secondRowItems, firstRowItems, thirdRowItems, fourthRowItems, fifthRowItems, sixthRowItems, secondRowItem, firstRowItem, thirdRowItem, fourthRowItem,
                        fifthRowItem, sixthRowItem);
                composerImpl.updateRememberedValue(contentSlot);
            }
            // The column scrolls with mainListState, the same object the back action, the resume
            // and refresh effects and the root key handler receive.
            LazyDslKt.LazyColumn(listKeyModifier, mainListState, null, false, null, null, null, true, null, (Function1) contentSlot, composerImpl, 48, 508);
            boolean bannerEntriesChanged = composerImpl.changed((List) bannerItems.getValue());
            Object bannerEntriesSlot = composerImpl.rememberedValue();
            if (bannerEntriesChanged || bannerEntriesSlot == empty) {
                // Builds one HeroItemUi per banner item, recomputed only when the list value
                // changes. The list is pre-sized to its own size, since collectionSizeOrDefault
                // uses 10 only for a source that is not a collection.
                Iterable source = (List) bannerItems.getValue();
                int capacity = CollectionsKt.collectionSizeOrDefault(source, 10);
                ArrayList entries = new ArrayList<>(capacity);
                bannerEntriesSlot = entries;
                for (MovieItem movie : (Iterable<MovieItem>) source) {
                    // The image falls back from the backdrop to the poster and then to "", so
                    // HeroItemUi never gets a null here.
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
                    // Example: year 1999 gives "1999", and a null year gives "-".
                    if (year == null || (yearText = String.valueOf(year.intValue())) == null) {
                        yearText = "-";
                    }
                    String overview = movie.getOverview();
                    String overviewText = overview == null ? "" : overview;
                    List<BackendGenre> genres = movie.getGenres();
                    String genreText;
                    // Genres are joined with ", ", with no prefix or postfix and no limit (-1),
                    // each mapped through MovieItemLambda. A null list gives "" and so does an
                    // empty one. Two genres give "A, B", where A and B are MovieItemLambda's
                    // strings.
                    if (genres == null || (genreText = CollectionsKt.joinToString(genres, ", ", "", "", -1, "...", new MovieItemLambda(2))) == null) {
                        genreText = "";
                    }
                    String imdb_rating = movie.getImdb_rating();
                    // A missing rating and a missing vote average each become "". Only the item id
                    // is passed on without a fallback.
                    String imdbText = imdb_rating == null ? "" : imdb_rating;
                    String vote_average = movie.getVote_average();
                    String voteText = vote_average == null ? "" : vote_average;
                    String jellyfin_id = movie.getJellyfin_id();
                    entries.add(new HeroItemUi(backdrop_url, title, yearText, overviewText, genreText, imdbText, voteText, jellyfin_id));
                }
                composerImpl.updateRememberedValue(bannerEntriesSlot);
            }
            List bannerEntries = (List) bannerEntriesSlot;
            // The banner is composed only while bannerVisible is true and at least one entry
            // exists. The other branch opens an empty group with its own key so the slot layout
            // stays distinct.
            if ((Boolean) bannerVisible.getValue() && !bannerEntries.isEmpty()) {
                composerImpl.startReplaceGroup(-1543927000);
                boolean repositoryChanged = composerImpl.changedInstance(bridgeApiRepository);
                Object bannerBackSlot = composerImpl.rememberedValue();
                if (repositoryChanged || bannerBackSlot == empty) {
                    // The banner's back action holds the repository and heroFocusRequester and is
                    // rebuilt only when the repository instance changes.
                    bannerBackSlot = new app.coroutines.DispatchLambda(6, bridgeApiRepository, heroFocusRequester);
                    composerImpl.updateRememberedValue(bannerBackSlot);
                }
                Function0 bannerBack = (Function0) bannerBackSlot;
                boolean bannerClickChanged = composerImpl.changed(bannerItems) | composerImpl.changedInstance(bridgeApiRepository) | composerImpl.changedInstance(navController);
                Object bannerClickSlot = composerImpl.rememberedValue();
                if (bannerClickChanged || bannerClickSlot == empty) {
                    // The click action holds the bannerItems State with the raw MovieItem list,
                    // not the mapped entries, along with the repository and navController.
                    bannerClickSlot = new BannerClickAction(bannerItems, bridgeApiRepository, navController, 2);
                    composerImpl.updateRememberedValue(bannerClickSlot);
                }
                // changed >> 6 & 0x3f0 moves prefs' bits (10 to 12) and listRevision's bits (13 to
                // 15) into MenuScreen's second and third slots. Example: a different listRevision,
                // 16384, arrives as 256.
                CategoryScreens.MenuScreen(bannerEntries, prefs, listRevision, bannerBack, (Function1) bannerClickSlot, null, composerImpl, changed >> 6 & 0x3f0, 32);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1543293701);
                composerImpl.endReplaceGroup();
            }
            if ((Boolean) showExitDialog.getValue()) {
                composerImpl.startReplaceGroup(-1543222339);
                Object confirmSlot = composerImpl.rememberedValue();
                if (confirmSlot == empty) {
                    // The confirm action is a LazyGridSpanLambda variant stored once and captures
                    // nothing from this screen.
                    confirmSlot = new LazyGridSpanLambda(7);
                    composerImpl.updateRememberedValue(confirmSlot);
                }
                Function0 onConfirm = (Function0) confirmSlot;
                boolean onBackChangedForDialog = composerImpl.changed(onBack);
                Object dismissSlot = composerImpl.rememberedValue();
                if (onBackChangedForDialog || dismissSlot == empty) {
                    // Dismiss wraps the same onBack as the dialog-time BackHandler, through
                    // CallbackThunk variant 11 instead of 13.
                    dismissSlot = new CallbackThunk(onBack, 11);
                    composerImpl.updateRememberedValue(dismissSlot);
                }
                // Flags of 6 mark onConfirm as static, which matches its once-stored lambda.
                // onDismiss's bits are left at zero, so ExitConfirmDialog compares it itself.
                ExitConfirmDialog(onConfirm, (Function0) dismissSlot, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1543039749);
                composerImpl.endReplaceGroup();
            }
            // Closes the root Box node. The LazyColumn, the banner and the dialog were all
            // composed inside it in that order.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        recompose = composerImpl.endRestartGroup();
        if (recompose == null) {
            return;
        }
        // Registers the restart block for the full-screen path, carrying the caller's original
        // flags i.
        restartBlock = new ScreenLambda(bridgeApiRepository, viewModel, navController, prefs, listRevision, i, 0);
        recompose.updateScope((Function2) restartBlock);
    }

    /**
     * Unboxes a Boolean State; a null value would throw NullPointerException. Called during
     * composition, the read subscribes the current restart scope.
     */
    public static final boolean stateBoolean(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Same unboxing for a MutableState, with the same null rule and the same subscription on read.
     */
    public static final boolean mutableStateBoolean(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Draws title as one Text with the x1.v_2.f color and a b0.c_2.w modifier built from 32 and
     * 12. It never calls changed on title, so (i & 3) != 2 skips only when the caller marks title
     * as the same. Example: flags 0 run the body and flags 2 skip it.
     */
    public static final void ShowTitleText(String title, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1997548958);
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            long white = x1.v_2.f;
            TextKt.Text__4IGK_g(title, b0.c_2.w(Modifier.Companion, 32, 0.0F, 0.0F, 12, 6), white, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerImpl, 438, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composerImpl.endRestartGroup();
        if (recompose != null) {
            // The restart block re-invokes ShowTitleText through ItemKeyFactory variant 2 with the
            // same title and flags.
            recompose.updateScope((Function2) new ItemKeyFactory(title, i, 2));
        }
    }

    /**
     * Writes value, boxed, into the state. With the structural equality policy used for the flags
     * in this file, writing the value already held does not trigger recomposition.
     */
    public static final void assignBoolean(MutableState state, boolean value) {
        state.setValue(value);
    }
}
