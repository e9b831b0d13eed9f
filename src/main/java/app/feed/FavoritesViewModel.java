/*
 * Keeps the favourite items for a screen as a writable flow with a read-only view, plus a loading
 * flag, and starts loading them once, when the view model is built.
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

public final class FavoritesViewModel extends ViewModel {
    public final MutableStateFlow<List<MovieItem>> favoriteItems;
    public final StateFlow<List<MovieItem>> favoriteItemsFlow;
    public final MutableStateFlow<Boolean> isLoading;

    public FavoritesViewModel() {
        this.favoriteItems = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.favoriteItemsFlow = FlowKt.asStateFlow(this.favoriteItems);
        this.isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // The task runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it ends; until something sets it, the list stays empty.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this, null, 12));
    }
}
