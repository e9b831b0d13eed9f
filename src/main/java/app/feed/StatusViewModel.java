package app.feed;

import com.example.jellyclient2025.api.MovieItem;
import java.util.List;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.coroutines.StatusUpdateTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.collections.CollectionsKt;

/**
 * items and loading are the same objects as the mutable fields, so writes through either name are
 * seen by both.
 */
public final class StatusViewModel extends ViewModel {
    public final MutableStateFlow<List<MovieItem>> mutableItems = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow<List<MovieItem>> items;
    public final MutableStateFlow<Boolean> mutableLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<Boolean> loading;

    public StatusViewModel() {
        MutableStateFlow<List<MovieItem>> mutableLongState = this.mutableItems;
        this.items = mutableLongState;
        MutableStateFlow<Boolean> loadingState = this.mutableLoading;
        this.loading = loadingState;
    }

    /**
     * Loads the items of a genre by filter, year and rating in the view model's scope (the block
     * SeriesLoader launches), so the load outlives the screen's effect but not the view model.
     */
    public final void loadItems(String category, String genre, String year, String filter) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatusUpdateTask(this, category, genre, year, filter, null, 4));
    }
}
