/*
 * Applies a new set of search filters chosen in the UI. The seven values arrive through invoke,
 * are cast and null-checked, and are written into the Compose state holders captured at
 * construction; the same values are then handed to a coroutine launched in the captured scope.
 * Page and search-active state are reset on every call. A focus request follows, and if it throws,
 * the second launch still runs. All shared state lives in the MutableState objects passed in, so
 * anything reading them sees the new filters at once.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.viewmodel.MainViewModel;

/**
 * Each field is fixed at construction, so one instance can be invoked repeatedly, and each call
 * overwrites the same states.
 */
public final class SearchFilterUpdater implements Function7 {
    public final CoroutineScope $scope;
    public final FocusRequester $focusRequester;
    public final MutableState $sortState;
    public final MutableState $orderState;
    public final MutableState $minYearState;
    public final MutableState $maxYearState;
    public final MutableState $ratingState;
    public final MutableState $selectedGenreState;
    public final MutableState $selectedQualityState;
    public final MutableIntState $pageState;
    public final MutableState $searchActiveState;
    public final MainViewModel $viewModel;
    public final String $query;
    public final MutableState $debounceJob;

    public SearchFilterUpdater(CoroutineScope scope, FocusRequester focusRequester, MutableState sortState, MutableState orderState, MutableState minYearState, MutableState maxYearState, MutableState ratingState, MutableState selectedGenreState, MutableState selectedQualityState, MutableIntState pageState, MutableState searchActiveState, MainViewModel viewModel, String query, MutableState debounceJob) {
        $scope = scope;
        $focusRequester = focusRequester;
        $sortState = sortState;
        $orderState = orderState;
        $minYearState = minYearState;
        $maxYearState = maxYearState;
        $ratingState = ratingState;
        $selectedGenreState = selectedGenreState;
        $selectedQualityState = selectedQualityState;
        $pageState = pageState;
        $searchActiveState = searchActiveState;
        $viewModel = viewModel;
        $query = query;
        $debounceJob = debounceJob;
    }

    @Override
    public final Object invoke(Object sortValue, Object orderValue, Object minYearValue, Object maxYearValue, Object ratingValue, Object genreValue, Object qualityValue) {
        FocusRequester focusRequester = $focusRequester;
        String sort = (String) sortValue;
        String order = (String) orderValue;
        Integer minYear = (Integer) minYearValue;
        Integer maxYear = (Integer) maxYearValue;
        String rating = (String) ratingValue;
        String genre = (String) genreValue;
        String quality = (String) qualityValue;
        // These checks run before any setValue, so a null string aborts the call and leaves every
        // state unchanged.
        Intrinsics.checkNotNullParameter(sort, "sort");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(rating, "rating");
        Intrinsics.checkNotNullParameter(genre, "genre");
        Intrinsics.checkNotNullParameter(quality, "quality");
        $sortState.setValue(sort);
        $orderState.setValue(order);
        $minYearState.setValue(minYear);
        $maxYearState.setValue(maxYear);
        $ratingState.setValue(rating);
        $selectedGenreState.setValue(genre);
        $selectedQualityState.setValue(quality);
        ((MutableIntState) $pageState).setIntValue(-1);
        Boolean falseValue = Boolean.FALSE;
        $searchActiveState.setValue(falseValue);
        // The coroutine gets the local values rather than the states, so it uses exactly this
        // call's filters even if the states change again before it runs.
        ApplyFiltersCoroutine applyFilters = new ApplyFiltersCoroutine($viewModel, $query, sort, order, minYear, maxYear, rating, genre, quality, null);
        CoroutineScope scope = $scope;
        // launch returns at once, so the lines below run before or alongside the filter coroutine,
        // not after it.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, applyFilters);
        $debounceJob.setValue(falseValue);
        try {
            FocusRequester.Companion companion = FocusRequester.Companion;
            v1.y_2.a(focusRequester);
        } catch (Exception ignored) {
            // a failure here is deliberately ignored
        }
        // This runs whether or not the focus call above threw.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepositoryLoadCoroutine(focusRequester, null, 3));
        return Unit.INSTANCE;
    }
}
