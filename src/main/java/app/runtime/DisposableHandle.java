/*
 * Ties a coroutine scope to remember callbacks. Remembering does nothing. Forgetting or abandoning
 * cancels the scope: through its own cancel() when it is a CancellableScope, and otherwise through
 * CoroutineScopeKt.cancel with a new HomeScreenContent(1) as the cancellation exception.
 */
package app.runtime;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;

public final class DisposableHandle implements RememberObserver {
    public final CoroutineScope job;

    public DisposableHandle(CoroutineScope scope) {
        this.job = scope;
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        CoroutineScope scope = this.job;
        if (scope instanceof CancellableScope) {
            ((CancellableScope) scope).cancel();
        } else {
            CoroutineScopeKt.cancel(scope, new HomeScreenContent(1));
        }
    }

    @Override
    public final void onAbandoned() {
        CoroutineScope scope = this.job;
        if (scope instanceof CancellableScope) {
            ((CancellableScope) scope).cancel();
        } else {
            CoroutineScopeKt.cancel(scope, new HomeScreenContent(1));
        }
    }
}
