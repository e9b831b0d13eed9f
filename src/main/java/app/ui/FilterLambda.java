/*
 * Single-argument callbacks with two bodies selected by kind. Kind 0 is a keyboard action: it
 * hides the software keyboard, then either hands the FocusRequester to v1.y_2.a when a text field
 * is blank or launches the login SuspendActionLambda. Kind 1 builds the content transition for a
 * navigation host. It keeps a float per back stack entry id in a shared map, so each new screen
 * draws above or below the one it replaces. The fields hold different types per kind and are cast
 * where they are used.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.collection.MutableObjectFloatMap;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.SizeTransform;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.navigation.compose.ComposeNavigator;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.feed.LoginViewModel;

import java.util.List;

public final class FilterLambda implements Function1 {

    public final int kind;
    public final Object viewModel;
    public final Object scope;
    public final Object mapper;
    public final Object selectorA;
    public final Object selectorB;
    public final Object state;
    public final MutableState searchText;

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                KeyboardActionScope actionScope = (KeyboardActionScope) arg;
                Intrinsics.checkNotNullParameter(actionScope, "$this$KeyboardActions");
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) viewModel;
                // A null controller only skips hiding the keyboard; the submit check below still
                // runs.
                if (keyboardController != null) {
                    ((SoftwareKeyboardController) keyboardController).hide();
                }
                // searchText and the state held in selectorA are the two inputs, and if either is
                // blank nothing is launched. Unlike the chip submit path, this path makes no
                // loading check.
                if (StringsKt.isBlank((String) searchText.getValue()) || StringsKt.isBlank((String) ((MutableState) selectorA).getValue())) {
                    FocusRequester.Companion focusDefault = FocusRequester.Companion;
                    v1.y_2.a((FocusRequester) mapper);
                } else {
                    // Launches the same suspend action as the chip submit, but with a trailing 0
                    // and selectorB as its last state.
                    BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionLambda((LoginViewModel) state, searchText, (MutableState) selectorA, (MutableState) selectorB, null, 0));
                }
                return Unit.INSTANCE;
            default:
                AnimatedContentTransitionScope pair = (AnimatedContentTransitionScope) arg;
                List list = (List) ((State) state).getValue();
                AnimatedContentTransitionScope segment = (AnimatedContentTransitionScope) pair;
                // A z-ordered transform is built only when the outgoing entry is still in the
                // state's list. Otherwise both transitions are None.
                if (list.contains(segment.getInitialState())) {
                    MutableObjectFloatMap counterHashMap = (MutableObjectFloatMap) viewModel;
                    String initialId = ((NavBackStackEntry) segment.getInitialState()).getId();
                    // findKeyIndex followed by a direct read of values costs a single lookup. An
                    // id not yet in the map is stored with 0 first.
                    int index = counterHashMap.findKeyIndex(initialId);
                    float zIndex;
                    if (index >= 0) {
                        zIndex = counterHashMap.values[index];
                    } else {
                        counterHashMap.set(initialId, 0.0f);
                        zIndex = 0.0f;
                    }
                    String targetId = ((NavBackStackEntry) segment.getTargetState()).getId();
                    // Forward navigation (not a pop, and searchText false) raises the z index by
                    // one; anything else lowers it. A target with the same id keeps the value.
                    // Example: pushing B over A at 0 stores B at 1; popping B at 1 back to A
                    // stores A at 0.
                    if (!Intrinsics.areEqual(targetId, ((NavBackStackEntry) segment.getInitialState()).getId())) {
                        if (!((Boolean) ((ComposeNavigator) scope).isPop$navigation_compose().getValue()).booleanValue() && !((Boolean) searchText.getValue()).booleanValue()) {
                            zIndex += 1.0f;
                        } else {
                            zIndex -= 1.0f;
                        }
                    }
                    // The target's value is written every time, so a later transition that starts
                    // from this entry reads this number.
                    counterHashMap.set(targetId, zIndex);
                    // The three stored functions build the enter, exit and size parts of the
                    // transform from the same scope.
                    return new ContentTransform((EnterTransition) ((Function1) mapper).invoke(segment), (ExitTransition) ((Function1) selectorA).invoke(segment), zIndex, (SizeTransform) ((Function1) selectorB).invoke(segment));
                }
                return AnimatedContentKt.togetherWith(EnterTransition.Companion.getNone(), ExitTransition.Companion.getNone());
        }
    }

    public FilterLambda(SoftwareKeyboardController keyboardController, CoroutineScope coroutineScope, FocusRequester focusRequester, MutableState mutableState, MutableState mutableState2, LoginViewModel loginViewModel, MutableState mutableState3) {
        this.kind = 0;
        this.viewModel = keyboardController;
        this.scope = coroutineScope;
        this.mapper = focusRequester;
        this.searchText = mutableState;
        this.selectorA = mutableState2;
        this.state = loginViewModel;
        this.selectorB = mutableState3;
    }

    public FilterLambda(MutableObjectFloatMap counterHashMap, ComposeNavigator navigator, Function1 function1, Function1 function12, Function1 function13, State readableState, MutableState mutableState) {
        this.kind = 1;
        this.viewModel = counterHashMap;
        this.scope = navigator;
        this.mapper = function1;
        this.selectorA = function12;
        this.selectorB = function13;
        this.state = readableState;
        this.searchText = mutableState;
    }
}
