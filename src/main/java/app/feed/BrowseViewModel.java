package app.feed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.coroutine.StateFactory;

import app.coroutines.CoroutineTask;

import androidx.lifecycle.ViewModel;

import app.async.CoroutineBuilders;

import app.actions.OnMovieAction;

/**
 * Same layout as FeedViewModel; only the task selector passed to CoroutineTask differs (7 here, 14
 * there).
 */
public final class BrowseViewModel extends ViewModel {
    public final MutableStateFlow mutableItems;
    public final StateFlow items;
    public final MutableStateFlow loading;

    public BrowseViewModel() {
        MutableStateFlow mutableStateOf = StateFactory.mutableStateOf(OnMovieAction.INSTANCE);
        this.mutableItems = mutableStateOf;
        this.items = new StateFlow(mutableStateOf);
        this.loading = StateFactory.mutableStateOf(Boolean.FALSE);
        // Launched from the constructor, so loading begins before any screen reads items.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new CoroutineTask(this, null, 7), 3);
    }
}
