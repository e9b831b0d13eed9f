/*
 * Starts a cache refresh on the ProfileViewModel's viewModelScope each time it is called and
 * returns without waiting. Mode 0 passes false to CacheRefresher and any other mode passes true.
 */
package app.ui;

import androidx.lifecycle.ViewModelKt;
import app.feed.CacheRefresher;
import app.feed.ProfileViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

public final class ViewModelLauncher implements Function0 {
    public final ProfileViewModel viewModel;
    public final int mode;

    public ViewModelLauncher(ProfileViewModel viewModel, int n) {
        this.mode = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        if (this.mode != 0) {
            ProfileViewModel profileViewModel = this.viewModel;
            // Each call launches a new coroutine, so repeated calls are not merged, and
            // viewModelScope cancels any that are still running when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(profileViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheRefresher(profileViewModel, true, null, 3));
            return Unit.INSTANCE;
        }
        ProfileViewModel profileViewModel = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(profileViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheRefresher(profileViewModel, false, null, 3));
        return Unit.INSTANCE;
    }
}
