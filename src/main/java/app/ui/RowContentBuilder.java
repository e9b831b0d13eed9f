/*
 * Builds the contents of a Compose LazyRow for kinds 0 to 2, or of a LazyColumn for kind 3, and
 * returns Unit. Each of the four constructors fixes its own kind and packs its arguments into the
 * Object-typed fields in a different arrangement. The matching branch of invoke casts them back.
 * The three row kinds add one ContentItemComposable item per list element, while kind 3 adds a
 * fixed pair of column items.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.feed.LoginViewModel;
import app.home.MovieItemLambda;
import app.home.SettingsListLambda;
import app.movies.ui.CallbackDispatcher;
import app.movies.ui.ItemKeyLambda;
import app.prefs.AppPreferences;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.List;

public final class RowContentBuilder implements Function1 {
    /**
     * Holds a State in kinds 0 to 2 and the title String in kind 3. The other Object fields also
     * change type with the kind, so a constructor and its invoke branch must be changed together.
     */
    public final Object title;
    /**
     * Passed unchanged to every row item, and in kind 3 to SettingsListLambda.
     */
    public final long paddingMs;
    /**
     * Holds a MutableState in kinds 0, 2 and 3, and the AppPreferences in kind 1.
     */
    public final Object stateHolder;
    /**
     * Holds the LoginViewModel in kind 0, the list itself in kind 1, the NavHostController in kind
     * 2 and the LazyListState in kind 3.
     */
    public final Object callbacks;
    /**
     * Holds the CoroutineScope in kinds 0 and 1, a MutableState in kind 2 and the FocusRequester
     * in kind 3.
     */
    public final Object itemsList;
    public final int kind;

    /**
     * Kind 2: the list is read from readableState each time invoke runs, not captured here.
     */
    public RowContentBuilder(long paddingMs, MutableState mutableState, MutableState mutableState2, State readableState, NavHostController navigator) {
        this.kind = 2;
        this.title = readableState;
        this.paddingMs = paddingMs;
        this.stateHolder = mutableState;
        this.callbacks = navigator;
        this.itemsList = mutableState2;
    }

    public RowContentBuilder(long paddingMs, String title, LazyListState itemsList, MutableState stateHolder, FocusRequester listState) {
        this.kind = 3;
        this.paddingMs = paddingMs;
        this.title = title;
        // For kind 3, callbacks holds the LazyListState and itemsList holds the FocusRequester.
        this.callbacks = itemsList;
        this.stateHolder = stateHolder;
        this.itemsList = listState;
    }

    /**
     * Kind 0: the list is read from the first MutableState at invoke time.
     */
    public RowContentBuilder(MutableState mutableState, long l, LoginViewModel loginViewModel, CoroutineScope coroutineScope, MutableState mutableState2) {
        this.kind = 0;
        this.title = mutableState;
        this.paddingMs = l;
        this.callbacks = loginViewModel;
        this.itemsList = coroutineScope;
        this.stateHolder = mutableState2;
    }

    /**
     * Kind 1: the list is captured directly, so the row length is its size whenever invoke runs.
     */
    public RowContentBuilder(List list, long paddingMs, CoroutineScope coroutineScope, AppPreferences appPreferences, State title) {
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
                State readableState = (State)this.title;
                LoginViewModel loginViewModel = (LoginViewModel)this.callbacks;
                CoroutineScope coroutineScope = (CoroutineScope)this.itemsList;
                MutableState mutableState = (MutableState)this.stateHolder;
                LazyListScope lazyListScope = (LazyListScope)object;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                // An empty list adds no items. CallbackDispatcher fills the key slot and
                // ItemKeyLambda the content-type slot, so the keys built from the list must be
                // unique per element, as lazy lists require.
                List list = (List)readableState.getValue();
                MovieItemLambda movieItemLambda = new MovieItemLambda(19);
                int size = list.size();
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(16, movieItemLambda, list);
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(20, list);
                ContentItemComposable contentItemComposable = new ContentItemComposable(list, this.paddingMs, loginViewModel, coroutineScope, mutableState);
                lazyListScope.items(size, callbackDispatcher, itemKeyLambda, (Function4) new ComposableLambdaImpl(802480018, true, contentItemComposable));
                break;
            }
            case 1: {
                List list = (List)this.callbacks;
                CoroutineScope coroutineScope = (CoroutineScope)this.itemsList;
                AppPreferences appPreferences = (AppPreferences)this.stateHolder;
                State readableState = (State)this.title;
                LazyListScope lazyListScope = (LazyListScope)object;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                int size = list.size();
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(23, list);
                ContentItemComposable contentItemComposable = new ContentItemComposable(list, this.paddingMs, coroutineScope, appPreferences, readableState);
                // Kind 1 passes no key, so its items are keyed by position, and item state follows
                // the index rather than the element when the list shifts.
                lazyListScope.items(size, null, itemKeyLambda, (Function4) new ComposableLambdaImpl(802480018, true, contentItemComposable));
                break;
            }
            case 2: {
                State readableState = (State)this.title;
                MutableState mutableState = (MutableState)this.stateHolder;
                NavHostController navigator = (NavHostController)this.callbacks;
                MutableState mutableState2 = (MutableState)this.itemsList;
                LazyListScope lazyListScope = (LazyListScope)object;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                List list = (List)readableState.getValue();
                MediaItemMapper rowKeyLambda = new MediaItemMapper(14);
                int size = list.size();
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(21, rowKeyLambda, list);
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(24, list);
                // Kind 2 uses the same key and content-type arrangement as kind 0, with
                // MediaItemMapper as the key source, and hands the NavHostController to each item.
                ContentItemComposable contentItemComposable = new ContentItemComposable(list, this.paddingMs, mutableState, navigator, mutableState2);
                lazyListScope.items(size, callbackDispatcher, itemKeyLambda, (Function4) new ComposableLambdaImpl(802480018, true, contentItemComposable));
                break;
            }
            default: {
                // Kind 3 adds exactly two column items: the SettingsListLambda header, then the
                // DetailComposableBlock with the title, list state, MutableState and
                // FocusRequester.
                String string = (String)this.title;
                LazyListState itemSource = (LazyListState)this.callbacks;
                MutableState mutableState = (MutableState)this.stateHolder;
                FocusRequester scrollState = (FocusRequester)this.itemsList;
                LazyListScope lazyListScope = (LazyListScope)object;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                SettingsListLambda settingsListLambda = new SettingsListLambda(this.paddingMs, 8);
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1886274866, true, settingsListLambda));
                DetailComposableBlock detailComposableBlock = new DetailComposableBlock(string, itemSource, mutableState, scrollState, 0);
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-2121086053, true, detailComposableBlock));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
