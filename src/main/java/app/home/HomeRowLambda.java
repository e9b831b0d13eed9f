/*
 * Fills a lazy container from a list. Variant 0 adds one row item per element. Variant 1 adds a
 * grid header and, when the list is not empty, a second header plus one grid item per element.
 * Each variant wraps its item content in a ComposableLambdaImpl with a fixed integer key so the
 * composer finds the same group on every pass.
 */
package app.home;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import kotlinx.coroutines.CoroutineScope;
import app.movies.ui.ChipItemLambda;
import app.movies.ui.ComposeLambda;
import app.movies.ui.CallbackDispatcher;
import app.movies.ui.ItemKeyLambda;
import app.ui.CategoryScreens;

import com.example.jellyclient2025.api.ActorInfo;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class HomeRowLambda implements Function1 {
    // Selects the body run by invoke(): 0 fills a lazy row, 1 fills a lazy grid.
    public final int variant;
    /**
     * Holds the specials tiles in variant 0 and the grid elements in variant 1; read on every
     * invoke.
     */
    public final List items;
    /**
     * Variant 0 stores the map, the coroutine scope and the LazyListState in these three fields;
     * variant 1 stores the header FocusRequester, the ActorInfo and the item FocusRequester.
     */
    public final Object valueMap;
    public final Object scope;
    public final long color;
    public final NavHostController navigator;
    public final Object listState;

    public HomeRowLambda(List items, Map valueMap, CoroutineScope scope, long color, NavHostController navigator, LazyListState listState) {
        variant = 0;
        this.items = items;
        this.valueMap = valueMap;
        this.scope = scope;
        this.color = color;
        this.navigator = navigator;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (variant) {
            case 0:
                {
                    Map map = (Map) this.valueMap;
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    LazyListState rowState = (LazyListState) this.listState;
                    LazyListScope listScope = (LazyListScope) receiver;
                    List items = this.items;
                    int size = items.size();
                    // This is passed as the content type; the key argument is null, so row items
                    // are keyed by position.
                    ItemKeyLambda contentType = new ItemKeyLambda(11, items);
                    // HomeRowContent receives the list twice, together with the map, scope, color,
                    // navigator and row state.
                    HomeRowContent content = new HomeRowContent(items, map, items, coroutineScope, this.color, navigator, rowState);
                    // size is read once per invoke, and the lazy row requests exactly that many
                    // items.
                    listScope.items(size, null, contentType, (Function4) new ComposableLambdaImpl(2039820996, true, content));
                    return Unit.INSTANCE;
                }
            default:
                {
                    FocusRequester headerState = (FocusRequester) this.valueMap;
                    ActorInfo actor = (ActorInfo) this.scope;
                    FocusRequester itemState = (FocusRequester) this.listState;
                    LazyGridScope gridScope = (LazyGridScope) receiver;
                    MovieItemLambda headerSpan = new MovieItemLambda(7);
                    long color;
                    // color is copied once and used both for the header and for the chips below.
                    ComposeLambda header = new ComposeLambda(headerState, color = this.color, actor, 2);
                    gridScope.item(null, headerSpan, null, (Function3) new ComposableLambdaImpl(298924206, true, header));
                    List items = this.items;
                    // An empty list yields only the actor header; the second header and the items
                    // need at least one element.
                    if (!items.isEmpty()) {
                        gridScope.item(null, new MovieItemLambda(8), null, CategoryScreens.headerItemContent);
                        b3.y_2 keyMapper = new b3.y_2(26);
                        int size = items.size();
                        CallbackDispatcher key = new CallbackDispatcher(8, keyMapper, items);
                        ItemKeyLambda contentType = new ItemKeyLambda(12, items);
                        ChipItemLambda content = new ChipItemLambda(items, itemState, color, navigator, 3);
                        // Here a key is supplied through CallbackDispatcher over keyMapper, and
                        // the span is null, so every element uses the grid's default span.
                        gridScope.items(size, key, null, contentType, (Function4) new ComposableLambdaImpl(-1942245546, true, content));
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public HomeRowLambda(List items, FocusRequester valueMap, long color, ActorInfo scope, FocusRequester listState, NavHostController navigator) {
        variant = 1;
        this.items = items;
        this.valueMap = valueMap;
        this.color = color;
        this.scope = scope;
        this.listState = listState;
        this.navigator = navigator;
    }
}
