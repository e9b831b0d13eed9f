package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame kept for a suspended emit call on item. result and label carry its progress across
 * resumptions.
 */
public final class ItemContinuation extends ContinuationImpl {
    public Object result;
    public final PreferenceFlow item;
    public int label;

    public ItemContinuation(PreferenceFlow preferenceFlow, Continuation completion) {
        super(completion);
        this.item = preferenceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the frame as resumed before re-entering
        this.label |= Integer.MIN_VALUE;
        return this.item.emit(null, this);
    }
}
