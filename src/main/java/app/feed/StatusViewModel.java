package app.feed;

import app.coroutine.MutableLongState;
import app.coroutine.StateFactory;

import androidx.lifecycle.ViewModel;

import app.actions.OnMovieAction;

/**
 * items and loading are the same objects as the mutable fields, so writes through either name are
 * seen by both.
 */
public final class StatusViewModel extends ViewModel {
    public final MutableLongState mutableItems = StateFactory.mutableStateOf(OnMovieAction.INSTANCE);
    public final MutableLongState items;
    public final MutableLongState mutableLoading = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableLongState loading;

    public StatusViewModel() {
        MutableLongState mutableLongState = this.mutableItems;
        this.items = mutableLongState;
        MutableLongState loadingState = this.mutableLoading;
        this.loading = loadingState;
    }
}
