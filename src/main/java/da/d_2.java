package da;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class d_2 extends RestrictedContinuationImpl {
    // Rethrows a failed result, otherwise hands it back unchanged
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    /**
     * Only the completion is passed up; this class adds no fields.
     */
    public d_2(Continuation completion) {
        super(completion);
    }
}
