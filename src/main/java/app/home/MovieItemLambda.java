/*
 * Maps one input to a small derived value for lists, grids and drawing, and caseIndex chooses the
 * mapping when invoke runs. Most cases read one field of a movie, newest item, genre or
 * credentials object, and some substitute an empty string, an empty list or another field when
 * that field is null. Other cases build grid state or full-row spans, return constants, or draw
 * content with a gradient over it. Every index above 28 runs the last branch, which reports
 * whether a 4K id exists.
 */
package app.home;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import app.prefs.Credentials;
import coil3.compose.AsyncImagePainter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.example.jellyclient2025.api.BackendGenre;
import com.example.jellyclient2025.api.MovieItem;
import com.example.jellyclient2025.api.NewestItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MovieItemLambda implements Function1 {
    public final int caseIndex;

    public MovieItemLambda(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object item) {
        // Shared fallback result; it stays the empty string in every case except 21, where the
        // year text may replace it.
        Object valueOf = "";
        switch (this.caseIndex) {
            case 0:
                MovieItem it = (MovieItem) item;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getLast_played_at();
            case 1:
                MovieItem item2 = (MovieItem) item;
                Intrinsics.checkNotNullParameter(item2, "item");
                // Tag mapping: hd and series give HD, 4k and series_4k give 4K, and 3d gives 3D;
                // matching is case-sensitive, so a tag of "HD" falls through to the cine check.
                String qualityTag = item2.getQualityTag();
                if (qualityTag != null) {
                    // The hash comparisons only pick which literal to test; the equals call
                    // decides the match, so two strings that share a hash cannot be confused.
                    int iHashCode = qualityTag.hashCode();
                    if (iHashCode != -905838985) {
                        if (iHashCode != -569588353) {
                            if (iHashCode != 1681) {
                                if (iHashCode != 1719) {
                                    if (iHashCode == 3324 && qualityTag.equals("hd")) {
                                        return "HD";
                                    }
                                } else if (qualityTag.equals("4k")) {
                                    return "4K";
                                }
                            } else if (qualityTag.equals("3d")) {
                                return "3D";
                            }
                        } else if (qualityTag.equals("series_4k")) {
                            return "4K";
                        }
                    } else if (qualityTag.equals("series")) {
                        return "HD";
                    }
                }
                // Reached for a null or unrecognised tag; is_cine must be exactly TRUE to give
                // CINE, so a tag of "uhd" with is_cine null yields "".
                Boolean is_cine = item2.is_cine();
                Boolean bool = Boolean.TRUE;
                return Intrinsics.areEqual(is_cine, bool) ? "CINE" : "";
            case 2:
                BackendGenre it2 = (BackendGenre) item;
                Intrinsics.checkNotNullParameter(it2, "it");
                return it2.getName();
            case 3:
                List colors = (List) item;
                // The list needs at least two numbers: element 0 becomes the first visible item
                // index and element 1 its scroll offset, so [5, 120] starts the grid at item 5,
                // scrolled by 120 pixels.
                return new LazyGridState(((Number) colors.get(0)).intValue(), ((Number) colors.get(1)).intValue());
            case 4:
                ((Integer) item).intValue();
                // The number is unboxed only to enforce its type; every input gives the same empty
                // list, and a null input throws.
                return CollectionsKt.emptyList();
            case 5:
                ((Integer) item).intValue();
                // Like case 4, the input is ignored, and the result is always -1.
                return -1;
            case 6:
                // Passes the image state through unchanged after the cast checks its type.
                return (AsyncImagePainter.State) item;
            case 7:
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) item, "$this$item");
                // maxLineSpan makes the item fill a whole row of the grid, whatever the column
                // count.
                return e0.b_2.create(LazyGridSpanKt.GridItemSpan(((LazyGridItemSpanScope) item).getMaxLineSpan()));
            case 8:
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) item, "$this$item");
                // Same full-row span as case 7.
                return e0.b_2.create(LazyGridSpanKt.GridItemSpan(((LazyGridItemSpanScope) item).getMaxLineSpan()));
            case 9:
                NewestItem it3 = (NewestItem) item;
                Intrinsics.checkNotNullParameter(it3, "it");
                String jellyfin_id = it3.getJellyfin_id();
                // A missing id becomes the empty string rather than null, so the result is always
                // a String.
                return jellyfin_id == null ? valueOf : jellyfin_id;
            case 10:
                Intrinsics.checkNotNullParameter((NewestItem) item, "it");
                // Constant type label for every newest item; the item is only null-checked.
                return "movie";
            case 11:
                BackendGenre it4 = (BackendGenre) item;
                Intrinsics.checkNotNullParameter(it4, "it");
                return it4.getName();
            case 12:
                NewestItem it5 = (NewestItem) item;
                Intrinsics.checkNotNullParameter(it5, "it");
                String jellyfin_id2 = it5.getJellyfin_id();
                return jellyfin_id2 == null ? valueOf : jellyfin_id2;
            case 13:
                Intrinsics.checkNotNullParameter((NewestItem) item, "it");
                return "movie";
            case 14:
                BackendGenre it6 = (BackendGenre) item;
                Intrinsics.checkNotNullParameter(it6, "it");
                return it6.getName();
            case 15:
                NewestItem it7 = (NewestItem) item;
                Intrinsics.checkNotNullParameter(it7, "it");
                String jellyfin_id3 = it7.getJellyfin_id();
                return jellyfin_id3 == null ? valueOf : jellyfin_id3;
            case 16:
                Intrinsics.checkNotNullParameter((NewestItem) item, "it");
                return "movie";
            case 17:
                BackendGenre it8 = (BackendGenre) item;
                Intrinsics.checkNotNullParameter(it8, "it");
                return it8.getName();
            case 18:
                ContentDrawScope drawWithContent = (ContentDrawScope) item;
                Intrinsics.checkNotNullParameter(drawWithContent, "$this$drawWithContent");
                // Drawing the content first puts the gradient on top of it instead of underneath.
                drawWithContent.drawContent();
                // Content first, then a vertical two-stop gradient over it, starting at 85% of the height.
                Pair[] colorStops = new Pair[2];
                colorStops[0] = new Pair(0.85f, x1.v_2.create(x1.v_2.b));
                colorStops[1] = new Pair(1.0f, x1.v_2.create(x1.v_2.m));
                Pair[] colorStopsCopy = Arrays.copyOf(colorStops, 2);
                // Each offset packs x into the high 32 bits and y into the low 32 bits; the start
                // is (0, 0) and the end is (0, +infinity), so the two points differ only
                // vertically.
                long gradientStart = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                long gradientEnd = (long) Float.floatToRawIntBits(0.0f) << 32
                        | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
                ArrayList gradientColors = new ArrayList(colorStopsCopy.length);
                for (int stopIndex = 0; stopIndex < colorStopsCopy.length; stopIndex++) {
                    // Colours are copied in stop order, so the colour for 0.85 comes before the
                    // colour for 1.0.
                    gradientColors.add(x1.v_2.create(x1.v_2.value((Color) colorStopsCopy[stopIndex].getSecond())));
                }
                ArrayList gradientOffsets = new ArrayList(colorStopsCopy.length);
                for (int stopIndex = 0; stopIndex < colorStopsCopy.length; stopIndex++) {
                    // Offsets come out as 0.85 and 1.0 and pair with the colour list index by
                    // index.
                    gradientOffsets.add(Float.valueOf(((Number) colorStopsCopy[stopIndex].getFirst()).floatValue()));
                }
                // The brush built from the colours, offsets and the two points is painted through
                // the same draw scope after drawContent.
                z1.e_2.n(drawWithContent, x1.k0_2.create(gradientColors, gradientOffsets, gradientStart, gradientEnd), 0L, 0L, 0.0f, null, 62);
                return Unit.INSTANCE;
            case 19:
                Credentials it9 = (Credentials) item;
                Intrinsics.checkNotNullParameter(it9, "it");
                // Returns the stored username field as is.
                return it9.username;
            case 20:
                MovieItem it10 = (MovieItem) item;
                Intrinsics.checkNotNullParameter(it10, "it");
                // A null flag counts as false, the same as an explicit FALSE.
                return Intrinsics.areEqual(it10.is_cine(), Boolean.TRUE);
            case 21:
                MovieItem it11 = (MovieItem) item;
                Intrinsics.checkNotNullParameter(it11, "it");
                Integer year = it11.getYear();
                // String.valueOf never returns null, so the release date is used only when year is
                // null; a year of 7 gives "7", and a null year with a null release date gives "".
                if (year == null || (valueOf = String.valueOf(year.intValue())) == null) {
                    String release_date = it11.getRelease_date();
                    return release_date == null ? "" : release_date;
                }
                return valueOf;
            case 22:
                MovieItem it12 = (MovieItem) item;
                Intrinsics.checkNotNullParameter(it12, "it");
                return it12.getTitle();
            case 23:
                MovieItem it13 = (MovieItem) item;
                Intrinsics.checkNotNullParameter(it13, "it");
                String overview = it13.getOverview();
                // A null overview becomes "", so text callers need no null check.
                return overview == null ? "" : overview;
            case 24:
                MovieItem it14 = (MovieItem) item;
                Intrinsics.checkNotNullParameter(it14, "it");
                Iterable genres = it14.getGenres();
                if (genres == null) {
                    // A null genre list yields an empty list, not null.
                    return CollectionsKt.emptyList();
                }
                // Presized to the collection's size, or to 10 when genres is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(genres, 10));
                Iterator it15 = genres.iterator();
                while (it15.hasNext()) {
                    arrayList.add(((BackendGenre) it15.next()).getName());
                }
                return arrayList;
            case 25:
                MovieItem it16 = (MovieItem) item;
                Intrinsics.checkNotNullParameter(it16, "it");
                // Returned as stored, possibly null; no formatting is applied.
                return it16.getImdb_rating();
            case 26:
                MovieItem it17 = (MovieItem) item;
                Intrinsics.checkNotNullParameter(it17, "it");
                // Same pass-through for the vote average, which may also be null.
                return it17.getVote_average();
            case 27:
                MovieItem it18 = (MovieItem) item;
                Intrinsics.checkNotNullParameter(it18, "it");
                String poster_url = it18.getPoster_url();
                if (poster_url == null) {
                    String backdrop_url = it18.getBackdrop_url();
                    // Fallback order is poster, then backdrop, then "".
                    return backdrop_url == null ? valueOf : backdrop_url;
                }
                return poster_url;
            case 28:
                MovieItem movie = (MovieItem) item;
                Intrinsics.checkNotNullParameter(movie, "movie");
                String jellyfin_id_4k = movie.getJellyfin_id_4k();
                // Prefers the 4K id, then the HD id, then the plain id; the plain id is returned
                // even when null, so the result is null when all three are missing.
                if (jellyfin_id_4k == null && (jellyfin_id_4k = movie.getJellyfin_id_hd()) == null) {
                    jellyfin_id_4k = movie.getJellyfin_id();
                }
                return jellyfin_id_4k;
            default:
                MovieItem it19 = (MovieItem) item;
                Intrinsics.checkNotNullParameter(it19, "it");
                String jellyfin_id_42 = it19.getJellyfin_id_4k();
                // Only the 4K id is checked, so a movie with just an HD id gives false.
                return Boolean.valueOf(jellyfin_id_42 != null);
        }
    }
}
