/*
 * Coroutine body that syncs two MutableStates once when started and then completes with Unit. Kind
 * 0 copies a Boolean from source to target, kind 1 copies the source text into the target only
 * while the target is still empty, and any other kind sets both states to null. invoke builds a
 * copy through create bound to the given continuation and runs that copy's invokeSuspend with
 * Unit.
 */
package app.ui;

import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Effect body working on two states: copies a flag, copies a non-empty text into an
 * empty target, or clears both, depending on {@link #kind}.
 */
public final class StateSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState sourceState;
    public final MutableState targetState;

    // selects which of the three bodies runs
    public final int kind;

    public StateSyncCoroutine(MutableState sourceState, MutableState targetState, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.sourceState = sourceState;
        this.targetState = targetState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch(this.kind) {
            case 0:
                return new StateSyncCoroutine(this.sourceState, this.targetState, completion, 0);
            case 1:
                return new StateSyncCoroutine(this.sourceState, this.targetState, completion, 1);
            default:
                return new StateSyncCoroutine(this.sourceState, this.targetState, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch(this.kind) {
            case 0:
                return ((StateSyncCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StateSyncCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateSyncCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                Boolean flag = (Boolean) this.sourceState.getValue();
                // Unboxing means a null source value throws NullPointerException here, before the
                // target is written.
                flag.booleanValue();
                this.targetState.setValue(flag);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                // Both values must be non-null Strings. Source "abc" with target "" sets the
                // target to "abc"; with target "x" nothing changes, and an empty source never
                // overwrites anything.
                if (((String) this.sourceState.getValue()).length() > 0 && ((String) this.targetState.getValue()).length() == 0) {
                    this.targetState.setValue((String) this.sourceState.getValue());
                }

                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                this.targetState.setValue(null);
                this.sourceState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
