/*
 * Continuation that stores the resumed result, sets the sign bit of label, and re-enters the
 * owner's runStep with itself as the continuation.
 */
package app.coroutines;

public final class RestartingSuspendContinuation extends ea.c_2 {
    public int label;
    public Object result;
    public final ResumableStep owner;

    public RestartingSuspendContinuation(ResumableStep stepRunner, ca.c_2 completion) {
        super(completion);
        this.owner = stepRunner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStep(null, this);
    }
}
