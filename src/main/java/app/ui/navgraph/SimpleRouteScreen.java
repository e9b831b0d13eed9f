package app.ui.navgraph;

import c1.Composer;

import app.ui.CategoryScreens;

import k7.NavBackStackEntry;
import k7.z_2;

import la.Function4;

import app.prefs.AppPreferences;

import y9.Unit;

/**
 * Destination body for the movie list (kind 0) and the series list (any other kind), both driven
 * by the same preferences.
 */
public final class SimpleRouteScreen implements Function4 {

    public final int kind;
    public final z_2 navController;
    public final AppPreferences filterSource;
    public final long timeoutMillis;

    public SimpleRouteScreen(z_2 navController, AppPreferences filterSource, long timeoutMillis, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.filterSource = filterSource;
        this.timeoutMillis = timeoutMillis;
    }

    private final Unit showMovies(s.k composable, NavBackStackEntry it, Composer c, Integer changed) {
        // The null argument leaves that optional movies screen parameter unset; the series screen
        // has no such parameter.
        CategoryScreens.MoviesScreen(this.navController, this.filterSource, this.timeoutMillis, null, c, 0);
        return Unit.INSTANCE;
    }

    private final Unit showSeries(s.k composable, NavBackStackEntry it, Composer c, Integer changed) {
        CategoryScreens.SeriesScreen(this.navController, this.filterSource, this.timeoutMillis, c, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composable, Object it, Object c, Object changed) {
        switch (kind) {
            case 0:
                return showMovies((s.k) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
            default:
                return showSeries((s.k) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
        }
    }
}
