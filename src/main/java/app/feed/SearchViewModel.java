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
 * Search results start as the shared OnMovieAction value and are filled by a task launched at
 * construction.
 */
public final class SearchViewModel extends ViewModel {
    public final MutableStateFlow mutableItems;
    public final StateFlow items;

    public SearchViewModel() {
        MutableStateFlow mutableStateOf = StateFactory.mutableStateOf(OnMovieAction.INSTANCE);
        this.mutableItems = mutableStateOf;
        this.items = new StateFlow(mutableStateOf);
        // Selector 8 chooses the search load; the task stops when the model is cleared.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new CoroutineTask(this, null, 8), 3);
    }
}
