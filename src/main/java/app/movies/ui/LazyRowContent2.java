/*
 * Builds the items of a LazyRow from one list of media items. Each kind calls LazyListScope.items
 * with the list size, a CallbackDispatcher as the key function, an ItemKeyLambda as the
 * content-type function, and a MediaItemContent wrapped in a ComposableLambdaImpl for each item's
 * UI. The kind is fixed at construction and selects the variant numbers those helpers receive.
 */
package app.movies.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.mapping.ActionFactory;

import java.util.List;
import java.util.Map;

/**
 * LazyRow content builder; kind picks the key factory, content-type tag and MediaItemContent variant so
 * each row type keeps its own keys and item layout.
 */
public final class LazyRowContent2 implements Function1 {
    public final List LazyRowContent2$items;
    public final boolean LazyRowContent2$isEpisode;
    public final Function2 LazyRowContent2$onClick;
    public final long LazyRowContent2$serverBaseUrl;
    public final Map LazyRowContent2$watchedKeys;
    public final String LazyRowContent2$itemType;
    public final CoroutineScope LazyRowContent2$scope;
    /**
     * stateHolder holds the LazyListState. The NavHostController and the FocusRequester are stored
     * in lazyListState and onItemClick respectively.
     */
    public final LazyListState LazyRowContent2$stateHolder;
    public final FocusRequester LazyRowContent2$onItemClick;
    public final NavHostController LazyRowContent2$lazyListState;
    public final int kind;

    /**
     * This constructor always sets kind 0. Both constructors capture the same ten values, in
     * different parameter orders.
     */
    public LazyRowContent2(List items, String itemType, boolean isEpisode, Function2 onClick, long serverBaseUrl, CoroutineScope scope, LazyListState stateHolder, Map watchedKeys, NavHostController lazyListState, FocusRequester onItemClick) {
        this.kind = 0;
        this.LazyRowContent2$items = items;
        this.LazyRowContent2$itemType = itemType;
        this.LazyRowContent2$isEpisode = isEpisode;
        this.LazyRowContent2$onClick = onClick;
        this.LazyRowContent2$serverBaseUrl = serverBaseUrl;
        this.LazyRowContent2$scope = scope;
        this.LazyRowContent2$stateHolder = stateHolder;
        this.LazyRowContent2$watchedKeys = watchedKeys;
        this.LazyRowContent2$lazyListState = lazyListState;
        this.LazyRowContent2$onItemClick = onItemClick;
    }

    /**
     * Kind comes from the last argument: 1 selects the second branch, and any value other than 0
     * or 1 selects the third.
     */
    public LazyRowContent2(List items, Map watchedKeys, String itemType, boolean isEpisode, Function2 onClick, long serverBaseUrl, NavHostController lazyListState, CoroutineScope scope, LazyListState stateHolder, FocusRequester onItemClick, int i) {
        this.kind = i;
        this.LazyRowContent2$items = items;
        this.LazyRowContent2$watchedKeys = watchedKeys;
        this.LazyRowContent2$itemType = itemType;
        this.LazyRowContent2$isEpisode = isEpisode;
        this.LazyRowContent2$onClick = onClick;
        this.LazyRowContent2$serverBaseUrl = serverBaseUrl;
        this.LazyRowContent2$lazyListState = lazyListState;
        this.LazyRowContent2$scope = scope;
        this.LazyRowContent2$stateHolder = stateHolder;
        this.LazyRowContent2$onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LazyListScope LazyRow = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                // Item count comes from items.size(); items is passed twice to MediaItemContent, once
                // as the list and once as the lookup source.
                LazyRow.items(this.LazyRowContent2$items.size(), new CallbackDispatcher(1, new ActionFactory(8), this.LazyRowContent2$items), new ItemKeyLambda(1, this.LazyRowContent2$items), (Function4) new ComposableLambdaImpl(2039820996, true, new MediaItemContent(this.LazyRowContent2$items, this.LazyRowContent2$itemType, this.LazyRowContent2$isEpisode, this.LazyRowContent2$items, this.LazyRowContent2$onClick, this.LazyRowContent2$serverBaseUrl, this.LazyRowContent2$scope, this.LazyRowContent2$stateHolder, this.LazyRowContent2$watchedKeys, this.LazyRowContent2$lazyListState, this.LazyRowContent2$onItemClick)));
                break;
            }
            case 1: {
                LazyListScope LazyRow = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                // Kind 1 uses dispatcher variant 2, ActionFactory(9), ItemKeyLambda variant 7 and
                // MediaItemContent variant 1. The key and content-type helpers read the same items
                // list as the content, so their indices line up.
                LazyRow.items(this.LazyRowContent2$items.size(), new CallbackDispatcher(2, new ActionFactory(9), this.LazyRowContent2$items), new ItemKeyLambda(7, this.LazyRowContent2$items), (Function4) new ComposableLambdaImpl(2039820996, true, new MediaItemContent(this.LazyRowContent2$items, this.LazyRowContent2$watchedKeys, this.LazyRowContent2$itemType, this.LazyRowContent2$isEpisode, this.LazyRowContent2$items, this.LazyRowContent2$onClick, this.LazyRowContent2$serverBaseUrl, this.LazyRowContent2$lazyListState, this.LazyRowContent2$scope, this.LazyRowContent2$stateHolder, this.LazyRowContent2$onItemClick, 1)));
                break;
            }
            default: {
                LazyListScope LazyRow = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                // Any kind other than 0 or 1 lands here, with dispatcher variant 4,
                // ActionFactory(10), ItemKeyLambda variant 9 and MediaItemContent variant 2.
                LazyRow.items(this.LazyRowContent2$items.size(), new CallbackDispatcher(4, new ActionFactory(10), this.LazyRowContent2$items), new ItemKeyLambda(9, this.LazyRowContent2$items), (Function4) new ComposableLambdaImpl(2039820996, true, new MediaItemContent(this.LazyRowContent2$items, this.LazyRowContent2$watchedKeys, this.LazyRowContent2$itemType, this.LazyRowContent2$isEpisode, this.LazyRowContent2$items, this.LazyRowContent2$onClick, this.LazyRowContent2$serverBaseUrl, this.LazyRowContent2$lazyListState, this.LazyRowContent2$scope, this.LazyRowContent2$stateHolder, this.LazyRowContent2$onItemClick, 2)));
                break;
            }
        }
        // items.size() is read once when the builder runs, so the item count is fixed for that
        // pass.
        return Unit.INSTANCE;
    }
}
