/*
 * Orders movie items in one of two ways, picked by the mode given at construction: mode 0 sorts by
 * title ignoring case, and any other mode sorts by creation date with the newest first.
 */
package app.ui;

import com.example.jellyclient2025.api.MovieItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;

public final class MovieComparator implements Comparator {
    public final int mode;

    public MovieComparator(int i) {
        mode = i;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (mode) {
            case 0:
                {
                    // Title, case-insensitive
                    String title = ((MovieItem) o).getTitle();
                    // Lowercasing with Locale.ROOT keeps the order the same whatever language the
                    // device uses.
                    Locale locale = Locale.ROOT;
                    String first = title.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(first, "toLowerCase(...)");
                    String second = ((MovieItem) o1).getTitle().toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(second, "toLowerCase(...)");
                    return ComparisonsKt.compareValues(first, second);
                }
            // Swapping the arguments reverses compareValues, which ranks null below any value, so
            // items without a creation date sort last.
            default:
                // Newest first
                return ComparisonsKt.compareValues(((MovieItem) o1).getDate_created(), ((MovieItem) o).getDate_created());
        }
    }
}
