/*
 * Coroutine body that, once started, calls v1.y_2.a on the captured FocusRequester and completes
 * with Unit. Invoking it with a scope and a continuation builds a fresh copy bound to that
 * continuation through create and runs that copy's invokeSuspend with Unit, so the instance that
 * was handed out is not itself resumed. Kinds 0, 1 and 2 take separate branches with the same
 * code, and create carries the kind into the copy.
 */
package app.ui;

import kotlin.ResultKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Effect body that calls {@code a()} on the captured object; all kinds do the same. */
public final class RepositoryLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int kind;
    public final FocusRequester loader;

    /**
     * The arity of 2 passed to SuspendLambda matches the two arguments that invoke takes.
     */
    public RepositoryLoadCoroutine(FocusRequester loader, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch(this.kind) {
            case 0:
                return ((RepositoryLoadCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((RepositoryLoadCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RepositoryLoadCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch(this.kind) {
            case 0:
                return new RepositoryLoadCoroutine(this.loader, completion, 0);
            case 1:
                return new RepositoryLoadCoroutine(this.loader, completion, 1);
            default:
                // Any kind other than 0 or 1 is copied as kind 2, which runs the same body.
                return new RepositoryLoadCoroutine(this.loader, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.kind) {
            case 0:
                // Rethrows if the resume value is a failure, before the requester is touched.
                ResultKt.throwOnFailure(result);

                FocusRequester.Companion shared = FocusRequester.Companion;
                v1.y_2.a(this.loader);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);

                FocusRequester.Companion sharedInstance = FocusRequester.Companion;
                v1.y_2.a(this.loader);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);

                FocusRequester.Companion sharedDefault = FocusRequester.Companion;
                v1.y_2.a(this.loader);
                return Unit.INSTANCE;
        }
    }
}
