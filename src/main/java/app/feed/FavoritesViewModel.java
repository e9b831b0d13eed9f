package app.feed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutine.MutableLongState;
import app.coroutine.ReadOnlyState;
import app.coroutine.StateFlowFactory;

import app.coroutines.CoroutineTask;

import builders.CoroutineBuilders;

import empty.EmptyValue;

/**
 * The favorites fetch starts in the constructor, once per instance.
 */
public final class FavoritesViewModel extends ViewModel {
    public final MutableLongState favoriteItems;
    public final ReadOnlyState favoriteItemsFlow;
    public final MutableLongState isLoading;

    public FavoritesViewModel() {
        this.favoriteItems = StateFlowFactory.create(EmptyValue.INSTANCE);
        this.favoriteItemsFlow = new ReadOnlyState(this.favoriteItems);
        this.isLoading = StateFlowFactory.create(Boolean.FALSE);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new CoroutineTask(this, null, 12), 3);
    }
}
