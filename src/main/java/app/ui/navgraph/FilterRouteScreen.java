/*
 * Draws either the category list or the login screen. Kind is fixed by which constructor runs:
 * (controller, preferences) gives 0 and (preferences, controller) gives 1. The login branch keeps
 * its navigation callback in the composition's remember slot, so the same Function0 instance
 * reaches loginScreen across recompositions until the controller instance changes.
 */
package app.ui.navgraph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import app.coroutines.NavigationAction;


import app.ui.CastComposables;
import app.ui.CategoryScreens;


import kotlin.jvm.functions.Function4;

import app.prefs.AppPreferences;

import kotlin.Unit;

public final class FilterRouteScreen implements Function4 {

    public final int kind;
    public final NavHostController navController;
    public final AppPreferences filterSource;

    public FilterRouteScreen(NavHostController navController, AppPreferences filterSource) {
        this.kind = 0;
        this.navController = navController;
        this.filterSource = filterSource;
    }

    public FilterRouteScreen(AppPreferences filterSource, NavHostController navController) {
        this.kind = 1;
        this.filterSource = filterSource;
        this.navController = navController;
    }

    private final Unit showCategories(AnimatedContentScope composable, NavBackStackEntry it, Composer c, Integer changed) {
        // null fills the third parameter, and the defaults mask 4 (bit 2) makes CategoryScreen use
        // its own default for that slot.
        CategoryScreens.CategoryScreen(this.navController, this.filterSource, null, c, 0, 4);
        return Unit.INSTANCE;
    }

    private final Unit showLogin(AnimatedContentScope composable, NavBackStackEntry it, Composer c, Integer changed) {
        Composer composer = (Composer) c;
        NavHostController navController = this.navController;
        // changedInstance compares by identity with the controller recorded at the last
        // composition, so passing a different controller object forces a new callback.
        boolean navChanged = composer.changedInstance(navController);
        // Reads the remembered slot. Composer.Companion.getEmpty() marks an empty slot on first composition.
        Object nextSlot = composer.rememberedValue();
        // Remember the navigation callback until the controller changes
        if (navChanged || nextSlot == Composer.Companion.getEmpty()) {
            // The controller is captured in the callback. The selector 9 picks what
            // NavigationAction does when loginScreen invokes it.
            nextSlot = new NavigationAction(navController, 9);
            composer.updateRememberedValue(nextSlot);
        }
        CastComposables.loginScreen(this.filterSource, (Function0) nextSlot, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Kind is only ever 0 or 1 here, so the default branch is the login screen.
     */
    @Override
    public final Object invoke(Object composable, Object it, Object c, Object changed) {
        switch (kind) {
            case 0:
                return showCategories((AnimatedContentScope) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
            default:
                return showLogin((AnimatedContentScope) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
        }
    }
}
