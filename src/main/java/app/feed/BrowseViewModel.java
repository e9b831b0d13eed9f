/*
 * Keeps a list of movie items in a MutableStateFlow that starts empty, gives screens a read-only
 * StateFlow view of it, and holds a loading flag that starts false. Building the model launches a
 * CoroutineTask that is handed this model, in viewModelScope, so that work begins at creation and
 * is cancelled along with the scope.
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

public final class BrowseViewModel extends ViewModel {
    public final MutableStateFlow<List<MovieItem>> mutableItems;
    public final StateFlow<List<MovieItem>> items;
    public final MutableStateFlow<Boolean> loading;

    public BrowseViewModel() {
        MutableStateFlow<List<MovieItem>> mutableStateOf = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.mutableItems = mutableStateOf;
        this.items = FlowKt.asStateFlow(mutableStateOf);
        this.loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // No dispatcher is given, so the task runs on the scope's own context.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this, null, 7));
    }
}
