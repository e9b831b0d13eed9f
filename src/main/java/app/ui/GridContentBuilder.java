/*
 * Fills a lazy grid from the list held in one MutableState. Each mode chooses its own key and
 * content-type lambdas and passes a variant number on to GridItemContent, which draws every item
 * in the matching style. The selected index, focus requester, scope, navigation controller,
 * loading, has-more and error states, and the grid state are passed unchanged to the content of
 * every item. Modes 0 to 4 map to variants 0 to 4; any other mode takes the default branch and
 * uses variant 5.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

// LazyVerticalGrid content builder; mode selects the item key lambda and the item content variant.
public final class GridContentBuilder implements Function1 {
    /**
     * Fixed at construction and selects one of six branches in invoke. Example: mode 3 builds
     * IndexedKeyLambda(3) and GridItemContent variant 3, while modes 5, 7 or -1 all end up as
     * variant 5.
     */
    public final int mode;
    /**
     * Read once on each invoke, and its value must be a List. The same MutableState is also handed
     * to each item's content, together with the list snapshot taken here.
     */
    public final MutableState items;
    public final Map imageMap;
    public final FocusRequester colors;
    public final long itemWidth;
    public final MutableState selectedIndex;
    public final CoroutineScope scope;
    public final NavHostController navigator;
    public final MutableState isLoading;
    public final MutableState hasMore;
    public final MutableState errorState;
    public final LazyGridState layout;

    public GridContentBuilder(MutableState items, Map imageMap, FocusRequester colors, long itemWidth,
                              MutableState selectedIndex, CoroutineScope scope, NavHostController navigator,
                              MutableState isLoading, MutableState hasMore, MutableState errorState,
                              LazyGridState layout, int mode) {
        this.mode = mode;
        this.items = items;
        this.imageMap = imageMap;
        this.colors = colors;
        this.itemWidth = itemWidth;
        this.selectedIndex = selectedIndex;
        this.scope = scope;
        this.navigator = navigator;
        this.isLoading = isLoading;
        this.hasMore = hasMore;
        this.errorState = errorState;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object receiver) {
        MutableState items;
        app.movies.ui.CallbackDispatcher typeFn;
        // Every branch repeats the same steps. The branches differ only in the key source and the
        // numeric selectors: mode 0 uses ActionFactory(27), the other modes use IndexedKeyLambda
        // with 0, 2, 3, 4 or 6. Each branch also uses its own selectors for CallbackDispatcher and
        // ItemKeyLambda.
        switch (this.mode) {
            case 0: {
                LazyGridScope lazyGridScope = (LazyGridScope) receiver;
                items = this.items;
                // The value is read into a local so that size, key, content type and item content
                // all see the same list on this pass, even if the state is replaced later. A null
                // value fails at size(), and an empty list adds no items.
                List list = (List) items.getValue();
                app.mapping.ActionFactory keyFn = new app.mapping.ActionFactory(27);
                int size = list.size();
                typeFn = new app.movies.ui.CallbackDispatcher(9, keyFn, list);
                // By the LazyGridScope.items(count, key, span, contentType, itemContent) order,
                // typeFn is the key function and is called with an item index. The null keeps the
                // default one-cell span, and ItemKeyLambda supplies the content type. The item
                // body is a tracked composable lambda under the same group key in every mode, so
                // only GridItemContent's last argument differs.
                lazyGridScope.items(size, typeFn, null, new app.movies.ui.ItemKeyLambda(13, list), (Function4) new ComposableLambdaImpl(-1942245546, true, new GridItemContent(list, this.imageMap, this.colors, this.itemWidth, this.selectedIndex, this.scope, items, this.navigator, this.isLoading, this.hasMore, this.errorState, this.layout, 0)));
                return Unit.INSTANCE;
            }
            case 1: {
                LazyGridScope lazyGridScope = (LazyGridScope) receiver;
                items = this.items;
                List list2 = (List) items.getValue();
                IndexedKeyLambda itemKey = new IndexedKeyLambda(0);
                int size2 = list2.size();
                typeFn = new app.movies.ui.CallbackDispatcher(12, itemKey, list2);
                lazyGridScope.items(size2, typeFn, null, new app.movies.ui.ItemKeyLambda(16, list2), (Function4) new ComposableLambdaImpl(-1942245546, true, new GridItemContent(list2, this.imageMap, this.colors, this.itemWidth, this.selectedIndex, this.scope, items, this.navigator, this.isLoading, this.hasMore, this.errorState, this.layout, 1)));
                return Unit.INSTANCE;
            }
            case 2: {
                LazyGridScope lazyGridScope = (LazyGridScope) receiver;
                items = this.items;
                List list3 = (List) items.getValue();
                IndexedKeyLambda itemKey2 = new IndexedKeyLambda(2);
                int size3 = list3.size();
                typeFn = new app.movies.ui.CallbackDispatcher(14, itemKey2, list3);
                lazyGridScope.items(size3, typeFn, null, new app.movies.ui.ItemKeyLambda(18, list3), (Function4) new ComposableLambdaImpl(-1942245546, true, new GridItemContent(list3, this.imageMap, this.colors, this.itemWidth, this.selectedIndex, this.scope, items, this.navigator, this.isLoading, this.hasMore, this.errorState, this.layout, 2)));
                return Unit.INSTANCE;
            }
            case 3: {
                LazyGridScope lazyGridScope = (LazyGridScope) receiver;
                items = this.items;
                List list4 = (List) items.getValue();
                IndexedKeyLambda itemKey3 = new IndexedKeyLambda(3);
                int size4 = list4.size();
                typeFn = new app.movies.ui.CallbackDispatcher(15, itemKey3, list4);
                lazyGridScope.items(size4, typeFn, null, new app.movies.ui.ItemKeyLambda(19, list4), (Function4) new ComposableLambdaImpl(-1942245546, true, new GridItemContent(list4, this.imageMap, this.colors, this.itemWidth, this.selectedIndex, this.scope, items, this.navigator, this.isLoading, this.hasMore, this.errorState, this.layout, 3)));
                return Unit.INSTANCE;
            }
            case 4: {
                LazyGridScope lazyGridScope = (LazyGridScope) receiver;
                items = this.items;
                List list5 = (List) items.getValue();
                IndexedKeyLambda itemKey4 = new IndexedKeyLambda(4);
                int size5 = list5.size();
                typeFn = new app.movies.ui.CallbackDispatcher(17, itemKey4, list5);
                lazyGridScope.items(size5, typeFn, null, new app.movies.ui.ItemKeyLambda(21, list5), (Function4) new ComposableLambdaImpl(-1942245546, true, new GridItemContent(list5, this.imageMap, this.colors, this.itemWidth, this.selectedIndex, this.scope, items, this.navigator, this.isLoading, this.hasMore, this.errorState, this.layout, 4)));
                return Unit.INSTANCE;
            }
            // Reached by mode 5 and by any value outside 0 to 4, negatives included; all of them
            // render with variant 5.
            default: {
                LazyGridScope lazyGridScope = (LazyGridScope) receiver;
                items = this.items;
                List list6 = (List) items.getValue();
                IndexedKeyLambda itemKey5 = new IndexedKeyLambda(6);
                int size6 = list6.size();
                typeFn = new app.movies.ui.CallbackDispatcher(22, itemKey5, list6);
                lazyGridScope.items(size6, typeFn, null, new app.movies.ui.ItemKeyLambda(26, list6), (Function4) new ComposableLambdaImpl(-1942245546, true, new GridItemContent(list6, this.imageMap, this.colors, this.itemWidth, this.selectedIndex, this.scope, items, this.navigator, this.isLoading, this.hasMore, this.errorState, this.layout, 5)));
                return Unit.INSTANCE;
            }
        }
    }
}
