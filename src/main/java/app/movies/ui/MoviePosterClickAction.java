/*
 * Turns a poster click into a navigation route built from the item's id, and picks the series or
 * movie destination by a substring test on the type.
 */
package app.movies.ui;

import androidx.navigation.NavHostController;

import com.example.jellyclient2025.api.MovieItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Click on a poster card of a movie row: an item whose lower-cased type names a series opens its
 * series page (the 4K copy when {@code is4k}), anything else its movie page.
 */
public final class MoviePosterClickAction implements Function0<Object> {
    public final String lowerType;
    public final NavHostController navigator;
    public final MovieItem item;
    public final boolean is4k;

    public MoviePosterClickAction(String lowerType, NavHostController navigator, MovieItem item, boolean is4k) {
        this.lowerType = lowerType;
        this.navigator = navigator;
        this.item = item;
        this.is4k = is4k;
    }

    @Override
    public final Object invoke() {
        // The id is read at click time; in Java concatenation a null id becomes the text null
        // inside the route.
        String itemId = this.item.getJellyfin_id();
        // The test is case-sensitive and expects a value that is already lower-cased, so any type
        // containing series, including a longer compound word, also matches.
        if (StringsKt.contains(this.lowerType, "series", false)) {
            // Route shape: "series_detail/<id>/true" or "series_detail/<id>/false".
            this.navigator.navigate("series_detail/" + itemId + "/" + this.is4k, null, null);
        } else {
            // The movie route carries no 4K flag.
            this.navigator.navigate("movie_detail/" + itemId, null, null);
        }
        return Unit.INSTANCE;
    }
}
