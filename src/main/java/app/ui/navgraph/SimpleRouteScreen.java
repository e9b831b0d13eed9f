/*
 * Draws the movies or the series screen from the preferences, controller and timeout given at
 * construction. Kind 0 picks movies, and every other value picks series.
 */
package app.ui.navgraph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;


import app.ui.CategoryScreens;


import kotlin.jvm.functions.Function4;

import app.prefs.AppPreferences;

import kotlin.Unit;

public final class SimpleRouteScreen implements Function4 {

    public final int kind;
    public final NavHostController navController;
    public final AppPreferences filterSource;
    public final long timeoutMillis;

    public SimpleRouteScreen(NavHostController navController, AppPreferences filterSource, long timeoutMillis, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.filterSource = filterSource;
        this.timeoutMillis = timeoutMillis;
    }

    private final Unit showMovies(AnimatedContentScope composable, NavBackStackEntry it, Composer c, Integer changed) {
        // null fills the fourth parameter, and the defaults mask 8 (bit 3) makes MoviesScreen use
        // its own default for it.
        CategoryScreens.MoviesScreen(this.navController, this.filterSource, this.timeoutMillis, null, c, 0, 8);
        return Unit.INSTANCE;
    }

    private final Unit showSeries(AnimatedContentScope composable, NavBackStackEntry it, Composer c, Integer changed) {
        CategoryScreens.SeriesScreen(this.navController, this.filterSource, this.timeoutMillis, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Neither branch reads the back stack entry, so these destinations take no route arguments.
     */
    @Override
    public final Object invoke(Object composable, Object it, Object c, Object changed) {
        switch (kind) {
            case 0:
                return showMovies((AnimatedContentScope) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
            default:
                return showSeries((AnimatedContentScope) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
        }
    }
}
