package app.feed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

/**
 * items and loading are the same objects as the mutable fields, so writes through either name are
 * seen by both.
 */
public final class StatusViewModel extends ViewModel {
    public final MutableStateFlow mutableItems = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow items;
    public final MutableStateFlow mutableLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow loading;

    public StatusViewModel() {
        MutableStateFlow mutableLongState = this.mutableItems;
        this.items = mutableLongState;
        MutableStateFlow loadingState = this.mutableLoading;
        this.loading = loadingState;
    }
}
