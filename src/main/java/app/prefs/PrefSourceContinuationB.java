package app.prefs;

import app.coroutine.ActionCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame kept for a suspended call into source. result and label carry its progress between
 * resumptions.
 */
public final class PrefSourceContinuationB extends ContinuationImpl {
    public Object result;
    public final ActionCollector source;
    public int label;

    public PrefSourceContinuationB(ActionCollector actionCollector, Continuation completion) {
        super(completion);
        this.source = actionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the frame as resumed before re-entering
        this.label |= Integer.MIN_VALUE;
        return this.source.resume(null, this);
    }
}
