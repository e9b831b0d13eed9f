/*
 * A suspend lambda of three arguments for Flow combine. It receives the two latest values and
 * returns the first one's accountInfo.
 */
package transforms;

import app.feed.ProfileUiState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Combine transform of ProfileViewModel.combinedState (kind 3): of the two latest profile states
 * (both from uiState) it hands on the account info, null until the account has been loaded.
 */
public final class CombineTransform extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public Object first;
    public Object second;

    public CombineTransform(int kind, Continuation continuation) {
        super(3, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        // Every call builds a fresh instance that carries the two inputs and the caller's
        // continuation. Concurrent combines therefore never share first and second.
        CombineTransform transform = new CombineTransform(this.kind, (Continuation) continuation);
        transform.first = first;
        transform.second = second;
        return transform.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure result. Here it is always called directly with Unit.
        ResultKt.throwOnFailure(result);
        // Only the first input is read. If it is not a ProfileUiState, the cast throws.
        return ((ProfileUiState) this.first).accountInfo;
    }
}
