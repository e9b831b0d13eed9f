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
 * Search results start as the shared OnMovieAction value and are filled by a task launched at
 * construction.
 */
public final class SearchViewModel extends ViewModel {
    public final MutableLongState mutableItems;
    public final ReadOnlyState items;

    public SearchViewModel() {
        MutableLongState mutableStateOf = StateFactory.mutableStateOf(OnMovieAction.INSTANCE);
        this.mutableItems = mutableStateOf;
        this.items = new ReadOnlyState(mutableStateOf);
        // Selector 8 chooses the search load; the task stops when the model is cleared.
        CoroutineBuilders.launch(m0_2.g(this), null, null, new CoroutineTask(this, null, 8), 3);
    }
}
