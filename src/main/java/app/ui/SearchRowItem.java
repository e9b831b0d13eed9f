package app.ui;

import java.util.ArrayList;

import app.coroutines.StateAction;

/**
 * One search row in a lazy list; mode 0 shows movie results and any other mode shows series
 * results.
 */
public final class SearchRowItem implements la.f_2 {

    public final ArrayList $results;

    public final k7.z_2 $modifier;

    public final long $padding;

    public final c1.d1_2 $queryState;
    public final c1.d1_2 $selectedState;
    public final int openSelections;

    public SearchRowItem(final ArrayList $results, final k7.z_2 $modifier, final long $padding, final c1.d1_2 $queryState, final c1.d1_2 $selectedState, final int openSelections) {
        this.openSelections = openSelections;
        this.$results = $results;
        this.$modifier = $modifier;
        this.$padding = $padding;
        this.$queryState = $queryState;
        this.$selectedState = $selectedState;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        switch (this.openSelections) {

            case 0: {
                final d0.c_2 itemScope = (d0.c_2) obj;
                final c1.o_2 composer = (c1.o_2) obj2;
                int n = (Integer) obj3;
                ma.k.e(itemScope, "$this$item");
                // Rendering is skipped only when the 0x11 bits are exactly 16, which means nothing
                // changed and no force bit is set.
                boolean shouldRender = (n & 0x11) != 16;
                int forceFlag = n & 1;
                c1.t_2 composerImpl = (c1.t_2) composer;
                if (composerImpl.T(forceFlag, shouldRender)) {
                    c1.d1_2 queryState = this.$queryState;
                    final String query = (String) queryState.getValue();
                    boolean queryChanged = composerImpl.f(queryState);
                    Object onQuery = composerImpl.Q();
                    c1.d1_2 selectedState = this.$selectedState;
                    c1.g_2 empty = c1.n_2.a;
                    // The query handler is rebuilt when the query state changes; its last argument
                    // is 1 here and 0 in the series branch.
                    if (queryChanged || onQuery == empty) {
                        onQuery = new SearchRowQueryAction(selectedState, queryState, 1);
                        composerImpl.n0(onQuery);
                    }
                    final la.c_2 onQueryChange = (la.c_2) onQuery;
                    Object onClearSlot = composerImpl.Q();
                    // The clear action depends only on the selected state, so it is created once
                    // and remembered for this item.
                    if (onClearSlot == empty) {
                        onClearSlot = new StateAction(selectedState, 15);
                        composerImpl.n0(onClearSlot);
                    }
                    final la.a_2 onClear = (la.a_2) onClearSlot;
                    // The row is disabled while the flag read from the selected state is set, or
                    // while there is no query.
                    final boolean enabled = !CategoryScreens.readFlag2(selectedState) && (String) queryState.getValue() != null;
                    // The row key must differ between the movie and series branches so the two
                    // lists keep separate state.
                    CategoryScreens.SearchResultsList("search_row_movies", this.$results, this.$modifier, this.$padding, query, onQueryChange, onClear, enabled, composerImpl, 1572870);
                } else {
                    composerImpl.W();
                }
                return y9.a0_2.a;
            }
            default: {
                final d0.c_2 itemScope = (d0.c_2) obj;
                final c1.o_2 composer = (c1.o_2) obj2;
                int n2 = (Integer) obj3;
                ma.k.e(itemScope, "$this$item");
                boolean shouldRender = (n2 & 0x11) != 16;
                int forceFlag = n2 & 1;
                c1.t_2 composerImpl = (c1.t_2) composer;
                if (composerImpl.T(forceFlag, shouldRender)) {
                    c1.d1_2 queryState = this.$queryState;
                    final String query = (String) queryState.getValue();
                    boolean queryChanged = composerImpl.f(queryState);
                    Object onQuery = composerImpl.Q();
                    c1.d1_2 selectedState = this.$selectedState;
                    c1.g_2 empty = c1.n_2.a;
                    if (queryChanged || onQuery == empty) {
                        onQuery = new SearchRowQueryAction(selectedState, queryState, 0);
                        composerImpl.n0(onQuery);
                    }
                    final la.c_2 onQueryChange = (la.c_2) onQuery;
                    Object onClearSlot = composerImpl.Q();
                    if (onClearSlot == empty) {
                        onClearSlot = new StateAction(selectedState, 14);
                        composerImpl.n0(onClearSlot);
                    }
                    final la.a_2 onClear = (la.a_2) onClearSlot;
                    final boolean enabled = !CategoryScreens.readFlag2(selectedState) && (String) queryState.getValue() != null;
                    CategoryScreens.SearchResultsList("search_row_series", this.$results, this.$modifier, this.$padding, query, onQueryChange, onClear, enabled, composerImpl, 1572870);
                } else {
                    composerImpl.W();
                }
                return y9.a0_2.a;
            }
        }
    }
}
