package app.ui.navgraph;

import app.coroutines.DispatchLambda3;

import c1.Composer;
import c1.ComposerImpl;
import c1.n_2;

import app.home.LibraryViewModel;

import app.ui.SettingsScreenKt;

import app.feed.HomeViewModel;
import app.feed.ProfileViewModel;

import k7.NavBackStackEntry;

import la.Function4;

import app.prefs.AppPreferences;

import y9.Unit;

/**
 * Destination body for the settings screen; it remembers a back callback built from the two view
 * models and onBack.
 */
public final class ThemedRouteScreen implements Function4 {

    public final ProfileViewModel scaffoldState;
    public final AppPreferences filterSource;
    public final HomeViewModel itemSource;
    public final LibraryViewModel genreSource;
    public final la.a_2 onBack;

    public ThemedRouteScreen(ProfileViewModel scaffoldState, AppPreferences filterSource, HomeViewModel itemSource, LibraryViewModel genreSource, la.a_2 onBack) {
        this.scaffoldState = scaffoldState;
        this.filterSource = filterSource;
        this.itemSource = itemSource;
        this.genreSource = genreSource;
        this.onBack = onBack;
    }

    private final Unit invoke(s.k composable, NavBackStackEntry backStackEntry, Composer c, Integer changed) {
        ComposerImpl composer = (ComposerImpl) c;
        HomeViewModel itemSource = this.itemSource;
        boolean itemChanged = composer.h(itemSource);
        LibraryViewModel genreSource = this.genreSource;
        // Non-short-circuit | makes every changed check run on each pass, so the composer's slot
        // reads stay in the same order.
        boolean sourcesChanged = itemChanged | composer.h(genreSource);
        la.a_2 onBack = this.onBack;
        // onBack is compared with f rather than h, so it is checked differently from the two view
        // models.
        boolean inputsChanged = sourcesChanged | composer.f(onBack);
        Object nextSlot = composer.Q();
        // Rebuild the remembered callback only when one of its inputs changed
        if (inputsChanged || nextSlot == n_2.a) {
            nextSlot = new DispatchLambda3(itemSource, genreSource, onBack, 10);
            composer.n0(nextSlot);
        }
        SettingsScreenKt.SettingsScreen(this.scaffoldState, this.filterSource, (la.a_2) nextSlot, composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composable, Object backStackEntry, Object c, Object changed) {
        return invoke((s.k) composable, (NavBackStackEntry) backStackEntry, (Composer) c, (Integer) changed);
    }
}
