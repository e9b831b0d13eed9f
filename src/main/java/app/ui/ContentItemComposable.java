/*
 * Builds one lazy-list row per call, with the behaviour chosen by kind, which each constructor
 * fixes: 0 shows a saved-login row, 1 a minutes button and 2 an actor card. Every call first
 * decides from the change flags whether the row must run again. If it must, it reads items at the
 * index, remembers handlers keyed on the values they capture, and passes them to a HomeSectionsKt
 * composable inside a replace group. The fields navigator, state and selected hold different types
 * per kind, so each branch casts them back.
 */
package app.ui;

import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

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

public final class ContentItemComposable implements Function4 {
    /**
     * This is 0, 1 or 2, fixed by whichever constructor ran; invoke treats any value other than 0
     * and 1 as 2.
     */
    public final int kind;
    public final List items;
    public final long timeoutMillis;
    public final State selected;
    public final Object navigator;
    public final Object state;

    /**
     * Kind 2: items must hold BackendActor values, selected holds the focused item key, and state
     * holds the flag read by CategoryScreens.readFlag.
     */
    public ContentItemComposable(List items, long timeoutMillis, MutableState selected, NavHostController navigator, MutableState state) {
        this.kind = 2;
        this.items = items;
        this.timeoutMillis = timeoutMillis;
        this.selected = selected;
        this.navigator = navigator;
        this.state = state;
    }

    /**
     * Kind 0: items must hold Credentials, and selected is passed on to each InitialLoadAction.
     */
    public ContentItemComposable(List items, long timeoutMillis, LoginViewModel navigator, CoroutineScope state, MutableState selected) {
        this.kind = 0;
        this.items = items;
        this.timeoutMillis = timeoutMillis;
        this.navigator = navigator;
        this.state = state;
        this.selected = selected;
    }

