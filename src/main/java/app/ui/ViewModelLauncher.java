package app.ui;

import androidx.lifecycle.m0_2;
import app.feed.CacheRefresher;
import app.feed.ProfileViewModel;
import la.Action0;
import xa.CoroutineBuilders;
import y9.Unit;

/**
 * mode chooses the boolean given to CacheRefresher. Zero passes false, and any other value passes
 * true.
 */
public final class ViewModelLauncher implements Action0 {
    public final ProfileViewModel viewModel;
    public final int mode;

    public ViewModelLauncher(ProfileViewModel viewModel, int n) {
        this.mode = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Both branches start the same CacheRefresher on the view model's own scope and differ
        // only in that flag.
        if (this.mode != 0) {
            ProfileViewModel profileViewModel = this.viewModel;
            CoroutineBuilders.u(m0_2.g(profileViewModel), null, null, new CacheRefresher(profileViewModel, true, null, 3), 3);
            return Unit.a;
        }
        ProfileViewModel profileViewModel = this.viewModel;
        CoroutineBuilders.u(m0_2.g(profileViewModel), null, null, new CacheRefresher(profileViewModel, false, null, 3), 3);
        return Unit.a;
    }
}
