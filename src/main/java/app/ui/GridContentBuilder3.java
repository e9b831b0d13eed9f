/*
 * Fills a LazyVerticalGrid in one of two modes chosen by kind. Kind 0 lists a plain List held in a
 * MutableState, and kind 1 lists LazyPagingItems and can add a loading footer. Each constructor
 * fixes kind and stores its arguments into shared fields, several typed Object so either mode's
 * values fit, and invoke casts them back to the types its branch expects. Both modes hand the same
 * cache, scope, rowPadding value, navigator and grid state to their per-cell content class.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import app.movies.ui.ItemKeyFactory;
import app.movies.ui.ItemKeyLambda;
import app.bridge.ContentTypeLambda;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

public final class GridContentBuilder3 implements Function1 {
    /**
     * 0 for the List constructor, 1 for the paged one; the Object fields must hold the types that
     * the matching branch of invoke casts to.
     */
    public final int kind;
    public final MutableState itemsState;
    public final MutableState selectedState;
    public final CoroutineScope scope;
    public final Map cache;
    public final long rowPadding;
    public final NavHostController navigator;
    /**
     * Holds a MutableState in kind 0 and the LazyPagingItems in kind 1.
     */
    public final Object stateHolder;
    /**
     * Holds a MutableState in kind 0 and a FocusRequester in kind 1.
     */
    public final Object detailState;
    /**
     * A MutableState in kind 0; in kind 1 it holds a MutableIntState, which invoke casts back.
     */
    public final MutableState filterState;
    public final LazyGridState gridState;

    /**
     * Arguments land in fields by position, not by name: list goes to itemsState, gridState to
     * selectedState, itemsState to stateHolder, selectedState to detailState and loadingState to
     * filterState.
     */
    public GridContentBuilder3(MutableState list, MutableState gridState, CoroutineScope coroutineScope, Map cache, long rowPadding, NavHostController navigator, MutableState itemsState, MutableState selectedState, MutableState loadingState, LazyGridState lazyGridState) {
        this.kind = 0;
        this.itemsState = list;
        this.selectedState = gridState;
        this.scope = coroutineScope;
        this.cache = cache;
        this.rowPadding = rowPadding;
        this.navigator = navigator;
        this.stateHolder = itemsState;
        this.detailState = selectedState;
        this.filterState = loadingState;
        this.gridState = lazyGridState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.selectedState;
        switch (i) {
            case 0:
                MutableState mutableState2 = (MutableState) this.stateHolder;
                MutableState mutableState3 = (MutableState) this.detailState;
                LazyGridScope LazyVerticalGrid = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                MutableState state = this.itemsState;
                // The list is read once here, so the count, key lambda, type lambda and cell
                // content all work on the same list object for this pass.
                List list = (List) state.getValue();
                b3.y_2 keySelector = new b3.y_2(29);
                int size = list.size();
                ItemKeyFactory itemKey = new ItemKeyFactory(11, keySelector, list);
                ItemKeyLambda itemType = new ItemKeyLambda(15, list);
                MovieGridItem itemContent = new MovieGridItem(list, mutableState, this.scope, this.cache, state, this.rowPadding, this.navigator, mutableState2, mutableState3, this.filterState, this.gridState);
                // The span argument is null; the fixed ComposableLambdaImpl key keeps the item
                // content in the same group across recompositions.
                LazyVerticalGrid.items(size, itemKey, null, itemType, (Function4) new ComposableLambdaImpl(-1942245546, true, itemContent));
                return unit;
            default:
                LazyPagingItems pagedItems = (LazyPagingItems) this.stateHolder;
                FocusRequester scrollState = (FocusRequester) this.detailState;
                MutableIntState carouselState = (MutableIntState) this.filterState;
                LazyGridScope LazyVerticalGrid2 = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid2, "$this$LazyVerticalGrid");
                // The count is read again on each invocation, and MediaItemCell receives the same
                // paged items to index into.
                int count = pagedItems.getItemCount();
                ContentTypeLambda spanLookup = new ContentTypeLambda(4);
                MediaItemCell cell = new MediaItemCell(pagedItems, this.cache, scrollState, carouselState, this.scope, this.rowPadding, this.navigator, this.itemsState, mutableState, this.gridState);
                e0.LazyGridScope.r(LazyVerticalGrid2, count, spanLookup, null, new ComposableLambdaImpl(-283270039, true, cell), 12);
                // A loading footer is added only while the paged source's append state is the
                // loading type, LoadState.Loading.
                if (((CombinedLoadStates) pagedItems.getLoadState()).getAppend() instanceof LoadState.Loading) {
                    // The footer follows the paged cells and has no key, span or content type of
                    // its own.
                    LazyVerticalGrid2.item(null, null, null, CastComposables.LoadingFooter);
                }
                return unit;
        }
    }

    /**
     * Paged-mode constructor: here the FocusRequester and the MutableIntState occupy the
     * detailState and filterState fields.
     */
    public GridContentBuilder3(LazyPagingItems pagedItems, Map cache, FocusRequester scrollState, MutableIntState carouselState, CoroutineScope coroutineScope, long rowPadding, NavHostController navigator, MutableState mutableState, MutableState mutableState2, LazyGridState lazyGridState) {
        this.kind = 1;
        this.stateHolder = pagedItems;
        this.cache = cache;
        this.detailState = scrollState;
        this.filterState = carouselState;
        this.scope = coroutineScope;
        this.rowPadding = rowPadding;
        this.navigator = navigator;
        this.itemsState = mutableState;
        this.selectedState = mutableState2;
        this.gridState = lazyGridState;
    }
}
