package da;

import kotlin.ResultKt;
import ea.g_2;

public final class d_2 extends g_2 {
    // Rethrows a failed result, otherwise hands it back unchanged
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    /**
     * Only the completion is passed up; this class adds no fields.
     */
    public d_2(ca.c_2 completion) {
        super(completion);
    }
}
