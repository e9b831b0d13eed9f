/*
 * Action that hides a view by setting its Boolean state to false and then launches a
 * RepositoryLoadCoroutine for the stored FocusRequester in the given scope. The constructor's
 * parameter order picks the kind: a constructor taking the scope first gives kind 0, and one
 * taking the focus requester first gives kind 1. Each invoke starts a new coroutine and does not
 * cancel earlier ones.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndLoadAction implements Function0 {
    public final int kind;
    public final FocusRequester session;
    public final CoroutineScope scope;
    public final MutableState visibleState;

    public ResetAndLoadAction(FocusRequester scrollState, CoroutineScope coroutineScope, MutableState mutableState) {
        this.kind = 1;
        this.session = scrollState;
        this.scope = coroutineScope;
        this.visibleState = mutableState;
    }

    public ResetAndLoadAction(CoroutineScope coroutineScope, MutableState mutableState, FocusRequester scrollState) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.visibleState = mutableState;
        this.session = scrollState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state is set synchronously before the launch, so the view is hidden even if
                // the coroutine is cancelled before it runs.
                this.visibleState.setValue(Boolean.FALSE);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepositoryLoadCoroutine(this.session, null, 0));
                return Unit.INSTANCE;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                try {
                    // Only kind 1 passes the requester to v1.y_2.a before loading, and it launches
                    // with tag 2 where kind 0 uses 0.
                    v1.y_2.a(this.session);
                } catch (Exception unused) {
                    // failures here are ignored; loading continues below
                }
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepositoryLoadCoroutine(this.session, null, 2));
                return Unit.INSTANCE;
        }
    }
}
