package da;

import kotlin.ResultKt;
import ca.h;

public final class e_2 extends ea.c_2 {
    // Rethrows a failed result, otherwise hands it back unchanged
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    /**
     * The context is passed up explicitly next to the completion; no fields are added.
     */
    public e_2(ca.c_2 completion, h context) {
        super(completion, context);
    }
}
