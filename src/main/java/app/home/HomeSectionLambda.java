/*
 * One Function3 class holds three separate composable bodies, chosen by the mode each constructor
 * fixes. Mode 0 draws a recommendation row under a heading. Mode 1 draws a horizontal cast row
 * inside a lazy-grid item when the series details contain cast members. Mode 2 fills a surface
 * with the app root or a fallback, an optional expiry dialog, and a fading full-screen curtain.
 * The generic fields hold different types in each mode and are cast back in invoke, so each
 * constructor must fill them as its branch expects.
 */
package app.home;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;
import app.analytics.AnalyticsTracker;
import app.coroutines.AppScreenKt;
import app.coroutines.StateAction;
import app.mapping.ActionFactory;
import app.movies.ui.HomeSectionsKt;
import app.prefs.AppPreferences;
import app.ui.CastListLambda;
import app.ui.LazyListContent;

import b0.y1_2;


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


import z0.w0;

public final class HomeSectionLambda implements Function3 {
    /**
     * The constructors set 0, 1 or 2. Any other value falls into the default branch, which casts
     * the fields as mode 2 does.
     */
    public final int mode;
    public final Object argument;
    public final Object argumentB;
    public final MutableState state;
    public final Object stateB;
    public final Object callbackScope;
    /**
     * Modes 0 and 1 use it as an id. Mode 2 reads it into color and passes it to showExpiryDialog
     * and to the curtain's inner content.
     */
    public final long seriesId;

    /**
     * Mode 2 values: argument is the activity, argumentB the key for the movable group, state the
     * Boolean that decides whether AppRoot is shown, stateB a second Boolean for AppRoot, and
     * callbackScope the pending dialog pair.
     */
    public HomeSectionLambda(MainActivity activity, MutableIntState keyState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, long seriesId) {
        this.mode = 2;
        this.argument = activity;
        this.argumentB = keyState;
        this.state = mutableState;
        this.stateB = mutableState2;
        this.callbackScope = mutableState3;
        this.seriesId = seriesId;
    }

    /**
     * Mode 0 values: the list state and focus requester for the row, the nav controller in stateB,
     * the list state in callbackScope, and a flag state in state.
     */
    public HomeSectionLambda(LazyListState itemSource, FocusRequester scrollState, NavHostController navigator, long seriesId, State readableState, MutableState mutableState) {
        this.mode = 0;
        this.argument = itemSource;
        this.argumentB = scrollState;
        this.stateB = navigator;
        this.seriesId = seriesId;
        this.callbackScope = readableState;
        this.state = mutableState;
    }

