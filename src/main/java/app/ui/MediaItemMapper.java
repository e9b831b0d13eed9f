/*
 * Serves as one Function1 whose variant picks a small selector or config step. Variants 0–8 read
 * fields of a MovieItem and 20–26 of a SeriesItem, while others read genre, actor, newest-item or
 * search-item fields. Two variants mark a popUpTo as inclusive, and the rest build a full-row grid
 * span. Each variant casts the argument to its own type, so the wrong type fails with
 * ClassCastException, and a null argument fails the not-null check.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.navigation.PopUpToBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.example.jellyclient2025.api.BackendActor;
import com.example.jellyclient2025.api.BackendGenre;
import com.example.jellyclient2025.api.BackendSearchItem;
import com.example.jellyclient2025.api.MovieItem;
import com.example.jellyclient2025.api.NewestItem;
import com.example.jellyclient2025.api.SeriesItem;

import java.util.ArrayList;

/**
 * variant is fixed at construction, so one instance always performs the same mapping.
 */
public final class MediaItemMapper implements Function1 {
    public final int variant;

    public MediaItemMapper(int variant) {
        this.variant = variant;
    }

    /**
     * Any variant above 28 falls to default and is treated as a grid span request.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                MovieItem item = (MovieItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                // Only an explicit TRUE gives true, so a null is_cine gives false.
                return Boolean.valueOf(Intrinsics.areEqual(item.is_cine(), Boolean.TRUE));
            }
            case 1: {
                MovieItem item = (MovieItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                Integer year = item.getYear();
                String yearText;
                // Prefers the numeric year, then release_date, then "". Year 1999 gives "1999",
                // and a null year with a null release date gives "".
                if (year == null || (yearText = String.valueOf(year.intValue())) == null) {
                    yearText = item.getRelease_date();
                    return yearText == null ? "" : yearText;
                }
                return yearText;
            }
            case 2: {
                MovieItem item = (MovieItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                // The title is returned as is and may be null, unlike the series variant 21, which
                // defaults to "".
                return item.getTitle();
            }
            case 3: {
                MovieItem item = (MovieItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                String overview = item.getOverview();
                return overview == null ? "" : overview;
            }
            case 4: {
                MovieItem item = (MovieItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                Iterable genres = item.getGenres();
                if (genres == null) {
                    return CollectionsKt.emptyList();
                }
                // Presizes the list to the collection size, or to 10 for a non-Collection
                // iterable. A null genre list gives an empty list, and names are copied in order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(genres, 10));
                for (BackendGenre genre : (Iterable<BackendGenre>) genres) {
                    arrayList.add(genre.getName());
                }
                return arrayList;
            }
            case 5: {
                MovieItem item = (MovieItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                // The raw rating strings in variants 5 and 6 are returned unparsed and may be
                // null.
                return item.getImdb_rating();
            }
            case 6: {
                MovieItem item = (MovieItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.getVote_average();
            }
            case 7: {
                MovieItem item = (MovieItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                String posterUrl = item.getPoster_url();
                // Falls back from poster to backdrop, then to "" when both are null.
                if (posterUrl == null && (posterUrl = item.getBackdrop_url()) == null) {
                    return "";
                }
                return posterUrl;
            }
            case 8: {
                MovieItem item = (MovieItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                // True whenever a 4K id is present, whatever its content.
                return Boolean.valueOf(item.getJellyfin_id_4k() != null);
            }
            case 9: {
                BackendGenre genre = (BackendGenre) obj;
                Intrinsics.checkNotNullParameter(genre, "it");
                return genre.getName();
            }
            case 10: {
                PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                // With inclusive set, the popUpTo destination itself is popped as well as the
                // entries above it.
                popUpTo.setInclusive(true);
                return Unit.INSTANCE;
            }
            case 11: {
                NewestItem item = (NewestItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                String jellyfinId = item.getJellyfin_id();
                // A missing id becomes "" rather than null.
                return jellyfinId == null ? "" : jellyfinId;
            }
            case 12:
                Intrinsics.checkNotNullParameter((NewestItem) obj, "it");
                // Returns "movie" for every item; the item is only null-checked.
                return "movie";
            case 13: {
                BackendGenre genre = (BackendGenre) obj;
                Intrinsics.checkNotNullParameter(genre, "it");
                return genre.getName();
            }
            case 14: {
                BackendActor actor = (BackendActor) obj;
                Intrinsics.checkNotNullParameter(actor, "it");
                return actor.getName();
            }
            case 15: {
                BackendSearchItem item = (BackendSearchItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                // Unlike variant 11, a null id is passed through.
                return item.getJellyfin_id();
            }
            case 16: {
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) obj, "$this$item");
                // Variants 16, 17, 18, 28 and default all yield the same span built from the
                // scope's maxLineSpan.
                long span = LazyGridSpanKt.GridItemSpan(((LazyGridItemSpanScope) obj).getMaxLineSpan());
                return e0.b_2.create(span);
            }
            case 17: {
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) obj, "$this$item");
                long span = LazyGridSpanKt.GridItemSpan(((LazyGridItemSpanScope) obj).getMaxLineSpan());
                return e0.b_2.create(span);
            }
            case 18: {
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) obj, "$this$item");
                long span = LazyGridSpanKt.GridItemSpan(((LazyGridItemSpanScope) obj).getMaxLineSpan());
                return e0.b_2.create(span);
            }
            case 19: {
                BackendGenre genre = (BackendGenre) obj;
                Intrinsics.checkNotNullParameter(genre, "it");
                return genre.getName();
            }
            case 20: {
                SeriesItem item = (SeriesItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                Integer year = item.getYear();
                String yearText;
                // Only the year is used, with "" when it is null. There is no release-date
                // fallback as in variant 1.
                return (year == null || (yearText = String.valueOf(year.intValue())) == null) ? "" : yearText;
            }
            case 21: {
                SeriesItem item = (SeriesItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                String title = item.getTitle();
                return title == null ? "" : title;
            }
            case 22: {
                SeriesItem item = (SeriesItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                String overview = item.getOverview();
                return overview == null ? "" : overview;
            }
            case 23: {
                SeriesItem item = (SeriesItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                Iterable genres = item.getGenres();
                if (genres == null) {
                    return CollectionsKt.emptyList();
                }
                // Same genre-name mapping as variant 4, with an empty list for null.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(genres, 10));
                for (BackendGenre genre : (Iterable<BackendGenre>) genres) {
                    arrayList.add(genre.getName());
                }
                return arrayList;
            }
            case 24: {
                SeriesItem item = (SeriesItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.getImdb_rating();
            }
            case 25: {
                SeriesItem item = (SeriesItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.getVote_average();
            }
            case 26: {
                SeriesItem item = (SeriesItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                String posterUrl = item.getPoster_url();
                // Same poster, then backdrop, then empty fallback as variant 7.
                if (posterUrl == null && (posterUrl = item.getBackdrop_url()) == null) {
                    return "";
                }
                return posterUrl;
            }
            case 27: {
                PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                // Same inclusive popUpTo setup as variant 10.
                popUpTo.setInclusive(true);
                return Unit.INSTANCE;
            }
            case 28: {
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) obj, "$this$item");
                long span = LazyGridSpanKt.GridItemSpan(((LazyGridItemSpanScope) obj).getMaxLineSpan());
                // Same full-row span as variants 16 to 18.
                return e0.b_2.create(span);
            }
            default: {
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) obj, "$this$item");
                long span = LazyGridSpanKt.GridItemSpan(((LazyGridItemSpanScope) obj).getMaxLineSpan());
                return e0.b_2.create(span);
            }
        }
    }
}
