package app.feed;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.coroutine.StateFactory;

import androidx.lifecycle.ViewModel;

import app.actions.OnMovieAction;

/**
 * items and loading are the same objects as the mutable fields, so writes through either name are
 * seen by both.
 */
public final class StatusViewModel extends ViewModel {
    public final MutableStateFlow mutableItems = StateFactory.mutableStateOf(OnMovieAction.INSTANCE);
    public final MutableStateFlow items;
    public final MutableStateFlow mutableLoading = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableStateFlow loading;

    public StatusViewModel() {
        MutableStateFlow mutableLongState = this.mutableItems;
        this.items = mutableLongState;
        MutableStateFlow loadingState = this.mutableLoading;
        this.loading = loadingState;
    }
}
