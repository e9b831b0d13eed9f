package app.ui;

import androidx.compose.runtime.MutableState;
import app.feed.LoginViewModel;
import app.home.MovieItemLambda;
import app.home.SettingsListLambda;
import app.movies.ui.CallbackDispatcher;
import app.movies.ui.ItemKeyLambda;
import app.prefs.AppPreferences;
import app.ui.movies.ItemSource;
import app.ui.movies.LazyListScope;
import c1.ReadableState;
import k1.ComposableLambda;
import k7.Navigator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import v1.ScrollState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.List;

/**
 * Builds lazy row or column content. The Object fields are reused differently per constructor, and
 * the field names do not match what each branch stores.
 */
public final class RowContentBuilder implements Function1 {
    public final Object title;
    public final long paddingMs;
    public final Object stateHolder;
    public final Object callbacks;
    public final Object itemsList;
    public final int kind;

    public RowContentBuilder(long paddingMs, MutableState mutableState, MutableState mutableState2, ReadableState readableState, Navigator navigator) {
        this.kind = 2;
        // For kind 2, title holds the item-list state and itemsList holds a second MutableState.
        // These are read as such in the kind 2 branch.
        this.title = readableState;
        this.paddingMs = paddingMs;
        this.stateHolder = mutableState;
        this.callbacks = navigator;
        this.itemsList = mutableState2;
    }

    public RowContentBuilder(long paddingMs, String title, ItemSource itemsList, MutableState stateHolder, ScrollState listState) {
        this.kind = 3;
        this.paddingMs = paddingMs;
        this.title = title;
        // For kind 3, callbacks holds the ItemSource and itemsList holds the ScrollState.
        this.callbacks = itemsList;
        this.stateHolder = stateHolder;
        this.itemsList = listState;
    }

    public RowContentBuilder(MutableState mutableState, long l, LoginViewModel loginViewModel, CoroutineScope coroutineScope, MutableState mutableState2) {
        this.kind = 0;
        this.title = mutableState;
        this.paddingMs = l;
        this.callbacks = loginViewModel;
        this.itemsList = coroutineScope;
        this.stateHolder = mutableState2;
    }

    public RowContentBuilder(List list, long paddingMs, CoroutineScope coroutineScope, AppPreferences appPreferences, ReadableState title) {
        this.kind = 1;
        this.callbacks = list;
        this.paddingMs = paddingMs;
        this.itemsList = coroutineScope;
        this.stateHolder = appPreferences;
        this.title = title;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                ReadableState readableState = (ReadableState)this.title;
                LoginViewModel loginViewModel = (LoginViewModel)this.callbacks;
                CoroutineScope coroutineScope = (CoroutineScope)this.itemsList;
                MutableState mutableState = (MutableState)this.stateHolder;
                LazyListScope lazyListScope = (LazyListScope)object;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                // The list is taken from state when the row is built, and keys come from
                // ItemKeyLambda over that same list.
                List list = (List)readableState.getValue();
                MovieItemLambda movieItemLambda = new MovieItemLambda(19);
                int size = list.size();
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(16, movieItemLambda, list);
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(20, list);
                ContentItemComposable contentItemComposable = new ContentItemComposable(list, this.paddingMs, loginViewModel, coroutineScope, mutableState);
                lazyListScope.q(size, callbackDispatcher, itemKeyLambda, new ComposableLambda(802480018, contentItemComposable, true));
                break;
            }
            case 1: {
                List list = (List)this.callbacks;
                CoroutineScope coroutineScope = (CoroutineScope)this.itemsList;
                AppPreferences appPreferences = (AppPreferences)this.stateHolder;
                ReadableState readableState = (ReadableState)this.title;
                LazyListScope lazyListScope = (LazyListScope)object;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                int size = list.size();
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(23, list);
                ContentItemComposable contentItemComposable = new ContentItemComposable(list, this.paddingMs, coroutineScope, appPreferences, readableState);
                // Kind 1 passes no content-type function, unlike the other row branches. Only keys
                // are supplied.
                lazyListScope.q(size, null, itemKeyLambda, new ComposableLambda(802480018, contentItemComposable, true));
                break;
            }
            case 2: {
                ReadableState readableState = (ReadableState)this.title;
                MutableState mutableState = (MutableState)this.stateHolder;
                Navigator navigator = (Navigator)this.callbacks;
                MutableState mutableState2 = (MutableState)this.itemsList;
                LazyListScope lazyListScope = (LazyListScope)object;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                List list = (List)readableState.getValue();
                RowKeyLambda rowKeyLambda = new RowKeyLambda(14);
                int size = list.size();
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(21, rowKeyLambda, list);
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(24, list);
                ContentItemComposable contentItemComposable = new ContentItemComposable(list, this.paddingMs, mutableState, navigator, mutableState2);
                lazyListScope.q(size, callbackDispatcher, itemKeyLambda, new ComposableLambda(802480018, contentItemComposable, true));
                break;
            }
            // The default branch covers kind 3. It emits a fixed header item, then one detail
            // block.
            default: {
                String string = (String)this.title;
                ItemSource itemSource = (ItemSource)this.callbacks;
                MutableState mutableState = (MutableState)this.stateHolder;
                ScrollState scrollState = (ScrollState)this.itemsList;
                LazyListScope lazyListScope = (LazyListScope)object;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                SettingsListLambda settingsListLambda = new SettingsListLambda(this.paddingMs, 8);
                LazyListScope.p(lazyListScope, new ComposableLambda(1886274866, settingsListLambda, true));
                DetailComposableBlock detailComposableBlock = new DetailComposableBlock(string, itemSource, mutableState, scrollState, 0);
                LazyListScope.p(lazyListScope, new ComposableLambda(-2121086053, detailComposableBlock, true));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
