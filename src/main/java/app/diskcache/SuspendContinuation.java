/*
 * Continuation for SuspendingTask.run: on resumption it stores the incoming result, marks label,
 * and calls run again with itself.
 */
package app.diskcache;

import gb.f_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public f_2 sourceBuffer;
    public Object result;
    public Object savedArg;
    public final SuspendingTask this$0;

    public SuspendContinuation(SuspendingTask task, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(this);
    }
}
