/*
 * Serves two destinations from one class. Its two constructors, told apart only by parameter
 * order, fix kind and decide what the loosely typed dataSource and detailSource fields hold. Kind
 * 0 draws the news screen from AppPreferences and SearchViewModel2. Kind 1 draws a movie detail
 * page for the itemId route argument from LibraryViewModel and HomeViewModel. Each helper casts
 * the fields back to its own types, so a helper works only with the constructor that set its kind.
 */
package app.ui.navgraph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import androidx.savedstate.SavedState;

import androidx.lifecycle.ViewModel;


import app.home.LibraryViewModel;

import app.ui.CategoryScreens;

import app.feed.HomeViewModel;
import app.feed.SearchViewModel2;


import kotlin.jvm.functions.Function4;

import app.prefs.AppPreferences;

import kotlin.Unit;

public final class DetailRouteScreen implements Function4 {

    public final int kind;
    /**
     * Holds a LibraryViewModel for kind 1 and an AppPreferences for kind 0; typed Object because
     * the two uses share no common type.
     */
    public final Object dataSource;
    /**
     * Holds a HomeViewModel for kind 1 and a SearchViewModel2 for kind 0, so it is typed as their
     * common ViewModel supertype.
     */
    public final ViewModel detailSource;
    public final NavHostController navController;
    public final long timeoutMillis;

    public DetailRouteScreen(LibraryViewModel dataSource, HomeViewModel detailSource, NavHostController navController, long timeoutMillis) {
        this.kind = 1;
        this.dataSource = dataSource;
        this.detailSource = detailSource;
        this.navController = navController;
        this.timeoutMillis = timeoutMillis;
    }

    public DetailRouteScreen(NavHostController navController, AppPreferences dataSource, long timeoutMillis, SearchViewModel2 detailSource) {
        this.kind = 0;
        this.navController = navController;
        this.dataSource = dataSource;
        this.timeoutMillis = timeoutMillis;
        this.detailSource = detailSource;
    }

    private final Unit showNews(AnimatedContentScope composable, NavBackStackEntry it, Composer c, Integer changed) {
        CategoryScreens.newsScreen(this.navController, (AppPreferences) this.dataSource, this.timeoutMillis, (SearchViewModel2) this.detailSource, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * A null bundle or a missing itemId falls back to the empty string, so MovieDetailContent
     * receives "" rather than null.
     */
    private final Unit showItemDetail(AnimatedContentScope composable, NavBackStackEntry backStackEntry, Composer c, Integer changed) {
        SavedState bundle = backStackEntry.getArguments();
        String itemId;
        if (bundle == null || (itemId = (String) bundle.getMap().get("itemId")) == null) {
            itemId = "";
        }
        CategoryScreens.MovieDetailContent((LibraryViewModel) this.dataSource, (HomeViewModel) this.detailSource, itemId, this.navController, this.timeoutMillis, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Any kind other than 0 shows the detail page. The constructors set only 0 or 1, so in
     * practice that means kind 1.
     */
    @Override
    public final Object invoke(Object composable, Object it, Object c, Object changed) {
        switch (kind) {
            case 0:
                return showNews((AnimatedContentScope) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
            default:
                return showItemDetail((AnimatedContentScope) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
        }
    }
}
