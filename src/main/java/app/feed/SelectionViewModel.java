package app.feed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

/**
 * items is the same object as mutableItems; selection starts as null, meaning nothing is selected.
 */
public final class SelectionViewModel extends ViewModel {
    public final MutableStateFlow mutableItems = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow items;
    public final MutableStateFlow mutableLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow mutableSelection = StateFlowKt.MutableStateFlow(null);

    public SelectionViewModel() {
        MutableStateFlow mutableLongState = this.mutableItems;
        this.items = mutableLongState;
    }
}
