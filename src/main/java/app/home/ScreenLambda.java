/*
 * Wraps a call to MainScreenKt.HomeScreen as a two-argument composable block, passing the captured
 * view models, navigator, preferences and color; the composer's changed argument is not read.
 */
package app.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import app.feed.HomeViewModel;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int variant;
    public final LibraryViewModel libraryViewModel;
    public final HomeViewModel homeViewModel;
    public final NavHostController navigator;
    public final AppPreferences preferences;
    public final long color;

    /**
     * The flags argument is not stored, and variant is taken as given.
     */
    public ScreenLambda(LibraryViewModel libraryViewModel, HomeViewModel homeViewModel, NavHostController navigator,
            AppPreferences preferences, long color, int flags, int variant) {
        this.variant = variant;
        this.libraryViewModel = libraryViewModel;
        this.homeViewModel = homeViewModel;
        this.navigator = navigator;
        this.preferences = preferences;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // A changed value of 1 sets only the force bit, so HomeScreen runs its body on
                    // each restart instead of skipping.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    MainScreenKt.HomeScreen(libraryViewModel, homeViewModel, navigator, preferences, this.color, composer, flags);
                    break;
                }
            // Any variant other than 0 lands here and makes the same call as variant 0.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    MainScreenKt.HomeScreen(libraryViewModel, homeViewModel, navigator, preferences, this.color, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
