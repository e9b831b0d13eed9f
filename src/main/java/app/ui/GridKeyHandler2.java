/*
 * Handles D-pad key presses for one cell of a six-column lazy grid, moving across row edges and
 * between rows by launching a scroll effect. invoke turns the Compose key event into an Android
 * KeyEvent and ignores everything except key-down. It then compares the cell's index with the size
 * of the list in gridState to pick a target index. The target goes to one of seven static helpers.
 * Each helper skips the launch while the shared busy flag is true; otherwise it starts a
 * ScrollToIndexEffect in scope with focusTarget, pageMap, busy and a variant number. kind picks
 * the helper; kind 3 differs from the rest in when it consumes a key.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.view.KeyEvent;
import androidx.compose.ui.platform.NativeKeyEvents;

import java.util.List;
import java.util.Map;

// D-Pad-Navigation in einem Raster mit sechs Spalten (19/20/21/22 = hoch/runter/links/rechts)
public final class GridKeyHandler2 implements Function1 {
    /**
     * Selects the invoke branch and the helper it uses: 0 First, 1 Second, 2 Third, 3 Fourth, 4
     * Fifth, 5 Sixth, and any other value, negative ones included, Seventh.
     */
    public final int kind;
    /**
     * Position of this cell in the list. Its column is index % 6 and its row is index / 6, so
     * index 14 sits in column 2 of row 2.
     */
    public final int index;
    /**
     * Holds the List of grid entries. Only its size is used here, as the exclusive upper bound for
     * every target index.
     */
    public final MutableState gridState;
    public final CoroutineScope scope;
    /**
     * Boolean flag that is checked before every launch and handed to each launched effect. While
     * it holds true, no new scroll effect is started.
     */
    public final MutableState busy;
    public final LazyGridState focusTarget;
    public final Map pageMap;

    /**
     * kind is the last parameter but the first field, so callers must append it after the map.
     */
    public GridKeyHandler2(int index, MutableState mutableState, CoroutineScope coroutineScope, MutableState mutableState2, LazyGridState target, Map map, int kind) {
        this.kind = kind;
        this.index = index;
        this.gridState = mutableState;
        this.scope = coroutineScope;
        this.busy = mutableState2;
        this.focusTarget = target;
        this.pageMap = map;
    }

    /**
     * The seven helpers differ only in the variant number passed to ScrollToIndexEffect (1, 3, 4,
     * 6, 7, 8, 11). Each reads busy once and launches nothing when it is true. None tells the
     * caller whether a launch happened, so invoke returns true either way.
     */
    public static final void navigateFirst(int i, MutableState mutableState, LazyGridState target, Map map, CoroutineScope coroutineScope) {
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            // The extra context is empty and the start is default, so the coroutine runs in the
            // scope's own context and is dispatched rather than run inline.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToIndexEffect(target, map, i, mutableState, null, 1));
        }
    }

    public static final void navigateSecond(int i, MutableState mutableState, LazyGridState target, Map map, CoroutineScope coroutineScope) {
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToIndexEffect(target, map, i, mutableState, null, 3));
        }
    }

    public static final void navigateThird(int i, MutableState mutableState, LazyGridState target, Map map, CoroutineScope coroutineScope) {
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToIndexEffect(target, map, i, mutableState, null, 4));
        }
    }

    public static final void navigateFourth(int i, MutableState mutableState, LazyGridState target, Map map, CoroutineScope coroutineScope) {
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToIndexEffect(target, map, i, mutableState, null, 6));
        }
    }

    public static final void navigateFifth(int i, MutableState mutableState, LazyGridState target, Map map, CoroutineScope coroutineScope) {
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToIndexEffect(target, map, i, mutableState, null, 7));
        }
    }

    public static final void navigateSixth(int i, MutableState mutableState, LazyGridState target, Map map, CoroutineScope coroutineScope) {
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToIndexEffect(target, map, i, mutableState, null, 8));
        }
    }

    /**
     * Used by the default branch of invoke, that is, for every kind outside 0 to 5.
     */
    public static final void navigateSeventh(int i, MutableState mutableState, LazyGridState target, Map map, CoroutineScope coroutineScope) {
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToIndexEffect(target, map, i, mutableState, null, 11));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // The checkNotNullParameter call throws if the conversion yields null, before any
                // key is inspected.
                KeyEvent keyEvent = NativeKeyEvents.androidKeyEvent(obj);
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                // Only ACTION_DOWN (0) moves anything. Key-up and other actions return false so
                // other handlers still receive them.
                if (keyEvent.getAction() != 0) {
                    return Boolean.valueOf(false);
                }
                int keyCode = keyEvent.getKeyCode();
                int next = index + 1;
                // lastInRow is true when the cell is in column 5, and firstInRow when it is in
                // column 0.
                boolean lastInRow = next % 6 == 0;
                boolean firstInRow = index % 6 == 0;
                // Right on the last column wraps to the first cell of the next row. For example,
                // index 5 in a list of 20 gives next 6, where 6 % 6 == 0 and 6 < 20, so the target
                // is 6. Right on any other column falls through and returns false, leaving the
                // move to the default focus search.
                if (keyCode == 22 && lastInRow && next < ((List) gridState.getValue()).size()) {
                    navigateFirst(next, busy, focusTarget, pageMap, scope);
                    return Boolean.valueOf(true);
                } else if (keyCode == 21 && firstInRow) {
                    int previous = index - 1;
                    if (previous >= 0) {
                        navigateFirst(previous, busy, focusTarget, pageMap, scope);
                        return Boolean.valueOf(true);
                    }
                }
                // Up from index 8 targets 2. In the top row (index 0 to 5) it returns false, so
                // focus can leave the grid upward.
                if (keyCode == 19) {
                    int above = index - 6;
                    if (above >= 0) {
                        // While busy, the key is consumed without moving, so held or repeated
                        // presses do not stack scroll effects.
                        if (((Boolean) busy.getValue()).booleanValue()) {
                            return Boolean.valueOf(true);
                        }
                        navigateFirst(above, busy, focusTarget, pageMap, scope);
                        return Boolean.valueOf(true);
                    }
                    return Boolean.valueOf(false);
                } else if (keyCode == 20) {
                    // Unlike up, the busy check for down comes before the bounds check, so down is
                    // consumed while busy even from the last row.
                    if (((Boolean) busy.getValue()).booleanValue()) {
                        return Boolean.valueOf(true);
                    }
                    int below = index + 6;
                    // Down is consumed even when there is no row below. With index 15 and 18
                    // entries, below is 21, nothing is launched, and true is still returned, so
                    // focus never leaves this grid downward.
                    if (below < ((List) gridState.getValue()).size()) {
                        navigateFirst(below, busy, focusTarget, pageMap, scope);
                    }
                    return Boolean.valueOf(true);
                }
                // Any other key, including left or right inside a row, is not consumed.
                return Boolean.valueOf(false);
            }
            // Same rules as kind 0, written with the conditions inlined; the wraps and row moves
            // go through navigateSecond.
            case 1: {
                KeyEvent event = NativeKeyEvents.androidKeyEvent(obj);
                Intrinsics.checkNotNullParameter(event, "event");
                if (event.getAction() != 0) {
                    return Boolean.valueOf(false);
                }
                int keyCode = event.getKeyCode();
                if (keyCode == 22 && (index + 1) % 6 == 0 && (index + 1) < ((List) gridState.getValue()).size()) {
                    navigateSecond(index + 1, busy, focusTarget, pageMap, scope);
                    return Boolean.valueOf(true);
                } else if (keyCode == 21 && index % 6 == 0 && (index - 1) >= 0) {
                    navigateSecond(index - 1, busy, focusTarget, pageMap, scope);
                    return Boolean.valueOf(true);
                }
                if (keyCode == 19) {
                    int above = index - 6;
                    if (above >= 0) {
                        if (((Boolean) busy.getValue()).booleanValue()) {
                            return Boolean.valueOf(true);
                        }
                        navigateSecond(above, busy, focusTarget, pageMap, scope);
                        return Boolean.valueOf(true);
                    }
                    return Boolean.valueOf(false);
                } else if (keyCode == 20) {
                    if (((Boolean) busy.getValue()).booleanValue()) {
                        return Boolean.valueOf(true);
                    }
                    int below = index + 6;
                    if (below < ((List) gridState.getValue()).size()) {
                        navigateSecond(below, busy, focusTarget, pageMap, scope);
                    }
                    return Boolean.valueOf(true);
                }
                return Boolean.valueOf(false);
            }
            // Same rules as kind 0, with the moves going through navigateThird.
            case 2: {
                KeyEvent keyEvent = NativeKeyEvents.androidKeyEvent(obj);
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                if (keyEvent.getAction() != 0) {
                    return Boolean.valueOf(false);
                }
                int keyCode = keyEvent.getKeyCode();
                int next = index + 1;
                boolean lastInRow = next % 6 == 0;
                boolean firstInRow = index % 6 == 0;
                if (keyCode == 22 && lastInRow && next < ((List) gridState.getValue()).size()) {
                    navigateThird(next, busy, focusTarget, pageMap, scope);
                    return Boolean.valueOf(true);
                } else if (keyCode == 21 && firstInRow) {
                    int previous = index - 1;
                    if (previous >= 0) {
                        navigateThird(previous, busy, focusTarget, pageMap, scope);
                        return Boolean.valueOf(true);
                    }
                }
                if (keyCode == 19) {
                    int above = index - 6;
                    if (above >= 0) {
                        if (((Boolean) busy.getValue()).booleanValue()) {
                            return Boolean.valueOf(true);
                        }
                        navigateThird(above, busy, focusTarget, pageMap, scope);
                        return Boolean.valueOf(true);
                    }
                    return Boolean.valueOf(false);
                } else if (keyCode == 20) {
                    if (((Boolean) busy.getValue()).booleanValue()) {
                        return Boolean.valueOf(true);
                    }
                    int below = index + 6;
                    if (below < ((List) gridState.getValue()).size()) {
                        navigateThird(below, busy, focusTarget, pageMap, scope);
                    }
                    return Boolean.valueOf(true);
                }
                return Boolean.valueOf(false);
            }
            // Kind 3 consumes a key only when a target exists, and it has no busy check of its
            // own. While busy, navigateFourth skips the launch but true is still returned.
            case 3: {
                KeyEvent event = NativeKeyEvents.androidKeyEvent(obj);
                Intrinsics.checkNotNullParameter(event, "event");
                if (event.getAction() != 0) {
                    return Boolean.valueOf(false);
                }
                MutableState mutableState = busy;
                switch (event.getKeyCode()) {
                    case 19: {
                        int above = index - 6;
                        // In the top row, up is not consumed, matching the other kinds.
                        if (above < 0) {
                            return Boolean.valueOf(false);
                        }
                        navigateFourth(above, mutableState, focusTarget, pageMap, scope);
                        return Boolean.valueOf(true);
                    }
                    case 20: {
                        int below = index + 6;
                        // Unlike the other kinds, down from the last row returns false. For
                        // example, index 15 with 18 entries gives 21 >= 18, so focus may leave the
                        // grid downward.
                        if (below >= ((List) gridState.getValue()).size()) {
                            return Boolean.valueOf(false);
                        }
                        navigateFourth(below, mutableState, focusTarget, pageMap, scope);
                        return Boolean.valueOf(true);
                    }
                    case 21:
                        // Left inside a row, or at index 0, is not consumed.
                        if (index % 6 == 0) {
                            int previous = index - 1;
                            if (previous < 0) {
                                return Boolean.valueOf(false);
                            }
                            navigateFourth(previous, mutableState, focusTarget, pageMap, scope);
                            return Boolean.valueOf(true);
                        }
                        return Boolean.valueOf(false);
                    case 22: {
                        int next = index + 1;
                        // next % 6 != 0 means the cell is not in column 5, so right is left to the
                        // default focus search. Right from the last existing cell also returns
                        // false.
                        if (next % 6 != 0 || next >= ((List) gridState.getValue()).size()) {
                            return Boolean.valueOf(false);
                        }
                        navigateFourth(next, mutableState, focusTarget, pageMap, scope);
                        return Boolean.valueOf(true);
                    }
                    default:
                        return Boolean.valueOf(false);
                }
            }
            // Same rules as kind 0, with the moves going through navigateFifth.
            case 4: {
                KeyEvent keyEvent = NativeKeyEvents.androidKeyEvent(obj);
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                if (keyEvent.getAction() != 0) {
                    return Boolean.valueOf(false);
                }
                int keyCode = keyEvent.getKeyCode();
                int next = index + 1;
                boolean lastInRow = next % 6 == 0;
                boolean firstInRow = index % 6 == 0;
                if (keyCode == 22 && lastInRow && next < ((List) gridState.getValue()).size()) {
                    navigateFifth(next, busy, focusTarget, pageMap, scope);
                    return Boolean.valueOf(true);
                } else if (keyCode == 21 && firstInRow) {
                    int previous = index - 1;
                    if (previous >= 0) {
                        navigateFifth(previous, busy, focusTarget, pageMap, scope);
                        return Boolean.valueOf(true);
                    }
                }
                if (keyCode == 19) {
                    int above = index - 6;
                    if (above >= 0) {
                        if (((Boolean) busy.getValue()).booleanValue()) {
                            return Boolean.valueOf(true);
                        }
                        navigateFifth(above, busy, focusTarget, pageMap, scope);
                        return Boolean.valueOf(true);
                    }
                    return Boolean.valueOf(false);
                } else if (keyCode == 20) {
                    if (((Boolean) busy.getValue()).booleanValue()) {
                        return Boolean.valueOf(true);
                    }
                    int below = index + 6;
                    if (below < ((List) gridState.getValue()).size()) {
                        navigateFifth(below, busy, focusTarget, pageMap, scope);
                    }
                    return Boolean.valueOf(true);
                }
                return Boolean.valueOf(false);
            }
            // Same rules as kind 0, with the moves going through navigateSixth.
            case 5: {
                KeyEvent keyEvent = NativeKeyEvents.androidKeyEvent(obj);
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                if (keyEvent.getAction() != 0) {
                    return Boolean.valueOf(false);
                }
                int keyCode = keyEvent.getKeyCode();
                int next = index + 1;
                boolean lastInRow = next % 6 == 0;
                boolean firstInRow = index % 6 == 0;
                if (keyCode == 22 && lastInRow && next < ((List) gridState.getValue()).size()) {
                    navigateSixth(next, busy, focusTarget, pageMap, scope);
                    return Boolean.valueOf(true);
                } else if (keyCode == 21 && firstInRow) {
                    int previous = index - 1;
                    if (previous >= 0) {
                        navigateSixth(previous, busy, focusTarget, pageMap, scope);
                        return Boolean.valueOf(true);
                    }
                }
                if (keyCode == 19) {
                    int above = index - 6;
                    if (above >= 0) {
                        if (((Boolean) busy.getValue()).booleanValue()) {
                            return Boolean.valueOf(true);
                        }
                        navigateSixth(above, busy, focusTarget, pageMap, scope);
                        return Boolean.valueOf(true);
                    }
                    return Boolean.valueOf(false);
                } else if (keyCode == 20) {
                    if (((Boolean) busy.getValue()).booleanValue()) {
                        return Boolean.valueOf(true);
                    }
                    int below = index + 6;
                    if (below < ((List) gridState.getValue()).size()) {
                        navigateSixth(below, busy, focusTarget, pageMap, scope);
                    }
                    return Boolean.valueOf(true);
                }
                return Boolean.valueOf(false);
            }
            // Same rules as kind 0, with the moves going through navigateSeventh; it handles every
            // kind value outside 0 to 5.
            default: {
                KeyEvent keyEvent = NativeKeyEvents.androidKeyEvent(obj);
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                if (keyEvent.getAction() != 0) {
                    return Boolean.valueOf(false);
                }
                int keyCode = keyEvent.getKeyCode();
                int next = index + 1;
                boolean lastInRow = next % 6 == 0;
                boolean firstInRow = index % 6 == 0;
                if (keyCode == 22 && lastInRow && next < ((List) gridState.getValue()).size()) {
                    navigateSeventh(next, busy, focusTarget, pageMap, scope);
                    return Boolean.valueOf(true);
                } else if (keyCode == 21 && firstInRow) {
                    int previous = index - 1;
                    if (previous >= 0) {
                        navigateSeventh(previous, busy, focusTarget, pageMap, scope);
                        return Boolean.valueOf(true);
                    }
                }
                if (keyCode == 19) {
                    int above = index - 6;
                    if (above >= 0) {
                        if (((Boolean) busy.getValue()).booleanValue()) {
                            return Boolean.valueOf(true);
                        }
                        navigateSeventh(above, busy, focusTarget, pageMap, scope);
                        return Boolean.valueOf(true);
                    }
                    return Boolean.valueOf(false);
                } else if (keyCode == 20) {
                    if (((Boolean) busy.getValue()).booleanValue()) {
                        return Boolean.valueOf(true);
                    }
                    int below = index + 6;
                    if (below < ((List) gridState.getValue()).size()) {
                        navigateSeventh(below, busy, focusTarget, pageMap, scope);
                    }
                    return Boolean.valueOf(true);
                }
                return Boolean.valueOf(false);
            }
        }
    }
}
