package app.ui;

import app.feed.LoginViewModel;
import app.movies.ui.DeferredAction;
import app.movies.ui.HomeSectionsKt;
import app.movies.ui.KeyPressHandler;
import app.prefs.AppPreferences;
import app.prefs.Credentials;
import com.example.jellyclient2025.api.BackendActor;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * List item composable with three kinds: 0 stored logins, 1 minute choices, 2 actor cards.
 */
public final class ContentItemComposable implements Function4 {
    public final int kind;
    public final List items;
    public final long timeoutMillis;
    public final c1.e3_2 selected;
    public final Object navigator;
    public final Object state;

    public ContentItemComposable(List items, long timeoutMillis, c1.d1_2 selected, k7.z_2 navigator, c1.d1_2 state) {
        this.kind = 2;
        this.items = items;
        this.timeoutMillis = timeoutMillis;
        this.selected = selected;
        this.navigator = navigator;
        this.state = state;
    }

    public ContentItemComposable(List items, long timeoutMillis, LoginViewModel navigator, CoroutineScope state, c1.d1_2 selected) {
        this.kind = 0;
        this.items = items;
        this.timeoutMillis = timeoutMillis;
        this.navigator = navigator;
        this.state = state;
        this.selected = selected;
    }

    public ContentItemComposable(List items, long timeoutMillis, CoroutineScope state, AppPreferences navigator, c1.e3_2 selected) {
        this.kind = 1;
        this.items = items;
        this.timeoutMillis = timeoutMillis;
        this.state = state;
        this.navigator = navigator;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                d0.c_2 lazyItemScope = (d0.c_2) itemScope;
                int position = ((Number) index).intValue();
                c1.o_2 composerRef = (c1.o_2) composer;
                int changedFlags = ((Number) changed).intValue();
                CoroutineScope coroutineScope = (CoroutineScope) this.state;
                LoginViewModel loginViewModel = (LoginViewModel) this.navigator;
                int flags;
                // Bits 1-2 unset mean the caller gave no stability info, so it is checked here: 4
                // changed, 2 same.
                if ((changedFlags & 6) == 0) {
                    flags = (((c1.t_2) composerRef).f(lazyItemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                // The same check for the index: 32 changed, 16 same.
                if ((changedFlags & 0x30) == 0) {
                    flags |= ((c1.t_2) composerRef).d(position) ? 32 : 16;
                }
                // 0x93 masks both params plus the force bit; 146 means neither changed and no
                // force, so drawing can be skipped.
                boolean shouldRender = (flags & 0x93) != 146;
                int force = flags & 1;
                c1.t_2 composerImpl = (c1.t_2) composerRef;
                if (composerImpl.T(force, shouldRender)) {
                    Credentials credentials = (Credentials) this.items.get(position);
                    // The group key must match the closing p(false) call.
                    composerImpl.c0(1212321084);
                    String name = credentials.name;
                    boolean selectChanged = composerImpl.h(loginViewModel) | composerImpl.h(coroutineScope) | composerImpl.f(credentials);
                    Object selectAction = composerImpl.Q();
                    c1.g_2 empty = c1.n_2.a;
                    // Lambdas are rebuilt only when an input changed or nothing is stored yet, so
                    // recompositions reuse them.
                    if (selectChanged || selectAction == empty) {
                        selectAction = new CredentialSelectAction(loginViewModel, coroutineScope, credentials, (c1.d1_2) this.selected);
                        composerImpl.n0(selectAction);
                    }
                    Function0 onSelect = (Function0) selectAction;
                    boolean secondChanged = composerImpl.h(loginViewModel) | composerImpl.f(credentials);
                    Object secondAction = composerImpl.Q();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new DeferredAction(2, loginViewModel, credentials);
                        composerImpl.n0(secondAction);
                    }
                    Function0 onSecond = (Function0) secondAction;
                    HomeSectionsKt.CredentialItem(name, this.timeoutMillis, onSelect, onSecond, null, composerImpl, 0);
                    composerImpl.p(false);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                d0.c_2 lazyItemScope = (d0.c_2) itemScope;
                int position = ((Number) index).intValue();
                c1.o_2 composerRef = (c1.o_2) composer;
                int changedFlags = ((Number) changed).intValue();
                AppPreferences preferences = (AppPreferences) this.navigator;
                CoroutineScope coroutineScope = (CoroutineScope) this.state;
                int flags;
                if ((changedFlags & 6) == 0) {
                    flags = (((c1.t_2) composerRef).f(lazyItemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    flags |= ((c1.t_2) composerRef).d(position) ? 32 : 16;
                }
                boolean shouldRender = (flags & 0x93) != 146;
                int force = flags & 1;
                c1.t_2 composerImpl = (c1.t_2) composerRef;
                if (composerImpl.T(force, shouldRender)) {
                    int minutes = ((Number) this.items.get(position)).intValue();
                    composerImpl.c0(1109835427);
                    // Chip shows as selected when its minute value equals the stored one.
                    boolean isSelected = minutes == ((Number) this.selected.getValue()).intValue();
                    // For example 15 gives the label "15 min".
                    String label = minutes + " min";
                    float width = 35;
                    long textSize = n3.j_2.z(13);
                    n3.i_2 weight = new n3.i_2(90);
                    boolean actionChanged = composerImpl.h(coroutineScope) | composerImpl.h(preferences) | composerImpl.d(minutes);
                    Object action = composerImpl.Q();
                    if (actionChanged || action == c1.n_2.a) {
                        action = new MinuteOptionAction(coroutineScope, preferences, minutes);
                        composerImpl.n0(action);
                    }
                    Function0 onClick = (Function0) action;
                    HomeSectionsKt.SelectableChip(label, isSelected, this.timeoutMillis, null, width, weight, textSize, onClick, composerImpl, 1794048, 8);
                    composerImpl.p(false);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            default: {
                d0.c_2 lazyItemScope = (d0.c_2) itemScope;
                int position = ((Number) index).intValue();
                c1.o_2 composerRef = (c1.o_2) composer;
                int changedFlags = ((Number) changed).intValue();
                k7.z_2 navController = (k7.z_2) this.navigator;
                c1.e3_2 selectedState = (c1.d1_2) this.selected;
                c1.d1_2 flagState = (c1.d1_2) this.state;
                int flags;
                if ((changedFlags & 6) == 0) {
                    flags = (((c1.t_2) composerRef).f(lazyItemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    flags |= ((c1.t_2) composerRef).d(position) ? 32 : 16;
                }
                boolean shouldRender = (flags & 0x93) != 146;
                int force = flags & 1;
                c1.t_2 composerImpl = (c1.t_2) composerRef;
                boolean render = composerImpl.T(force, shouldRender);
                Unit unit = Unit.INSTANCE;
                if (render) {
                    BackendActor actor = (BackendActor) this.items.get(position);
                    composerImpl.c0(-1063744674);
                    Object remembered = composerImpl.Q();
                    c1.g_2 empty = c1.n_2.a;
                    // The focus target is made once and then reused from the slot.
                    v1.y_2 focusTarget = (v1.y_2) (remembered == empty ? a5.b_2.q(composerImpl) : remembered);
                    // Key links this card to the stored selection, e.g. "actor_" plus the name.
                    String key = "actor_" + actor.getName();
                    // Focus is restored only while the flag is clear and this card holds the
                    // selection.
                    if (!Screens.readFlag2(flagState) && Intrinsics.a((String) selectedState.getValue(), key)) {
                        composerImpl.c0(-1063539331);
                        Object effect = composerImpl.Q();
                        // The effect is created once; its Unit key keeps it from restarting on
                        // recomposition.
                        if (effect == empty) {
                            effect = new ItemDetailEffect(focusTarget, flagState, null, 9);
                            composerImpl.n0(effect);
                        }
                        c1.u_2.f(composerImpl, unit, (Function2) effect);
                        composerImpl.p(false);
                    } else {
                        composerImpl.c0(-1063285627);
                        composerImpl.p(false);
                    }
                    String name = actor.getName();
                    String image = actor.getImage();
                    q1.p_2 modifier = v1.d_2.k(q1.m_2.a, focusTarget);
                    boolean handlerChanged = composerImpl.f(selectedState) | composerImpl.f(key);
                    Object handler = composerImpl.Q();
                    if (handlerChanged || handler == empty) {
                        handler = new KeyPressHandler(key, flagState, selectedState, 2);
                        composerImpl.n0(handler);
                    }
                    q1.p_2 itemModifier = v1.d_2.u(modifier, (Function1) handler);
                    boolean clickChanged = composerImpl.h(navController) | composerImpl.f(actor);
                    Object click = composerImpl.Q();
                    if (clickChanged || click == empty) {
                        click = new DeferredAction(3, navController, actor);
                        composerImpl.n0(click);
                    }
                    Function0 onClick = (Function0) click;
                    HomeSectionsKt.ActorCard(48, this.timeoutMillis, composerImpl, name, image, onClick, itemModifier);
                    composerImpl.p(false);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
        }
    }
}
