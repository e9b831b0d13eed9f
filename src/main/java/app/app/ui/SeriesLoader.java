/*
 * Suspend lambda whose kind picks the job; the constructor here makes kind 2, which starts two
 * coroutines in the scope it runs in. invoke calls create to build a fresh instance holding that
 * scope as receiver, then runs invokeSuspend on the copy. That body launches a BackendCoroutine2
 * with the action and both items, then a CoroutineBlock2 with the action and the block. It does
 * not wait for either one.
 */
package app.app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import app.coroutine.CoroutineBlock2;
import app.coroutines.BackendCoroutine2;
import app.coroutines.DispatchLambda3;
import app.coroutines.StatusUpdateTask;
import app.feed.StatusViewModel;
import app.home.LibraryViewModel;
import com.example.jellyclient2025.api.SeasonItem;
import com.example.jellyclient2025.api.SeriesFullDetailsResponse;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One suspend lambda class for three jobs chosen by kind: 0 status update, 1 episode loading, 2
 * two parallel launches.
 */
public final class SeriesLoader extends SuspendLambda implements Function2 {
    public final int kind;
    /**
     * Not final because create writes the scope here on the new copy, where invokeSuspend reads it
     * back.
     */
    public Object receiver;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Used only for kind 2; receiver is left unset until create stores the scope there.
     */
    public SeriesLoader(h0.g_2 action, q2.e1_2 movieItem, k2.d_2 episodeItem, DispatchLambda3 block, Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.kind = 2;
        this.firstArg = action;
        this.secondArg = movieItem;
        this.thirdArg = episodeItem;
        this.fourthArg = block;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Kinds 0 and 1 copy their receiver; kind 2 takes the coroutine scope passed in as its
        // receiver.
        switch (this.kind) {
            // The app's kinds (0, 1) are in app/ui/SeriesLoader.java, which is built.
            default:
                // A fresh instance per run gives each invocation its own receiver and
                // continuation, leaving this one free to be invoked again.
                SeriesLoader loader = new SeriesLoader((h0.g_2) this.firstArg, (q2.e1_2) this.secondArg, (k2.d_2) this.thirdArg, (DispatchLambda3) this.fourthArg, continuation);
                loader.receiver = value;
                return loader;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Kinds 0 and 1 finish without suspending, so their result is dropped and Unit returned.
        switch (this.kind) {
            // The app's kinds (0, 1) are in app/ui/SeriesLoader.java, which is built.
            default:
                // The copy's body runs at once with Unit as the resumed value.
                return ((SeriesLoader) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // The app's kinds (0, 1) are in app/ui/SeriesLoader.java, which is built.
            default: {
                Object coroutine_suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if resumed with a failure, before either launch happens.
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                h0.g_2 action = (h0.g_2) this.firstArg;
                // Both jobs start in the same scope and run side by side; the second launch's job
                // is returned.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackendCoroutine2(action, (q2.e1_2) this.secondArg, (k2.d_2) this.thirdArg, null, 17));
                // A Job is not COROUTINE_SUSPENDED, so the lambda completes at once; the two
                // launched coroutines keep running as children of the scope.
                return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock2(action, (DispatchLambda3) this.fourthArg, null, 17));
            }
        }
    }
}
