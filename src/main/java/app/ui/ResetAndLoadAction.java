package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndLoadAction implements Function0 {
    public final int kind;
    public final v1.y_2 session;
    public final xa.y_2 scope;
    public final c1.d1_2 visibleState;

    /**
     * Kind 1 also calls a() on the session before reloading; the two constructors differ only by
     * argument order.
     */
    public ResetAndLoadAction(v1.y_2 scrollState, xa.y_2 coroutineScope, c1.d1_2 mutableState) {
        this.kind = 1;
        this.session = scrollState;
        this.scope = coroutineScope;
        this.visibleState = mutableState;
    }

    public ResetAndLoadAction(xa.y_2 coroutineScope, c1.d1_2 mutableState, v1.y_2 scrollState) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.visibleState = mutableState;
        this.session = scrollState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The visible state is cleared first, so the UI hides before the reload starts.
                this.visibleState.setValue(Boolean.FALSE);
                xa.a0_2.u(this.scope, null, null, new LoadSessionCoroutine(this.session, null, 0), 3);
                return Unit.INSTANCE;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                try {
                    // An exception here must not stop the reload, so it is swallowed.
                    this.session.a();
                } catch (Exception unused) {
                    // failures here are ignored; loading continues below
                }
                // Launched without waiting; this action returns before loading finishes.
                xa.a0_2.u(this.scope, null, null, new LoadSessionCoroutine(this.session, null, 2), 3);
                return Unit.INSTANCE;
        }
    }
}