    /**
     * Kind 1: items must hold Numbers of minutes, and selected holds the chosen minute count that
     * each item is compared against.
     */
    public ContentItemComposable(List items, long timeoutMillis, CoroutineScope state, AppPreferences navigator, State selected) {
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
                LazyItemScope lazyItemScope = (LazyItemScope) itemScope;
                int position = ((Number) index).intValue();
                Composer composerRef = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                CoroutineScope coroutineScope = (CoroutineScope) this.state;
                LoginViewModel loginViewModel = (LoginViewModel) this.navigator;
                int flags;
                // When bits 6 of the incoming flags are zero, the scope's change is not yet known,
                // so the composer is asked: 4 means changed and 2 means unchanged.
                if ((changedFlags & 6) == 0) {
                    flags = (((Composer) composerRef).changed(lazyItemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                // Bits 0x30 do the same for the index: 32 means changed and 16 means unchanged.
                if ((changedFlags & 0x30) == 0) {
                    flags |= ((Composer) composerRef).changed(position) ? 32 : 16;
                }
                // 0x93 keeps bits 1, 2, 16 and 128, and 146 means scope and index unchanged, bit
                // 128 set and the force bit clear. Example: incoming flags of 128 with an
                // unchanged scope and index give 128|2|16 = 146, so shouldRender is false and the
                // row may be skipped.
                boolean shouldRender = (flags & 0x93) != 146;
                int force = flags & 1;
                Composer composerImpl = (Composer) composerRef;
                // When shouldExecute returns false, skipToGroupEnd keeps the row's previous output
                // instead of running the body again.
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    Credentials credentials = (Credentials) this.items.get(position);
                    // The remembered slots below live in this group; rememberedValue reads slots
                    // in call order, so the order of the remember steps must not change.
                    composerImpl.startReplaceGroup(1212321084);
                    String name = credentials.username;
                    // The select handler is rebuilt when the view model, the scope or the
                    // credentials change, or when the slot still holds the empty marker; otherwise
                    // the remembered instance is reused.
                    boolean selectChanged = composerImpl.changedInstance(loginViewModel) | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(credentials);
                    Object selectAction = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (selectChanged || selectAction == empty) {
                        selectAction = new InitialLoadAction(loginViewModel, coroutineScope, credentials, (MutableState) this.selected);
                        composerImpl.updateRememberedValue(selectAction);
                    }
                    Function0 onSelect = (Function0) selectAction;
                    // The second handler captures only the view model and the credentials, so a
                    // new scope does not rebuild it.
                    boolean secondChanged = composerImpl.changedInstance(loginViewModel) | composerImpl.changed(credentials);
                    Object secondAction = composerImpl.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new DeferredAction(2, loginViewModel, credentials);
                        composerImpl.updateRememberedValue(secondAction);
                    }
                    Function0 onSecond = (Function0) secondAction;
                    HomeSectionsKt.CredentialItem(name, this.timeoutMillis, onSelect, onSecond, null, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) itemScope;
                int position = ((Number) index).intValue();
                Composer composerRef = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                AppPreferences preferences = (AppPreferences) this.navigator;
                CoroutineScope coroutineScope = (CoroutineScope) this.state;
                int flags;
                if ((changedFlags & 6) == 0) {
                    flags = (((Composer) composerRef).changed(lazyItemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    flags |= ((Composer) composerRef).changed(position) ? 32 : 16;
                }
                boolean shouldRender = (flags & 0x93) != 146;
                int force = flags & 1;
                Composer composerImpl = (Composer) composerRef;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    // Each item is a minute count, and only the item equal to the chosen count is
                    // selected. For example, with items 15, 30 and 60 and 30 chosen, only the
                    // second is marked, and it is labelled "30 min".
                    int minutes = ((Number) this.items.get(position)).intValue();
                    composerImpl.startReplaceGroup(1109835427);
                    boolean isSelected = minutes == ((Number) this.selected.getValue()).intValue();
                    String label = minutes + " min";
                    float width = 35;
                    long textSize = TextUnitKt.getSp(13);
                    Dp weight = n3.i_2.create(90);
                    // The action is rebuilt when the scope, the preferences or the minute count
                    // change, so each button's action keeps its own item's count.
                    boolean actionChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(preferences) | composerImpl.changed(minutes);
                    Object action = composerImpl.rememberedValue();
                    if (actionChanged || action == Composer.Companion.getEmpty()) {
                        action = new LaunchRequestAction(coroutineScope, preferences, minutes);
                        composerImpl.updateRememberedValue(action);
                    }
                    Function0 onClick = (Function0) action;
                    HomeSectionsKt.ActionButton(label, isSelected, this.timeoutMillis, null, width, weight, textSize, onClick, composerImpl, 1794048, 8);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) itemScope;
                int position = ((Number) index).intValue();
                Composer composerRef = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                NavHostController navController = (NavHostController) this.navigator;
                State selectedState = (MutableState) this.selected;
                MutableState flagState = (MutableState) this.state;
                int flags;
                if ((changedFlags & 6) == 0) {
                    flags = (((Composer) composerRef).changed(lazyItemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    flags |= ((Composer) composerRef).changed(position) ? 32 : 16;
                }
                boolean shouldRender = (flags & 0x93) != 146;
                int force = flags & 1;
                Composer composerImpl = (Composer) composerRef;
                boolean render = composerImpl.shouldExecute(shouldRender, force);
                Unit unit = Unit.INSTANCE;
                if (render) {
                    // Kind 2 items are actors, and the card key is "actor_" plus the name, so an
                    // actor named X gets "actor_X".
                    BackendActor actor = (BackendActor) this.items.get(position);
                    composerImpl.startReplaceGroup(-1063744674);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The focus requester is the remembered slot's value, or one from a5.b_2.q
                    // while the slot holds the empty marker.
                    FocusRequester focusTarget = (FocusRequester) (remembered == empty ? a5.b_2.q(composerImpl) : remembered);
                    String key = "actor_" + actor.getName();
                    // The row launches ItemDetailEffect with its focus requester and the flag
                    // state only when the flag reads false and this card's key is the selected
                    // one.
                    if (!CategoryScreens.readFlag(flagState) && Intrinsics.areEqual((String) selectedState.getValue(), key)) {
                        composerImpl.startReplaceGroup(-1063539331);
                        Object effect = composerImpl.rememberedValue();
                        // The effect is built once and remembered; LaunchedEffect is keyed on
                        // Unit, so it starts when this branch enters composition and is not
                        // restarted while the branch stays.
                        if (effect == empty) {
                            effect = new ItemDetailEffect(focusTarget, flagState, null, 9);
                            composerImpl.updateRememberedValue(effect);
                        }
                        EffectsKt.LaunchedEffect(unit, (Function2) effect, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // An empty group with its own key keeps this branch's slot layout distinct
                        // from the effect branch, so switching branches replaces the effect's
                        // slots instead of reusing them.
                        composerImpl.startReplaceGroup(-1063285627);
                        composerImpl.endReplaceGroup();
                    }
                    String name = actor.getName();
                    String image = actor.getImage();
                    Modifier modifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, focusTarget);
                    // The focus-change handler captures the key, the flag state and the selected
                    // state, and is rebuilt when the selected state or the key changes.
                    boolean handlerChanged = composerImpl.changed(selectedState) | composerImpl.changed(key);
                    Object handler = composerImpl.rememberedValue();
                    if (handlerChanged || handler == empty) {
                        handler = new KeyPressHandler(key, flagState, selectedState, 2);
                        composerImpl.updateRememberedValue(handler);
                    }
                    Modifier itemModifier = FocusChangedModifierKt.onFocusChanged(modifier, (Function1) handler);
                    // The click handler is rebuilt when the navigation controller or the actor
                    // changes.
                    boolean clickChanged = composerImpl.changedInstance(navController) | composerImpl.changed(actor);
                    Object click = composerImpl.rememberedValue();
                    if (clickChanged || click == empty) {
                        click = new DeferredAction(3, navController, actor);
                        composerImpl.updateRememberedValue(click);
                    }
                    Function0 onClick = (Function0) click;
                    // The modifier carries both the focus requester and the focus-change handler.
                    HomeSectionsKt.ActorCard(48, this.timeoutMillis, composerImpl, name, image, onClick, itemModifier);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
