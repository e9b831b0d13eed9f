/*
 * A click callback that opens a detail route for a NewestItem. The two constructors differ only in
 * argument order, and that order picks the branch. Variant 0 chooses a movie or series route from
 * the item type, and variant 1 always opens the series route. A null id or type becomes an empty
 * string, so a route string is always built.
 */
package app.ui;

import kotlin.text.StringsKt;
import com.example.jellyclient2025.api.NewestItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;

public final class NavigateToDetailAction implements Function0 {

    public final int variant;

    public final NewestItem item;

    public final NavHostController navigator;

    /**
     * Appended to the series route as "true" or "false". For id "abc" and true the route is
     * "series_detail/abc/true".
     */
    public final boolean state;

    public NavigateToDetailAction(NewestItem newestItem, NavHostController navigator2, boolean z) {
        this.variant = 0;
        this.item = newestItem;
        this.navigator = navigator2;
        this.state = z;
    }

    public NavigateToDetailAction(NavHostController navigator2, NewestItem newestItem, boolean z) {
        this.variant = 1;
        this.navigator = navigator2;
        this.item = newestItem;
        this.state = z;
    }

    @Override
    public final Object invoke() {
        String str = "";

        switch (variant) {
            case 0: {
                NewestItem newestItem = item;
                String jellyfin_id = newestItem.getJellyfin_id();
                if (jellyfin_id == null) {
                    jellyfin_id = "";
                }
                String type = newestItem.getType();
                if (type != null) {
                    str = type;
                }
                // A case-insensitive substring match. "Movie" and "4K Movie" go to movie_detail,
                // and anything else, including a null type, goes to series_detail. A null id
                // yields "movie_detail/".
                boolean isMovie = StringsKt.contains(str, "movie", true);
                NavHostController navigator2 = navigator;
                if (isMovie) {
                    navigator2.navigate("movie_detail/".concat(jellyfin_id));
                } else {
                    navigator2.navigate("series_detail/" + jellyfin_id + "/" + state);
                }
                return Unit.INSTANCE;
            }
            default: {
                String jellyfin_id2 = item.getJellyfin_id();
                if (jellyfin_id2 != null) {
                    str = jellyfin_id2;
                }
                navigator.navigate("series_detail/" + str + "/" + state);
                return Unit.INSTANCE;
            }
        }
    }
}
