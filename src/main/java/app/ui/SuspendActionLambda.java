/*
 * Coroutine body that calls LoginViewModel.login with the values of three MutableStates, cast to
 * two Strings and a Boolean. The values are read when the body runs, not when the lambda is built.
 * create copies the captured view model and states into a new instance with the same classId.
 * invoke builds that instance and runs invokeSuspend on it, which performs the login. Nothing in
 * the body suspends, so it completes in one pass.
 */
package app.ui;

import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.feed.LoginViewModel;

public final class SuspendActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the two generated variants this instance runs; both perform the same login call.
    public final int classId;
    public final LoginViewModel viewModel;

    public final MutableState usernameState;
    public final MutableState passwordState;
    public final MutableState rememberMeState;

    public SuspendActionLambda(LoginViewModel loginViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation, int i) {
        // Arity 2 matches the (CoroutineScope, Continuation) pair that invoke receives.
        super(2, continuation);
        this.classId = i;
        this.viewModel = loginViewModel;
        this.usernameState = mutableState;
        this.passwordState = mutableState2;
        this.rememberMeState = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new SuspendActionLambda(this.viewModel, this.usernameState, this.passwordState, this.rememberMeState, continuation, 0);
            default:
                return new SuspendActionLambda(this.viewModel, this.usernameState, this.passwordState, this.rememberMeState, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy rather than this instance, so each call has its own continuation.
        SuspendActionLambda continuation = (SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        // Returns Unit directly and drops the result of invokeSuspend. This holds because the body
        // never returns COROUTINE_SUSPENDED.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.classId;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (i) {
            case 0:
                // Rethrows a failure carried in the resumed value before any state is read.
                ResultKt.throwOnFailure(obj);
                // The casts throw ClassCastException if a state holds another type; null values
                // pass the casts.
                this.viewModel.login((String) this.usernameState.getValue(), (String) this.passwordState.getValue(), (Boolean) this.rememberMeState.getValue());
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                this.viewModel.login((String) this.usernameState.getValue(), (String) this.passwordState.getValue(), (Boolean) this.rememberMeState.getValue());
                return Unit.INSTANCE;
        }
    }
}
