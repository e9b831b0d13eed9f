/*
 * One Function1 class that serves three callbacks, chosen by mode. Modes 0 and 1 are focus-change
 * handlers for a grid item. When the item gains focus, they store it as the selected item and
 * record its index if the menu is open or nothing is selected yet (-1). Mode 2 is a placement
 * step: it puts each measured child at its precomputed vertical position, with a horizontal offset
 * from the child's own cross-axis alignment or from the alignment derived from the policy. The
 * fields are untyped and reused per mode, so each branch casts them back to what its constructor
 * stored.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.example.jellyclient2025.api.NewestItem;

public final class ItemSelectionCallback implements Function1 {

    /**
     * A MutableIntState of the selected index in modes 0 and 1. In mode 2 it is the int[] of
     * per-child positions.
     */
    public final Object $selectedIndex;

    /**
     * The item's index in modes 0 and 1. In mode 2 it is the cross-axis size given to the
     * alignment.
     */
    public final int $index;

    public final int mode;
    /**
     * A NewestItem in modes 0 and 1, and the MeasureScope in mode 2.
     */
    public final Object $item;

    /**
     * The menu-open state in modes 0 and 1, and the MeasurePolicy in mode 2.
     */
    public final Object $menuOpen;

    /**
     * The selected-item state in modes 0 and 1, and the Placeable array in mode 2.
     */
    public final Object $selectedItem;

    public ItemSelectionCallback(final MutableState $selectedItem, final NewestItem $item, final int $index, final MutableState $menuOpen, final MutableIntState $selectedIndex, final int mode) {
        this.mode = mode;
        this.$selectedItem = $selectedItem;
        this.$item = $item;
        this.$index = $index;
        this.$menuOpen = $menuOpen;
        this.$selectedIndex = $selectedIndex;
    }

    /**
     * This constructor always sets mode 2, so only the default branch ever sees these field types.
     */
    public ItemSelectionCallback(Placeable[] placeables, MeasurePolicy policy, int index, MeasureScope measureScope, int[] positions) {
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
                // The FocusState must be non-null, and a null argument makes the check throw.
                Intrinsics.checkNotNullParameter(focusState, "state");
                if (((FocusState) focusState).isFocused()) {
                    selectedItem.setValue(item);
                    // Example: with the menu closed and selected index 3, the index stays 3. With
                    // the menu closed and -1, it becomes this index. With the menu open, it always
                    // becomes this index.
                    if ((Boolean) menuOpen.getValue() || ((MutableIntState) selectedIndex).getIntValue() == -1) {
                        ((MutableIntState) selectedIndex).setIntValue(this.$index);
                    }
                }
                return Unit.INSTANCE;
            }
            // Same steps as mode 0; only the parameter name reported by the null check differs.
            case 1: {
                MutableState selectedItem = (MutableState) this.$selectedItem;
                NewestItem item = (NewestItem) this.$item;
                State menuOpen = (MutableState) this.$menuOpen;
                MutableIntState selectedIndex = (MutableIntState) this.$selectedIndex;
                final FocusState focusState = (FocusState) obj;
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
                Placeable[] placeables = (Placeable[]) this.$selectedItem;
                MeasurePolicy policy = (MeasurePolicy) this.$menuOpen;
                MeasureScope measureScope = (MeasureScope) this.$item;
                int[] positions = (int[]) this.$selectedIndex;
                final Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                // Follows the loop position so each child uses its matching entry in positions,
                // which must be at least as long as placeables.
                int placeableIndex = 0;
                for (Placeable placeable : placeables) {
                    int nextIndex = placeableIndex + 1;
                    Intrinsics.checkNotNull(placeable);
                    Object parentData = placeable.getParentData();
                    // A child without RowColumnParentData, or whose data has no cross-axis
                    // alignment, leaves alignment null and falls back to the alignment derived
                    // from the policy.
                    boolean hasRowData = parentData instanceof RowColumnParentData;
                    CrossAxisAlignment alignment = null;
                    RowColumnParentData rowData;
                    if (hasRowData) {
                        rowData = (RowColumnParentData) parentData;
                    } else {
                        rowData = null;
                    }
                    LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                    if (rowData != null) {
                        alignment = rowData.getCrossAxisAlignment();
                    }
                    // The alignment result is the x offset and positions[placeableIndex] the y
                    // offset, with zIndex 0.
                    int crossAxisSize = this.$index;
                    // A per-child alignment wins over the policy's default alignment
                    placementScope.place(placeable,
                            alignment != null ? alignment.align$foundation_layout(crossAxisSize, placeable.getWidth(), layoutDirection, placeable, 0) : b0.x_2.horizontalAlignment(policy).align(placeable.getWidth(), crossAxisSize, layoutDirection), positions[placeableIndex], 0.0F);
                    placeableIndex = nextIndex;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
