/*
 * Navigates to a detail route when an item is clicked. Movies go to movie_detail/<id> and
 * everything else goes to series_detail/<id>/<flag>. Variants 0 and 1 read a MovieItem and test
 * whether its type is movie. Any other variant reads a BackendSearchItem and tests whether its
 * type is series, so an unrecognized type lands on the series screen in the first case and on the
 * movie screen in the second.
 */
package app.ui;

import androidx.navigation.NavController;

import com.example.jellyclient2025.api.BackendSearchItem;
import com.example.jellyclient2025.api.MovieItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ItemClickAction implements Function0 {
    public final int variant;
    public final Object item;
    public final NavController navController;
    /**
     * Appended as text to series routes only: id abc with true gives series_detail/abc/true. Movie
     * routes ignore it.
     */
    public final boolean routeFlag;

    public ItemClickAction(Object item, NavController navController, boolean routeFlag, int variant) {
        this.variant = variant;
        this.item = item;
        this.navController = navController;
        this.routeFlag = routeFlag;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    MovieItem movieItem = (MovieItem) item;
                    String itemId = movieItem.getJellyfin_id();
                    String type = movieItem.getType();
                    // A null type becomes empty, which is not movie, so such items open the series
                    // screen.
                    if (type == null) type = "";
                    // The comparison ignores case, so Movie or MOVIE also take the movie route.
                    if (StringsKt.equals(type, "movie", true)) {
                        navController.navigate("movie_detail/".concat(itemId));
                    } else {
                        navController.navigate("series_detail/" + itemId + "/" + this.routeFlag);
                    }
                    return Unit.INSTANCE;
                }
            // Behaves exactly like variant 0.
            case 1:
                {
                    MovieItem movieItem = (MovieItem) item;
                    String itemId = movieItem.getJellyfin_id();
                    String type = movieItem.getType();
                    if (type == null) type = "";
                    if (StringsKt.equals(type, "movie", true)) {
                        navController.navigate("movie_detail/".concat(itemId));
                    } else {
                        navController.navigate("series_detail/" + itemId + "/" + this.routeFlag);
                    }
                    return Unit.INSTANCE;
                }

            default:
                {
                    BackendSearchItem searchItem = (BackendSearchItem) item;
                    // Kotlin's null-tolerant equals is used here, so a null type does not match
                    // series and falls through to the movie route.
                    if (StringsKt.equals(searchItem.getType(), "series", true)) {
                        navController.navigate("series_detail/" + searchItem.getJellyfin_id() + "/" + this.routeFlag);
                    } else {
                        navController.navigate("movie_detail/".concat(searchItem.getJellyfin_id()));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
