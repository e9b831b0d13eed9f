package app.feed;

import com.example.jellyclient2025.api.BackendGenreStats;
import java.util.List;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

/**
 * items is the same object as mutableItems; selection starts as null, meaning nothing is selected.
 */
public final class SelectionViewModel extends ViewModel {
    public final MutableStateFlow<List<BackendGenreStats>> mutableItems = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow<List<BackendGenreStats>> items;
    public final MutableStateFlow<Boolean> mutableLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<String> mutableSelection = StateFlowKt.MutableStateFlow(null);

    public SelectionViewModel() {
        MutableStateFlow<List<BackendGenreStats>> mutableLongState = this.mutableItems;
        this.items = mutableLongState;
    }
}
