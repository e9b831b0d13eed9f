package app.coroutines;

import app.analytics.AnalyticsTracker;

import app.movies.ui.CallbackThunk;
import app.movies.ui.HomeSectionsKt;
import app.movies.ui.KeyEventHandler;
import app.movies.ui.NextEpisodeCardContent;

import app.home.LibraryViewModel;
import app.home.MainScreenKt;

import app.state.LazyListStates;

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

import app.lambda.e0_2;
import app.lambda.n1_2;
import app.lambda.y1_2;

import c1.d1_2;
import c1.e3_2;
import c1.j1_2;
import c1.t1_2;

import java.util.List;

import z0.p1_2;

/**
 * One invoke body shared by six composable lambdas; the mode field picks the branch, and the
 * meaning of the four Object slots and the color differs per mode, so each constructor must fill
 * the slots in the order its branch reads them.
 */
public final class MultiScreenComposable implements la.f_2 {
    public final int mode;
    public final Object firstArg;
    public final Object secondArg;
    public final long color;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Mode 4 layout: firstArg is the readable state, secondArg and fourthArg the two mutable
     * states, thirdArg the navigator; the branch reads them back in exactly these slots.
     */
    public MultiScreenComposable(long color, d1_2 mutableState, d1_2 mutableState2, e3_2 readableState, k7.z_2 navigator) {
        this.mode = 4;
        this.firstArg = readableState;
        this.secondArg = mutableState;
        this.color = color;
        this.thirdArg = navigator;
        this.fourthArg = mutableState2;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changed) {
        // Modes 0, 3 and 5 run as AnimatedVisibility content and ignore the changed flags; modes
        // 1, 2 and 4 run as lazy list items and may skip recomposition.
        switch (this.mode) {
            case 0: {
                List list = (List) this.firstArg;
                AppPreferences appPreferences = (AppPreferences) this.secondArg;
                LibraryViewModel libraryViewModel = (LibraryViewModel) this.fourthArg;
                k7.z_2 navigator = (k7.z_2) this.thirdArg;
                s.y_2 animatedScope = (s.y_2) receiver;
                c1.o_2 composer = (c1.o_2) composerObj;
                ((Integer) changed).intValue();
                ma.k.e(animatedScope, "$this$AnimatedVisibility");
                e0_2 fillModifier = y1_2.c;
                c1.t_2 composerImpl = (c1.t_2) composer;
                // The back action is remembered per view model: it is rebuilt only when the view
                // model instance changes or the slot is still empty on first composition.
                boolean viewModelChanged = composerImpl.h(libraryViewModel);
                Object backAction = composerImpl.Q();
                Object empty = c1.n_2.a;
                if (viewModelChanged || backAction == empty) {
                    backAction = new SwitchingFunction0(0, libraryViewModel);
                    composerImpl.n0(backAction);
                }
                la.a_2 action0 = (la.a_2) backAction;
                // The non-short-circuit | is deliberate: every h call must run so the composer
                // records all three inputs each pass, otherwise later slot comparisons drift.
                boolean inputsChanged = composerImpl.h(list) | composerImpl.h(libraryViewModel) | composerImpl.h(navigator);
                Object selectHandler = composerImpl.Q();
                if (inputsChanged || selectHandler == empty) {
                    selectHandler = new MenuSelectHandler(list, libraryViewModel, navigator, 0);
                    composerImpl.n0(selectHandler);
                }
                // 196608 is the packed changed-flag value passed through to MenuScreen as given;
                // keep it in step with the argument list if parameters move.
                CategoryScreens.MenuScreen(list, appPreferences, this.color, action0, (la.c_2) selectHandler, fillModifier, composerImpl, 196608, 0);
                return y9.a0_2.a;
            }
            case 1: {
                v1.y_2 scrollState = (v1.y_2) this.firstArg;
                k7.z_2 navigator2 = (k7.z_2) this.thirdArg;
                e3_2 readableState = (d1_2) this.secondArg;
                d1_2 mutableState = (d1_2) this.fourthArg;
                d0.c_2 lazyItemScope = (d0.c_2) receiver;
                c1.o_2 composer3 = (c1.o_2) composerObj;
                int changedFlags = ((Integer) changed).intValue();
                ma.k.e(lazyItemScope, "$this$item");
                // Skip check: with bits 0 and 4 masked, the value 16 means no input changed and no
                // forced recompose, so the item can reuse its previous output via W().
                boolean shouldCompose = (changedFlags & 17) != 16;
                int forceFlag = changedFlags & 1;
                c1.t_2 composerImpl = (c1.t_2) composer3;
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    // track is called twice per composition; the second call's return value is the
                    // title passed to MediaRow, so removing either call changes what is tracked or
                    // shown.
                    AnalyticsTracker.track("HOME", "cine");
                    List list2 = (List) readableState.getValue();
                    Object mapper = composerImpl.Q();
                    Object empty = c1.n_2.a;
                    // The mapper and factory have no inputs, so they are created once on first
                    // composition and reused for the item's lifetime.
                    if (mapper == empty) {
                        mapper = new ValueMapper(24);
                        composerImpl.n0(mapper);
                    }
                    la.c_2 function1 = (la.c_2) mapper;
                    boolean booleanState = MainScreenKt.readBooleanState(mutableState);
                    String trackedTitle = AnalyticsTracker.track("HOME", "cine");
                    Object factory = composerImpl.Q();
                    if (factory == empty) {
                        factory = new ActionFactory(22);
                        composerImpl.n0(factory);
                    }
                    la.e_2 function2 = (la.e_2) factory;
                    // The row key "cine" must match the section name used for tracking above.
                    HomeSectionsKt.MediaRow(list2, "cine", scrollState, navigator2, this.color, function1, booleanState, trackedTitle, function2, composerImpl, 100860336);
                } else {
                    composerImpl.W();
                }
                return y9.a0_2.a;
            }
            case 2: {
                xa.y_2 coroutineScope = (xa.y_2) this.firstArg;
                AppPreferences appPreferences2 = (AppPreferences) this.secondArg;
                e3_2 readableState2 = (e3_2) this.fourthArg;
                e3_2 readableState3 = (e3_2) this.thirdArg;
                d0.c_2 lazyItemScope2 = (d0.c_2) receiver;
                c1.o_2 composer4 = (c1.o_2) composerObj;
                int changedFlags = ((Integer) changed).intValue();
                ma.k.e(lazyItemScope2, "$this$item");
                boolean shouldCompose = (changedFlags & 17) != 16;
                int forceFlag = changedFlags & 1;
                c1.t_2 composerImpl = (c1.t_2) composer4;
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    q1.m_2 modifierCompanion = q1.m_2.a;
                    // Card background is white at 5% alpha with 12 dp rounded corners, padded 20
                    // dp on all sides below.
                    q1.p_2 cardModifier = v.n_2.f(y1_2.e(modifierCompanion, 1.0f), x1.v_2.c(x1.v_2.f, 0.05f), j0.g_2.a(12));
                    float padding = 20;
                    q1.p_2 paddedModifier = b0.c_2.s(cardModifier, padding);
                    b0.x_2 measurePolicy = b0.w_2.a(b0.i_2.c, q1.c_2.v, composerImpl, 0);
                    // The node setup sequence (measure policy, locals, key hash, modifier) must
                    // stay in this order and be closed by p(true) at the end of the branch.
                    int keyHash = Long.hashCode(composerImpl.T);
                    t1_2 localMap = composerImpl.l();
                    q1.p_2 materializedModifier = q1.a_2.c(composerImpl, paddedModifier);
                    q2.h.d.getClass();
                    q2.f_2 nodeFactory = q2.g_2.b;
                    composerImpl.g0();
                    // S is true while inserting new nodes; then the node is created with the
                    // factory, otherwise the existing node is reused.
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
                    p1_2.a("Bildschirmschoner", null, x1.v_2.f, n3.j_2.z(16), f3.l_2.o, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597830, 0, 262058);
                    b0.c_2.f(composerImpl, y1_2.g(modifierCompanion, 6));
                    p1_2.a("Zeigt Hintergrundbilder, wenn keine Eingabe erfolgt. Verhindert das Einbrennen bei OLED TVs.", null, x1.v_2.d, n3.j_2.z(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
                    b0.c_2.f(composerImpl, y1_2.g(modifierCompanion, padding));
                    // The same boolean state drives text, enabled flag and color, so all three
                    // always agree within one composition.
                    String statusText = ((Boolean) readableState2.getValue()).booleanValue() ? "Status: \u25cf Aktiviert" : "Status: \u25cb Deaktiviert";
                    boolean enabled = ((Boolean) readableState2.getValue()).booleanValue();
                    long statusColor = ((Boolean) readableState2.getValue()).booleanValue() ? x1.v_2.h_2 : x1.v_2.g;
                    float buttonHeight = 40;
                    long fontSize = n3.j_2.z(14);
                    n3.i_2 buttonWidth = new n3.i_2(340);
                    // f is used for the state object itself, h for the scope and preferences; all
                    // three are combined with | so every comparison is recorded.
                    boolean toggleInputsChanged = composerImpl.h(coroutineScope) | composerImpl.h(appPreferences2) | composerImpl.f(readableState2);
                    Object toggleAction = composerImpl.Q();
                    Object empty = c1.n_2.a;
                    if (toggleInputsChanged || toggleAction == empty) {
                        toggleAction = new LoadActionLauncher(0, readableState2, appPreferences2, coroutineScope);
                        composerImpl.n0(toggleAction);
                    }
                    HomeSectionsKt.SettingToggle(statusText, enabled, statusColor, null, buttonHeight, buttonWidth, fontSize, (la.a_2) toggleAction, composerImpl, 1794048, 8);
                    if (((Boolean) readableState2.getValue()).booleanValue()) {
                        // The two group keys differ so the enabled and disabled subtrees never
                        // share slots; each group must be closed with p(false) on its own path.
                        composerImpl.c0(-1847977728);
                        b0.c_2.f(composerImpl, y1_2.g(modifierCompanion, padding));
                        p1_2.a("Aktivieren nach (Inaktivit\u00e4t):", null, x1.v_2.e, n3.j_2.z(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
                        float smallSpacing = 10;
                        b0.c_2.f(composerImpl, y1_2.g(modifierCompanion, smallSpacing));
                        // Timeout choices offered to the user, in list order: 1, 2, 5, 10, 15, 30.
                        List timeoutOptions = z9.k.c(new Integer[]{1, 2, 5, 10, 15, 30});
                        b0.g_2 arrangement = b0.i_2.g(smallSpacing);
                        boolean timeoutChanged = composerImpl.f(readableState3);
                        long optionColor = this.color;
                        // The option row is rebuilt when the timeout state, the accent color, the
                        // scope or the preferences change.
                        boolean optionInputsChanged = timeoutChanged | composerImpl.e(optionColor) | composerImpl.h(coroutineScope) | composerImpl.h(appPreferences2);
                        Object optionsContent = composerImpl.Q();
                        if (optionInputsChanged || optionsContent == empty) {
                            RowContentBuilder rowContentBuilder = new RowContentBuilder(timeoutOptions, optionColor, coroutineScope, appPreferences2, readableState3);
                            composerImpl.n0(rowContentBuilder);
                            optionsContent = rowContentBuilder;
                        }
                        oa.a_2.c(null, null, null, arrangement, null, null, false, null, (la.c_2) optionsContent, composerImpl, 24576, 495);
                        composerImpl.p(false);
                    } else {
                        composerImpl.c0(-1846392078);
                        composerImpl.p(false);
                    }
                    composerImpl.p(true);
                } else {
                    composerImpl.W();
                }
                return y9.a0_2.a;
            }
            case 3: {
                ProfileViewModel profileViewModel = (ProfileViewModel) this.firstArg;
                e3_2 readableState4 = (e3_2) this.secondArg;
                e3_2 readableState5 = (e3_2) this.fourthArg;
                e3_2 readableState6 = (e3_2) this.thirdArg;
                s.y_2 animatedScope2 = (s.y_2) receiver;
                c1.o_2 composer5 = (c1.o_2) composerObj;
                ((Integer) changed).intValue();
                ma.k.e(animatedScope2, "$this$AnimatedVisibility");
                b0.x_2 measurePolicy2 = b0.w_2.a(b0.i_2.c, q1.c_2.v, composer5, 0);
                c1.t_2 composerImpl = (c1.t_2) composer5;
                int keyHash2 = Long.hashCode(composerImpl.T);
                t1_2 localMap2 = composerImpl.l();
                q1.m_2 modifierCompanion2 = q1.m_2.a;
                q1.p_2 materializedModifier2 = q1.a_2.c(composer5, modifierCompanion2);
                q2.h.d.getClass();
                q2.f_2 nodeFactory2 = q2.g_2.b;
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory2);
                } else {
                    composerImpl.q0();
                }
                c1.u_2.G(composer5, measurePolicy2, q2.g_2.f);
                c1.u_2.G(composer5, localMap2, q2.g_2.e);
                c1.u_2.x(composer5, keyHash2, q2.g_2.g);
                c1.u_2.C(composer5, q2.g_2.h);
                c1.u_2.G(composer5, materializedModifier2, q2.g_2.d);
                q1.p_2 topSpacer = y1_2.g(modifierCompanion2, 16);
                b0.c_2.f(composer5, topSpacer);
                p1_2.a("Kompatibilit\u00e4t (ExoPlayer)", null, x1.v_2.e, n3.j_2.z(14), f3.l_2.p, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 1597830, 0, 262058);
                b0.c_2.f(composer5, y1_2.g(modifierCompanion2, 8));
                // Each toggle reads its own state three times; a change between reads within one
                // pass is not guarded against.
                String dvText = ((Boolean) readableState4.getValue()).booleanValue() ? "DV / HDR10+: \u25cf Aktiviert" : "DV / HDR10+: \u25cb Deaktiviert";
                boolean dvEnabled = ((Boolean) readableState4.getValue()).booleanValue();
                long dvColor = ((Boolean) readableState4.getValue()).booleanValue() ? x1.v_2.h_2 : x1.v_2.g;
                float buttonHeight = 40;
                long dvFontSize = n3.j_2.z(14);
                n3.i_2 dvWidth = new n3.i_2(340);
                boolean dvInputsChanged = composerImpl.h(profileViewModel) | composerImpl.f(readableState4);
                Object dvAction = composerImpl.Q();
                Object empty = c1.n_2.a;
                if (dvInputsChanged || dvAction == empty) {
                    dvAction = new ToggleEnabledAction(profileViewModel, readableState4, 0);
                    composerImpl.n0(dvAction);
                }
                HomeSectionsKt.SettingToggle(dvText, dvEnabled, dvColor, null, buttonHeight, dvWidth, dvFontSize, (la.a_2) dvAction, composer5, 1794048, 8);
                float spacing = 10;
                q1.p_2 dvSpacer = y1_2.g(modifierCompanion2, spacing);
                b0.c_2.f(composer5, dvSpacer);
                long hintColor = x1.v_2.d;
                long hintFontSize = n3.j_2.z(12);
                long hintLineHeight = n3.j_2.z(16);
                p1_2.a("Deaktiviere dies bei Blackscreens oder Rucklern bei Hybrid-Filmen (DV/HDR10+). Es wird dann ein stabiler Standard-HDR-Modus erzwungen.", null, hintColor, hintFontSize, null, 0L, null, hintLineHeight, 0, false, 0, 0, null, null, composer5, 24960, 48, 260074);
                b0.c_2.f(composer5, y1_2.g(modifierCompanion2, spacing));
                String audioText = ((Boolean) readableState5.getValue()).booleanValue() ? "Audio: Direkte Weitergabe (AN)" : "Audio: Kompatibler Modus (AUS)";
                boolean audioEnabled = ((Boolean) readableState5.getValue()).booleanValue();
                // When off, the audio and AFR toggles use the accent color instead of the grey
                // used for the DV toggle.
                long audioColor = ((Boolean) readableState5.getValue()).booleanValue() ? x1.v_2.h_2 : this.color;
                long audioFontSize = n3.j_2.z(14);
                n3.i_2 audioWidth = new n3.i_2(340);
                boolean viewModelChanged = composerImpl.h(profileViewModel);
                // Each ToggleEnabledAction is keyed by its state plus the view model; the trailing
                // int selects which setting it flips.
                boolean audioInputsChanged = composerImpl.f(readableState5) | viewModelChanged;
                Object audioAction = composerImpl.Q();
                if (audioInputsChanged || audioAction == empty) {
                    audioAction = new ToggleEnabledAction(profileViewModel, readableState5, 1);
                    composerImpl.n0(audioAction);
                }
                HomeSectionsKt.SettingToggle(audioText, audioEnabled, audioColor, null, buttonHeight, audioWidth, audioFontSize, (la.a_2) audioAction, composer5, 1794048, 8);
                q1.p_2 audioSpacer = y1_2.g(modifierCompanion2, spacing);
                b0.c_2.f(composer5, audioSpacer);
                String audioHint = ((Boolean) readableState5.getValue()).booleanValue() ? "AN: Leitet Rohdaten an HDMI weiter. Erfordert Soundbar/AVR mit DTS/Dolby-Support." : "AUS: Das Ger\u00e4t wandelt 5.1/DTS passend f\u00fcr deinen TV um (Stereo-Downmix).";
                long audioHintFontSize = n3.j_2.z(12);
                // Only the top padding of 4 dp is set; 13 is the mask of the defaulted parameters.
                q1.p_2 audioHintPadding = b0.c_2.w(modifierCompanion2, 0.0f, 4, 0.0f, 0.0f, 13);
                p1_2.a(audioHint, audioHintPadding, hintColor, audioHintFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 25008, 0, 262120);
                b0.c_2.f(composer5, y1_2.g(modifierCompanion2, spacing));
                String afrText = ((Boolean) readableState6.getValue()).booleanValue() ? "AFR: \u25cf Aktiviert" : "AFR: \u25cb Deaktiviert";
                boolean afrEnabled = ((Boolean) readableState6.getValue()).booleanValue();
                long afrColor = ((Boolean) readableState6.getValue()).booleanValue() ? x1.v_2.k : this.color;
                long afrFontSize = n3.j_2.z(14);
                n3.i_2 afrWidth = new n3.i_2(340);
                boolean afrViewModelChanged = composerImpl.h(profileViewModel);
                boolean afrInputsChanged = afrViewModelChanged | composerImpl.f(readableState6);
                Object afrAction = composerImpl.Q();
                if (afrInputsChanged || afrAction == empty) {
                    afrAction = new ToggleEnabledAction(profileViewModel, readableState6, 2);
                    composerImpl.n0(afrAction);
                }
                HomeSectionsKt.SettingToggle(afrText, afrEnabled, afrColor, null, buttonHeight, afrWidth, afrFontSize, (la.a_2) afrAction, composer5, 1794048, 8);
                q1.p_2 afrSpacer = y1_2.g(modifierCompanion2, spacing);
                b0.c_2.f(composer5, afrSpacer);
                String afrHint = ((Boolean) readableState6.getValue()).booleanValue() ? "AN: Synchronisiert TV-Frequenz mit Video (23.97fps). Kurzer Blackscreen bei Start." : "AUS: Standard-Frequenz (60Hz). Keine HDMI-Aussetzer.";
                long afrHintFontSize = n3.j_2.z(11);
                // Start 12 dp and top 4 dp are set here, hence mask 12 instead of 13.
                q1.p_2 afrHintPadding = b0.c_2.w(modifierCompanion2, 12, 4, 0.0f, 0.0f, 12);
                p1_2.a(afrHint, afrHintPadding, hintColor, afrHintFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 25008, 0, 262120);
                // Closes the column node opened after g0 above.
                composerImpl.p(true);
                return y9.a0_2.a;
            }
            case 4: {
                e3_2 readableState7 = (e3_2) this.firstArg;
                d1_2 mutableState2 = (d1_2) this.secondArg;
                k7.z_2 navigator3 = (k7.z_2) this.thirdArg;
                d1_2 mutableState3 = (d1_2) this.fourthArg;
                d0.c_2 lazyItemScope3 = (d0.c_2) receiver;
                c1.o_2 composer6 = (c1.o_2) composerObj;
                int changedFlags = ((Integer) changed).intValue();
                ma.k.e(lazyItemScope3, "$this$item");
                boolean shouldCompose = (changedFlags & 17) != 16;
                int forceFlag = changedFlags & 1;
                c1.t_2 composerImpl = (c1.t_2) composer6;
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    Object listState = composerImpl.Q();
                    Object empty = c1.n_2.a;
                    // The lazy row state is created once and keyed by name, so scroll position
                    // survives recomposition of this item.
                    if (listState == empty) {
                        listState = LazyListStates.create("search_row_actors");
                        composerImpl.n0(listState);
                    }
                    d0.x_2 rowState = (d0.x_2) listState;
                    b0.g_2 spacing = b0.i_2.g(16);
                    // 2 and 60 are the padding values passed to the row content padding.
                    n1_2 contentPadding = b0.c_2.c(2, 60);
                    boolean statesChanged = composerImpl.f(readableState7) | composerImpl.f(mutableState2);
                    long rowColor = this.color;
                    boolean inputsChanged = statesChanged | composerImpl.e(rowColor) | composerImpl.h(navigator3);
                    Object rowContent = composerImpl.Q();
                    if (inputsChanged || rowContent == empty) {
                        RowContentBuilder rowContentBuilder = new RowContentBuilder(rowColor, mutableState2, mutableState3, readableState7, navigator3);
                        composerImpl.n0(rowContentBuilder);
                        rowContent = rowContentBuilder;
                    }
                    oa.a_2.c(null, rowState, contentPadding, spacing, null, null, false, null, (la.c_2) rowContent, composerImpl, 25008, 489);
                } else {
                    composerImpl.W();
                }
                return y9.a0_2.a;
            }
            default: {
                Episode episode = (Episode) this.firstArg;
                v1.y_2 scrollState2 = (v1.y_2) this.secondArg;
                la.a_2 action02 = (la.a_2) this.fourthArg;
                j1_2 progressState = (j1_2) this.thirdArg;
                s.y_2 animatedScope3 = (s.y_2) receiver;
                c1.o_2 composer7 = (c1.o_2) composerObj;
                ((Integer) changed).intValue();
                ma.k.e(animatedScope3, "$this$AnimatedVisibility");
                // A null episode shows an empty title rather than failing.
                String title = episode != null ? episode.title : "";
                c1.t_2 composerImpl = (c1.t_2) composer7;
                Object focusedState = composerImpl.Q();
                Object empty = c1.n_2.a;
                if (focusedState == empty) {
                    // Focus flag starts false and is flipped by the focus callback below; it
                    // drives the border color.
                    focusedState = c1.u_2.A(Boolean.FALSE);
                    composerImpl.n0(focusedState);
                }
                d1_2 mutableState4 = (d1_2) focusedState;
                // Progress is animated over 250 ms so the bar moves smoothly between updates.
                e3_2 smoothProgress = t.e_2.b(progressState.g(), t.d_2.q(250, 2, t.x_2.c), "smoothNextProgress", composerImpl, 3072, 20);
                Object loadEffect = composerImpl.Q();
                if (loadEffect == empty) {
                    loadEffect = new RepositoryLoadCoroutine(scrollState2, null, 1);
                    composerImpl.n0(loadEffect);
                }
                la.e_2 effectBlock = (la.e_2) loadEffect;
                y9.a0_2 unit = y9.a0_2.a;
                // Keyed on Unit, so the load coroutine starts once when the card enters
                // composition and is not restarted on recomposition.
                c1.u_2.f(composerImpl, unit, effectBlock);
                j0.f_2 shape = j0.g_2.a(12);
                long baseColor = x1.v_2.b;
                long containerColor = x1.v_2.c(baseColor, 0.8f);
                float borderWidth = 2;
                // Focused cards get the accent border; unfocused ones a white border at 30% alpha.
                long borderColor = ((Boolean) mutableState4.getValue()).booleanValue() ? this.color : x1.v_2.c(x1.v_2.f, 0.3f);
                v.u_2 border = v.n_2.a(borderColor, borderWidth);
                q1.m_2 modifierCompanion3 = q1.m_2.a;
                q1.p_2 sizedModifier = y1_2.o(modifierCompanion3, 300);
                q1.p_2 focusModifier = v1.d_2.k(sizedModifier, scrollState2);
                Object focusCallback = composerImpl.Q();
                if (focusCallback == empty) {
                    focusCallback = new StateUpdateCallback(mutableState4, 8);
                    composerImpl.n0(focusCallback);
                }
                q1.p_2 focusableModifier = v.n_2.o(v1.d_2.u(focusModifier, (la.c_2) focusCallback), false, null, 3);
                // Key and click handlers are rebuilt only when the action instance changes.
                boolean actionChanged = composerImpl.f(action02);
                Object keyHandler = composerImpl.Q();
                if (actionChanged || keyHandler == empty) {
                    keyHandler = new KeyEventHandler(action02, 16);
                    composerImpl.n0(keyHandler);
                }
                q1.p_2 keyModifier = i2.c_2.e(focusableModifier, (la.c_2) keyHandler);
                boolean clickActionChanged = composerImpl.f(action02);
                Object clickHandler = composerImpl.Q();
                if (clickActionChanged || clickHandler == empty) {
                    clickHandler = new CallbackThunk(action02, 16);
                    composerImpl.n0(clickHandler);
                }
                // The card content lambda is keyed with a fixed group key; changing it discards
                // the remembered content state.
                z0.j1_2.b((la.a_2) clickHandler, keyModifier, false, shape, containerColor, 0L, 0.0f, border, null, k1.h.d(-269621863, new NextEpisodeCardContent(smoothProgress, this.color, title, mutableState4), composerImpl), composerImpl, 24576, 740);
                return unit;
            }
        }
    }

    /**
     * Mode 5 layout: episode, scroll state, action in fourthArg, progress state in thirdArg.
     */
    public MultiScreenComposable(Episode episode, long color, v1.y_2 scrollState, la.a_2 action0, j1_2 progressState) {
        this.mode = 5;
        this.firstArg = episode;
        this.color = color;
        this.secondArg = scrollState;
        this.fourthArg = action0;
        this.thirdArg = progressState;
    }

    /**
     * Generic constructor for modes 0 and 3; note fourth comes before third in the parameter list.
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
     * Mode 1 layout: the navigator goes to thirdArg, matching the branch that reads it.
     */
    public MultiScreenComposable(v1.y_2 scrollState, k7.z_2 navigator, long color, d1_2 mutableState, d1_2 mutableState2) {
        this.mode = 1;
        this.firstArg = scrollState;
        this.thirdArg = navigator;
        this.color = color;
        this.secondArg = mutableState;
        this.fourthArg = mutableState2;
    }

    /**
     * Mode 2 layout: the enabled state goes to fourthArg, the timeout state to thirdArg.
     */
    public MultiScreenComposable(xa.y_2 coroutineScope, AppPreferences appPreferences, e3_2 readableState, e3_2 readableState2, long color) {
        this.mode = 2;
        this.firstArg = coroutineScope;
        this.secondArg = appPreferences;
        this.fourthArg = readableState;
        this.thirdArg = readableState2;
        this.color = color;
    }
}
