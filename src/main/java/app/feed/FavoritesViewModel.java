package app.feed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutine.StateFlowFactory;

import app.coroutines.CoroutineTask;

import builders.CoroutineBuilders;

import empty.EmptyValue;

/**
 * The favorites fetch starts in the constructor, once per instance.
 */
public final class FavoritesViewModel extends ViewModel {
    public final MutableStateFlow favoriteItems;
    public final StateFlow favoriteItemsFlow;
    public final MutableStateFlow isLoading;

    public FavoritesViewModel() {
        this.favoriteItems = StateFlowFactory.create(EmptyValue.INSTANCE);
        this.favoriteItemsFlow = new StateFlow(this.favoriteItems);
        this.isLoading = StateFlowFactory.create(Boolean.FALSE);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new CoroutineTask(this, null, 12), 3);
    }
}
