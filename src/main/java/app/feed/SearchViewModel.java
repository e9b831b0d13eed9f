/*
 * Holds search results as a movie list in a MutableStateFlow that starts empty, published
 * read-only as items; unlike the other list models it has no loading flag. The constructor
 * launches a CoroutineTask with this model in viewModelScope, so the task starts with the model
 * and is cancelled when the scope is.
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

public final class SearchViewModel extends ViewModel {
    public final MutableStateFlow<List<MovieItem>> mutableItems;
    public final StateFlow<List<MovieItem>> items;

    public SearchViewModel() {
        MutableStateFlow<List<MovieItem>> mutableStateOf = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.mutableItems = mutableStateOf;
        this.items = FlowKt.asStateFlow(mutableStateOf);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this, null, 8));
    }
}
