package app.ui;

import app.viewmodel.MainViewModel;

/**
 * Callback that applies a full set of search filters at once: it stores each value in its state
 * holder, then launches the filtered search and returns focus.
 */
public final class SearchFilterUpdater implements la.i_2 {
    public final xa.y_2 $scope;
    public final v1.y_2 $focusRequester;
    public final c1.d1_2 $sortState;
    public final c1.d1_2 $orderState;
    public final c1.d1_2 $minYearState;
    public final c1.d1_2 $maxYearState;
    public final c1.d1_2 $ratingState;
    public final c1.d1_2 $selectedGenreState;
    public final c1.d1_2 $selectedQualityState;
    public final c1.c1_2 $pageState;
    public final c1.d1_2 $searchActiveState;
    public final MainViewModel $viewModel;
    public final String $query;
    public final c1.d1_2 $debounceJob;

    public SearchFilterUpdater(xa.y_2 scope, v1.y_2 focusRequester, c1.d1_2 sortState, c1.d1_2 orderState, c1.d1_2 minYearState, c1.d1_2 maxYearState, c1.d1_2 ratingState, c1.d1_2 selectedGenreState, c1.d1_2 selectedQualityState, c1.c1_2 pageState, c1.d1_2 searchActiveState, MainViewModel viewModel, String query, c1.d1_2 debounceJob) {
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
    public final Object g(Object sortValue, Object orderValue, Object minYearValue, Object maxYearValue, Object ratingValue, Object genreValue, Object qualityValue) {
        v1.y_2 focusRequester = $focusRequester;
        String sort = (String) sortValue;
        String order = (String) orderValue;
        Integer minYear = (Integer) minYearValue;
        Integer maxYear = (Integer) maxYearValue;
        String rating = (String) ratingValue;
        String genre = (String) genreValue;
        String quality = (String) qualityValue;
        // Only the string filters are checked for null; the year bounds are Integers and may be
        // null.
        ma.k.e(sort, "sort");
        ma.k.e(order, "order");
        ma.k.e(rating, "rating");
        ma.k.e(genre, "genre");
        ma.k.e(quality, "quality");
        $sortState.setValue(sort);
        $orderState.setValue(order);
        $minYearState.setValue(minYear);
        $maxYearState.setValue(maxYear);
        $ratingState.setValue(rating);
        $selectedGenreState.setValue(genre);
        $selectedQualityState.setValue(quality);
        ((c1.k1_2) $pageState).h(-1);
        Boolean falseValue = Boolean.FALSE;
        // The same FALSE instance is stored here and later in the debounce flag.
        $searchActiveState.setValue(falseValue);
        // The coroutine gets the local values, not the state holders, so later state changes do
        // not alter this search.
        ApplyFiltersCoroutine applyFilters = new ApplyFiltersCoroutine($viewModel, $query, sort, order, minYear, maxYear, rating, genre, quality, null);
        xa.y_2 scope = $scope;
        xa.a0_2.u(scope, null, null, applyFilters, 3);
        // The debounce flag is cleared after the search is launched.
        $debounceJob.setValue(falseValue);
        // Requesting focus can throw; the exception is swallowed so the focus coroutine below
        // still launches.
        try {
            v1.y_2 companion = v1.y_2.b;
            focusRequester.a();
        } catch (Exception ignored) {
            // a failure here is deliberately ignored
        }
        xa.a0_2.u(scope, null, null, new LoadSessionCoroutine(focusRequester, null, 3), 3);
        return y9.a0_2.a;
    }
}
