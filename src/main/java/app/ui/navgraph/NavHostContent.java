/*
 * Wraps the call to AppNavHost in a two-argument function of composer and changed flags. The
 * navigation controller, fourteen view model and preference references, and a back callback are
 * all captured at construction. Each invocation passes them through unchanged in the same order.
 * Each run forces AppNavHost to execute rather than trusting the flags the caller supplies.
 */
package app.ui.navgraph;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import app.home.LibraryViewModel;

import app.feed.BrowseViewModel;
import app.feed.SearchViewModel;
import app.feed.DateSortViewModel;
import app.feed.FavoritesViewModel;
import app.feed.FeedViewModel;
import app.feed.HomeViewModel;
import app.feed.MoviesViewModel;
import app.feed.ProfileViewModel;
import app.feed.SearchViewModel2;
import app.feed.ShowsViewModel;


import kotlin.jvm.functions.Function2;

import navigation.AppNavHostKt;

import app.prefs.AppPreferences;

import kotlin.Unit;

public final class NavHostContent implements Function2 {

    public final NavHostController navController;
    public final LibraryViewModel libraryViewModel;
    public final HomeViewModel homeViewModel;
    public final DateSortViewModel dateSortViewModel;
    public final SearchViewModel2 searchViewModel2;
    public final SearchViewModel searchViewModel;
    public final MoviesViewModel moviesViewModel;
    public final FeedViewModel feedViewModel;
    public final BrowseViewModel browseViewModel;
    public final FavoritesViewModel favoritesViewModel;
    public final ProfileViewModel profileViewModel;
    public final AppPreferences appPreferences;
    public final ShowsViewModel showsViewModel;
    /**
     * A second SearchViewModel reference kept beside searchViewModel; AppNavHost receives the two
     * in separate parameter slots.
     */
    public final SearchViewModel catalogViewModel;
    public final Function0 onBack;

    /**
     * The trailing changed argument is accepted but not stored; invoke computes its own flags
     * instead.
     */
    public NavHostContent(NavHostController navController, LibraryViewModel libraryViewModel, HomeViewModel homeViewModel,
                          DateSortViewModel dateSortViewModel, SearchViewModel2 searchViewModel2,
                          SearchViewModel searchViewModel, MoviesViewModel moviesViewModel, FeedViewModel feedViewModel,
                          BrowseViewModel browseViewModel, FavoritesViewModel favoritesViewModel,
                          ProfileViewModel profileViewModel, AppPreferences appPreferences,
                          ShowsViewModel showsViewModel, SearchViewModel catalogViewModel, Function0 onBack, int changed) {
        this.navController = navController;
        this.libraryViewModel = libraryViewModel;
        this.homeViewModel = homeViewModel;
        this.dateSortViewModel = dateSortViewModel;
        this.searchViewModel2 = searchViewModel2;
        this.searchViewModel = searchViewModel;
        this.moviesViewModel = moviesViewModel;
        this.feedViewModel = feedViewModel;
        this.browseViewModel = browseViewModel;
        this.favoritesViewModel = favoritesViewModel;
        this.profileViewModel = profileViewModel;
        this.appPreferences = appPreferences;
        this.showsViewModel = showsViewModel;
        this.catalogViewModel = catalogViewModel;
        this.onBack = onBack;
    }

    private final Unit invoke(Composer composer, Integer changed) {
        // The value 1 sets the force bit of the changed flags, so AppNavHost runs its body instead
        // of skipping. updateChangedFlags adjusts that value for the runtime before it is passed
        // on.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The final 0 is the defaults mask, so every AppNavHost parameter is supplied explicitly
        // and none falls back to a default.
        AppNavHostKt.AppNavHost(this.navController, this.libraryViewModel, this.homeViewModel, this.dateSortViewModel,
                this.searchViewModel2, this.searchViewModel, this.moviesViewModel,
                this.feedViewModel, this.browseViewModel, this.favoritesViewModel,
                this.profileViewModel, this.appPreferences, this.showsViewModel,
                this.catalogViewModel, this.onBack, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }

    /**
     * The changed value supplied here is ignored in favour of the forced flags computed above.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return invoke((Composer) composer, (Integer) changed);
    }
}
