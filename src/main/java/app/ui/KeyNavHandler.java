/*
 * Key handler for one cell of a paged grid with six columns per row. On a key-down it works out
 * whether the cell is in the last or the first column. A right press from the last column, or a
 * left press from the first, launches a DelayedReleaseSuspend coroutine in the captured scope with
 * the neighbouring index, the grid state and the focus requester map, and reports the event as
 * handled. Every other event returns false and is left to other handlers. The class id only
 * changes the mode numbers given to DelayedReleaseSuspend.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import android.view.KeyEvent;
import androidx.compose.ui.platform.NativeKeyEvents;
import androidx.paging.compose.LazyPagingItems;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class KeyNavHandler implements Function1 {
    /**
     * Chooses the mode numbers for DelayedReleaseSuspend: 0 uses 2 for right and 3 for left, 1
     * uses 1 and 2, and any other value uses 4 and 5.
     */
    public final int $r8$classId;
    /**
     * Position of this cell in the paged list. All the column arithmetic below assumes six cells
     * per row.
     */
    public final int index;
    public final LazyPagingItems items;
    public final CoroutineScope scope;
    public final LazyGridState gridState;
    /**
     * Only handed on to DelayedReleaseSuspend together with the grid state; it is not read here.
     */
    public final Map focusRequesters;

    public KeyNavHandler(int index, LazyPagingItems items, CoroutineScope scope, LazyGridState gridState, Map focusRequesters, int classId) {
        $r8$classId = classId;
        this.index = index;
        this.items = items;
        this.scope = scope;
        this.gridState = gridState;
        this.focusRequesters = focusRequesters;
    }

    // On key down, D-pad right (22) at the end of a row of 6 moves focus to the next item,
    // D-pad left (21) at the start of a row moves it to the previous item.
    @Override
    public final Object invoke(Object obj) {
        switch ($r8$classId) {
            case 0:
                {
                    // Unwraps the platform KeyEvent from the Compose key event.
                    KeyEvent event = NativeKeyEvents.androidKeyEvent(obj);
                    Intrinsics.checkNotNullParameter(event, "event");
                    Boolean handled;
                    // Only ACTION_DOWN (0) is acted on, so releasing the key returns false and
                    // moves nothing.
                    if (event.getAction() != 0) {
                        handled = Boolean.FALSE;
                    } else {
                        int keyCode = event.getKeyCode();
                        int index = this.index;
                        int next = index + 1;
                        // Example: index 5 gives next 6, and 6 % 6 is 0, so cell 5 is the last in
                        // its row. Index 6 gives 6 % 6 == 0 on the index itself, so cell 6 is the
                        // first in its row.
                        int nextColumn = next % 6;
                        int atRowStart = 0;
                        int atRowEnd = nextColumn == 0 ? 1 : 0;
                        if (index % 6 == 0) {
                            atRowStart = 1;
                        }
                        CoroutineScope scope = this.scope;
                        Map focusRequesters = this.focusRequesters;
                        LazyGridState gridState = this.gridState;
                        // Right from the last column goes to the first cell of the next row, but
                        // only if that cell exists. With 12 items, index 11 gives next 12, which
                        // is not < 12, so the press falls through and returns false.
                        if (keyCode == 22 && atRowEnd != 0 && next < items.getItemCount()) {
                            // launch returns at once and focus moves later inside the coroutine;
                            // the handler reports true without waiting for it.
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedReleaseSuspend(next, 2, null, gridState, focusRequesters));
                            handled = Boolean.TRUE;
                        } else {
                            // Left from the first column goes to the last cell of the previous
                            // row. Index 0 is also in column 0 but has no previous cell, so
                            // previous -1 fails the check and the press is not handled.
                            if (keyCode == 21 && atRowStart != 0) {
                                int previous = index - 1;
                                if (previous >= 0) {
                                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedReleaseSuspend(previous, 3, null, gridState, focusRequesters));
                                    // Returns directly instead of through handled; the result is
                                    // the same true.
                                    return Boolean.TRUE;
                                }
                            }
                            handled = Boolean.FALSE;
                        }
                    }
                    return handled;
                }
            // Same logic as case 0; only the two mode numbers given to DelayedReleaseSuspend
            // differ.
            case 1:
                {
                    KeyEvent event = NativeKeyEvents.androidKeyEvent(obj);
                    Intrinsics.checkNotNullParameter(event, "event");
                    Boolean handled;
                    if (event.getAction() != 0) {
                        handled = Boolean.FALSE;
                    } else {
                        int keyCode = event.getKeyCode();
                        int index = this.index;
                        int next = index + 1;
                        int nextColumn = next % 6;
                        int atRowStart = 0;
                        int atRowEnd = nextColumn == 0 ? 1 : 0;
                        if (index % 6 == 0) {
                            atRowStart = 1;
                        }
                        CoroutineScope scope = this.scope;
                        Map focusRequesters = this.focusRequesters;
                        LazyGridState gridState = this.gridState;
                        if (keyCode == 22 && atRowEnd != 0 && next < items.getItemCount()) {
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedReleaseSuspend(next, 1, null, gridState, focusRequesters));
                            handled = Boolean.TRUE;
                        } else {
                            if (keyCode == 21 && atRowStart != 0) {
                                int previous = index - 1;
                                if (previous >= 0) {
                                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedReleaseSuspend(previous, 2, null, gridState, focusRequesters));
                                    return Boolean.TRUE;
                                }
                            }
                            handled = Boolean.FALSE;
                        }
                    }
                    return handled;
                }
            // Same logic again with its own mode numbers, used for any class id other than 0 or 1.
            default:
                {
                    KeyEvent event = NativeKeyEvents.androidKeyEvent(obj);
                    Intrinsics.checkNotNullParameter(event, "event");
                    Boolean handled;
                    if (event.getAction() != 0) {
                        handled = Boolean.FALSE;
                    } else {
                        int keyCode = event.getKeyCode();
                        int index = this.index;
                        int next = index + 1;
                        int nextColumn = next % 6;
                        int atRowStart = 0;
                        int atRowEnd = nextColumn == 0 ? 1 : 0;
                        if (index % 6 == 0) {
                            atRowStart = 1;
                        }
                        CoroutineScope scope = this.scope;
                        Map focusRequesters = this.focusRequesters;
                        LazyGridState gridState = this.gridState;
                        if (keyCode == 22 && atRowEnd != 0 && next < items.getItemCount()) {
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedReleaseSuspend(next, 4, null, gridState, focusRequesters));
                            handled = Boolean.TRUE;
                        } else {
                            if (keyCode == 21 && atRowStart != 0) {
                                int previous = index - 1;
                                if (previous >= 0) {
                                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedReleaseSuspend(previous, 5, null, gridState, focusRequesters));
                                    return Boolean.TRUE;
                                }
                            }
                            handled = Boolean.FALSE;
                        }
                    }
                    return handled;
                }
        }
    }
}
