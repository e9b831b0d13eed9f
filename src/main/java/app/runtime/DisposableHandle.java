package app.runtime;

/**
 * Remember observer that cancels its scope when forgotten or abandoned. Being remembered does
 * nothing.
 */
public final class DisposableHandle implements RememberObserver {
    public final xa.y_2 job;

    public DisposableHandle(xa.y_2 scope) {
        this.job = scope;
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        // A CancellableScope is cancelled directly. Any other scope goes through xa.a0_2.g with
        // HomeScreenContent(1).
        xa.y_2 scope = this.job;
        if (scope instanceof CancellableScope) {
            ((CancellableScope) scope).cancel();
        } else {
            xa.a0_2.g(scope, new HomeScreenContent(1));
        }
    }

    @Override
    public final void onAbandoned() {
        xa.y_2 scope = this.job;
        if (scope instanceof CancellableScope) {
            ((CancellableScope) scope).cancel();
        } else {
            xa.a0_2.g(scope, new HomeScreenContent(1));
        }
    }
}
