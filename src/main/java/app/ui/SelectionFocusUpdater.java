/*
 * Records which card holds focus and, under a guard, writes that card's index into the view
 * model's selectedIndex field. The guard lets the first focus fill an empty selection without
 * replacing a selection that already existed.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import app.feed.SelectionViewModel2;
import com.example.jellyclient2025.api.NewestItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Focus callback of a grid card: on focus the card's item becomes the focused item, and its index
 * becomes the view model's selection once the initial focus is done or while nothing is selected
 * (-1).
 */
public final class SelectionFocusUpdater implements Function1 {
    public final MutableState focusedItem;
    public final NewestItem item;
    /**
     * A copy taken when the handler is built, not read live, so later changes to the view model's
     * index are not seen here.
     */
    public final int selectedIndex;
    public final SelectionViewModel2 viewModel;
    public final int index;
    public final MutableState focusHandled;

    public SelectionFocusUpdater(MutableState focusedItem, NewestItem item, int selectedIndex, SelectionViewModel2 viewModel, int index, MutableState focusHandled) {
        this.focusedItem = focusedItem;
        this.item = item;
        this.selectedIndex = selectedIndex;
        this.viewModel = viewModel;
        this.index = index;
        this.focusHandled = focusHandled;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((FocusState) obj).isFocused()) {
            this.focusedItem.setValue(this.item);
            // With selectedIndex 5 and focusHandled false, focus landing on card 0 keeps 5; with
            // selectedIndex -1 the selection becomes 0.
            if (((Boolean) this.focusHandled.getValue()).booleanValue() || this.selectedIndex == -1) {
                this.viewModel.selectedIndex = this.index;
            }
        }
        return Unit.INSTANCE;
    }
}
