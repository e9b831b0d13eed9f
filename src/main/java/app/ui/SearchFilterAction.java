/*
 * Applies the search filter values chosen in the UI. It clears the current selection, copies the
 * seven values into their Compose states and launches a search with those values on the given
 * scope. It then hides the filter panel and launches a second coroutine given the focus requester.
 * Each invocation starts both coroutines and waits for neither.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import app.feed.SelectionViewModel2;
import app.home.SearchRequest;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function7;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SearchFilterAction implements Function7 {
    /**
     * Its selectedIndex is reset to -1 on each apply.
     */
    public final SelectionViewModel2 viewModel;
    public final CoroutineScope scope;
    public final MutableState selectionActiveState;
    public final MutableState sortState;
    public final MutableState orderState;
    public final MutableState startValueState;
    public final MutableState endValueState;
    public final MutableState ratingState;
    public final MutableState genreState;
    public final MutableState qualityState;
    public final LazyListState listState;
    public final AppPreferences preferences;
    public final String filterKey;
    public final MutableState filterVisibleState;
    public final FocusRequester focusRequester;

    public SearchFilterAction(SelectionViewModel2 viewModel, CoroutineScope scope, MutableState selectionActiveState, MutableState sortState, MutableState orderState, MutableState startValueState, MutableState endValueState, MutableState ratingState, MutableState genreState, MutableState qualityState, LazyListState listState, AppPreferences preferences, String filterKey, MutableState filterVisibleState, FocusRequester focusRequester) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.selectionActiveState = selectionActiveState;
        this.sortState = sortState;
        this.orderState = orderState;
        this.startValueState = startValueState;
        this.endValueState = endValueState;
        this.ratingState = ratingState;
        this.genreState = genreState;
        this.qualityState = qualityState;
        this.listState = listState;
        this.preferences = preferences;
        this.filterKey = filterKey;
        this.filterVisibleState = filterVisibleState;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        // The argument order is fixed: sort, order, two Integer bounds, rating, genre and quality.
        // This order matches both the state writes and the SearchRequest constructor. Null values
        // pass through unchanged.
        String str = (String) obj;
        String str2 = (String) obj2;
        Integer num = (Integer) obj3;
        Integer num2 = (Integer) obj4;
        String str3 = (String) obj5;
        String str4 = (String) obj6;
        String str5 = (String) obj7;
        // The selection is cleared first, both in the view model and in the selection flag state.
        this.viewModel.selectedIndex = -1;
        CastComposables.writeFlag(this.selectionActiveState, false);
        // The states are set synchronously, before the search is launched. The request receives
        // the same values directly rather than reading them back from the states.
        this.sortState.setValue(str);
        this.orderState.setValue(str2);
        this.startValueState.setValue(num);
        this.endValueState.setValue(num2);
        this.ratingState.setValue(str3);
        this.genreState.setValue(str4);
        this.qualityState.setValue(str5);
        // Carries the list state, the preferences and the filter key along with the seven values;
        // the last argument is null.
        SearchRequest searchRequest = new SearchRequest(this.listState, this.preferences, this.filterKey, str, str2, num, num2, str3, str4, str5, null);
        CoroutineScope coroutineScope = this.scope;
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, searchRequest);
        // The panel is hidden as soon as the search is launched, not after it finishes.
        this.filterVisibleState.setValue(Boolean.FALSE);
        // Launched on the same scope right after the search. With default start both are only
        // scheduled, and nothing here orders their completion.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepositoryLoadCoroutine(this.focusRequester, null, 1));
        return Unit.INSTANCE;
    }
}
