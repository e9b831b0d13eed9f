/*
 * Serves as the composable content function of the home destination. The generic four-argument
 * invoke casts its arguments and calls the typed overload, which draws HomeScreen with the five
 * values fixed at construction. The animation scope and back-stack entry are never passed on.
 */
package app.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.feed.HomeViewModel;
import app.home.LibraryViewModel;
import app.home.MainScreenKt;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Destination body of the "home" route: the home screen with the view models, controller,
 * preferences and accent colour of the route table.
 */
public final class HomeScreenContent implements Function4 {

    public final LibraryViewModel libraryViewModel;
    public final HomeViewModel homeViewModel;
    public final NavHostController navController;
    public final AppPreferences prefs;
    public final long accentColor;

    public HomeScreenContent(LibraryViewModel libraryViewModel, HomeViewModel homeViewModel, NavHostController navController, AppPreferences prefs, long accentColor) {
        this.libraryViewModel = libraryViewModel;
        this.homeViewModel = homeViewModel;
        this.navController = navController;
        this.prefs = prefs;
        this.accentColor = accentColor;
    }

    private final Unit invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer c, Integer changed) {
        // HomeScreen is called with changed flags of 0, so the destination's own changed bits
        // never reach it.
        MainScreenKt.HomeScreen(this.libraryViewModel, this.homeViewModel, this.navController, this.prefs, this.accentColor, c, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composable, Object it, Object c, Object changed) {
        // An argument of another type fails here with a ClassCastException.
        return invoke((AnimatedContentScope) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
    }
}
