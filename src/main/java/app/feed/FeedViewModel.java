/*
 * Holds an initially empty movie list in a MutableStateFlow, exposes it as a read-only StateFlow
 * through items, and carries a loading flag starting at false. The constructor launches a
 * CoroutineTask bound to this model in viewModelScope, so the work starts as soon as the model
 * exists.
 */
package app.feed;

import com.example.jellyclient2025.api.MovieItem;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.coroutines.CoroutineTask;

import androidx.lifecycle.ViewModel;


import kotlin.collections.CollectionsKt;

public final class FeedViewModel extends ViewModel {
    public final MutableStateFlow<List<MovieItem>> mutableItems;
    public final StateFlow<List<MovieItem>> items;
    public final MutableStateFlow<Boolean> loading;

    public FeedViewModel() {
        MutableStateFlow<List<MovieItem>> mutableStateOf = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.mutableItems = mutableStateOf;
        // Collectors of items cannot write to it; writes go through mutableItems, which holds the
        // same value.
        this.items = FlowKt.asStateFlow(mutableStateOf);
        this.loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this, null, 14));
    }
}
