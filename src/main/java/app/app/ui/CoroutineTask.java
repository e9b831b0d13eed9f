/*
 * One two-argument SuspendLambda class serves several unrelated coroutine bodies, chosen by the
 * kind fixed at construction. invoke follows the suspend-lambda pattern: create builds a fresh
 * instance with the same kind and receiver bound to the given continuation, and that copy's
 * invokeSuspend runs the body. None of the bodies here suspends, so each finishes on its first
 * invokeSuspend call. Kinds 0 and 3 return Unit from invoke whatever invokeSuspend produced, while
 * the others return its result.
 */
package app.app.ui;

import kotlin.ResultKt;
import java.io.IOException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One suspend lambda class whose behaviour is chosen by kind 0 to 4; receiver's type depends on
 * kind.
 */
public final class CoroutineTask extends SuspendLambda implements Function2 {
    public final int kind;
    /**
     * receiver is cast in both create and invokeSuspend, so a receiver of the wrong type for its
     * kind fails as soon as the lambda is started.
     */
    public final Object receiver;

    public CoroutineTask(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                // create ignores its first argument, so the scope or collector given to invoke
                // never reaches the body; only receiver does.
                return new CoroutineTask((Function0) receiver, continuation, 0);
            // The app's kind 1 is in app/ui/CoroutineTask.java, which is built.
            case 2:
                return new CoroutineTask((g8.d_2) receiver, continuation, 2);
            case 3:
                return new CoroutineTask((q7.x_2) receiver, continuation, 3);
            default:
                return new CoroutineTask((v0.o_2) receiver, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                CoroutineTask task = (CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            // The app's kind 1 is in app/ui/CoroutineTask.java, which is built.
            case 2:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3: {
                // Kind 3 runs as a flow collector, not in a coroutine scope.
                CoroutineTask task = (CoroutineTask) create((FlowCollector) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((Function0) this.receiver).invoke();
                return unit;
            }
            // The app's kind 1 is in app/ui/CoroutineTask.java, which is built.
            case 2: {
                Object coroutine_suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                g8.d_2 diskCache = (g8.d_2) this.receiver;
                // The cache lock covers both steps so no other writer sees a half-done state.
                synchronized (diskCache) {
                    // Skips work when the flag u is unset or v is already set.
                    if (!diskCache.u || diskCache.v) {
                        return unit;
                    }
                    try {
                        // lets the checked IOException be caught
                        if (false) {
                            throw (IOException) null;
                        }
                        // An IOException from s() only sets w, so the check on r below still runs.
                        diskCache.s();
                    } catch (IOException unused) {
                        diskCache.w = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Runs v() only once r has reached 2000.
                        if (diskCache.r >= 2000) {
                            // Worked example: with r at 1999, v() is skipped; at 2000 or more it
                            // runs, still under the same lock.
                            diskCache.v();
                        }
                    } catch (IOException unused2) {
                        // On failure x is set and s is replaced with a new wrapped object.
                        diskCache.x = true;
                        diskCache.s = a.a_2.H(new fc.d_2());
                    }
                }
                return unit;
            }
            case 3: {
                Object coroutine_suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((q7.x_2) this.receiver).getClass();
                return unit;
            }
            default: {
                Object coroutine_suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                v0.o_2 holder = (v0.o_2) this.receiver;
                // A Java assignment yields the assigned value, so the result of a2.q_2.b on b and
                // c is both stored in holder.f and returned.
                return holder.f = a2.q_2.b(holder.b, holder.c);
            }
        }
    }
}
