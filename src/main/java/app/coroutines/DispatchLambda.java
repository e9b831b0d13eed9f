/*
 * Runs one of several no-argument UI actions, chosen by an integer kind, on two untyped captured
 * values that each branch casts to the types it needs. The creator must pair each kind with
 * matching first and second objects, or invoke fails with ClassCastException. Most branches cause
 * side effects and return Unit. The default branch instead builds and returns an ItemQuery, and
 * every kind missing from the switch also lands there.
 */
package app.coroutines;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import app.analytics.AnalyticsTracker;
import app.coroutine.CoroutineBlock2;
import app.feed.HomeViewModel;
import app.feed.ProfileViewModel;
import app.home.LibraryViewModel;
import app.movies.ui.CallbackThunk;
import app.query.ItemQuery;
import app.ui.SettingsItem;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The app's zero-argument actions of the R8-merged DispatchLambda (same kind numbers): 0 the home
 * menu entry, 6 the hero banner's back action, 9 a settings menu selection, 10 logout, 11 sign out,
 * 12 a player picker button, 13 a section selection, 14 subtitles off, 16 the paging source of a
 * provider row. The merged original (app/app/coroutines/DispatchLambda.java)
 * holds the library-internal actions with no served counterpart, so it stays out of the build.
 */
public final class DispatchLambda implements Function0 {
    /**
     * Never validated, so an unknown value silently takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                LibraryViewModel viewModel = (LibraryViewModel) first;
                NavController navigator = (NavController) second;
                AnalyticsTracker.forget("HOME");
                MutableStateFlow counter = viewModel.getRefreshCounter();
                // The counter is read as a Number and written back plus one, so 3 becomes 4 before
                // the home route is opened.
                counter.setValue(((Number) counter.getValue()).intValue() + 1);
                navigator.navigate("home");
                return unit;
            case 6:
                LibraryViewModel viewModel2 = (LibraryViewModel) first;
                FocusRequester scrollState2 = (FocusRequester) second;
                viewModel2.setFavoriteFlag(false);
                // The favorite flag is cleared before focus goes back to the hero target.
                v1.y_2.a(scrollState2);
                return unit;
            case 9:
                ((MutableState) second).setValue((SettingsItem) first);
                return unit;
            case 10:
                ProfileViewModel profileViewModel2 = (ProfileViewModel) first;
                Function0 action0 = (Function0) second;
                CallbackThunk callbackThunk = new CallbackThunk(action0, 14);
                // The coroutine is launched in the view model's scope with default start, so
                // invoke returns Unit before the launched work finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(profileViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock2(profileViewModel2, callbackThunk, null, 20));
                return unit;
            case 11:
                ((ProfileViewModel) first).checkForUpdates((android.content.Context) second);
                return unit;
            case 12:
                Function1 function = (Function1) first;
                ((MutableState) second).setValue(Boolean.TRUE);
                // The state flag is set to true before the callback receives false, so the
                // callback runs after the state change.
                function.invoke(Boolean.FALSE);
                return unit;
            case 13:
                ((MutableState) second).setValue((String) first);
                return unit;
            case 14:
                ExoPlayer impl = (ExoPlayer) first;
                Function0 action02 = (Function0) second;
                // The cast assumes the player holds DefaultTrackSelector parameters, or it throws
                // ClassCastException.
                DefaultTrackSelector.Parameters params = (DefaultTrackSelector.Parameters) impl.getTrackSelectionParameters();
                // Throws NullPointerException here if the parameters are null, before buildUpon is
                // reached.
                params.getClass();
                DefaultTrackSelector.Parameters.Builder builder = params.buildUpon();
                builder.setTrackTypeDisabled(3, true);
                // The builder starts from the current parameters, so only the given track type
                // changes, and the callback runs after they are applied.
                impl.setTrackSelectionParameters(builder.build());
                action02.invoke();
                return unit;
            default:
                String aspectRatio = (String) second;
                // The query always filters on "movie,series" and sorts by "sort_date" descending,
                // passes null for the four middle arguments, and takes the aspect ratio from the
                // second value.
                return new ItemQuery(((HomeViewModel) first).api, "movie,series", aspectRatio, null, null, null, null, "sort_date", "desc");
        }
    }
}
