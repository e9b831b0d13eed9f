/*
 * Builds the contents of a Compose lazy grid or lazy column from captured screen state, as the
 * block run with a LazyVerticalGrid or LazyColumn scope as receiver. The kind field picks one of
 * five builders in invoke. The Object-typed fields hold a different type for each kind, so each
 * constructor's argument layout must match the branch its kind selects, or the casts in invoke
 * fail. Kinds 0 and 1 add one grid cell per element of a plain list. Kind 2 and the default branch
 * add one cell per paging item. Kind 3 stacks a header and up to three optional sections in a
 * column.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavHostController;
import androidx.paging.compose.LazyPagingItems;
import app.bridge.ContentTypeLambda;
import app.coroutines.MultiScreenComposable;
import app.feed.SelectionViewModel2;
import app.mapping.ActionFactory;
import app.movies.ui.CallbackDispatcher;
import app.movies.ui.ComposeLambda;
import app.movies.ui.ItemKeyLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GridContentBuilder2 implements Function1 {
    /**
     * Selects the branch in invoke. The first constructor fixes 0 and the third fixes 3. The
     * second stores its last argument, and any value outside 0 to 3 takes the default branch.
     */
    public final int kind;
    public final MutableState itemsState;
    public final long itemId;
    /**
     * Holds a CoroutineScope for the grid kinds but the first ArrayList for kind 3; invoke casts
     * it back to the type its kind expects.
     */
    public final Object serverInfo;
    /**
     * Holds the LazyGridState for the grid kinds and the second ArrayList for kind 3.
     */
    public final Object itemsMap;
    /**
     * Holds the Map for the grid kinds and the FocusRequester for kind 3.
     */
    public final Object mapState;
    /**
     * Holds a SavedStateHandle for kind 0, a MutableIntState for kind 1 and the default branch, a
     * SelectionViewModel2 for kind 2, and the extra-items State for kind 3.
     */
    public final Object lazyState;
    public final NavHostController sessionStore;
    public final MutableState pageState;
    /**
     * Holds a MutableState for kinds 0 and 3, the List for kind 1, and the LazyPagingItems for
     * kind 2 and the default branch.
     */
    public final Object selectedState;

    /**
     * Layout for kind 0: the list itself is not captured here but read out of mutableState each
     * time invoke runs.
     */
    public GridContentBuilder2(MutableState mutableState, long l, CoroutineScope coroutineScope, LazyGridState colorScheme, Map map, SavedStateHandle j0, NavHostController navigator, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.itemsState = mutableState;
        this.itemId = l;
        this.serverInfo = coroutineScope;
        this.itemsMap = colorScheme;
        this.mapState = map;
        this.lazyState = j0;
        this.sessionStore = navigator;
        this.pageState = mutableState2;
        this.selectedState = mutableState3;
    }

    /**
     * Layout shared by kind 1, kind 2 and the default branch. The first two arguments must be the
     * list or paging items and then the int state or view model that the given kind casts them to.
     */
    public GridContentBuilder2(Object object, Object object2, CoroutineScope coroutineScope, Map map, long l, NavHostController navigator, MutableState mutableState, MutableState mutableState2, LazyGridState colorScheme, int n) {
        this.kind = n;
        this.selectedState = object;
        this.lazyState = object2;
        this.serverInfo = coroutineScope;
        this.mapState = map;
        this.itemId = l;
        this.sessionStore = navigator;
        this.itemsState = mutableState;
        this.pageState = mutableState2;
        this.itemsMap = colorScheme;
    }

    /**
     * Layout for kind 3. Both ArrayLists are stored by reference and are only tested for emptiness
     * when invoke runs.
     */
    public GridContentBuilder2(ArrayList arrayList, ArrayList arrayList2, FocusRequester scrollState, long l, MutableState mutableState, NavHostController navigator, MutableState mutableState2, MutableState mutableState3, State mutableState4) {
        this.kind = 3;
        this.serverInfo = arrayList;
        this.itemsMap = arrayList2;
        this.mapState = scrollState;
        this.itemId = l;
        this.itemsState = mutableState;
        this.sessionStore = navigator;
        this.pageState = mutableState2;
        this.selectedState = mutableState3;
        this.lazyState = mutableState4;
    }

    @Override
    public final Object invoke(Object object) {
        // Every branch first has checkNotNullParameter throw on a null scope, then registers its
        // items and returns Unit.
        switch (this.kind) {
            default: {
                // Default branch: the cells are counted from the paging items' getItemCount, and
                // each cell is drawn by ItemListRowContent, which gets the MutableIntState and a
                // trailing 1.
                LazyPagingItems itemCountProvider = (LazyPagingItems)this.selectedState;
                MutableIntState intStateRef = (MutableIntState)this.lazyState;
                CoroutineScope coroutineScope = (CoroutineScope)this.serverInfo;
                Map map = (Map)this.mapState;
                LazyGridState colorScheme = (LazyGridState)this.itemsMap;
                LazyGridScope lazyGridScope = (LazyGridScope)object;
                Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
                int count = itemCountProvider.getItemCount();
                ContentTypeLambda contentTypeLambda = new ContentTypeLambda(4);
                ItemListRowContent itemListRowContent = new ItemListRowContent(itemCountProvider, intStateRef, coroutineScope, map, this.itemId, this.sessionStore, this.itemsState, this.pageState, colorScheme, 1);
                // The count, a ContentTypeLambda built with 4 and the wrapped row composable are
                // passed to e0.LazyGridScope.r together with the fixed null and 12 shown here.
                e0.LazyGridScope.r(lazyGridScope, count, contentTypeLambda, null, new ComposableLambdaImpl(99305168, true, itemListRowContent), 12);
                return Unit.INSTANCE;
            }
            case 3: {
                ArrayList firstItems = (ArrayList)this.serverInfo;
                ArrayList secondItems = (ArrayList)this.itemsMap;
                FocusRequester scrollState = (FocusRequester)this.mapState;
                MutableState selectedState = (MutableState)this.selectedState;
                State moreItemsState = (State)this.lazyState;
                LazyListScope lazyListScope = (LazyListScope)object;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                long l = this.itemId;
                ComposeLambda composeLambda = new ComposeLambda(scrollState, l, this.itemsState);
                // The ComposeLambda header is always added first and gets the FocusRequester,
                // itemId and itemsState, so even three empty sources leave one item in the column.
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(479300009, true, composeLambda));
                NavHostController navigator = this.sessionStore;
                MutableState pageState = this.pageState;
                // Each present section adds a styled title item and then a single item for its
                // whole row. For example, an empty first list, two second items and no extra items
                // give three column items: header, subtitle and the second row.
                if (!firstItems.isEmpty()) {
                    lazyListScope.item(null, null, CategoryScreens.CardTitleStyle);
                    // Both list sections build SearchRowItem with the same navigator, itemId,
                    // pageState and selectedState, and differ only in the list and the trailing 0
                    // or 1.
                    SearchRowItem searchRowItem = new SearchRowItem(firstItems, navigator, l, pageState, selectedState, 0);
                    lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-467152005, true, searchRowItem));
                }
                if (!secondItems.isEmpty()) {
                    lazyListScope.item(null, null, CategoryScreens.SubtitleStyle);
                    SearchRowItem searchRowItem = new SearchRowItem(secondItems, navigator, l, pageState, selectedState, 1);
                    lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1274822350, true, searchRowItem));
                }
                // Unlike the two ArrayLists, the extra list is read through its State on each
                // build, and the State itself is passed on to MultiScreenComposable.
                if (!((List)moreItemsState.getValue()).isEmpty()) {
                    lazyListScope.item(null, null, CategoryScreens.FooterStyle);
                    MultiScreenComposable multiScreenComposable = new MultiScreenComposable(l, pageState, selectedState, moreItemsState, navigator);
                    lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(868661811, true, multiScreenComposable));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 mirrors the default branch but passes the SelectionViewModel2 and a
                // trailing 0 to ItemListRowContent, under its own composable key.
                LazyPagingItems itemCountProvider = (LazyPagingItems)this.selectedState;
                SelectionViewModel2 selectionViewModel = (SelectionViewModel2)this.lazyState;
                CoroutineScope coroutineScope = (CoroutineScope)this.serverInfo;
                Map map = (Map)this.mapState;
                LazyGridState colorScheme = (LazyGridState)this.itemsMap;
                LazyGridScope lazyGridScope = (LazyGridScope)object;
                Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
                int count = itemCountProvider.getItemCount();
                ContentTypeLambda contentTypeLambda = new ContentTypeLambda(4);
                ItemListRowContent itemListRowContent = new ItemListRowContent(itemCountProvider, selectionViewModel, coroutineScope, map, this.itemId, this.sessionStore, this.itemsState, this.pageState, colorScheme, 0);
                e0.LazyGridScope.r(lazyGridScope, count, contentTypeLambda, null, new ComposableLambdaImpl(1454456797, true, itemListRowContent), 12);
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 uses the captured List directly, so the cell count is its size whenever
                // invoke runs.
                List list = (List)this.selectedState;
                MutableIntState intStateRef = (MutableIntState)this.lazyState;
                CoroutineScope coroutineScope = (CoroutineScope)this.serverInfo;
                Map map = (Map)this.mapState;
                LazyGridState colorScheme = (LazyGridState)this.itemsMap;
                LazyGridScope lazyGridScope = (LazyGridScope)object;
                Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
                IndexedKeyLambda indexedKeyLambda = new IndexedKeyLambda(1);
                int size = list.size();
                // In the items call below, CallbackDispatcher fills the key slot, the null span
                // gives each cell the default width, and ItemKeyLambda fills the content-type
                // slot. Lazy layouts reject duplicate keys, so the keys derived from the list must
                // differ for each element.
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(13, indexedKeyLambda, list);
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(17, list);
                MediaRowItemContent mediaRowItemContent = new MediaRowItemContent(list, intStateRef, coroutineScope, map, list, this.itemId, this.sessionStore, this.itemsState, this.pageState, colorScheme);
                lazyGridScope.items(size, callbackDispatcher, null, itemKeyLambda, (Function4) new ComposableLambdaImpl(-1942245546, true, mediaRowItemContent));
                return Unit.INSTANCE;
            }
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope)this.serverInfo;
                LazyGridState colorScheme = (LazyGridState)this.itemsMap;
                Map map = (Map)this.mapState;
                SavedStateHandle j0 = (SavedStateHandle)this.lazyState;
                MutableState mutableState = (MutableState)this.selectedState;
                LazyGridScope lazyGridScope = (LazyGridScope)object;
                Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
                MutableState itemsState = this.itemsState;
                // Kind 0 takes the current list out of itemsState and also passes itemsState
                // itself on to MediaRowItemContent, along with the SavedStateHandle and the
                // selected state.
                List list = (List)itemsState.getValue();
                ActionFactory actionFactory = new ActionFactory(28);
                int size = list.size();
                // Same key, span and content-type arrangement as kind 1, with ActionFactory as the
                // key source.
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(10, actionFactory, list);
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(14, list);
                MediaRowItemContent mediaRowItemContent = new MediaRowItemContent(list, this.itemId, itemsState, coroutineScope, colorScheme, map, j0, this.sessionStore, this.pageState, mutableState);
                lazyGridScope.items(size, callbackDispatcher, null, itemKeyLambda, (Function4) new ComposableLambdaImpl(-1942245546, true, mediaRowItemContent));
                return Unit.INSTANCE;
            }
        }
    }
}
