/*
 * Maps a grid item to its key. For kinds 26 and 29 the item is cast to MovieItem and its Jellyfin
 * id is returned. Other kinds throw IllegalArgumentException.
 */
package b3;

import com.example.jellyclient2025.api.MovieItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Key selector of a grid's items, chosen by kind; kinds 26 and 29 key a movie cell by the movie's
 * Jellyfin id (the actor page's movies, the movie grid).
 */
public final class y_2 implements Function1 {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 26:
            case 29:
                MovieItem movie = (MovieItem) obj;
                Intrinsics.checkNotNullParameter(movie, "it");
                // Lazy grids need unique keys, so each movie's Jellyfin id must differ across one
                // grid's items.
                return movie.getJellyfin_id();
            default:
                throw new IllegalArgumentException("y_2: no key selector for kind " + this.kind);
        }
    }
}
