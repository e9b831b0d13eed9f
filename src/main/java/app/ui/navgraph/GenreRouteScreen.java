package app.ui.navgraph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import android.os.BaseBundle;


import app.ui.CategoryScreens;


import kotlin.jvm.functions.Function4;

import kotlin.Unit;

/**
 * Destination body for genre results, built from the route arguments of the current back-stack
 * entry.
 */
public final class GenreRouteScreen implements Function4 {

    public final NavHostController navController;
    public final long timeoutMillis;

    public GenreRouteScreen(NavHostController navController, long timeoutMillis) {
        this.navController = navController;
        this.timeoutMillis = timeoutMillis;
    }

    private final Unit invoke(AnimatedContentScope composable, NavBackStackEntry backStackEntry, Composer c, Integer changed) {
        n7.c_2 arguments = backStackEntry.q;
        BaseBundle bundle = arguments.a();
        String genreId;
        // A missing genreId or genreName becomes an empty string, but filter and year are optional
        // and stay null when absent.
        if (bundle == null || (genreId = bundle.getString("genreId")) == null) {
            genreId = "";
        }
        BaseBundle bundle2 = arguments.a();
        String genreName;
        if (bundle2 == null || (genreName = bundle2.getString("genreName")) == null) {
            genreName = "";
        }
        BaseBundle bundle3 = arguments.a();
        String filter = bundle3 != null ? bundle3.getString("filter") : null;
        BaseBundle bundle4 = arguments.a();
        String year = bundle4 != null ? bundle4.getString("year") : null;
        // The two trailing nulls leave those optional screen parameters unset for this route.
        CategoryScreens.CategoryResultScreen(this.navController, genreId, genreName, this.timeoutMillis, filter, year, null, null, c, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composable, Object it, Object c, Object changed) {
        return invoke((AnimatedContentScope) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
    }
}
