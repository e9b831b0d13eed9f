package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import app.coroutines.BackendCoroutine;
import app.coroutines.ContinuationLambda;
import app.feed.HomeFeedLoader;
import app.feed.HomeViewModel;
import app.prefs.AppPreferences;
import continuations.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultUtils;
import scopes.CoroutineBuilders;
import scopes.CoroutineScope;
import suspendable.SuspendLambda;
import suspension.CoroutineSingletons;
import java.util.List;

/**
 * Coroutine that starts four independent loads for one id.
 */
public final class LoadDetailsCoroutine extends SuspendLambda implements Function2 {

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

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadDetailsCoroutine loadDetails = new LoadDetailsCoroutine(handler, viewModel, prefs, state, items, onItemClick, filterOption, continuation);
        // The receiving scope is stored so invokeSuspend can launch children in it.
        loadDetails.scope = obj;
        return loadDetails;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDetailsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);

        // An empty id starts nothing.
        if (handler.length() > 0) {
            HomeViewModel viewModel = this.viewModel;
            // The feed load runs in the view model scope, so it outlives this coroutine's scope;
            // the other three are cancelled with it.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new HomeFeedLoader(viewModel, handler, null, 1), 3);
            AppPreferences prefs = this.prefs;
            CoroutineBuilders.launch(coroutineScope, null, null, new BackendCoroutine(prefs, handler, state, null, 10), 3);
            CoroutineBuilders.launch(coroutineScope, null, null, new ContinuationLambda(prefs, handler, items, onItemClick, null, 5), 3);
            CoroutineBuilders.launch(coroutineScope, null, null, new BackendCoroutine(prefs, handler, filterOption, null, 11), 3);
        }
        return Unit.INSTANCE;
    }
}
