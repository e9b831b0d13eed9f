package app.home;

import android.view.KeyEvent;

import app.focus.FocusTask;

import c1.d1_2;
import c1.e3_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Key handler for back navigation: returns TRUE when it consumes the event, so the event does not
 * reach other handlers.
 */
public final class BackKeyHandler implements Function1 {
    public final xa.y_2 scope;
    public final LibraryViewModel viewModel;
    public final d0.x_2 listState;
    public final d1_2 dialogVisible;
    public final v1.y_2 navigator;
    public final e3_2 pendingItem;
    public final e3_2 lastItem;
    public final d1_2 focusedItem;
    public final d0.x_2 rowState;
    public final d0.x_2 gridState;
    public final e3_2 selectedSeries;
    public final v1.y_2 pageScope;

    public BackKeyHandler(xa.y_2 scope, LibraryViewModel viewModel, d0.x_2 listState, d1_2 dialogVisible, v1.y_2 navigator, d1_2 pendingItem, d1_2 lastItem, d1_2 focusedItem, d0.x_2 rowState, d0.x_2 gridState, d1_2 selectedSeries, v1.y_2 pageScope) {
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
        KeyEvent event = ((i2.b_2) obj).a;
        Intrinsics.checkNotNullParameter(event, "event");
        // Only a released back key is handled
        if (event.getKeyCode() != 4 || event.getAction() != 1) {
            return Boolean.FALSE;
        }
        // The checks run in priority order: close an open dialog first, then clear the favorite
        // flag, and only after that scroll or open the dialog.
        if (((Boolean) this.dialogVisible.getValue()).booleanValue()) {
            this.dialogVisible.setValue(Boolean.FALSE);
            // After the dialog closes, focus is restored from a coroutine because the focus target
            // has to exist in the next frame.
            xa.a0_2.u(this.scope, null, null, new FocusTask(this.navigator, this.pendingItem, null, 8), 3);
        } else if (MainScreenKt.readBoolean(this.lastItem)) {
            this.viewModel.setFavoriteFlag(false);
        } else {
            // Near the top means first visible index 0 and scroll offset of at most 50; only then
            // does back open the dialog, otherwise it scrolls back first.
            if (this.listState.e.b.g() <= 0 && this.listState.e.c.g() <= 50) {
                this.dialogVisible.setValue(Boolean.TRUE);
            } else {
                xa.a0_2.u(this.scope, null, null, new BackKeyCoroutine(this.listState, this.focusedItem, this.rowState, this.pendingItem, this.gridState, this.selectedSeries, this.navigator, this.pageScope, null), 3);
            }
        }
        return Boolean.TRUE;
    }
}
