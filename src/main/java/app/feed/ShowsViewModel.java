/*
 * Keeps a list of series items and a loading flag as flows, with a read-only view of the list, and
 * starts loading once, at construction.
 */
package app.feed;

import com.example.jellyclient2025.api.MovieItem;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;


import app.coroutines.CoroutineTask;


import kotlin.collections.CollectionsKt;

public final class ShowsViewModel extends ViewModel {
    public final MutableStateFlow<List<MovieItem>> series;
    public final StateFlow<List<MovieItem>> seriesFlow;
    public final MutableStateFlow<Boolean> isLoading;

    public ShowsViewModel() {
        this.series = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.seriesFlow = FlowKt.asStateFlow(this.series);
        this.isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Launched in viewModelScope, so the load is cancelled if the view model is cleared first;
        // until then the list stays empty.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this, null, 11));
    }
}
