package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.example.jellyclient2025.api.NewestItem;

/**
 * Modes 0 and 1 are focus callbacks for a grid item; mode 2 places the measured children of a row.
 */
public final class ItemSelectionCallback implements Function1 {

    public final Object $selectedIndex;

    public final int $index;

    public final int mode;
    public final Object $item;

    public final Object $menuOpen;

    public final Object $selectedItem;

    public ItemSelectionCallback(final MutableState $selectedItem, final NewestItem $item, final int $index, final MutableState $menuOpen, final MutableIntState $selectedIndex, final int mode) {
        this.mode = mode;
        this.$selectedItem = $selectedItem;
        this.$item = $item;
        this.$index = $index;
        this.$menuOpen = $menuOpen;
        this.$selectedIndex = $selectedIndex;
    }

    public ItemSelectionCallback(o2.i1_2[] placeables, MeasurePolicy policy, int index, o2.t0_2 measureScope, int[] positions) {
        this.mode = 2;
        this.$selectedItem = placeables;
        this.$menuOpen = policy;
        this.$index = index;
        this.$item = measureScope;
        this.$selectedIndex = positions;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.mode) {
            case 0: {
                MutableState selectedItem = (MutableState) this.$selectedItem;
                NewestItem item = (NewestItem) this.$item;
                State menuOpen = (MutableState) this.$menuOpen;
                MutableIntState selectedIndex = (MutableIntState) this.$selectedIndex;
                final FocusState focusState = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState, "state");
                // Only gaining focus counts; losing focus leaves the selection as it is.
                if (((FocusState) focusState).isFocused()) {
                    selectedItem.setValue(item);
                    // The index is only taken when the menu is open or nothing is selected yet
                    // (-1). This stops focus moving while the menu is closed from changing the
                    // selection.
                    if ((Boolean) menuOpen.getValue() || ((MutableIntState) selectedIndex).getIntValue() == -1) {
                        ((MutableIntState) selectedIndex).setIntValue(this.$index);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState selectedItem = (MutableState) this.$selectedItem;
                NewestItem item = (NewestItem) this.$item;
                State menuOpen = (MutableState) this.$menuOpen;
                MutableIntState selectedIndex = (MutableIntState) this.$selectedIndex;
                final FocusState focusState = (FocusState) obj;
                // Same logic as mode 0; the two modes differ only in the label passed to the null
                // check.
                Intrinsics.checkNotNullParameter(focusState, "it");
                if (((FocusState) focusState).isFocused()) {
                    selectedItem.setValue(item);
                    if ((Boolean) menuOpen.getValue() || ((MutableIntState) selectedIndex).getIntValue() == -1) {
                        ((MutableIntState) selectedIndex).setIntValue(this.$index);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // In this mode the field names hold layout data: placeables, the policy, the
                // layout scope and the child positions.
                o2.i1_2[] placeables = (o2.i1_2[]) this.$selectedItem;
                MeasurePolicy policy = (MeasurePolicy) this.$menuOpen;
                o2.r_2 measureScope = (o2.t0_2) this.$item;
                int[] positions = (int[]) this.$selectedIndex;
                final o2.h1_2 placementScope = (o2.h1_2) obj;
                int placeableIndex = 0;
                for (o2.i1_2 placeable : placeables) {
                    int nextIndex = placeableIndex + 1;
                    Intrinsics.checkNotNull(placeable);
                    Object parentData = placeable.p();
                    boolean hasRowData = parentData instanceof b0.r1_2;
                    b0.c_2 alignment = null;
                    b0.r1_2 rowData;
                    if (hasRowData) {
                        rowData = (b0.r1_2) parentData;
                    } else {
                        rowData = null;
                    }
                    n3.r_2 layoutDirection = measureScope.getLayoutDirection();
                    if (rowData != null) {
                        alignment = rowData.c;
                    }
                    // In this mode the index field holds the cross-axis size used for alignment.
                    int crossAxisSize = this.$index;
                    // A per-child alignment wins over the policy's default alignment
                    o2.h1_2.m(placementScope, placeable,
                            alignment != null ? alignment.g(crossAxisSize, layoutDirection, placeable) : policy.b.a(placeable.j, crossAxisSize, layoutDirection), positions[placeableIndex]);
                    placeableIndex = nextIndex;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
