/*
 * Acts as a no-argument click action that builds a navigation route from a MovieItem and navigates
 * there with the captured NavHostController. Kind picks the rule. Kinds 0 and 4 look at the item's
 * type string to choose between a "series_detail/" route and a "movie_detail/" route. Every other
 * kind goes straight to "movie_detail/<id>". Each invocation navigates once and returns Unit.
 */
package app.movies.ui;

import kotlin.text.StringsKt;
import androidx.navigation.NavHostController;
import com.example.jellyclient2025.api.MovieItem;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * No-argument click action that builds a route from the item and navigates; kind chooses the
 * route form.
 */
public final class MovieDetailNavigator implements Function0<Object> {
    /**
     * Only 0 and 4 inspect the item's type; every other value, whether or not it lies in 1 to 7,
     * navigates to the movie route.
     */
    public final int kind;
    public final MovieItem item;
    public final NavHostController navigator;

    /**
     * The two constructors store the same three fields and differ only in argument order.
     */
    public MovieDetailNavigator(MovieItem movieItem, NavHostController navigator2, int i) {
        this.kind = i;
        this.item = movieItem;
        this.navigator = navigator2;
    }

    public MovieDetailNavigator(NavHostController navigator2, MovieItem movieItem, int i) {
        this.kind = i;
        this.navigator = navigator2;
        this.item = movieItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String itemType = this.item.getType();
                // A null type is treated as "movie" and so never matches. The type is lowercased
                // with Locale.ROOT, so the case-sensitive contains still catches "Series": for
                // example "TV Series" becomes "tv series" and takes this branch.
                if (StringsKt.contains(itemType != null ? itemType.toLowerCase(Locale.ROOT) : "movie", "series", false)) {
                    NavHostController navigator = this.navigator;
                    String seriesId = this.item.getJellyfin_id();
                    StringBuilder sb = new StringBuilder();
                    sb.append("series_detail/");
                    // A null id leaves the segment empty, giving "series_detail//false"; the last
                    // segment is always false on this path.
                    sb.append(seriesId != null ? seriesId : "");
                    sb.append("/false");
                    // Navigates by route string with no NavOptions and no Navigator.Extras.
                    navigator.navigate(sb.toString(), null, null);
                } else {
                    NavHostController navigator2 = this.navigator;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("movie_detail/");
                    // StringBuilder appends a null id as the text "null", so the route becomes
                    // "movie_detail/null".
                    sb2.append(this.item.getJellyfin_id());
                    navigator2.navigate(sb2.toString(), null, null);
                }
                return Unit.INSTANCE;
            // Cases 1, 2, 3, 5, 6 and 7 and the default branch all build the same movie route.
            case 1:
                NavHostController navigator3 = this.navigator;
                StringBuilder sb3 = new StringBuilder();
                sb3.append("movie_detail/");
                sb3.append(this.item.getJellyfin_id());
                navigator3.navigate(sb3.toString(), null, null);
                return Unit.INSTANCE;
            case 2:
                NavHostController navigator4 = this.navigator;
                StringBuilder sb4 = new StringBuilder();
                sb4.append("movie_detail/");
                sb4.append(this.item.getJellyfin_id());
                navigator4.navigate(sb4.toString(), null, null);
                return Unit.INSTANCE;
            case 3:
                NavHostController navigator5 = this.navigator;
                StringBuilder sb5 = new StringBuilder();
                sb5.append("movie_detail/");
                sb5.append(this.item.getJellyfin_id());
                navigator5.navigate(sb5.toString(), null, null);
                return Unit.INSTANCE;
            case 4:
                String movieType = this.item.getType();
                // The match is case-insensitive, and a null type or one without "movie" takes the
                // series route. For example "Series 4K" leads to "series_detail/<id>/true", while
                // "Movie 4K" takes the movie route.
                if (movieType == null || !StringsKt.contains(movieType, "movie", true)) {
                    String itemId = this.item.getJellyfin_id();
                    String variantType = this.item.getType();
                    boolean is4k = variantType != null && StringsKt.contains(variantType, "4k", true);
                    NavHostController navigator6 = this.navigator;
                    // Throws when the id is null, before any navigation happens.
                    Intrinsics.checkNotNullParameter(itemId, "itemId");
                    navigator6.navigate("series_detail/" + itemId + "/" + is4k, null, null);
                } else {
                    NavHostController navigator7 = this.navigator;
                    StringBuilder sb6 = new StringBuilder();
                    sb6.append("movie_detail/");
                    sb6.append(this.item.getJellyfin_id());
                    navigator7.navigate(sb6.toString(), null, null);
                }
                return Unit.INSTANCE;
            case 5:
                NavHostController navigator8 = this.navigator;
                StringBuilder sb7 = new StringBuilder();
                sb7.append("movie_detail/");
                sb7.append(this.item.getJellyfin_id());
                navigator8.navigate(sb7.toString(), null, null);
                return Unit.INSTANCE;
            case 6:
                NavHostController navigator9 = this.navigator;
                StringBuilder sb8 = new StringBuilder();
                sb8.append("movie_detail/");
                sb8.append(this.item.getJellyfin_id());
                navigator9.navigate(sb8.toString(), null, null);
                return Unit.INSTANCE;
            case 7:
                NavHostController navigator10 = this.navigator;
                StringBuilder sb9 = new StringBuilder();
                sb9.append("movie_detail/");
                sb9.append(this.item.getJellyfin_id());
                navigator10.navigate(sb9.toString(), null, null);
                return Unit.INSTANCE;
            default:
                NavHostController navigator11 = this.navigator;
                StringBuilder sb10 = new StringBuilder();
                sb10.append("movie_detail/");
                sb10.append(this.item.getJellyfin_id());
                navigator11.navigate(sb10.toString(), null, null);
                return Unit.INSTANCE;
        }
    }
}
