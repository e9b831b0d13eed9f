package app.ui.navgraph;

import app.coroutines.NavigationAction;

import c1.Composer;
import c1.ComposerImpl;
import c1.n_2;

import app.ui.CategoryScreens;

import k7.NavBackStackEntry;
import k7.z_2;

import la.Function4;

import app.prefs.AppPreferences;

import y9.Unit;

/**
 * Destination body for categories (kind 0) or login (kind 1). As in ItemRouteScreen, the argument
 * order of the constructor picks kind.
 */
public final class FilterRouteScreen implements Function4 {

    public final int kind;
    public final z_2 navController;
    public final AppPreferences filterSource;

    public FilterRouteScreen(z_2 navController, AppPreferences filterSource) {
        this.kind = 0;
        this.navController = navController;
        this.filterSource = filterSource;
    }

    public FilterRouteScreen(AppPreferences filterSource, z_2 navController) {
        this.kind = 1;
        this.filterSource = filterSource;
        this.navController = navController;
    }

    private final Unit showCategories(s.k composable, NavBackStackEntry it, Composer c, Integer changed) {
        CategoryScreens.CategoryScreen(this.navController, this.filterSource, null, c, 0);
        return Unit.INSTANCE;
    }

    private final Unit showLogin(s.k composable, NavBackStackEntry it, Composer c, Integer changed) {
        ComposerImpl composer = (ComposerImpl) c;
        z_2 navController = this.navController;
        boolean navChanged = composer.h(navController);
        // Reads the remembered slot. n_2.a marks an empty slot on first composition.
        Object nextSlot = composer.Q();
        // Remember the navigation callback until the controller changes
        if (navChanged || nextSlot == n_2.a) {
            // A new action is stored only when the controller differs, so login sees a stable
            // callback across recompositions and does not recompose needlessly.
            nextSlot = new NavigationAction(navController, 9);
            composer.n0(nextSlot);
        }
        CategoryScreens.loginScreen(this.filterSource, (la.a_2) nextSlot, composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composable, Object it, Object c, Object changed) {
        switch (kind) {
            case 0:
                return showCategories((s.k) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
            default:
                return showLogin((s.k) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
        }
    }
}
