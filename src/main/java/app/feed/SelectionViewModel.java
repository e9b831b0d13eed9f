package app.feed;

import com.example.jellyclient2025.api.BackendGenreStats;
import java.util.List;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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

    /**
     * The category screen's start: loads the genres in the view model's scope (the effect block of
     * the merged LifecycleCoroutine, kind 1). A new load is launched only when none is running, so
     * repeated calls do not start overlapping loads.
     */
    public final void loadCategories() {
        if (!this.mutableLoading.getValue().booleanValue()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this, null, 9));
        }
    }
}
