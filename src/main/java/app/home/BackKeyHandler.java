/*
 * Acts on key events for a screen with a scrollable list, and handles only the back key. Each back
 * release is consumed and leads to one outcome, checked in order. If the dialog is visible it is
 * hidden and a coroutine runs. Otherwise, if the state read from lastItem is set, the view model's
 * favorite flag is cleared. Otherwise, at the top of the list the dialog is shown, and anywhere
 * else a scroll-and-refocus coroutine is launched.
 */
package app.home;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import kotlinx.coroutines.CoroutineScope;
import android.view.KeyEvent;

import androidx.compose.ui.platform.NativeKeyEvents;
import app.coroutine.CoroutineBlock2;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Used as a one-argument key-event callback. The states and focus requesters it holds are shared
 * with the composition that builds it, so writes here are seen there.
 */
public final class BackKeyHandler implements Function1 {
    public final CoroutineScope scope;
    public final LibraryViewModel viewModel;
    public final LazyListState listState;
    public final MutableState dialogVisible;
    public final FocusRequester navigator;
    public final State pendingItem;
    public final State lastItem;
    public final MutableState focusedItem;
    public final LazyListState rowState;
    public final LazyListState gridState;
    public final State selectedSeries;
    public final FocusRequester pageScope;

    public BackKeyHandler(CoroutineScope scope, LibraryViewModel viewModel, LazyListState listState, MutableState dialogVisible, FocusRequester navigator, State pendingItem, State lastItem, MutableState focusedItem, LazyListState rowState, LazyListState gridState, State selectedSeries, FocusRequester pageScope) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.listState = listState;
        this.dialogVisible = dialogVisible;
        this.navigator = navigator;
        this.pendingItem = pendingItem;
        this.lastItem = lastItem;
        this.focusedItem = focusedItem;
        this.rowState = rowState;
        this.gridState = gridState;
        this.selectedSeries = selectedSeries;
        this.pageScope = pageScope;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Compose key event is turned into the platform KeyEvent so its key code and action
        // can be read.
        KeyEvent event = NativeKeyEvents.androidKeyEvent(obj);
        Intrinsics.checkNotNullParameter(event, "event");
        // Only a released back key is handled
        if (event.getKeyCode() != 4 || event.getAction() != 1) {
            // Returning false leaves the event to other handlers, including the key-down of the
            // back key itself.
            return Boolean.FALSE;
        }
        if (((Boolean) this.dialogVisible.getValue()).booleanValue()) {
            this.dialogVisible.setValue(Boolean.FALSE);
            // Hiding the dialog comes first. Then a coroutine is built from navigator and
            // pendingItem, with the argument 8.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CoroutineBlock2(this.navigator, this.pendingItem, null, 8));
        } else if (MainScreenKt.stateBoolean(this.lastItem)) {
            this.viewModel.setFavoriteFlag(false);
        } else {
            // The list counts as at its top when the first visible index is 0 and its scroll
            // offset is at most 50 pixels. For example, index 0 with offset 40 shows the dialog,
            // while offset 60 or index 1 launches the scroll coroutine.
            if (this.listState.getFirstVisibleItemIndex() <= 0 && this.listState.getFirstVisibleItemScrollOffset() <= 50) {
                this.dialogVisible.setValue(Boolean.TRUE);
            } else {
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new BackKeyCoroutine(this.listState, this.focusedItem, this.rowState, this.pendingItem, this.gridState, this.selectedSeries, this.navigator, this.pageScope, null));
            }
        }
        // Every branch above ends here, so the back release is never passed on.
        return Boolean.TRUE;
    }
}
