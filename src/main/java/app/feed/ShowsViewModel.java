package app.feed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutine.MutableLongState;
import app.coroutine.ReadOnlyState;
import app.coroutine.StateFlowFactory;

import app.coroutines.CoroutineTask;

import builders.CoroutineBuilders;

import empty.EmptyValue;

/**
 * Like MoviesViewModel, the fetch starts as soon as the instance is built.
 */
public final class ShowsViewModel extends ViewModel {
    public final MutableLongState series;
    public final ReadOnlyState seriesFlow;
    public final MutableLongState isLoading;

    public ShowsViewModel() {
        this.series = StateFlowFactory.create(EmptyValue.INSTANCE);
        this.seriesFlow = new ReadOnlyState(this.series);
        this.isLoading = StateFlowFactory.create(Boolean.FALSE);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new CoroutineTask(this, null, 11), 3);
    }
}
