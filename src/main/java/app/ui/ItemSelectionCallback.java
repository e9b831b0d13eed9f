package app.ui;

import com.example.jellyclient2025.api.NewestItem;

/**
 * Modes 0 and 1 are focus callbacks for a grid item; mode 2 places the measured children of a row.
 */
public final class ItemSelectionCallback implements la.c_2 {

    public final Object $selectedIndex;

    public final int $index;

    public final int mode;
    public final Object $item;

    public final Object $menuOpen;

    public final Object $selectedItem;

    public ItemSelectionCallback(final c1.d1_2 $selectedItem, final NewestItem $item, final int $index, final c1.d1_2 $menuOpen, final c1.c1_2 $selectedIndex, final int mode) {
        this.mode = mode;
        this.$selectedItem = $selectedItem;
        this.$item = $item;
        this.$index = $index;
        this.$menuOpen = $menuOpen;
        this.$selectedIndex = $selectedIndex;
    }

    public ItemSelectionCallback(o2.i1_2[] placeables, b0.x_2 policy, int index, o2.t0_2 measureScope, int[] positions) {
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
                c1.d1_2 selectedItem = (c1.d1_2) this.$selectedItem;
                NewestItem item = (NewestItem) this.$item;
                c1.e3_2 menuOpen = (c1.d1_2) this.$menuOpen;
                c1.c1_2 selectedIndex = (c1.c1_2) this.$selectedIndex;
                final v1.g0_2 focusState = (v1.g0_2) obj;
                ma.k.e(focusState, "state");
                // Only gaining focus counts; losing focus leaves the selection as it is.
                if (((v1.h0_2) focusState).b()) {
                    selectedItem.setValue(item);
                    // The index is only taken when the menu is open or nothing is selected yet
                    // (-1). This stops focus moving while the menu is closed from changing the
                    // selection.
                    if ((Boolean) menuOpen.getValue() || ((c1.k1_2) selectedIndex).g() == -1) {
                        ((c1.k1_2) selectedIndex).h(this.$index);
                    }
                }
                return y9.a0_2.a;
            }
            case 1: {
                c1.d1_2 selectedItem = (c1.d1_2) this.$selectedItem;
                NewestItem item = (NewestItem) this.$item;
                c1.e3_2 menuOpen = (c1.d1_2) this.$menuOpen;
                c1.c1_2 selectedIndex = (c1.c1_2) this.$selectedIndex;
                final v1.g0_2 focusState = (v1.g0_2) obj;
                // Same logic as mode 0; the two modes differ only in the label passed to the null
                // check.
                ma.k.e(focusState, "it");
                if (((v1.h0_2) focusState).b()) {
                    selectedItem.setValue(item);
                    if ((Boolean) menuOpen.getValue() || ((c1.k1_2) selectedIndex).g() == -1) {
                        ((c1.k1_2) selectedIndex).h(this.$index);
                    }
                }
                return y9.a0_2.a;
            }
            default: {
                // In this mode the field names hold layout data: placeables, the policy, the
                // layout scope and the child positions.
                o2.i1_2[] placeables = (o2.i1_2[]) this.$selectedItem;
                b0.x_2 policy = (b0.x_2) this.$menuOpen;
                o2.r_2 measureScope = (o2.t0_2) this.$item;
                int[] positions = (int[]) this.$selectedIndex;
                final o2.h1_2 placementScope = (o2.h1_2) obj;
                int placeableIndex = 0;
                for (o2.i1_2 placeable : placeables) {
                    int nextIndex = placeableIndex + 1;
                    ma.k.b(placeable);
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
                return y9.a0_2.a;
            }
        }
    }
}
