/*
 * Continuation that returns a successful result unchanged and rethrows a failure; its constructor
 * passes the completion and an explicit coroutine context on to ContinuationImpl.
 */
package da;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class e_2 extends ContinuationImpl {
    // Rethrows a failed result, otherwise hands it back unchanged
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    public e_2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
