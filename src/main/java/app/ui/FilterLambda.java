package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.feed.LoginViewModel;

import java.util.List;

/**
 * kind 0 is a keyboard action handler; kind 1 builds a content transform per segment. Field names
 * reflect kind 0 only, so their meaning changes with kind.
 */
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
                k0.s0_2 actionScope = (k0.s0_2) arg;
                Intrinsics.checkNotNullParameter(actionScope, "$this$KeyboardActions");
                r2.j2_2 keyboardController = (r2.j2_2) viewModel;
                if (keyboardController != null) {
                    ((r2.k1_2) keyboardController).a();
                }
                // Blank text in either field moves focus instead of submitting; the submit
                // coroutine starts only when both are non-blank.
                if (StringsKt.isBlank((String) searchText.getValue()) || StringsKt.isBlank((String) ((MutableState) selectorA).getValue())) {
                    FocusRequester focusDefault = FocusRequester.b;
                    ((FocusRequester) mapper).requestFocus();
                } else {
                    BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionLambda((LoginViewModel) state, searchText, (MutableState) selectorA, (MutableState) selectorB, null, 0));
                }
                return Unit.INSTANCE;
            default:
                s.m_2 pair = (s.m_2) arg;
                List list = (List) ((State) state).getValue();
                s.r_2 segment = (s.r_2) pair;
                // Segments whose initial item is not in the list get a plain default transform and
                // leave the counter map untouched.
                if (list.contains(segment.a())) {
                    q.c0_2 counterHashMap = (q.c0_2) viewModel;
                    String initialId = ((NavBackStackEntry) segment.a()).o;
                    int index = counterHashMap.b(initialId);
                    float zIndex;
                    // A missing id is seeded with 0, so every id seen once has an entry.
                    if (index >= 0) {
                        zIndex = counterHashMap.c[index];
                    } else {
                        counterHashMap.d(initialId, 0.0f);
                        zIndex = 0.0f;
                    }
                    String targetId = ((NavBackStackEntry) segment.b()).o;
                    // Only a real change of id shifts the layer: +1 normally, -1 when either flag
                    // is set; e.g. stored 2 becomes 3 or 1, and the target id then stores that
                    // value.
                    if (!Intrinsics.areEqual(targetId, ((NavBackStackEntry) segment.a()).o)) {
                        if (!((Boolean) ((l7.i_2) scope).c.getValue()).booleanValue() && !((Boolean) searchText.getValue()).booleanValue()) {
                            zIndex += 1.0f;
                        } else {
                            zIndex -= 1.0f;
                        }
                    }
                    counterHashMap.d(targetId, zIndex);
                    return new s.c0_2((s.p0_2) ((Function1) mapper).invoke(segment), (s.r0_2) ((Function1) selectorA).invoke(segment), zIndex, (s.e1_2) ((Function1) selectorB).invoke(segment));
                }
                return s.h.c(s.p0_2.a, s.r0_2.a);
        }
    }

    public FilterLambda(r2.j2_2 keyboardController, CoroutineScope coroutineScope, FocusRequester focusRequester, MutableState mutableState, MutableState mutableState2, LoginViewModel loginViewModel, MutableState mutableState3) {
        this.kind = 0;
        this.viewModel = keyboardController;
        this.scope = coroutineScope;
        this.mapper = focusRequester;
        this.searchText = mutableState;
        this.selectorA = mutableState2;
        this.state = loginViewModel;
        this.selectorB = mutableState3;
    }

    public FilterLambda(q.c0_2 counterHashMap, l7.i_2 navigator, Function1 function1, Function1 function12, Function1 function13, State readableState, MutableState mutableState) {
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
