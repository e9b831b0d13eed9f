/*
 * Packs several no-argument UI actions into one Function0: caseId picks the branch that invoke
 * runs, and the three Object fields hold that branch's arguments. Case 0 moves focus into the home
 * content, case 4 opens a movie detail route and case 5 launches a coroutine. Every other id
 * resets two view models and then calls a logout callback.
 */
package app.coroutines;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.analytics.AnalyticsTracker;
import app.coroutine.CoroutineBlock2;
import app.feed.HomeViewModel;
import app.home.LibraryViewModel;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import routes.NavigationOptions;
import shared.SharedUtils;

/**
 * The app's zero-argument actions of the R8-merged DispatchLambda3 (same case numbers, same lines):
 * 0 the top bar's jump into the home content, 4 another version of the open movie in its place,
 * 5 the subscription-popup toggle, 10 the view models' reset on logout. The merged original (app/app/coroutines/DispatchLambda3.java) holds the
 * library-internal actions with no served counterpart, so it stays out of the build.
 */
public final class DispatchLambda3 implements Function0 {
    /**
     * Fixed at construction; only 0, 4 and 5 have their own branches, and any other value falls
     * through to the logout branch.
     */
    public final int caseId;
    /**
     * Each branch casts these fields to the types it expects, so a mismatched construction fails
     * with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;


    public DispatchLambda3(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                NavBackStackEntry entry = ((NavController) this.first).getCurrentBackStackEntry();
                // With no current back stack entry the route compares as null, so nothing happens
                // unless the home route is showing.
                if (Intrinsics.areEqual(entry != null ? entry.getDestination().getRoute() : null, "home")) {
                    LibraryViewModel libraryViewModel = (LibraryViewModel) this.second;
                    libraryViewModel.setFavoriteFlag(false);
                    AnalyticsTracker.forget("HOME");
                    MutableStateFlow mutableLongState = libraryViewModel.getFocusRestoreRequested();
                    Boolean bool = Boolean.TRUE;
                    mutableLongState.setValue(bool);

                    // A failure moving focus is logged under the tag FOCUS rather than thrown, so
                    // the flag and analytics changes above stay applied.
                    try {
                        v1.y_2.a((FocusRequester) this.third);
                    } catch (Exception e) {
                        SharedUtils.log(e, new StringBuilder("Content-Sprung fehlgeschlagen: "), "FOCUS");
                    }
                }
                return Unit.INSTANCE;
            case 4:
                ((NavController) this.first).navigate("movie_detail/".concat((String) this.second), new NavigationOptions((String) this.third, 1));
                return Unit.INSTANCE;
            case 5:
                // The launch returns right away; the block runs on the given scope with an empty
                // context and default start.
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock2((AppPreferences) this.second, (MutableState) this.third, null, 12));
                return Unit.INSTANCE;
            default:
                HomeViewModel sessionViewModel = (HomeViewModel) this.first;
                LibraryViewModel libraryModel = (LibraryViewModel) this.second;
                Function0 onLogout = (Function0) this.third;
                // Both resets share one try, so if resetStates throws, resetState is skipped and
                // only the error is logged.
                try {
                    sessionViewModel.resetStates();
                    libraryModel.resetState();
                } catch (Exception e) {
                    SharedUtils.log(e, new StringBuilder("Fehler beim Bereinigen der ViewModels: "), "Logout");
                }
                // Outside the try, so the logout callback runs even when a reset failed.
                onLogout.invoke();
                return Unit.INSTANCE;
        }
    }
}
