/*
 * Body of a single lazy-list item that shows a search row, with openSelections choosing the
 * variant. Case 0 passes the key "search_row_movies", and any other value passes
 * "search_row_series". Both read the query from queryState and remember a query-change action and
 * a clear action over the selected and query states. Both also compute whether the row is enabled
 * and hand everything to CategoryScreens.SearchResultsList. The branches differ only in the key
 * string and the mode numbers given to SearchRowQueryAction and StateAction.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import app.coroutines.StateAction;

public final class SearchRowItem implements Function3 {

    /**
     * Passed unchanged to SearchResultsList.
     */
    public final ArrayList $results;

    /**
     * Holds a NavHostController and is passed through as given.
     */
    public final NavHostController $modifier;

    public final long $padding;

    public final MutableState $queryState;
    public final MutableState $selectedState;
    /**
     * Selects the branch: 0 for the movies key, any other value for the series key.
     */
    public final int openSelections;

    public SearchRowItem(final ArrayList $results, final NavHostController $modifier, final long $padding, final MutableState $queryState, final MutableState $selectedState, final int openSelections) {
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
                final LazyItemScope itemScope = (LazyItemScope) obj;
                final Composer composer = (Composer) obj2;
                int n = (Integer) obj3;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Example: n = 0 gives 0 & 0x11 = 0, which is not 16, so the body runs. Skipping
                // needs bit 0x10 set and bit 0 clear.
                boolean shouldRender = (n & 0x11) != 16;
                int forceFlag = n & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    MutableState queryState = this.$queryState;
                    // Reading the state's value during composition subscribes this item, so it
                    // recomposes when the query changes.
                    final String query = (String) queryState.getValue();
                    boolean queryChanged = composerImpl.changed(queryState);
                    Object onQuery = composerImpl.rememberedValue();
                    MutableState selectedState = this.$selectedState;
                    Object empty = Composer.Companion.getEmpty();
                    // changed compares the state object itself, so the action is rebuilt when a
                    // different state is passed, not when its value changes.
                    if (queryChanged || onQuery == empty) {
                        onQuery = new SearchRowQueryAction(selectedState, queryState, 1);
                        composerImpl.updateRememberedValue(onQuery);
                    }
                    final Function1 onQueryChange = (Function1) onQuery;
                    Object onClearSlot = composerImpl.rememberedValue();
                    // No inputs are checked here, so the clear action is created once and kept
                    // while the item stays composed.
                    if (onClearSlot == empty) {
                        onClearSlot = new StateAction(selectedState, 15);
                        composerImpl.updateRememberedValue(onClearSlot);
                    }
                    final Function0 onClear = (Function0) onClearSlot;
                    // Enabled only when readFlag on selectedState is false and a query exists, so
                    // a null query always disables the row.
                    final boolean enabled = !CategoryScreens.readFlag(selectedState) && (String) queryState.getValue() != null;
                    CategoryScreens.SearchResultsList("search_row_movies", this.$results, this.$modifier, this.$padding, query, onQueryChange, onClear, enabled, composerImpl, 1572870);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as case 0, but with mode 0 for the query action, 14 for the clear action
            // and the series key.
            default: {
                final LazyItemScope itemScope = (LazyItemScope) obj;
                final Composer composer = (Composer) obj2;
                int n2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                boolean shouldRender = (n2 & 0x11) != 16;
                int forceFlag = n2 & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    MutableState queryState = this.$queryState;
                    final String query = (String) queryState.getValue();
                    // Rebuilt only when the queryState object itself differs from the last
                    // composition.
                    boolean queryChanged = composerImpl.changed(queryState);
                    Object onQuery = composerImpl.rememberedValue();
                    MutableState selectedState = this.$selectedState;
                    Object empty = Composer.Companion.getEmpty();
                    if (queryChanged || onQuery == empty) {
                        onQuery = new SearchRowQueryAction(selectedState, queryState, 0);
                        composerImpl.updateRememberedValue(onQuery);
                    }
                    final Function1 onQueryChange = (Function1) onQuery;
                    Object onClearSlot = composerImpl.rememberedValue();
                    // Created on first composition only, as in case 0.
                    if (onClearSlot == empty) {
                        onClearSlot = new StateAction(selectedState, 14);
                        composerImpl.updateRememberedValue(onClearSlot);
                    }
                    final Function0 onClear = (Function0) onClearSlot;
                    // A null query or a set flag disables the row.
                    final boolean enabled = !CategoryScreens.readFlag(selectedState) && (String) queryState.getValue() != null;
                    CategoryScreens.SearchResultsList("search_row_series", this.$results, this.$modifier, this.$padding, query, onQueryChange, onClear, enabled, composerImpl, 1572870);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
