/*
 * Adapts one navigation destination body to the four-argument content function that Compose
 * navigation calls. It picks one of six CategoryScreens composables by the kind fixed at
 * construction. Every branch passes the same HomeViewModel, NavHostController and timeout, so the
 * actor page and the grid screens read from one view model instance. Only the actor branch reads
 * route arguments; the grid branches ignore the back stack entry.
 */
package app.ui.navgraph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import androidx.savedstate.SavedState;


import app.ui.CategoryScreens;

import app.feed.HomeViewModel;


import kotlin.jvm.functions.Function4;

import kotlin.Unit;

/**
 * Destination body that shares one HomeViewModel across the actor page and several grid screens.
 * kind 0 is the actor page, 1 to 4 are the Netflix, Disney+, Apple TV and Amazon grids (the order
 * of the provider routes), and any other value shows the Sky grid.
 */
public final class ActorRouteScreen implements Function4 {

    /**
     * Set once per instance and switched on at every composition, so a given instance always draws
     * the same screen.
     */
    public final int kind;
    public final HomeViewModel actorSource;
    public final NavHostController navController;
    /**
     * Passed unchanged to every screen this class draws; what the value governs is decided inside
     * CategoryScreens.
     */
    public final long timeoutMillis;

    public ActorRouteScreen(HomeViewModel actorSource, NavHostController navController, long timeoutMillis, int kind) {
        this.kind = kind;
        this.actorSource = actorSource;
        this.navController = navController;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Reads the actorName route argument and hands it to ActorScreen. A missing bundle, a missing
     * key and a null value all give the empty string, so the screen is always called with a
     * non-null name. The value is cast to String, so an argument stored under another type throws
     * ClassCastException here.
     */
    private final Unit showActor(AnimatedContentScope composable, NavBackStackEntry backStackEntry, Composer c, Integer changed) {
        SavedState bundle = backStackEntry.getArguments();
        String actorName;
        if (bundle == null || (actorName = (String) bundle.getMap().get("actorName")) == null) {
            actorName = "";
        }
        // The trailing 0 is the changed-flags value: no parameter is marked as known to be
        // unchanged, so the callee compares them itself.
        CategoryScreens.ActorScreen(actorName, this.actorSource, this.navController, this.timeoutMillis, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * The grid helpers need no route argument and differ only in which CategoryScreens composable
     * they call with the shared fields.
     */
    private final Unit showVideoGrid(AnimatedContentScope composable, NavBackStackEntry it, Composer c, Integer changed) {
        CategoryScreens.VideoGridScreen(this.actorSource, this.navController, this.timeoutMillis, c, 0);
        return Unit.INSTANCE;
    }

    private final Unit showDisneyPlusGrid(AnimatedContentScope composable, NavBackStackEntry it, Composer c, Integer changed) {
        CategoryScreens.DisneyPlusGrid(this.actorSource, this.navController, this.timeoutMillis, c, 0);
        return Unit.INSTANCE;
    }

    private final Unit showAppleTvVideoGrid(AnimatedContentScope composable, NavBackStackEntry it, Composer c, Integer changed) {
        CategoryScreens.AppleTvVideoGrid(this.actorSource, this.navController, this.timeoutMillis, c, 0);
        return Unit.INSTANCE;
    }

    private final Unit showAmazonVideoGrid(AnimatedContentScope composable, NavBackStackEntry it, Composer c, Integer changed) {
        CategoryScreens.AmazonVideoGrid(this.actorSource, this.navController, this.timeoutMillis, c, 0);
        return Unit.INSTANCE;
    }

    private final Unit showSkyVideoGrid(AnimatedContentScope composable, NavBackStackEntry it, Composer c, Integer changed) {
        CategoryScreens.SkyVideoGrid(this.actorSource, this.navController, this.timeoutMillis, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Casts each untyped argument to its expected type and dispatches on kind. Any value outside 0
     * to 4, negatives included, reaches the default branch. No branch reads the composable scope
     * or the incoming changed value.
     */
    @Override
    public final Object invoke(Object composable, Object it, Object c, Object changed) {
        switch (kind) {
            case 0:
                return showActor((AnimatedContentScope) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
            case 1:
                return showVideoGrid((AnimatedContentScope) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
            case 2:
                return showDisneyPlusGrid((AnimatedContentScope) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
            case 3:
                return showAppleTvVideoGrid((AnimatedContentScope) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
            case 4:
                return showAmazonVideoGrid((AnimatedContentScope) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
            default:
                return showSkyVideoGrid((AnimatedContentScope) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
        }
    }
}
