package app.feed;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.coroutine.StateFactory;

import androidx.lifecycle.ViewModel;

import app.actions.OnMovieAction;

/**
 * items is the same object as mutableItems; selection starts as null, meaning nothing is selected.
 */
public final class SelectionViewModel extends ViewModel {
    public final MutableStateFlow mutableItems = StateFactory.mutableStateOf(OnMovieAction.INSTANCE);
    public final MutableStateFlow items;
    public final MutableStateFlow mutableLoading = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableStateFlow mutableSelection = StateFactory.mutableStateOf(null);

    public SelectionViewModel() {
        MutableStateFlow mutableLongState = this.mutableItems;
        this.items = mutableLongState;
    }
}
