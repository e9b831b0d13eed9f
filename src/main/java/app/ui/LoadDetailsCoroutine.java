/*
 * A suspend lambda that, for a non-empty id string, starts four independent coroutines. One runs
 * HomeFeedTask on the view model's own scope. Three others, built from the preferences object, run
 * on the caller's scope and receive state, items, onItemClick and filterOption. invokeSuspend does
 * not wait for any of them, so their results show up in those states later. An empty id starts
 * nothing.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import app.coroutines.BackendCoroutine;
import app.coroutines.ContinuationLambda;
import app.feed.HomeFeedTask;
import app.feed.HomeViewModel;
import app.prefs.AppPreferences;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import java.util.List;

public final class LoadDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The CoroutineScope receiver. create sets it and invokeSuspend casts it, so the body must run
     * on an instance made by create, not on the one built directly.
     */
    public Object scope;

    public final String handler;

    public final HomeViewModel viewModel;

    public final AppPreferences prefs;

    public final MutableState state;

    public final List items;

    public final MutableIntState onItemClick;

    public final MutableIntState filterOption;

    public LoadDetailsCoroutine(String str, HomeViewModel viewModel, AppPreferences prefs, MutableState state2, List list, MutableIntState intStateRef, MutableIntState sortOption, Continuation continuation) {
        super(2, continuation);
        handler = str;
        this.viewModel = viewModel;
        this.prefs = prefs;
        state = state2;
        items = list;
        this.onItemClick = intStateRef;
        filterOption = sortOption;
    }

    /**
     * Copies every captured value into a fresh instance for each run and binds the given scope to
     * it.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadDetailsCoroutine loadDetails = new LoadDetailsCoroutine(handler, viewModel, prefs, state, items, onItemClick, filterOption, continuation);
        loadDetails.scope = obj;
        return loadDetails;
    }

    /**
     * The entry point used by launch: it builds a new instance for the scope and runs the body at
     * once, with Unit as the resume value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDetailsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure. The body has no suspension points, so this
        // first resume is the only one it sees.
        ResultKt.throwOnFailure(obj);

        // A zero-length handler string skips all four launches and just returns Unit.
        if (handler.length() > 0) {
            HomeViewModel viewModel = this.viewModel;
            // This job goes on the view model's scope, not the caller's, so cancelling the
            // caller's scope does not cancel it. The other three jobs are children of the caller's
            // scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeFeedTask(viewModel, handler, 1));
            AppPreferences prefs = this.prefs;
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackendCoroutine(prefs, handler, state, null, 10));
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContinuationLambda(prefs, handler, items, onItemClick, null, 5));
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackendCoroutine(prefs, handler, filterOption, null, 11));
        }
        return Unit.INSTANCE;
    }
}
