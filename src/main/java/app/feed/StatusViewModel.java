package app.feed;

import com.example.jellyclient2025.api.MovieItem;
import java.util.List;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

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
}
