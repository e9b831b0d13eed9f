/*
 * Suspend block that, when run, starts a HomeFeedTask for the stored event in the view model's own
 * scope and then returns at once. Kind 0 builds the task with tag 0, and any other kind builds it
 * with tag 7. Each run works on a fresh instance from create, which copies the view model and
 * event and maps kind to 0 or 1, keeping the same branch. Because the task is launched in
 * viewModelScope and not in the caller's scope, it keeps running after this block finishes and
 * stops only when it completes or the view model is cleared.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import app.feed.HomeFeedTask;
import app.feed.HomeViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ItemLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final HomeViewModel viewModel;
    public final String event;

    public ItemLoadCoroutine(HomeViewModel viewModel, String event, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ItemLoadCoroutine(this.viewModel, this.event, continuation, 0);
            default:
                return new ItemLoadCoroutine(this.viewModel, this.event, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // invoke always goes through create, so each call runs on a new instance tied to the given
        // continuation; invokeSuspend never suspends, so Unit is returned directly.
        ItemLoadCoroutine itemLoadCoroutine = (ItemLoadCoroutine) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        itemLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any task is launched.
        ResultKt.throwOnFailure(obj);
        switch (this.kind) {
            case 0:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeFeedTask(this.viewModel, this.event, 0));
                break;
            default:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeFeedTask(this.viewModel, this.event, 7));
                break;
        }
        return Unit.INSTANCE;
    }
}
