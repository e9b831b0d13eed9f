/*
 * Draws one of seven CategoryScreens composables for a destination, chosen by kind, each with the
 * controller and delay stored at construction. The route field carries a different view model type
 * for each kind, and each helper casts it back. The view model passed in must therefore match the
 * kind: 0 SearchViewModel, 1 BrowseViewModel, 2 ShowsViewModel, 3 FeedViewModel, 4
 * FavoritesViewModel, 5 MoviesViewModel, anything else SearchViewModel3. A mismatch surfaces as a
 * ClassCastException when invoke first runs, not at construction.
 */
package app.ui.navgraph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import androidx.lifecycle.ViewModel;


import app.ui.CategoryScreens;

import app.feed.BrowseViewModel;
import app.feed.FavoritesViewModel;
import app.feed.FeedViewModel;
import app.feed.MoviesViewModel;
import app.feed.SearchViewModel;
import app.feed.SearchViewModel3;
import app.feed.ShowsViewModel;


import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class NavRouteScreen implements Function4 {

    /**
     * Selects the screen in invoke: 0 to 5 in the order of the themed routes (christmas, anime,
     * kids, superhero, magic, horror), and any other value, including the 6 set by the search
     * constructor, draws the search screen.
     */
    public final int kind;
    public final NavHostController navController;
    public final long delayMillis;
    /**
     * Typed as the common ViewModel supertype so one field can carry any of the seven view models.
     * The general constructor does not check it against kind.
     */
    public final ViewModel route;

    /**
     * Fixes kind to 6, which falls through to the default branch and so always shows the search
     * screen with this SearchViewModel3.
     */
    public NavRouteScreen(NavHostController navController, long delayMillis, SearchViewModel3 route) {
        this.kind = 6;
        this.navController = navController;
        this.delayMillis = delayMillis;
        this.route = route;
    }

    /**
     * Takes kind from the caller, so any int is accepted. Values outside 0 to 5 behave like the
     * search constructor and need a SearchViewModel3 in route.
     */
    public NavRouteScreen(NavHostController navController, ViewModel route, long delayMillis, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.route = route;
        this.delayMillis = delayMillis;
    }

    /**
     * Kind 5: draws HorrorGrid with route cast to MoviesViewModel.
     */
    private final Unit showMovies(AnimatedContentScope composable, NavBackStackEntry it, Composer c, Integer changed) {
        CategoryScreens.HorrorGrid(this.navController, (MoviesViewModel) this.route, this.delayMillis, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Kind 2: draws KidsGrid with route cast to ShowsViewModel.
     */
    private final Unit showShows(AnimatedContentScope composable, NavBackStackEntry it, Composer c, Integer changed) {
        CategoryScreens.KidsGrid(this.navController, (ShowsViewModel) this.route, this.delayMillis, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Kind 3: draws SuperheroScreen with route cast to FeedViewModel.
     */
    private final Unit showFeed(AnimatedContentScope composable, NavBackStackEntry it, Composer c, Integer changed) {
        CategoryScreens.SuperheroScreen(this.navController, (FeedViewModel) this.route, this.delayMillis, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Kind 1: draws BrowseScreen with route cast to BrowseViewModel.
     */
    private final Unit showBrowse(AnimatedContentScope composable, NavBackStackEntry it, Composer c, Integer changed) {
        CategoryScreens.BrowseScreen(this.navController, (BrowseViewModel) this.route, this.delayMillis, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Kind 4: draws MovieListScreen with route cast to FavoritesViewModel.
     */
    private final Unit showFavorites(AnimatedContentScope composable, NavBackStackEntry it, Composer c, Integer changed) {
        CategoryScreens.MovieListScreen(this.navController, (FavoritesViewModel) this.route, this.delayMillis, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Kind 0: draws CatalogScreen with route cast to SearchViewModel.
     */
    private final Unit showCatalog(AnimatedContentScope composable, NavBackStackEntry it, Composer c, Integer changed) {
        CategoryScreens.CatalogScreen(this.navController, (SearchViewModel) this.route, this.delayMillis, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * SearchScreen takes the delay before the view model, while every other screen here takes the
     * view model second.
     */
    private final Unit showSearch(AnimatedContentScope composable, NavBackStackEntry it, Composer c, Integer changed) {
        CategoryScreens.SearchScreen(this.navController, this.delayMillis, (SearchViewModel3) this.route, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Casts the untyped arguments and dispatches on kind. The back stack entry is never read, so
     * none of these destinations uses route arguments.
     */
    @Override
    public final Object invoke(Object composable, Object it, Object c, Object changed) {
        switch (kind) {
            case 0:
                return showCatalog((AnimatedContentScope) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
            case 1:
                return showBrowse((AnimatedContentScope) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
            case 2:
                return showShows((AnimatedContentScope) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
            case 3:
                return showFeed((AnimatedContentScope) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
            case 4:
                return showFavorites((AnimatedContentScope) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
            case 5:
                return showMovies((AnimatedContentScope) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
            default:
                return showSearch((AnimatedContentScope) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
        }
    }
}
