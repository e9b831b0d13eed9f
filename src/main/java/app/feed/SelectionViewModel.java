package app.feed;

import app.coroutine.MutableLongState;
import app.coroutine.StateFactory;

import androidx.lifecycle.ViewModel;

import app.actions.OnMovieAction;

/**
 * items is the same object as mutableItems; selection starts as null, meaning nothing is selected.
 */
public final class SelectionViewModel extends ViewModel {
    public final MutableLongState mutableItems = StateFactory.mutableStateOf(OnMovieAction.INSTANCE);
    public final MutableLongState items;
    public final MutableLongState mutableLoading = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableLongState mutableSelection = StateFactory.mutableStateOf(null);

    public SelectionViewModel() {
        MutableLongState mutableLongState = this.mutableItems;
        this.items = mutableLongState;
    }
}
