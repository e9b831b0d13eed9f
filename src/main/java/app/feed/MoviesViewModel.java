package app.feed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutine.StateFlowFactory;

import app.coroutines.CoroutineTask;

import builders.CoroutineBuilders;

import empty.EmptyValue;

/**
 * Loading starts in the constructor, so creating the view model triggers the fetch once per
 * instance.
 */
public final class MoviesViewModel extends ViewModel {
    public final MutableStateFlow items;
    public final StateFlow itemsFlow;
    public final MutableStateFlow isLoading;

    public MoviesViewModel() {
        this.items = StateFlowFactory.create(EmptyValue.INSTANCE);
        this.itemsFlow = new StateFlow(this.items);
        this.isLoading = StateFlowFactory.create(Boolean.FALSE);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new CoroutineTask(this, null, 10), 3);
    }
}
