/*
 * Builds the items of a movie LazyRow. invoke registers one entry per element of items, each with
 * a key built from rowKey, a content type, and MovieItemContent, which receives the row's extras,
 * selection, callbacks, colour, navigator, coroutine scope, list state and focus requester. Every
 * input is captured at construction and read unchanged on each invoke.
 */
package app.movies.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavHostController;

public final class LazyRowContent implements Function1 {
    public final List items;
    public final String rowKey;
    public final Map extras;
    public final String selectedKey;
    public final boolean enabled;
    public final Function1 onItemClick;
    public final Function2 onItemAction;
    public final long accentColor;
    public final NavHostController navigator;
    public final CoroutineScope scope;
    public final LazyListState itemSource;
    public final FocusRequester focusTarget;

    public LazyRowContent(List items, String rowKey, Map extras, String selectedKey, boolean enabled, Function1 onItemClick, Function2 onItemAction, long accentColor, NavHostController navigator, CoroutineScope scope, LazyListState itemSource, FocusRequester focusTarget) {
        this.items = items;
        this.rowKey = rowKey;
        this.extras = extras;
        this.selectedKey = selectedKey;
        this.enabled = enabled;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
        this.accentColor = accentColor;
        this.navigator = navigator;
        this.scope = scope;
        this.itemSource = itemSource;
        this.focusTarget = focusTarget;
    }

    @Override
    public final Object invoke(Object p0) {
        LazyListScope lazyRow = (LazyListScope) p0;
        // The null check throws, naming the LazyRow receiver, if invoke gets no scope.
        Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
        // rowKey feeds both this key factory and MovieItemContent, so changing it alters item keys
        // and item content together.
        ItemKeyFactory keyFactory = new ItemKeyFactory(this.rowKey);
        List<Object> list = this.items;
        int size = list.size();
        // itemKey combines the key factory with the list and is passed as the key function of
        // items; itemType is passed as the contentType.
        CallbackDispatcher itemKey = new CallbackDispatcher(3, keyFactory, list);
        ItemKeyLambda itemType = new ItemKeyLambda(8, list);
        MovieItemContent itemContent = new MovieItemContent(list, this.extras, this.selectedKey, this.enabled, this.rowKey, this.onItemClick, list, this.onItemAction, this.accentColor, this.navigator, this.scope, this.itemSource, this.focusTarget);
        // An empty items list yields an empty row; ComposableLambdaImpl wraps MovieItemContent to
        // fit the Function4 item content that items expects.
        lazyRow.items(size, itemKey, itemType, (Function4) new ComposableLambdaImpl(2039820996, true, itemContent));
        return Unit.INSTANCE;
    }
}
