/*
 * Serves a favorites destination and a series detail destination. Kind is fixed by constructor
 * parameter order: (library, home, preferences, controller) gives 1, and (home, library,
 * controller, preferences) gives 0. Both branches pass the same three sources to their screen.
 * Only the series detail branch reads route arguments: an item id and a 4K flag.
 */
package app.ui.navgraph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import androidx.savedstate.SavedState;


import app.home.LibraryViewModel;

import app.ui.CategoryScreens;

import app.feed.HomeViewModel;


import kotlin.jvm.functions.Function4;

import app.prefs.AppPreferences;

import kotlin.Unit;

public final class ItemRouteScreen implements Function4 {

    public final int kind;
    public final LibraryViewModel itemSource;
    public final HomeViewModel genreSource;
    public final AppPreferences filterSource;
    public final NavHostController navController;

    public ItemRouteScreen(LibraryViewModel itemSource, HomeViewModel genreSource, AppPreferences filterSource, NavHostController navController) {
        this.kind = 1;
        this.itemSource = itemSource;
        this.genreSource = genreSource;
        this.filterSource = filterSource;
        this.navController = navController;
    }

    public ItemRouteScreen(HomeViewModel genreSource, LibraryViewModel itemSource, NavHostController navController, AppPreferences filterSource) {
        this.kind = 0;
        this.genreSource = genreSource;
        this.itemSource = itemSource;
        this.navController = navController;
        this.filterSource = filterSource;
    }

    private final Unit showFavorites(AnimatedContentScope composable, NavBackStackEntry it, Composer c, Integer changed) {
        CategoryScreens.FavoritesContent(this.genreSource, this.itemSource, this.navController, this.filterSource, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Reads two route arguments from the same bundle; either one being absent does not affect the
     * other.
     */
    private final Unit showSeriesDetail(AnimatedContentScope composable, NavBackStackEntry backStackEntry, Composer c, Integer changed) {
        SavedState arguments = backStackEntry.getArguments();
        SavedState bundle = arguments;
        String itemId;
        if (bundle == null || (itemId = (String) bundle.getMap().get("itemId")) == null) {
            // A missing bundle or itemId becomes the empty string, so SeriesDetailScreen never
            // receives a null id.
            itemId = "";
        }
        SavedState bundle2 = arguments;
        // is4k is true only when the stored value equals Boolean.TRUE. A missing bundle, a missing
        // key or a non-Boolean value such as the string "true" all give false.
        boolean is4k = bundle2 != null ? Boolean.TRUE.equals(bundle2.getMap().get("is4k")) : false;
        CategoryScreens.SeriesDetailScreen(this.itemSource, this.genreSource, this.filterSource, itemId, this.navController, is4k, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Kind 0 shows favorites. The default branch, reached only by kind 1 from the constructors,
     * shows the series page.
     */
    @Override
    public final Object invoke(Object composable, Object backStackEntry, Object c, Object changed) {
        switch (kind) {
            case 0:
                return showFavorites((AnimatedContentScope) composable, (NavBackStackEntry) backStackEntry, (Composer) c, (Integer) changed);
            default:
                return showSeriesDetail((AnimatedContentScope) composable, (NavBackStackEntry) backStackEntry, (Composer) c, (Integer) changed);
        }
    }
}
