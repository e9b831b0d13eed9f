/*
 * Handles left and right key presses at the edges of a row of items in a list or a five-column
 * grid, in three variants set by the constructor used and stored in kind. Each call converts the
 * Compose key event to an Android KeyEvent and looks only at key-down events for keycode 22 (DPAD
 * right) and 21 (DPAD left). When the item's index is at an edge, it launches a coroutine in the
 * given scope to make the move and returns true at once; otherwise it returns false. Instances are
 * immutable, so each item index gets its own handler.
 */
package app.home;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.NativeKeyEvents;
import android.view.KeyEvent;


import app.coroutines.BackendCoroutine2;

import app.ui.DelayedReleaseSuspend;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine.CoroutineBlock2;

import androidx.compose.foundation.gestures.ScrollableState;

/**
 * Implements Function1, so an instance can be passed wherever a one-argument Kotlin callback is
 * expected.
 */
public final class FocusNavigationHandler implements Function1 {

    /**
     * Set by the constructor: 0 for a list with a Map of targets, 1 for the five-column grid, 2
     * for a list whose edge check uses the targets list.
     */
    public final int kind;

    /**
     * Position of the item this handler belongs to; compared with 0 and with the last index to
     * detect an edge.
     */
    public final int index;

    public final CoroutineScope scope;
    /**
     * Typed Object because its shape depends on kind: a List for kinds 0 and 2, and a MutableState
     * holding a List for kind 1.
     */
    public final Object items;
    /**
     * A LazyListState for kinds 0 and 2 and a LazyGridState for kind 1; each branch casts it back
     * to its own type.
     */
    public final ScrollableState listState;
    /**
     * A Map for kinds 0 and 1 and a List for kind 2.
     */
    public final Object targets;

    /**
     * Grid variant; the kind 1 branch casts listState to LazyGridState and items to MutableState,
     * so the arguments must be these types.
     */
    public FocusNavigationHandler(int index, MutableState items, LazyGridState listState, Map targets, CoroutineScope scope) {
        this.kind = 1;
        this.index = index;
        this.scope = scope;
        this.items = items;
        this.listState = listState;
        this.targets = targets;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                KeyEvent keyEvent = NativeKeyEvents.androidKeyEvent(obj);
                Map map = (Map) this.targets;
                LazyListState state = (LazyListState) this.listState;
                List list = (List) this.items;
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                int action = keyEvent.getAction();
                boolean z8 = false;
                // Action 0 is ACTION_DOWN. Key-up events fall through and return false, so one
                // press triggers only one move.
                if (action == 0) {
                    int keyCode = keyEvent.getKeyCode();
                    CoroutineScope coroutineScope = this.scope;
                    int index = this.index;
                    // Right on the last item launches ItemFocusSuspend with the list state and the
                    // target map. Left on the first item launches BackendCoroutine2 variant 6,
                    // which also gets the list. launch returns at once, so true is returned before
                    // the coroutine runs.
                    if (keyCode == 22 && index == CollectionsKt.getLastIndex(list)) {
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ItemFocusSuspend(state, map, null));
                        z8 = true;
                    } else if (keyEvent.getKeyCode() == 21 && index == 0) {
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new BackendCoroutine2(state, list, map, null, 6));
                        z8 = true;
                    }
                }
                return Boolean.valueOf(z8);
            }
            case 1: {
                KeyEvent keyEvent2 = NativeKeyEvents.androidKeyEvent(obj);
                Map map2 = (Map) this.targets;
                LazyGridState gridState = (LazyGridState) this.listState;
                Intrinsics.checkNotNullParameter(keyEvent2, "event");
                Boolean result;
                if (keyEvent2.getAction() != 0) {
                    result = Boolean.FALSE;
                } else {
                    int keyCode = keyEvent2.getKeyCode();
                    // The size is read from the MutableState on every press, so items added after
                    // construction move the last index. With 12 items, last is 11.
                    int size = ((List) ((MutableState) this.items).getValue()).size();
                    int index = this.index;
                    int last = size - 1;
                    int next = index + 1;
                    // Rows hold five items each.
                    boolean z9 = next % 5 == 0;
                    // z9 marks the last column (index 4, 9, ...) and z10 the first column (index
                    // 0, 5, ...).
                    boolean z10 = index % 5 == 0;
                    CoroutineScope coroutineScope = this.scope;
                    if (keyCode == 22) {
                        // This check comes first, so right on the last item always takes the
                        // CoroutineBlock2 variant 11 path and never the row-end path below.
                        if (index == last) {
                            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CoroutineBlock2(gridState, map2, null, 11));
                            return Boolean.TRUE;
                        }
                        // Right at the end of a full row moves to the first item of the next row.
                        // Index 4 gives next 5, and with 12 items 5 < 12, so
                        // DelayedReleaseSuspend(5, 0, ...) is launched.
                        if (z9 && next < size) {
                            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new DelayedReleaseSuspend(next, 0, null, gridState, map2));
                            return Boolean.TRUE;
                        }
                    }
                    if (keyCode == 21) {
                        // Left on index 0 targets the last index, for example 11 with 12 items.
                        if (index == 0) {
                            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new DelayedReleaseSuspend(last, 0, null, gridState, map2));
                            return Boolean.TRUE;
                        }
                        // Left at the start of a later row moves to the end of the previous row.
                        // Index 5 gives previous 4, passed with 1 as the second argument instead
                        // of 0.
                        if (z10) {
                            int previous = index - 1;
                            if (previous >= 0) {
                                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new DelayedReleaseSuspend(previous, 1, null, gridState, map2));
                                return Boolean.TRUE;
                            }
                        }
                    }
                    // Any other key, or a press that is not at an edge, is reported as not
                    // handled.
                    result = Boolean.FALSE;
                }
                return result;
            }
            default: {
                KeyEvent keyEvent3 = NativeKeyEvents.androidKeyEvent(obj);
                List list2 = (List) this.items;
                LazyListState state2 = (LazyListState) this.listState;
                Intrinsics.checkNotNullParameter(keyEvent3, "event");
                if (keyEvent3.getAction() == 0) {
                    int keyCode = keyEvent3.getKeyCode();
                    CoroutineScope coroutineScope = this.scope;
                    int index = this.index;
                    Object targets = this.targets;
                    // Kind 2 tests the edge against targets, not items, and does nothing when
                    // targets has one entry or none.
                    if (keyCode == 22 && index == CollectionsKt.getLastIndex((List) targets) && ((List) targets).size() > 1) {
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CoroutineBlock2(state2, list2, null, 14));
                        return Boolean.TRUE;
                    }
                    if (keyEvent3.getKeyCode() == 21 && index == 0 && ((List) targets).size() > 1) {
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new BackendCoroutine2(state2, targets, list2, null, 16));
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
        }
    }

    /**
     * List variant: the edge checks use targets, and both launched coroutines also receive items.
     */
    public FocusNavigationHandler(int index, List targets, CoroutineScope scope, LazyListState listState, List items) {
        this.kind = 2;
        this.index = index;
        this.targets = targets;
        this.scope = scope;
        this.listState = listState;
        this.items = items;
    }

    /**
     * Plain list variant: the edge checks use items, and targets is a Map passed to the launched
     * coroutines.
     */
    public FocusNavigationHandler(int index, List items, CoroutineScope scope, LazyListState listState, Map targets) {
        this.kind = 0;
        this.index = index;
        this.items = items;
        this.scope = scope;
        this.listState = listState;
        this.targets = targets;
    }
}
