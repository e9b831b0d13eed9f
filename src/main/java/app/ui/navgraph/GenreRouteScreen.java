/*
 * Builds the genre results destination. It reads four route arguments from the back stack entry
 * and passes them, with the stored controller and timeout, to CategoryResultScreen.
 */
package app.ui.navgraph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import androidx.savedstate.SavedState;


import app.ui.CategoryScreens;


import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class GenreRouteScreen implements Function4 {

    public final NavHostController navController;
    public final long timeoutMillis;

    public GenreRouteScreen(NavHostController navController, long timeoutMillis) {
        this.navController = navController;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * genreId and genreName fall back to the empty string when the bundle or the key is missing.
     * filter and year stay null in that case, so the screen can tell an absent filter or year from
     * an empty one. For example, a route carrying genreId "abc" and no year gives genreId "abc",
     * genreName "" and year null.
     */
    private final Unit invoke(AnimatedContentScope composable, NavBackStackEntry backStackEntry, Composer c, Integer changed) {
        SavedState arguments = backStackEntry.getArguments();
        SavedState bundle = arguments;
        String genreId;
        if (bundle == null || (genreId = (String) bundle.getMap().get("genreId")) == null) {
            genreId = "";
        }
        SavedState bundle2 = arguments;
        String genreName;
        if (bundle2 == null || (genreName = (String) bundle2.getMap().get("genreName")) == null) {
            genreName = "";
        }
        SavedState bundle3 = arguments;
        String filter = bundle3 != null ? (String) bundle3.getMap().get("filter") : null;
        SavedState bundle4 = arguments;
        String year = bundle4 != null ? (String) bundle4.getMap().get("year") : null;
        // The two trailing nulls leave those optional screen parameters unset for this route; the
        // defaults mask 192 (bits 6 and 7) makes the screen use its defaults for them.
        CategoryScreens.CategoryResultScreen(this.navController, genreId, genreName, this.timeoutMillis, filter, year, null, null, c, 0, 192);
        return Unit.INSTANCE;
    }

    /**
     * Casts the untyped arguments and forwards them to the typed overload; the composable scope
     * and the changed value are not read.
     */
    @Override
    public final Object invoke(Object composable, Object it, Object c, Object changed) {
        return invoke((AnimatedContentScope) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
    }
}
