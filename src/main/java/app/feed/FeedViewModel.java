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
 * Holds the feed list and a loading flag; the list starts as the shared OnMovieAction value and a
 * load task starts as soon as the model is built.
 */
public final class FeedViewModel extends ViewModel {
    public final MutableLongState mutableItems;
    public final ReadOnlyState items;
    public final MutableLongState loading;

    public FeedViewModel() {
        MutableLongState mutableStateOf = StateFactory.mutableStateOf(OnMovieAction.INSTANCE);
        this.mutableItems = mutableStateOf;
        this.items = new ReadOnlyState(mutableStateOf);
        this.loading = StateFactory.mutableStateOf(Boolean.FALSE);
        // The task is tied to this model's scope, so it is cancelled when the model is cleared.
        CoroutineBuilders.launch(m0_2.g(this), null, null, new CoroutineTask(this, null, 14), 3);
    }
}
