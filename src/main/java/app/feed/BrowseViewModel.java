package app.feed;

import app.coroutine.MutableLongState;
import app.coroutine.ReadOnlyState;
import app.coroutine.StateFactory;

import app.coroutines.CoroutineTask;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

import app.async.CoroutineBuilders;

import app.actions.OnMovieAction;

/**
 * Same layout as FeedViewModel; only the task selector passed to CoroutineTask differs (7 here, 14
 * there).
 */
public final class BrowseViewModel extends ViewModel {
    public final MutableLongState mutableItems;
    public final ReadOnlyState items;
    public final MutableLongState loading;

    public BrowseViewModel() {
        MutableLongState mutableStateOf = StateFactory.mutableStateOf(OnMovieAction.INSTANCE);
        this.mutableItems = mutableStateOf;
        this.items = new ReadOnlyState(mutableStateOf);
        this.loading = StateFactory.mutableStateOf(Boolean.FALSE);
        // Launched from the constructor, so loading begins before any screen reads items.
        CoroutineBuilders.launch(m0_2.g(this), null, null, new CoroutineTask(this, null, 7), 3);
    }
}
