/*
 * Holds a cancel action and a continuation. a() drops both references. b(Throwable) resumes the
 * continuation with a failure result carrying the throwable, and does nothing once a() has cleared
 * it.
 */
package app.runtime;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class CallbackContinuation extends k1.b_2 {
    public Function1 cancelAction;
    public xa.l_2 continuation;

    @Override
    public final void a() {
        this.cancelAction = null;
        this.continuation = null;
    }

    @Override
    public final void b(Throwable th) {
        xa.l_2 continuation = this.continuation;
        if (continuation != null) {
            continuation.resumeWith(ResultKt.createFailure(th));
        }
    }
}
