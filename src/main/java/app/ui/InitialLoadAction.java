package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import app.feed.LoginViewModel;
import app.home.HomeCoroutine;
import app.prefs.Credentials;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Click action that starts a coroutine running HomeCoroutine, but only while no login is
 * running (isLoading is false).
 */
public final class InitialLoadAction implements Function0 {
    public final LoginViewModel viewModel;
    public final CoroutineScope scope;
    public final Credentials repository;
    public final MutableState state;
    public InitialLoadAction(LoginViewModel viewModel, CoroutineScope scope, Credentials repository, MutableState state) {
        this.viewModel = viewModel; this.scope = scope; this.repository = repository; this.state = state;
    }
    @Override public Object invoke() {
        // While a login is running, nothing is launched and the call does nothing.
        if (!((Boolean) viewModel.isLoading.getValue()).booleanValue()) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeCoroutine(viewModel, repository, state, null, 2));
        }
        return Unit.INSTANCE;
    }
}
