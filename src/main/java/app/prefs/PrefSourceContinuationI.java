/*
 * Suspension frame for source.emit: result receives the resume value, label tracks progress, and
 * invokeSuspend restarts emit with a null value and this frame.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class PrefSourceContinuationI extends ContinuationImpl {
    public Object result;
    public final FlowCollector source;
    public int label;

    /**
     * completion is the continuation notified after emit.
     */
    public PrefSourceContinuationI(FlowCollector actionCollector, Continuation completion) {
        super(completion);
        this.source = actionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the frame as resumed before re-entering
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
