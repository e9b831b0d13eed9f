/*
 * Renders six kinds of Compose content from one Function3 type, choosing the content by mode: a
 * menu screen, a home category row, a screensaver settings card, playback compatibility toggles,
 * an actor search row and a next-episode card. Every constructor fills the same four object slots
 * and a color. invoke then casts those slots to the types its branch expects, so the constructor
 * or mode value used decides how the slots must be typed. Each branch caches its callbacks in the
 * composer's remember slots and rebuilds them only when the inputs it checks report a change.
 */
package app.coroutines;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.analytics.AnalyticsTracker;

import app.movies.ui.CallbackThunk;
import app.movies.ui.HomeSectionsKt;
import app.movies.ui.KeyEventHandler;
import app.movies.ui.NextEpisodeCardContent;

import app.home.LibraryViewModel;
import app.home.MainScreenKt;

import app.state.ScreenStatesKt;

import app.ui.CategoryScreens;
import app.ui.LoadActionLauncher;
import app.ui.RepositoryLoadCoroutine;
import app.ui.RowContentBuilder;
import app.ui.StateUpdateCallback;
import app.ui.ToggleEnabledAction;

import app.feed.Episode;
import app.feed.ProfileViewModel;

import app.prefs.AppPreferences;

import app.mapping.ActionFactory;
import app.mapping.ValueMapper;

import b0.y1_2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.List;

import z0.p1_2;

/**
 * Function3 whose arguments are the receiver scope (AnimatedVisibilityScope or LazyItemScope,
 * depending on mode), the Composer and the boxed changed-flags Integer; every branch returns Unit.
 */
