/*
 * Turns D-pad key-down events on a grid into scroll requests, treating item indices as rows of
 * six. Each instance is bound to one item position, a busy flag, a grid state, a position map and
 * a coroutine scope, and invoke returns whether it consumed the event. The kind field picks which
 * of six static helpers receives the target index. Each helper returns early while the busy flag
 * is true; otherwise it launches a ScrollToIndexEffect in the scope. Kinds 0 to 4 take the item
 * count from a LazyPagingItems, and kind 5 takes it from a List and wraps around at both ends.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.platform.NativeKeyEvents;
import androidx.paging.compose.LazyPagingItems;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Map;

public final class GridKeyHandler implements Function1 {
    /**
     * Selects the branch of invoke: 0 to 4 for paged items, any other value for the List branch.
     * The List constructor always stores 5.
     */
    public final int kind;
    /**
     * Position of the item this handler belongs to; every target index is computed from it.
     */
    public final int index;
    /**
     * Holds either a LazyPagingItems or a List, and it must match kind. Branches 0 to 4 cast it to
     * LazyPagingItems and the other branch casts it to List, so a mismatch throws
     * ClassCastException on the first key-down event.
     */
    public final Object items;
    public final CoroutineScope scope;
    /**
     * Boolean state read before every scroll; while it is true no new effect is launched. The same
     * state object is also handed to each effect.
     */
    public final MutableState busyState$delegate;
    public final LazyGridState listState;
    /**
     * Passed unchanged to each ScrollToIndexEffect, together with the grid state.
     */
    public final Map itemPositions;

    /**
     * Builds the List variant. Kind is fixed at 5, so invoke always takes its default branch,
     * which wraps from the first item to the last and back.
     */
    public GridKeyHandler(int i, List list, CoroutineScope coroutineScope, MutableState busyState, LazyGridState lazyGridState, Map map) {
        this.kind = 5;
        this.index = i;
        this.items = list;
        this.scope = coroutineScope;
        this.busyState$delegate = busyState;
        this.listState = lazyGridState;
        this.itemPositions = map;
    }

    /**
     * Pattern shared by all six helpers: read the busy flag, return without launching if it is
     * true, otherwise launch the effect with the empty context and default start. The final
     * constructor argument, 0 here, is the only thing that differs between the helpers.
     */
    public static final void scrollToRowStart(int i, MutableState busyState$delegate, LazyGridState lazyGridState, Map itemPositions, CoroutineScope scope) {
        if (((Boolean) busyState$delegate.getValue()).booleanValue()) {
            return;
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToIndexEffect(lazyGridState, itemPositions, i, busyState$delegate, null, 0));
    }

    /**
     * Same busy check and launch as scrollToRowStart, with 2 as the final effect argument.
     */
    public static final void scrollToRowEnd(int i, MutableState busyState$delegate, LazyGridState lazyGridState, Map itemPositions, CoroutineScope scope) {
        if (((Boolean) busyState$delegate.getValue()).booleanValue()) {
            return;
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToIndexEffect(lazyGridState, itemPositions, i, busyState$delegate, null, 2));
    }

    /**
     * Same busy check and launch, with 5 as the final effect argument.
     */
    public static final void scrollToFirst(int i, MutableState busyState$delegate, LazyGridState lazyGridState, Map itemPositions, CoroutineScope scope) {
        if (((Boolean) busyState$delegate.getValue()).booleanValue()) {
            return;
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToIndexEffect(lazyGridState, itemPositions, i, busyState$delegate, null, 5));
    }

    /**
     * Same busy check and launch, with 9 as the final effect argument.
     */
    public static final void scrollToLast(int i, MutableState busyState$delegate, LazyGridState lazyGridState, Map itemPositions, CoroutineScope scope) {
        if (((Boolean) busyState$delegate.getValue()).booleanValue()) {
            return;
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToIndexEffect(lazyGridState, itemPositions, i, busyState$delegate, null, 9));
    }

    /**
     * Same busy check and launch, with 10 as the final effect argument.
     */
    public static final void scrollToNext(int i, MutableState busyState$delegate, LazyGridState lazyGridState, Map itemPositions, CoroutineScope scope) {
        if (((Boolean) busyState$delegate.getValue()).booleanValue()) {
            return;
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToIndexEffect(lazyGridState, itemPositions, i, busyState$delegate, null, 10));
    }

    /**
     * Same busy check and launch, with 2 as the final argument, the value scrollToRowEnd also
     * passes, so the two build their effects from identical arguments.
     */
    public static final void scrollToPrevious(int i, MutableState busyState$delegate, LazyGridState lazyGridState, Map itemPositions, CoroutineScope scope) {
        if (((Boolean) busyState$delegate.getValue()).booleanValue()) {
            return;
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToIndexEffect(lazyGridState, itemPositions, i, busyState$delegate, null, 2));
    }

    @Override
    public final Object invoke(Object obj) {
        // Branches 0 to 4 differ only in which helper they call. The default branch has its own
        // wrap-around rules and reads a List instead of paged items.
        switch (kind) {
            case 0:
                {
                    KeyEvent keyEvent = NativeKeyEvents.androidKeyEvent(obj);
                    Intrinsics.checkNotNullParameter(keyEvent, "event");
                    // Only action 0, ACTION_DOWN, is handled. Key-up and other actions return
                    // false so the event can go on to other handlers.
                    if (keyEvent.getAction() != 0) {
                        return Boolean.FALSE;
                    }
                    int keyCode = keyEvent.getKeyCode();
                    // The count is whatever the paged list currently reports, and it bounds the
                    // right and down moves.
                    int count = ((LazyPagingItems) items).getItemCount();
                    Map map = itemPositions;
                    LazyGridState colorScheme = listState;
                    CoroutineScope coroutineScope = scope;
                    int i = index;
                    MutableState busyState$delegate = this.busyState$delegate;
                    // Right (22) is consumed only when the next index starts a new row and exists.
                    // Index 5 with 20 items gives 6, and 6 % 6 == 0 and 6 < 20, so the scroll goes
                    // to 6. Index 2 gives 3, fails the check, and falls through to the final else,
                    // which returns false.
                    if (keyCode == 22) {
                        int i10 = i + 1;
                        if (i10 % 6 == 0 && i10 < count) {
                            scrollToRowStart(i10, busyState$delegate, colorScheme, map, coroutineScope);
                            return Boolean.TRUE;
                        }
                    }
                    // Left (21) is consumed only from the first column of a row: index 6 targets
                    // 5. Index 0 gives -1 and index 3 fails the modulo, so both reach the final
                    // else and return false.
                    if (keyCode == 21 && i % 6 == 0) {
                        int i11 = i - 1;
                        if (i11 >= 0) {
                            scrollToRowStart(i11, busyState$delegate, colorScheme, map, coroutineScope);
                            return Boolean.TRUE;
                        }
                    }
                    // Up (19) targets the same column one row above. From index 3 the target is -3
                    // and false is returned; from 9 the target is 3.
                    if (keyCode == 19) {
                        int i12 = i - 6;
                        if (i12 < 0) {
                            return Boolean.FALSE;
                        }
                        // While the busy flag is set no scroll is launched, but the event still
                        // returns true and is consumed.
                        if (!((Boolean) busyState$delegate.getValue()).booleanValue()) {
                            scrollToRowStart(i12, busyState$delegate, colorScheme, map, coroutineScope);
                        }
                    } else if (keyCode == 20) {
                        // Down (20) targets six ahead. With index 15 and 20 items the target 21 is
                        // out of range, so nothing scrolls, but true is still returned. The
                        // assignment inside the condition runs only when the flag is clear.
                        if (!((Boolean) busyState$delegate.getValue()).booleanValue() && (i = i + 6) < count) {
                            scrollToRowStart(i, busyState$delegate, colorScheme, map, coroutineScope);
                        }
                    } else {
                        // Any other key, including a right or left press not matched above, is
                        // left unhandled.
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                }
            // Same rules as branch 0, routed through scrollToRowEnd.
            case 1:
                {
                    KeyEvent keyEvent = NativeKeyEvents.androidKeyEvent(obj);
                    Intrinsics.checkNotNullParameter(keyEvent, "event");
                    if (keyEvent.getAction() != 0) {
                        return Boolean.FALSE;
                    }
                    int keyCode = keyEvent.getKeyCode();
                    int count = ((LazyPagingItems) items).getItemCount();
                    Map map = itemPositions;
                    LazyGridState colorScheme = listState;
                    CoroutineScope coroutineScope = scope;
                    int i = index;
                    MutableState busyState$delegate = this.busyState$delegate;
                    if (keyCode == 22) {
                        int i10 = i + 1;
                        if (i10 % 6 == 0 && i10 < count) {
                            scrollToRowEnd(i10, busyState$delegate, colorScheme, map, coroutineScope);
                            return Boolean.TRUE;
                        }
                    }
                    if (keyCode == 21 && i % 6 == 0) {
                        int i11 = i - 1;
                        if (i11 >= 0) {
                            scrollToRowEnd(i11, busyState$delegate, colorScheme, map, coroutineScope);
                            return Boolean.TRUE;
                        }
                    }
                    if (keyCode == 19) {
                        int i12 = i - 6;
                        if (i12 < 0) {
                            return Boolean.FALSE;
                        }
                        if (!((Boolean) busyState$delegate.getValue()).booleanValue()) {
                            scrollToRowEnd(i12, busyState$delegate, colorScheme, map, coroutineScope);
                        }
                    } else if (keyCode == 20) {
                        if (!((Boolean) busyState$delegate.getValue()).booleanValue() && (i = i + 6) < count) {
                            scrollToRowEnd(i, busyState$delegate, colorScheme, map, coroutineScope);
                        }
                    } else {
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                }
            // Same rules as branch 0, routed through scrollToFirst.
            case 2:
                {
                    KeyEvent keyEvent = NativeKeyEvents.androidKeyEvent(obj);
                    Intrinsics.checkNotNullParameter(keyEvent, "event");
                    if (keyEvent.getAction() != 0) {
                        return Boolean.FALSE;
                    }
                    int keyCode = keyEvent.getKeyCode();
                    int count = ((LazyPagingItems) items).getItemCount();
                    Map map = itemPositions;
                    LazyGridState colorScheme = listState;
                    CoroutineScope coroutineScope = scope;
                    int i = index;
                    MutableState busyState$delegate = this.busyState$delegate;
                    if (keyCode == 22) {
                        int i10 = i + 1;
                        if (i10 % 6 == 0 && i10 < count) {
                            scrollToFirst(i10, busyState$delegate, colorScheme, map, coroutineScope);
                            return Boolean.TRUE;
                        }
                    }
                    if (keyCode == 21 && i % 6 == 0) {
                        int i11 = i - 1;
                        if (i11 >= 0) {
                            scrollToFirst(i11, busyState$delegate, colorScheme, map, coroutineScope);
                            return Boolean.TRUE;
                        }
                    }
                    if (keyCode == 19) {
                        int i12 = i - 6;
                        if (i12 < 0) {
                            return Boolean.FALSE;
                        }
                        if (!((Boolean) busyState$delegate.getValue()).booleanValue()) {
                            scrollToFirst(i12, busyState$delegate, colorScheme, map, coroutineScope);
                        }
                    } else if (keyCode == 20) {
                        if (!((Boolean) busyState$delegate.getValue()).booleanValue() && (i = i + 6) < count) {
                            scrollToFirst(i, busyState$delegate, colorScheme, map, coroutineScope);
                        }
                    } else {
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                }
            // Same rules as branch 0, routed through scrollToLast.
            case 3:
                {
                    KeyEvent keyEvent = NativeKeyEvents.androidKeyEvent(obj);
                    Intrinsics.checkNotNullParameter(keyEvent, "event");
                    if (keyEvent.getAction() != 0) {
                        return Boolean.FALSE;
                    }
                    int keyCode = keyEvent.getKeyCode();
                    int count = ((LazyPagingItems) items).getItemCount();
                    Map map = itemPositions;
                    LazyGridState colorScheme = listState;
                    CoroutineScope coroutineScope = scope;
                    int i = index;
                    MutableState busyState$delegate = this.busyState$delegate;
                    if (keyCode == 22) {
                        int i10 = i + 1;
                        if (i10 % 6 == 0 && i10 < count) {
                            scrollToLast(i10, busyState$delegate, colorScheme, map, coroutineScope);
                            return Boolean.TRUE;
                        }
                    }
                    if (keyCode == 21 && i % 6 == 0) {
                        int i11 = i - 1;
                        if (i11 >= 0) {
                            scrollToLast(i11, busyState$delegate, colorScheme, map, coroutineScope);
                            return Boolean.TRUE;
                        }
                    }
                    if (keyCode == 19) {
                        int i12 = i - 6;
                        if (i12 < 0) {
                            return Boolean.FALSE;
                        }
                        if (!((Boolean) busyState$delegate.getValue()).booleanValue()) {
                            scrollToLast(i12, busyState$delegate, colorScheme, map, coroutineScope);
                        }
                    } else if (keyCode == 20) {
                        if (!((Boolean) busyState$delegate.getValue()).booleanValue() && (i = i + 6) < count) {
                            scrollToLast(i, busyState$delegate, colorScheme, map, coroutineScope);
                        }
                    } else {
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                }
            // Same rules as branch 0, routed through scrollToNext.
            case 4:
                {
                    KeyEvent keyEvent = NativeKeyEvents.androidKeyEvent(obj);
                    Intrinsics.checkNotNullParameter(keyEvent, "event");
                    if (keyEvent.getAction() != 0) {
                        return Boolean.FALSE;
                    }
                    int keyCode = keyEvent.getKeyCode();
                    int count = ((LazyPagingItems) items).getItemCount();
                    Map map = itemPositions;
                    LazyGridState colorScheme = listState;
                    CoroutineScope coroutineScope = scope;
                    int i = index;
                    MutableState busyState$delegate = this.busyState$delegate;
                    if (keyCode == 22) {
                        int i10 = i + 1;
                        if (i10 % 6 == 0 && i10 < count) {
                            scrollToNext(i10, busyState$delegate, colorScheme, map, coroutineScope);
                            return Boolean.TRUE;
                        }
                    }
                    if (keyCode == 21 && i % 6 == 0) {
                        int i11 = i - 1;
                        if (i11 >= 0) {
                            scrollToNext(i11, busyState$delegate, colorScheme, map, coroutineScope);
                            return Boolean.TRUE;
                        }
                    }
                    if (keyCode == 19) {
                        int i12 = i - 6;
                        if (i12 < 0) {
                            return Boolean.FALSE;
                        }
                        if (!((Boolean) busyState$delegate.getValue()).booleanValue()) {
                            scrollToNext(i12, busyState$delegate, colorScheme, map, coroutineScope);
                        }
                    } else if (keyCode == 20) {
                        if (!((Boolean) busyState$delegate.getValue()).booleanValue() && (i = i + 6) < count) {
                            scrollToNext(i, busyState$delegate, colorScheme, map, coroutineScope);
                        }
                    } else {
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                }
            // Default branch, used by the List constructor. Bounds come from list.size(), and the
            // helper's busy check is the only one, so z becomes true whenever a target is chosen,
            // busy or not.
            default:
                {
                    KeyEvent keyEvent = NativeKeyEvents.androidKeyEvent(obj);
                    List list = (List) items;
                    Intrinsics.checkNotNullParameter(keyEvent, "event");
                    if (keyEvent.getAction() != 0) {
                        return Boolean.FALSE;
                    }
                    int keyCode = keyEvent.getKeyCode();
                    Map map = itemPositions;
                    LazyGridState colorScheme = listState;
                    MutableState busyState$delegate = this.busyState$delegate;
                    CoroutineScope coroutineScope = scope;
                    int i = index;
                    boolean z = false;
                    switch (keyCode) {
                        // Up: index 8 targets 2, while index 4 gives -2 and leaves z false.
                        case 19:
                            int i10 = i - 6;
                            if (i10 >= 0) {
                                scrollToPrevious(i10, busyState$delegate, colorScheme, map, coroutineScope);
                                z = true;
                            }
                            break;
                        // Down: with 14 items, index 7 targets 13, while index 8 gives 14, which
                        // is out of range and leaves z false.
                        case 20:
                            int i11 = i + 6;
                            if (i11 < list.size()) {
                                scrollToPrevious(i11, busyState$delegate, colorScheme, map, coroutineScope);
                                z = true;
                            }
                            break;
                        case 21:
                            // Left on the very first item wraps to the last one, size - 1.
                            // Otherwise only the first column of a row moves, to the end of the
                            // previous row.
                            if (i == 0) {
                                scrollToPrevious(list.size() - 1, busyState$delegate, colorScheme, map, coroutineScope);
                                z = true;
                            } else {
                                if (i % 6 == 0) {
                                    int i12 = i - 1;
                                    if (i12 >= 0) {
                                        scrollToPrevious(i12, busyState$delegate, colorScheme, map, coroutineScope);
                                        z = true;
                                    }
                                }
                            }
                            break;
                        case 22:
                            // Right on the last item wraps to index 0, so with 14 items index 13
                            // goes to 0. Index 5 goes to 6 because 6 starts a row.
                            if (i == list.size() - 1) {
                                scrollToPrevious(0, busyState$delegate, colorScheme, map, coroutineScope);
                                z = true;
                            } else {
                                int i13 = i + 1;
                                if (i13 % 6 == 0 && i13 < list.size()) {
                                    scrollToPrevious(i13, busyState$delegate, colorScheme, map, coroutineScope);
                                    z = true;
                                }
                            }
                            break;
                    }
                    // Keys other than the four directions keep z false, so the event is not
                    // consumed.
                    return Boolean.valueOf(z);
                }
        }
    }

    /**
     * Builds a paged variant. Kind has to be 0 to 4, because any other value sends invoke to the
     * branch that casts items to List.
     */
    public GridKeyHandler(LazyPagingItems pagedItems, int i, CoroutineScope coroutineScope, MutableState busyState, LazyGridState lazyGridState, Map map, int kind) {
        this.kind = kind;
        this.items = pagedItems;
        this.index = i;
        this.scope = coroutineScope;
        this.busyState$delegate = busyState;
        this.listState = lazyGridState;
        this.itemPositions = map;
    }
}
