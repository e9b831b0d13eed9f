package app.ui;

import kotlin.ResultKt;
import app.feed.SearchViewModel3;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One suspend lambda class whose behaviour is chosen by kind; receiver's type depends on kind. The
 * app's kind: 1 starts the search screen with the last query. The R8-merged original, whose other
 * kinds are library code (Coil disk cache, paging, compose), is app/app/ui/CoroutineTask.java (kept
 * out of the build); any other kind is not written here.
 */
public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object receiver;

    public CoroutineTask(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 1:
                return new CoroutineTask((SearchViewModel3) receiver, continuation, 1);
            default:
                throw new IllegalArgumentException("CoroutineTask kind " + kind);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 1: {
                CoroutineTask task = (CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            default:
                throw new IllegalArgumentException("CoroutineTask kind " + kind);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1: {
                Object coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                SearchViewModel3 viewModel = (SearchViewModel3) this.receiver;
                // A stored query is replayed; with none, the saved one is loaded instead
                // (SearchTask kind 2, which loadLastQuery launches in the view model's scope).
                if (viewModel.lastQuery.length() > 0) {
                    viewModel._query.setValue(viewModel.lastQuery);
                } else {
                    viewModel.loadLastQuery();
                }
                return unit;
            }
            default:
                throw new IllegalArgumentException("CoroutineTask kind " + kind);
        }
    }
}
