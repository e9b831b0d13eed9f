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
 * Like MoviesViewModel, the fetch starts as soon as the instance is built.
 */
public final class ShowsViewModel extends ViewModel {
    public final MutableStateFlow series;
    public final StateFlow seriesFlow;
    public final MutableStateFlow isLoading;

    public ShowsViewModel() {
        this.series = StateFlowFactory.create(EmptyValue.INSTANCE);
        this.seriesFlow = new StateFlow(this.series);
        this.isLoading = StateFlowFactory.create(Boolean.FALSE);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new CoroutineTask(this, null, 11), 3);
    }
}
