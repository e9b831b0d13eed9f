/*
 * Runs a short coroutine body chosen by kind. invoke builds a fresh copy through create with the
 * same receiver and arguments, then calls invokeSuspend on it once with Unit. Kind 0 launches a
 * StatusUpdateTask in the status view model's scope with four strings and returns at once. Kind 1
 * reads the selected id from a state holder, asks the library view model to load episodes, then
 * scans the series' seasons.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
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
 * The app's jobs of the R8-merged SeriesLoader, chosen by kind: 0 status update, 1 episode loading.
 * The merged original (app/app/ui/SeriesLoader.java) also holds kind 2, a gesture block of two
 * parallel launches over foundation internals, so it stays out of the build.
 */
public final class SeriesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is 0 or 1; every value other than 0 behaves as kind 1 in both create and invokeSuspend.
     */
    public final int kind;
    public Object receiver;
    /**
     * The arguments are typed as Object. For kind 0 all four are Strings; for kind 1 they are a
     * String passed to loadEpisodes, the selected-id state, the details state and the
     * season-number state.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public SeriesLoader(ViewModel viewModel, String str, Object obj, Object obj2, Object obj3, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = viewModel;
        this.firstArg = str;
        this.secondArg = obj;
        this.thirdArg = obj2;
        this.fourthArg = obj3;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Both kinds copy their receiver.
        switch (this.kind) {
            case 0:
                return new SeriesLoader((StatusViewModel) this.receiver, (String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, continuation, 0);
            default:
                // The copy is always built with kind 1, so a receiver that is not a
                // LibraryViewModel fails here with ClassCastException.
                return new SeriesLoader((LibraryViewModel) this.receiver, (String) this.firstArg, (MutableState) this.secondArg, (MutableState) this.thirdArg, (MutableIntState) this.fourthArg, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both kinds finish without suspending, so their result is dropped and Unit returned.
        SeriesLoader loader = (SeriesLoader) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when the resume value is a failed Result; with Unit it
                // does nothing.
                ResultKt.throwOnFailure(obj);
                StatusViewModel viewModel = (StatusViewModel) this.receiver;
                String first = (String) this.firstArg;
                String second = (String) this.secondArg;
                String third = (String) this.thirdArg;
                String fourth = (String) this.fourthArg;
                // getClass throws NullPointerException on a null view model before anything is
                // launched.
                viewModel.getClass();
                // launch returns straight away, so StatusUpdateTask runs on in the view model's
                // scope after this body returns and is cancelled with that scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatusUpdateTask(viewModel, first, second, third, fourth, null, 4));
                return unit;
            }
            default: {
                Object coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String selectedId = (String) ((MutableState) this.secondArg).getValue();
                // With no selected id, nothing is loaded.
                if (selectedId != null) {
                    LibraryViewModel viewModel = (LibraryViewModel) this.receiver;
                    // The first argument and the selected id are passed in that order.
                    viewModel.loadEpisodes((String) this.firstArg, selectedId);
                    SeriesFullDetailsResponse value = (SeriesFullDetailsResponse) ((MutableState) this.thirdArg).getValue();
                    if (value != null) {
                        List<SeasonItem> seasons = value.getSeasons();
                        // A null details value, or a null or empty season list, ends the body
                        // here.
                        if (!(seasons == null || seasons.isEmpty())) {
                            MutableIntState seasonState = (MutableIntState) this.fourthArg;
                            for (SeasonItem item : seasons) {
                                // The scan stops at the first season whose number equals the
                                // season-number state and whose episode list is non-empty. For
                                // example, with state 2 and seasons 1 and 2 both holding episodes,
                                // it stops at season 2.
                                if (item.getSeason_number() == ((MutableIntState) seasonState).getIntValue() && !item.getEpisodes().isEmpty()) {
                                    return unit;
                                }
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