public final class MultiScreenComposable implements Function3 {
    /**
     * Selects the branch in invoke: values 0 to 4 pick their own cases, and any other value, such
     * as the 5 set by the Episode constructor, falls through to the default next-episode branch.
     */
    public final int mode;
    /**
     * The four slots hold different types in each mode. For example, mode 2 reads fourthArg as the
     * enabled State and thirdArg as the timeout State, while mode 5 reads thirdArg as a
     * MutableFloatState. A mismatched type surfaces as a ClassCastException only when invoke runs.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Accent color passed to child composables and used for highlights in several branches. Modes
     * 2 and 4 also use it as a remember key through changed(long).
     */
    public final long color;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Mode 4 constructor for the actor row: readableState goes to firstArg and navigator to
     * thirdArg, matching the casts in case 4.
     */
    public MultiScreenComposable(long color, MutableState mutableState, MutableState mutableState2, State readableState, NavHostController navigator) {
        this.mode = 4;
        this.firstArg = readableState;
        this.secondArg = mutableState;
        this.color = color;
        this.thirdArg = navigator;
        this.fourthArg = mutableState2;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changed) {
        switch (this.mode) {
            case 0: {
                List list = (List) this.firstArg;
                AppPreferences appPreferences = (AppPreferences) this.secondArg;
                LibraryViewModel libraryViewModel = (LibraryViewModel) this.fourthArg;
                NavHostController navigator = (NavHostController) this.thirdArg;
                AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) receiver;
                Composer composer = (Composer) composerObj;
                ((Integer) changed).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                Composer composerImpl = (Composer) composer;
                // Each rememberedValue call reads the next slot in order. The cached back action
                // is replaced only when the LibraryViewModel instance changes, or when nothing is
                // stored yet, which shows as the Empty sentinel on first composition.
                boolean viewModelChanged = composerImpl.changedInstance(libraryViewModel);
                Object backAction = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (viewModelChanged || backAction == empty) {
                    backAction = new SwitchingFunction0(0, libraryViewModel);
                    composerImpl.updateRememberedValue(backAction);
                }
                Function0 action0 = (Function0) backAction;
                // The non-short-circuit | makes all three changedInstance calls run. This matters
                // because each call consumes a change-tracking slot, and skipping one would
                // misalign the slots on later compositions.
                boolean inputsChanged = composerImpl.changedInstance(list) | composerImpl.changedInstance(libraryViewModel) | composerImpl.changedInstance(navigator);
                Object selectHandler = composerImpl.rememberedValue();
                if (inputsChanged || selectHandler == empty) {
                    selectHandler = new MenuSelectHandler(list, libraryViewModel, navigator, 0);
                    composerImpl.updateRememberedValue(selectHandler);
                }
                CategoryScreens.MenuScreen(list, appPreferences, this.color, action0, (Function1) selectHandler, fillModifier, composerImpl, 196608, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                FocusRequester scrollState = (FocusRequester) this.firstArg;
                NavHostController navigator2 = (NavHostController) this.thirdArg;
                State readableState = (MutableState) this.secondArg;
                MutableState mutableState = (MutableState) this.fourthArg;
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer3 = (Composer) composerObj;
                int changedFlags = ((Integer) changed).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Worked example: changedFlags 16 gives 16 & 17 = 16, so shouldCompose is false
                // and forceFlag is 0, and the composer may skip to the group end. Values such as
                // 17 or 0 give a result other than 16, so the body runs.
                boolean shouldCompose = (changedFlags & 17) != 16;
                int forceFlag = changedFlags & 1;
                Composer composerImpl = (Composer) composer3;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    AnalyticsTracker.focusedId("HOME", "cine");
                    List list2 = (List) readableState.getValue();
                    Object mapper = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Remembered with no keys, so one ValueMapper instance lasts as long as this
                    // item stays in composition; the ActionFactory below follows the same rule.
                    if (mapper == empty) {
                        mapper = new ValueMapper(24);
                        composerImpl.updateRememberedValue(mapper);
                    }
                    Function1 function1 = (Function1) mapper;
                    boolean booleanState = ((Boolean) mutableState.getValue()).booleanValue();
                    // The same HOME and cine lookup is repeated here, and its result is handed to
                    // CategoryRow as the selected id.
                    String selectedId = AnalyticsTracker.focusedId("HOME", "cine");
                    Object factory = composerImpl.rememberedValue();
                    if (factory == empty) {
                        factory = new ActionFactory(22);
                        composerImpl.updateRememberedValue(factory);
                    }
                    Function2 function2 = (Function2) factory;
                    // The row key "cine" must match the section name of the kept focus above.
                    HomeSectionsKt.CategoryRow(list2, "cine", scrollState, navigator2, this.color, function1, booleanState, selectedId, function2, composerImpl, 100860336);
                } else {
                    // Skipping leaves the row emitted earlier in place without re-running
                    // CategoryRow.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
                AppPreferences appPreferences2 = (AppPreferences) this.secondArg;
                State readableState2 = (State) this.fourthArg;
                State readableState3 = (State) this.thirdArg;
                LazyItemScope lazyItemScope2 = (LazyItemScope) receiver;
                Composer composer4 = (Composer) composerObj;
                int changedFlags = ((Integer) changed).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                boolean shouldCompose = (changedFlags & 17) != 16;
                int forceFlag = changedFlags & 1;
                Composer composerImpl = (Composer) composer4;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    Modifier modifierCompanion = Modifier.Companion;
                    // Builds the card modifier from full width plus v.n_2.f and j0.g_2.a
                    // arguments. The value 20 below is applied to this modifier and reused as a
                    // spacer size further down.
                    Modifier cardModifier = v.n_2.f(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), x1.v_2.c(x1.v_2.f, 0.05f), j0.g_2.a(12));
                    float padding = 20;
                    Modifier paddedModifier = b0.c_2.s(cardModifier, padding);
                    // Emits a Column inline: the measure policy, composite key hash, composition
                    // locals and materialized modifier are all gathered before the node is opened.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode opens the layout node. createNode runs only while
                    // inserting, as on first composition; otherwise the existing node is reused.
                    // The endNode at the bottom of this branch must close it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each setter writes one property into the node; everything emitted from here
                    // until endNode becomes this column's children.
                    c1.u_2.G(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    c1.u_2.G(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    c1.u_2.x(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    c1.u_2.C(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    c1.u_2.G(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    p1_2.a("Bildschirmschoner", null, x1.v_2.f, TextUnitKt.getSp(16), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597830, 0, 262058);
                    SpacerKt.Spacer(y1_2.g(modifierCompanion, 6), composerImpl, 0);
                    p1_2.a("Zeigt Hintergrundbilder, wenn keine Eingabe erfolgt. Verhindert das Einbrennen bei OLED TVs.", null, x1.v_2.d, TextUnitKt.getSp(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
                    SpacerKt.Spacer(y1_2.g(modifierCompanion, padding), composerImpl, 0);
                    // Three reads of the same enabled State pick the label, the enabled flag and
                    // the color. For example, true gives the Aktiviert label with x1.v_2.h_2, and
                    // false gives the Deaktiviert label with x1.v_2.g.
                    String statusText = ((Boolean) readableState2.getValue()).booleanValue() ? "Status: \u25cf Aktiviert" : "Status: \u25cb Deaktiviert";
                    boolean enabled = ((Boolean) readableState2.getValue()).booleanValue();
                    long statusColor = ((Boolean) readableState2.getValue()).booleanValue() ? x1.v_2.h_2 : x1.v_2.g;
                    float buttonHeight = 40;
                    long fontSize = TextUnitKt.getSp(14);
                    Dp buttonWidth = n3.i_2.create(340);
                    // The toggle action is rebuilt when the scope, the preferences or the enabled
                    // State holder changes. changed(State) compares the State object passed in,
                    // not the value it currently holds.
                    boolean toggleInputsChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(appPreferences2) | composerImpl.changed(readableState2);
                    Object toggleAction = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (toggleInputsChanged || toggleAction == empty) {
                        toggleAction = new LoadActionLauncher(0, readableState2, appPreferences2, coroutineScope);
                        composerImpl.updateRememberedValue(toggleAction);
                    }
                    HomeSectionsKt.ActionButton(statusText, enabled, statusColor, null, buttonHeight, buttonWidth, fontSize, (Function0) toggleAction, composerImpl, 1794048, 8);
                    // The timeout options appear only while the setting is enabled. The two
                    // branches use different replace-group keys, so the remember slots inside the
                    // enabled branch stay separate from the empty disabled branch and toggling
                    // does not misalign cached values.
                    if (((Boolean) readableState2.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(-1847977728);
                        SpacerKt.Spacer(y1_2.g(modifierCompanion, padding), composerImpl, 0);
                        p1_2.a("Aktivieren nach (Inaktivit\u00e4t):", null, x1.v_2.e, TextUnitKt.getSp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
                        float smallSpacing = 10;
                        SpacerKt.Spacer(y1_2.g(modifierCompanion, smallSpacing), composerImpl, 0);
                        // Fixed option values, handed to RowContentBuilder together with the
                        // accent color, the scope, the preferences and the timeout State.
                        List timeoutOptions = CollectionsKt.listOf(new Integer[]{1, 2, 5, 10, 15, 30});
                        HorizontalOrVertical arrangement = b0.i_2.g(smallSpacing);
                        boolean timeoutChanged = composerImpl.changed(readableState3);
                        long optionColor = this.color;
                        // The builder is recreated when the timeout State holder, the accent
                        // color, the scope or the preferences change; otherwise the cached content
                        // lambda is reused.
                        boolean optionInputsChanged = timeoutChanged | composerImpl.changed(optionColor) | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(appPreferences2);
                        Object optionsContent = composerImpl.rememberedValue();
                        if (optionInputsChanged || optionsContent == empty) {
                            RowContentBuilder rowContentBuilder = new RowContentBuilder(timeoutOptions, optionColor, coroutineScope, appPreferences2, readableState3);
                            composerImpl.updateRememberedValue(rowContentBuilder);
                            optionsContent = rowContentBuilder;
                        }
                        // LazyRow receives only the spacing arrangement, a true flag and the
                        // remembered content builder; the remaining arguments are left null or
                        // false.
                        LazyDslKt.LazyRow(null, null, null, false, arrangement, null, null, true, null, (Function1) optionsContent, composerImpl, 24576, 495);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1846392078);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the column node opened by startReusableNode above, on both the
                    // enabled and disabled paths.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ProfileViewModel profileViewModel = (ProfileViewModel) this.firstArg;
                State readableState4 = (State) this.secondArg;
                State readableState5 = (State) this.fourthArg;
                State readableState6 = (State) this.thirdArg;
                AnimatedVisibilityScope animatedScope2 = (AnimatedVisibilityScope) receiver;
                Composer composer5 = (Composer) composerObj;
                ((Integer) changed).intValue();
                Intrinsics.checkNotNullParameter(animatedScope2, "$this$AnimatedVisibility");
                // Uses the same column-node emission sequence as the screensaver card, but with a
                // bare Modifier instead of a padded card.
                MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer5, 0);
                Composer composerImpl = (Composer) composer5;
                int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierCompanion2 = Modifier.Companion;
                Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer5, modifierCompanion2);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory2);
                } else {
                    composerImpl.useNode();
                }
                c1.u_2.G(composer5, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                c1.u_2.G(composer5, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                c1.u_2.x(composer5, keyHash2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                c1.u_2.C(composer5, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                c1.u_2.G(composer5, materializedModifier2, ComposeUiNode.Companion.getSetModifier());
                Modifier topSpacer = y1_2.g(modifierCompanion2, 16);
                SpacerKt.Spacer(topSpacer, composer5, 0);
                p1_2.a("Kompatibilit\u00e4t (ExoPlayer)", null, x1.v_2.e, TextUnitKt.getSp(14), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 1597830, 0, 262058);
                SpacerKt.Spacer(y1_2.g(modifierCompanion2, 8), composer5, 0);
                // DV toggle: true shows the Aktiviert label in x1.v_2.h_2, and false shows the
                // Deaktiviert label in x1.v_2.g.
                String dvText = ((Boolean) readableState4.getValue()).booleanValue() ? "DV / HDR10+: \u25cf Aktiviert" : "DV / HDR10+: \u25cb Deaktiviert";
                boolean dvEnabled = ((Boolean) readableState4.getValue()).booleanValue();
                long dvColor = ((Boolean) readableState4.getValue()).booleanValue() ? x1.v_2.h_2 : x1.v_2.g;
                float buttonHeight = 40;
                long dvFontSize = TextUnitKt.getSp(14);
                Dp dvWidth = n3.i_2.create(340);
                // Each ToggleEnabledAction carries an index (0 here, 1 for audio, 2 for AFR) along
                // with the State it was given. Each one is re-remembered when the view model
                // instance or its own State holder changes.
                boolean dvInputsChanged = composerImpl.changedInstance(profileViewModel) | composerImpl.changed(readableState4);
                Object dvAction = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (dvInputsChanged || dvAction == empty) {
                    dvAction = new ToggleEnabledAction(profileViewModel, readableState4, 0);
                    composerImpl.updateRememberedValue(dvAction);
                }
                HomeSectionsKt.ActionButton(dvText, dvEnabled, dvColor, null, buttonHeight, dvWidth, dvFontSize, (Function0) dvAction, composer5, 1794048, 8);
                float spacing = 10;
                Modifier dvSpacer = y1_2.g(modifierCompanion2, spacing);
                SpacerKt.Spacer(dvSpacer, composer5, 0);
                long hintColor = x1.v_2.d;
                long hintFontSize = TextUnitKt.getSp(12);
                long hintLineHeight = TextUnitKt.getSp(16);
                // A fixed hint under the DV button; unlike the audio and AFR hints, its text does
                // not depend on the state.
                p1_2.a("Deaktiviere dies bei Blackscreens oder Rucklern bei Hybrid-Filmen (DV/HDR10+). Es wird dann ein stabiler Standard-HDR-Modus erzwungen.", null, hintColor, hintFontSize, null, 0L, null, hintLineHeight, 0, false, 0, 0, null, null, composer5, 24960, 48, 260074);
                SpacerKt.Spacer(y1_2.g(modifierCompanion2, spacing), composer5, 0);
                // When off, the audio and AFR buttons fall back to this.color instead of x1.v_2.g,
                // so their off state is drawn in the accent color.
                String audioText = ((Boolean) readableState5.getValue()).booleanValue() ? "Audio: Direkte Weitergabe (AN)" : "Audio: Kompatibler Modus (AUS)";
                boolean audioEnabled = ((Boolean) readableState5.getValue()).booleanValue();
                long audioColor = ((Boolean) readableState5.getValue()).booleanValue() ? x1.v_2.h_2 : this.color;
                long audioFontSize = TextUnitKt.getSp(14);
                Dp audioWidth = n3.i_2.create(340);
                boolean viewModelChanged = composerImpl.changedInstance(profileViewModel);
                boolean audioInputsChanged = composerImpl.changed(readableState5) | viewModelChanged;
                Object audioAction = composerImpl.rememberedValue();
                if (audioInputsChanged || audioAction == empty) {
                    audioAction = new ToggleEnabledAction(profileViewModel, readableState5, 1);
                    composerImpl.updateRememberedValue(audioAction);
                }
                HomeSectionsKt.ActionButton(audioText, audioEnabled, audioColor, null, buttonHeight, audioWidth, audioFontSize, (Function0) audioAction, composer5, 1794048, 8);
                Modifier audioSpacer = y1_2.g(modifierCompanion2, spacing);
                SpacerKt.Spacer(audioSpacer, composer5, 0);
                // The hint switches with the same audio State. For example, true shows the AN text
                // about HDMI passthrough, and false shows the AUS text about the device's stereo
                // downmix.
                String audioHint = ((Boolean) readableState5.getValue()).booleanValue() ? "AN: Leitet Rohdaten an HDMI weiter. Erfordert Soundbar/AVR mit DTS/Dolby-Support." : "AUS: Das Ger\u00e4t wandelt 5.1/DTS passend f\u00fcr deinen TV um (Stereo-Downmix).";
                long audioHintFontSize = TextUnitKt.getSp(12);
                Modifier audioHintPadding = b0.c_2.w(modifierCompanion2, 0.0f, 4, 0.0f, 0.0f, 13);
                p1_2.a(audioHint, audioHintPadding, hintColor, audioHintFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 25008, 0, 262120);
                SpacerKt.Spacer(y1_2.g(modifierCompanion2, spacing), composer5, 0);
                String afrText = ((Boolean) readableState6.getValue()).booleanValue() ? "AFR: \u25cf Aktiviert" : "AFR: \u25cb Deaktiviert";
                boolean afrEnabled = ((Boolean) readableState6.getValue()).booleanValue();
                // When AFR is on, its color is x1.v_2.k rather than the x1.v_2.h_2 used by the
                // other two toggles.
                long afrColor = ((Boolean) readableState6.getValue()).booleanValue() ? x1.v_2.k : this.color;
                long afrFontSize = TextUnitKt.getSp(14);
                Dp afrWidth = n3.i_2.create(340);
                boolean afrViewModelChanged = composerImpl.changedInstance(profileViewModel);
                boolean afrInputsChanged = afrViewModelChanged | composerImpl.changed(readableState6);
                Object afrAction = composerImpl.rememberedValue();
                if (afrInputsChanged || afrAction == empty) {
                    afrAction = new ToggleEnabledAction(profileViewModel, readableState6, 2);
                    composerImpl.updateRememberedValue(afrAction);
                }
                HomeSectionsKt.ActionButton(afrText, afrEnabled, afrColor, null, buttonHeight, afrWidth, afrFontSize, (Function0) afrAction, composer5, 1794048, 8);
                Modifier afrSpacer = y1_2.g(modifierCompanion2, spacing);
                SpacerKt.Spacer(afrSpacer, composer5, 0);
                // The AFR hint follows readableState6: the AN text when true, the AUS text when
                // false.
                String afrHint = ((Boolean) readableState6.getValue()).booleanValue() ? "AN: Synchronisiert TV-Frequenz mit Video (23.97fps). Kurzer Blackscreen bei Start." : "AUS: Standard-Frequenz (60Hz). Keine HDMI-Aussetzer.";
                long afrHintFontSize = TextUnitKt.getSp(11);
                Modifier afrHintPadding = b0.c_2.w(modifierCompanion2, 12, 4, 0.0f, 0.0f, 12);
                p1_2.a(afrHint, afrHintPadding, hintColor, afrHintFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 25008, 0, 262120);
                // Closes the column node; every child from the first Spacer onward belongs to it.
                composerImpl.endNode();
                return Unit.INSTANCE;
            }
            case 4: {
                State readableState7 = (State) this.firstArg;
                MutableState mutableState2 = (MutableState) this.secondArg;
                NavHostController navigator3 = (NavHostController) this.thirdArg;
                MutableState mutableState3 = (MutableState) this.fourthArg;
                LazyItemScope lazyItemScope3 = (LazyItemScope) receiver;
                Composer composer6 = (Composer) composerObj;
                int changedFlags = ((Integer) changed).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                boolean shouldCompose = (changedFlags & 17) != 16;
                int forceFlag = changedFlags & 1;
                Composer composerImpl = (Composer) composer6;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // The LazyListState comes from ScreenStatesKt.listStateFor under a fixed key
                    // and is remembered without keys, so the same state object and its scroll
                    // position survive recomposition of this item.
                    Object listState = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (listState == empty) {
                        listState = ScreenStatesKt.listStateFor("search_row_actors");
                        composerImpl.updateRememberedValue(listState);
                    }
                    LazyListState rowState = (LazyListState) listState;
                    HorizontalOrVertical spacing = b0.i_2.g(16);
                    PaddingValues contentPadding = b0.c_2.c(2, 60);
                    // The row content builder is rebuilt only when the readableState7 holder, the
                    // mutableState2 holder, the color or the navigator instance changes; otherwise
                    // the cached builder is reused.
                    boolean statesChanged = composerImpl.changed(readableState7) | composerImpl.changed(mutableState2);
                    long rowColor = this.color;
                    boolean inputsChanged = statesChanged | composerImpl.changed(rowColor) | composerImpl.changedInstance(navigator3);
                    Object rowContent = composerImpl.rememberedValue();
                    if (inputsChanged || rowContent == empty) {
                        RowContentBuilder rowContentBuilder = new RowContentBuilder(rowColor, mutableState2, mutableState3, readableState7, navigator3);
                        composerImpl.updateRememberedValue(rowContentBuilder);
                        rowContent = rowContentBuilder;
                    }
                    // LazyRow receives the remembered rowState, the contentPadding, the spacing
                    // arrangement and the cached content builder.
                    LazyDslKt.LazyRow(null, rowState, contentPadding, false, spacing, null, null, true, null, (Function1) rowContent, composerImpl, 25008, 489);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Episode episode = (Episode) this.firstArg;
                FocusRequester scrollState2 = (FocusRequester) this.secondArg;
                Function0 action02 = (Function0) this.fourthArg;
                MutableFloatState progressState = (MutableFloatState) this.thirdArg;
                AnimatedVisibilityScope animatedScope3 = (AnimatedVisibilityScope) receiver;
                Composer composer7 = (Composer) composerObj;
                ((Integer) changed).intValue();
                Intrinsics.checkNotNullParameter(animatedScope3, "$this$AnimatedVisibility");
                // A null episode gives an empty title instead of failing.
                String title = episode != null ? episode.title : "";
                Composer composerImpl = (Composer) composer7;
                Object focusedState = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The focus flag starts false and is remembered once. It is handed to
                // StateUpdateCallback for onFocusChanged, and it is read for the border color and
                // by the card content.
                if (focusedState == empty) {
                    focusedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(focusedState);
                }
                MutableState mutableState4 = (MutableState) focusedState;
                // Smooths the raw progress with a 250 ms linear tween; the 0.01 visibility
                // threshold ends the animation once the value is that close to its target. Reading
                // getFloatValue here makes any progress change recompose this block.
                State smoothProgress = AnimateAsStateKt.animateFloatAsState(progressState.getFloatValue(), AnimationSpecKt.tween(250, 0, EasingKt.getLinearEasing()), 0.01F, "smoothNextProgress", null, composerImpl, 3072, 20);
                Object loadEffect = composerImpl.rememberedValue();
                if (loadEffect == empty) {
                    loadEffect = new RepositoryLoadCoroutine(scrollState2, null, 1);
                    composerImpl.updateRememberedValue(loadEffect);
                }
                Function2 effectBlock = (Function2) loadEffect;
                Unit unit = Unit.INSTANCE;
                // Keyed on Unit, the effect launches once when this content enters composition and
                // is cancelled when it leaves. Its remembered block was built with the card's
                // FocusRequester.
                EffectsKt.LaunchedEffect(unit, effectBlock, composerImpl, 0);
                RoundedCornerShape shape = j0.g_2.a(12);
                long baseColor = x1.v_2.b;
                long containerColor = x1.v_2.c(baseColor, 0.8f);
                float borderWidth = 2;
                // Worked case: when the focus flag is true the border uses this.color; otherwise
                // it uses x1.v_2.c applied to x1.v_2.f and 0.3.
                long borderColor = ((Boolean) mutableState4.getValue()).booleanValue() ? this.color : x1.v_2.c(x1.v_2.f, 0.3f);
                BorderStroke border = v.n_2.a(borderColor, borderWidth);
                Modifier modifierCompanion3 = Modifier.Companion;
                Modifier sizedModifier = y1_2.o(modifierCompanion3, 300);
                // The modifier order is size, then focusRequester, then onFocusChanged, then
                // focusable, then onKeyEvent. The focus callback wraps the focusable target so it
                // observes that target's focus changes.
                Modifier focusModifier = FocusRequesterModifierKt.focusRequester(sizedModifier, scrollState2);
                Object focusCallback = composerImpl.rememberedValue();
                if (focusCallback == empty) {
                    focusCallback = new StateUpdateCallback(mutableState4, 8);
                    composerImpl.updateRememberedValue(focusCallback);
                }
                Modifier focusableModifier = FocusableKt.focusable(FocusChangedModifierKt.onFocusChanged(focusModifier, (Function1) focusCallback), true, null);
                // The key handler and the click handler both wrap action02. Each is rebuilt when
                // changed reports that action02 differs from the last composition.
                boolean actionChanged = composerImpl.changed(action02);
                Object keyHandler = composerImpl.rememberedValue();
                if (actionChanged || keyHandler == empty) {
                    keyHandler = new KeyEventHandler(action02, 16);
                    composerImpl.updateRememberedValue(keyHandler);
                }
                Modifier keyModifier = KeyInputModifierKt.onKeyEvent(focusableModifier, (Function1) keyHandler);
                boolean clickActionChanged = composerImpl.changed(action02);
                Object clickHandler = composerImpl.rememberedValue();
                if (clickActionChanged || clickHandler == empty) {
                    clickHandler = new CallbackThunk(action02, 16);
                    composerImpl.updateRememberedValue(clickHandler);
                }
                // The card content lambda is remembered under a fixed key. It captures the
                // smoothed progress State itself rather than its value, along with the color, the
                // title and the focus flag.
                z0.j1_2.b((Function0) clickHandler, keyModifier, false, shape, containerColor, 0L, 0.0f, border, null, ComposableLambdaKt.rememberComposableLambda(-269621863, true, new NextEpisodeCardContent(smoothProgress, this.color, title, mutableState4), composerImpl, 0), composerImpl, 24576, 740);
                return unit;
            }
        }
    }

    /**
     * Mode 5 constructor for the next-episode card; the default branch reads firstArg as an
     * Episode that may be null.
     */
    public MultiScreenComposable(Episode episode, long color, FocusRequester scrollState, Function0 action0, MutableFloatState progressState) {
        this.mode = 5;
        this.firstArg = episode;
        this.color = color;
        this.secondArg = scrollState;
        this.fourthArg = action0;
        this.thirdArg = progressState;
    }

    /**
     * General constructor in which the caller picks the mode, and the slot types must match that
     * branch's casts. Among the constructors here, modes 0 and 3 are reachable only through this
     * one.
     */
    public MultiScreenComposable(Object first, Object second, long color, Object fourth, Object third, int mode) {
        this.mode = mode;
        this.firstArg = first;
        this.secondArg = second;
        this.color = color;
        this.fourthArg = fourth;
        this.thirdArg = third;
    }

    /**
     * Mode 1 constructor for the cine category row: firstArg holds the FocusRequester and thirdArg
     * the navigator.
     */
    public MultiScreenComposable(FocusRequester scrollState, NavHostController navigator, long color, MutableState mutableState, MutableState mutableState2) {
        this.mode = 1;
        this.firstArg = scrollState;
        this.thirdArg = navigator;
        this.color = color;
        this.secondArg = mutableState;
        this.fourthArg = mutableState2;
    }

    /**
     * Mode 2 constructor for the screensaver card: fourthArg holds the enabled State and thirdArg
     * the timeout State.
     */
    public MultiScreenComposable(CoroutineScope coroutineScope, AppPreferences appPreferences, State readableState, State readableState2, long color) {
        this.mode = 2;
        this.firstArg = coroutineScope;
        this.secondArg = appPreferences;
        this.fourthArg = readableState;
        this.thirdArg = readableState2;
        this.color = color;
    }
}
