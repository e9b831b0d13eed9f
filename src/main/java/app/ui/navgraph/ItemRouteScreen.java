package app.ui.navgraph;

import android.os.BaseBundle;

import c1.Composer;

import app.home.LibraryViewModel;

import app.ui.CategoryScreens;

import app.feed.HomeViewModel;

import k7.NavBackStackEntry;
import k7.z_2;

import la.Function4;

import app.prefs.AppPreferences;

import y9.Unit;

/**
 * Destination body for favorites (kind 0) and series detail (kind 1). The two constructors differ
 * only in parameter order, and that order alone decides kind.
 */
public final class ItemRouteScreen implements Function4 {

    public final int kind;
    public final LibraryViewModel itemSource;
    public final HomeViewModel genreSource;
    public final AppPreferences filterSource;
    public final z_2 navController;

    public ItemRouteScreen(LibraryViewModel itemSource, HomeViewModel genreSource, AppPreferences filterSource, z_2 navController) {
        this.kind = 1;
        this.itemSource = itemSource;
        this.genreSource = genreSource;
        this.filterSource = filterSource;
        this.navController = navController;
    }

    /**
     * Swapping the first two arguments picks kind 0 instead of 1, so check which constructor a
     * call site matches.
     */
    public ItemRouteScreen(HomeViewModel genreSource, LibraryViewModel itemSource, z_2 navController, AppPreferences filterSource) {
        this.kind = 0;
        this.genreSource = genreSource;
        this.itemSource = itemSource;
        this.navController = navController;
        this.filterSource = filterSource;
    }

    private final Unit showFavorites(s.k composable, NavBackStackEntry it, Composer c, Integer changed) {
        CategoryScreens.FavoritesContent(this.genreSource, this.itemSource, this.navController, this.filterSource, c, 0);
        return Unit.INSTANCE;
    }

    private final Unit showSeriesDetail(s.k composable, NavBackStackEntry backStackEntry, Composer c, Integer changed) {
        n7.c_2 arguments = backStackEntry.q;
        BaseBundle bundle = arguments.a();
        String itemId;
        if (bundle == null || (itemId = bundle.getString("itemId")) == null) {
            itemId = "";
        }
        BaseBundle bundle2 = arguments.a();
        // A missing bundle and a missing key both give false, and getBoolean also returns false
        // when the key is absent.
        boolean is4k = bundle2 != null ? bundle2.getBoolean("is4k") : false;
        CategoryScreens.SeriesDetailScreen(this.itemSource, this.genreSource, this.filterSource, itemId, this.navController, is4k, c, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composable, Object backStackEntry, Object c, Object changed) {
        switch (kind) {
            case 0:
                return showFavorites((s.k) composable, (NavBackStackEntry) backStackEntry, (Composer) c, (Integer) changed);
            default:
                return showSeriesDetail((s.k) composable, (NavBackStackEntry) backStackEntry, (Composer) c, (Integer) changed);
        }
    }
}
