/*
 * Click action that toggles a flag through the view model: it reads the current Boolean state,
 * negates it and launches a CacheRefresher with the view model and that value in the view model's
 * coroutine scope. The kind only picks the last CacheRefresher argument: 2 for kind 0, 0 for kind
 * 1 and 1 otherwise. invoke returns Unit right after launching, without waiting for the update.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;
import app.feed.CacheRefresher;
import app.feed.ProfileViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Launches an update in the view model's scope with the negated current state. */
public final class ToggleEnabledAction implements Function0 {

	public final int kind;
	public final ProfileViewModel viewModel;
	public final State enabledState;

	public ToggleEnabledAction(ProfileViewModel viewModel, State enabledState, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
		this.enabledState = enabledState;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
		case 0: {
			// The state is read at click time, so a true value sends false; a null value throws on
			// unboxing before anything is launched.
			BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheRefresher(this.viewModel, !((Boolean) this.enabledState.getValue()).booleanValue(), null, 2));
			return Unit.INSTANCE;
		}
		case 1: {
			BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheRefresher(this.viewModel, !((Boolean) this.enabledState.getValue()).booleanValue(), null, 0));
			return Unit.INSTANCE;
		}
		default: {
			BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheRefresher(this.viewModel, !((Boolean) this.enabledState.getValue()).booleanValue(), null, 1));
			return Unit.INSTANCE;
		}
		}
	}
}
