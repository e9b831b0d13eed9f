/*
 * Draws the settings screen for a destination. The profile view model and preferences pass
 * straight through, while the home view model, library view model and back callback are wrapped
 * into one remembered Function0. That callback object survives recompositions and is rebuilt only
 * when one of those three inputs changes, so SettingsScreen receives a stable callback instance.
 */
package app.ui.navgraph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import app.coroutines.DispatchLambda3;


import app.home.LibraryViewModel;

import app.ui.SettingsScreenKt;

import app.feed.HomeViewModel;
import app.feed.ProfileViewModel;


import kotlin.jvm.functions.Function4;

import app.prefs.AppPreferences;

import kotlin.Unit;

public final class ThemedRouteScreen implements Function4 {

    public final ProfileViewModel scaffoldState;
    public final AppPreferences filterSource;
    public final HomeViewModel itemSource;
    public final LibraryViewModel genreSource;
    public final Function0 onBack;

    public ThemedRouteScreen(ProfileViewModel scaffoldState, AppPreferences filterSource, HomeViewModel itemSource, LibraryViewModel genreSource, Function0 onBack) {
        this.scaffoldState = scaffoldState;
        this.filterSource = filterSource;
        this.itemSource = itemSource;
        this.genreSource = genreSource;
        this.onBack = onBack;
    }

    private final Unit invoke(AnimatedContentScope composable, NavBackStackEntry backStackEntry, Composer c, Integer changed) {
        Composer composer = (Composer) c;
        HomeViewModel itemSource = this.itemSource;
        // The view models are compared with changedInstance, which checks identity, while the back
        // callback uses changed, which compares with equals. The results are combined with
        // non-short-circuit OR, so every comparison runs and records its value in the composer;
        // skipping one would leave its stored value stale for the next composition.
        boolean itemChanged = composer.changedInstance(itemSource);
        LibraryViewModel genreSource = this.genreSource;
        boolean sourcesChanged = itemChanged | composer.changedInstance(genreSource);
        Function0 onBack = this.onBack;
        boolean inputsChanged = sourcesChanged | composer.changed(onBack);
        Object nextSlot = composer.rememberedValue();
        // Rebuild the remembered callback only when one of its inputs changed
        if (inputsChanged || nextSlot == Composer.Companion.getEmpty()) {
            // Captures the three checked inputs; the selector 10 picks what DispatchLambda3 does
            // when SettingsScreen invokes it.
            nextSlot = new DispatchLambda3(itemSource, genreSource, onBack, 10);
            composer.updateRememberedValue(nextSlot);
        }
        // scaffoldState and filterSource are outside the remember check and go to SettingsScreen
        // directly on each composition.
        SettingsScreenKt.SettingsScreen(this.scaffoldState, this.filterSource, (Function0) nextSlot, composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composable, Object backStackEntry, Object c, Object changed) {
        return invoke((AnimatedContentScope) composable, (NavBackStackEntry) backStackEntry, (Composer) c, (Integer) changed);
    }
}
