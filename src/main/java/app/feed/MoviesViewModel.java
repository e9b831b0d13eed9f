/*
 * Keeps a list of movie items and a loading flag as flows, each writable with a read-only view for
 * items, and starts loading once, at construction.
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

public final class MoviesViewModel extends ViewModel {
    public final MutableStateFlow<List<MovieItem>> items;
    public final StateFlow<List<MovieItem>> itemsFlow;
    public final MutableStateFlow<Boolean> isLoading;

    public MoviesViewModel() {
        this.items = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.itemsFlow = FlowKt.asStateFlow(this.items);
        this.isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Launched in viewModelScope, so the load is cancelled if the view model is cleared first;
        // until then items stays empty.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this, null, 10));
    }
}
