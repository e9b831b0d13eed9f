package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import app.feed.HomeViewModel;
import app.home.LibraryViewModel;
import app.prefs.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's composable body of the R8-merged MediaScreenLambda (variant 0): the favourites
 * screen's restart lambda. The merged original (app/app/ui/MediaScreenLambda.java) also holds
 * foundation's text context-menu box (variant 1, built on foundation internals), so it stays out
 * of the build.
 */
public final class MediaScreenLambda implements Function2 {

    public final Object viewModel;

    public final Object apiService;

    public final Object navigator;

    public final Object prefs;

    public final int variant;

    public MediaScreenLambda(HomeViewModel homeViewModel, LibraryViewModel libraryViewModel, NavController navigator2, AppPreferences appPreferences, int i) {
        // The int argument is not stored; this constructor always selects the favorites screen
        // branch.
        variant = 0;
        this.viewModel = homeViewModel;
        this.apiService = libraryViewModel;
        this.navigator = navigator2;
        this.prefs = appPreferences;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HomeViewModel homeViewModel = (HomeViewModel) this.viewModel;
        LibraryViewModel libraryViewModel = (LibraryViewModel) this.apiService;
        NavController navigator2 = (NavController) this.navigator;
        AppPreferences appPreferences = (AppPreferences) this.prefs;
        // updateChangedFlags(1) forces the forced-recompose bit, so FavoritesContent runs
        // its body rather than skipping.
        CategoryScreens.FavoritesContent(homeViewModel, libraryViewModel, navigator2, appPreferences, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));

        return Unit.INSTANCE;
    }
}