    /**
     * Mode 1 values: a screen name, a state used as an effect key, and the series details state in
     * argumentB. stateB holds the nav controller and callbackScope the coroutine scope.
     */
    public HomeSectionLambda(String str, MutableState mutableState, MutableState mutableState2, long j, NavHostController navigator, CoroutineScope coroutineScope) {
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
                LazyListState listState = (LazyListState) this.argument;
                FocusRequester focusRequester = (FocusRequester) this.argumentB;
                NavHostController navigator = (NavHostController) this.stateB;
                long seriesId = this.seriesId;
                State items = (State) this.callbackScope;
                MutableState state = this.state;
                LazyItemScope item = (LazyItemScope) obj;
                Composer composerArg = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The same skip test as the other bodies: flags with bits 0x11 equal to 16 may let
                // the composer skip this item.
                boolean changed = (intValue & 0x11) != 16;
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute(changed, intValue & 1)) {
                    MainScreenKt.ShowTitleText("Exklusive Empfehlungen f\u00fcr dein Profil", composer, 6);
                    AnalyticsTracker.focusedId("HOME", "for_you");
                    // The list and the flag are read during composition, so changes to either
                    // recompose this item.
                    List list = (List) items.getValue();
                    boolean flag = MainScreenKt.stateBoolean(state);
                    String s3 = AnalyticsTracker.focusedId("HOME", "for_you");
                    Object objRememberedValue = composer.rememberedValue();
                    // The Function2 given to ForYouRow is built once and kept for the life of this
                    // slot.
                    if (objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new ActionFactory(19);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    HomeSectionsKt.ForYouRow(list, listState, focusRequester, navigator, seriesId, flag, s3, (Function2) objRememberedValue, composer, 12583296);
                    SpacerKt.Spacer(y1_2.g(Modifier.Companion, 16), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String screen = (String) this.argument;
                MutableState state = this.state;
                State details = (MutableState) this.argumentB;
                long seriesId = this.seriesId;
                NavHostController navigator = (NavHostController) this.stateB;
                CoroutineScope coroutineScope = (CoroutineScope) this.callbackScope;
                LazyGridItemScope item2 = (LazyGridItemScope) obj;
                Composer composerArg = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                Object empty = Composer.Companion.getEmpty();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                boolean changed = (intValue2 & 0x11) != 16;
                Composer composer2 = (Composer) composerArg;
                if (composer2.shouldExecute(changed, intValue2 & 1)) {
                    // Both a null response and a response without cast data leave mainCast null,
                    // and these take the same empty branch as an empty list.
                    SeriesFullDetailsResponse response = (SeriesFullDetailsResponse) details.getValue();
                    CastCrew castCrew;
                    List<CastMember> mainCast;
                    if (response != null && (castCrew = response.getCast_crew()) != null) {
                        mainCast = castCrew.getMainCast();
                    } else {
                        mainCast = null;
                    }
                    if (mainCast != null && !mainCast.isEmpty()) {
                        // The two branches use different replace-group keys, so switching between
                        // having cast and having none replaces the content and its remembered
                        // values rather than reusing mismatched slots.
                        composer2.startReplaceGroup(-2063123606);
                        // The row scroll state is remembered inside this group. Leaving the cast
                        // branch and returning starts it again at item 0.
                        LazyListState rowState = LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
                        boolean zChanged = composer2.changed(mainCast);
                        Object objRememberedValue = composer2.rememberedValue();
                        // The map is rebuilt whenever the cast list changes, and the new value is
                        // stored back in the composer.
                        if (zChanged || objRememberedValue == empty) {
                            objRememberedValue = a5.b_2.p(composer2);
                            composer2.updateRememberedValue(objRememberedValue);
                        }
                        Map map2 = (Map) objRememberedValue;
                        boolean zChanged2 = composer2.changed(screen);
                        Object objRememberedValue2 = composer2.rememberedValue();
                        if (zChanged2 || objRememberedValue2 == empty) {
                            // The name of the cast member that last had focus on this screen is
                            // looked up again only when screen changes.
                            objRememberedValue2 = AnalyticsTracker.focusedId(screen, "Besetzung");
                            composer2.updateRememberedValue(objRememberedValue2);
                        }
                        String str = (String) objRememberedValue2;
                        Boolean stateValue = (Boolean) state.getValue();
                        // The effect block is rebuilt when the state, the list, the focused name,
                        // the row state or the map change.
                        boolean zChanged3 = composer2.changed(state) | composer2.changedInstance(mainCast) | composer2.changed(str) | composer2.changed(rowState) | composer2.changedInstance(map2);
                        Object effect = composer2.rememberedValue();
                        if (zChanged3 || effect == empty) {
                            effect = new CastListLambda(state, null, rowState, str, mainCast, map2);
                            composer2.updateRememberedValue(effect);
                        }
                        // The effect restarts only when stateValue, mainCast or str change. A new
                        // block built only because rowState or the map changed does not replace a
                        // running effect.
                        EffectsKt.LaunchedEffect(stateValue, mainCast, str, (Function2) effect, composer2, 0);
                        Modifier modifierOffset2 = b0.c_2.w(b0.c_2.q(Modifier.Companion, -30, 0.0F, 2), 0.0F, 10, 0.0F, 0.0F, 13);
                        // The column puts children at the top and aligns them to the start.
                        MeasurePolicy columnMeasureLayout = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                        int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifierOffset2);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        c1.u_2.G(composer2, columnMeasureLayout, ComposeUiNode.Companion.getSetMeasurePolicy());
                        c1.u_2.G(composer2, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        c1.u_2.x(composer2, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        c1.u_2.C(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        c1.u_2.G(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
                        HorizontalOrVertical dimension = b0.i_2.g(16);
                        PaddingValues paddingValues = b0.c_2.e(34, 0.0F, 60, 0.0F, 10);
                        // The LazyRow content is rebuilt when any value it captures changes,
                        // including seriesId and the navigator, so its items never act on stale
                        // inputs.
                        boolean zChanged7 = composer2.changedInstance(mainCast) | composer2.changedInstance(map2) | composer2.changed(screen) | composer2.changed(seriesId) | composer2.changedInstance(navigator) | composer2.changedInstance(coroutineScope) | composer2.changed(rowState);
                        Object objRememberedValue3 = composer2.rememberedValue();
                        if (zChanged7 || objRememberedValue3 == empty) {
                            objRememberedValue3 = new LazyListContent(mainCast, screen, seriesId, navigator, coroutineScope, rowState, map2);
                            composer2.updateRememberedValue(objRememberedValue3);
                        }
                        // The row is driven by the rowState remembered above, which the effect
                        // block also captures.
                        LazyDslKt.LazyRow(null, rowState, paddingValues, false, dimension, null, null, true, null, (Function1) objRememberedValue3, composer2, 24960, 489);
                        // The node is closed before its replace group, mirroring the order in
                        // which they were opened.
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    } else {
                        // Even an empty branch opens and closes its own group, so the slot layout
                        // stays consistent between the two outcomes.
                        composer2.startReplaceGroup(-2057901532);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                MainActivity activity = (MainActivity) this.argument;
                MutableIntState keyState = (MutableIntState) this.argumentB;
                State mutableState2 = this.state;
                State mutableState3 = (MutableState) this.stateB;
                MutableState pendingDialog = (MutableState) this.callbackScope;
                long color = this.seriesId;
                BoxScope surfaceScope = (BoxScope) obj;
                Composer composerArg = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                boolean globalFlag = MainActivity.sessionActive;
                Alignment verticalAlignment = Alignment.Companion.getCenter();
                Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
                boolean changed = (intValue3 & 0x11) != 16;
                int skipBit = intValue3 & 1;
                Composer composer3 = (Composer) composerArg;
                if (composer3.shouldExecute(changed, skipBit)) {
                    // The same fill-size modifier is reused for the outer box and the fallback
                    // box, and, with a background, for the curtain.
                    Modifier modifierFillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash2 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap2 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer3, modifierFillMaxSize);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Function2 layoutSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    c1.u_2.G(composer3, boxMeasurePolicy, layoutSetter);
                    Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    c1.u_2.G(composer3, compositionLocalMap2, localMapSetter);
                    Integer keyHashBoxed = keyHash2;
                    Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    c1.u_2.x(composer3, keyHashBoxed, keySetter);
                    Function1 initializer = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    c1.u_2.C(composer3, initializer);
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    c1.u_2.G(composer3, materialized2, modifierSetter);
                    // The movable group is keyed by keyState's int value. A new value, such as 3
                    // changing to 4, makes everything inside compose as new, dropping its
                    // remembered state.
                    composer3.startMovableGroup(1063592492, ((MutableIntState) keyState).getIntValue());
                    // A null Boolean means the app root is not ready yet, so the centered fallback
                    // box is drawn instead.
                    if ((Boolean) mutableState2.getValue() != null) {
                        composer3.startReplaceGroup(-1388316151);
                        AppPreferences appPreferences = activity.prefs;
                        // prefs is a late-initialized property. Reading it before it is assigned
                        // throws UninitializedPropertyAccessException, not a plain null error.
                        if (appPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        Boolean value = (Boolean) mutableState2.getValue();
                        // The state is read a second time here, so it is checked for non-null
                        // again before being passed on.
                        Intrinsics.checkNotNull(value);
                        AppScreenKt.AppRoot(appPreferences, value, (Boolean) mutableState3.getValue(), null, composer3, 0);
                        // A null pair shows no dialog. Otherwise its first value, read as an int,
                        // and its string are passed to showExpiryDialog.
                        Pair pair = (Pair) pendingDialog.getValue();
                        if (pair == null) {
                            composer3.startReplaceGroup(-1387998061);
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(-1387998060);
                            int iIntValue = ((Number) pair.getFirst()).intValue();
                            String str4 = (String) pair.getSecond();
                            Object onDismiss = composer3.rememberedValue();
                            // The dismiss action is built once around pendingDialog, so it always
                            // acts on that same state.
                            if (onDismiss == Composer.Companion.getEmpty()) {
                                onDismiss = new StateAction(pendingDialog, 28);
                                composer3.updateRememberedValue(onDismiss);
                            }
                            activity.showExpiryDialog(iIntValue, str4, color, (Function0) onDismiss, composer3, 3072);
                            composer3.endReplaceGroup();
                        }
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1387540655);
                        // The fallback centers its content inside a full-size box.
                        MeasurePolicy boxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(verticalAlignment, false);
                        int keyHash3 = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalMap3 = composer3.getCurrentCompositionLocalMap();
                        Modifier materialized3 = ComposedModifierKt.materializeModifier(composer3, modifierFillMaxSize);
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        c1.u_2.G(composer3, boxMeasurePolicy2, layoutSetter);
                        c1.u_2.G(composer3, compositionLocalMap3, localMapSetter);
                        // Here the key hash and deactivation check go through a single helper
                        // call, where the outer box used two separate ones.
                        n0.c_2.s(keyHash3, composer3, keySetter, composer3, initializer);
                        c1.u_2.G(composer3, materialized3, modifierSetter);
                        w0.a(null, x1.v_2.f, 0.0F, 0L, 0, 0.0F, composer3, 48, 61);
                        composer3.endNode();
                        composer3.endReplaceGroup();
                    }
                    // This closes the movable group. The curtain below sits outside it, so a new
                    // key value does not reset the curtain animation.
                    composer3.endReplaceGroup();
                    // Full-screen curtain that fades in while the global curtain flag is set
                    float f = ((Boolean) AnalyticsTracker.curtain.getValue()).booleanValue() ? 1.0F : 0.0F;
                    Easing easing = EasingKt.getFastOutSlowInEasing();
                    // The animation uses a 5000 ms tween, starts after 100 ms, and has a
                    // visibility threshold of 0.01. When the flag turns true, alpha rises from 0
                    // toward 1 over about five seconds after the delay.
                    State curtainAlpha = AnimateAsStateKt.animateFloatAsState(f, new TweenSpec(5000, 100, easing), 0.01F, "GlobalCurtain", null, composer3, 3072, 20);
                    // The curtain box exists only while alpha is above 0, so once it fully fades
                    // out it leaves the composition.
                    if (((Number) curtainAlpha.getValue()).floatValue() > 0.0F) {
                        composer3.startReplaceGroup(-1385901623);
                        // The background color's alpha follows the animation, and a z-index of
                        // 9999 draws the curtain above the other children of this box.
                        Modifier modifierZIndex = ZIndexModifierKt.zIndex(v.n_2.f(modifierFillMaxSize, x1.v_2.c(x1.v_2.b, ((Number) curtainAlpha.getValue()).floatValue()), RectangleShapeKt.getRectangleShape()), 9999.0F);
                        MeasurePolicy boxMeasurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(verticalAlignment, false);
                        int keyHash4 = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalMap4 = composer3.getCurrentCompositionLocalMap();
                        Modifier materialized4 = ComposedModifierKt.materializeModifier(composer3, modifierZIndex);
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        c1.u_2.G(composer3, boxMeasurePolicy3, layoutSetter);
                        c1.u_2.G(composer3, compositionLocalMap4, localMapSetter);
                        n0.c_2.s(keyHash4, composer3, keySetter, composer3, initializer);
                        c1.u_2.G(composer3, materialized4, modifierSetter);
                        // Inner content appears only above 0.8 alpha. It shows late in a fade-in
                        // and goes away early in a fade-out, before the box itself disappears at
                        // 0.
                        if (((Number) curtainAlpha.getValue()).floatValue() > 0.8F) {
                            composer3.startReplaceGroup(1502443873);
                            w0.a(null, color, 3, 0L, 0, 0.0F, composer3, 384, 57);
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(1502714875);
                            composer3.endReplaceGroup();
                        }
                        composer3.endNode();
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1384962726);
                        composer3.endReplaceGroup();
                    }
                    // This closes the outer full-size box. The curtain is its last child, so it is
                    // drawn over the app root content.
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
