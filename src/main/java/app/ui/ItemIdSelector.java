/*
 * Maps a media item to a single value chosen by variant. Variants 0 and 1 return the id of a movie
 * or series in the preferred quality, falling back to the generic id. Any other variant returns a
 * Boolean telling whether 4K is preferred and the series has a 4K id, so callers must know the
 * variant to cast the result.
 */
package app.ui;

import com.example.jellyclient2025.api.MovieItem;
import com.example.jellyclient2025.api.SeriesItem;

import kotlin.jvm.functions.Function1;

public final class ItemIdSelector implements Function1 {
    public final int variant;
    public final boolean prefer4k;

    public ItemIdSelector(int variant, boolean prefer4k) {
        this.variant = variant;
        this.prefer4k = prefer4k;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        switch (this.variant) {
            case 0:
                {
                    MovieItem item = (MovieItem) obj;
                    // The fallback skips the other quality: with prefer4k false and no HD id, the
                    // generic id is returned even if a 4K id exists, unlike the episode grid
                    // cells. The result is null only when both checked ids are null.
                    if (this.prefer4k) {
                        str = item.getJellyfin_id_4k();
                        if (str == null) {
                            str = item.getJellyfin_id();
                        }
                    } else {
                        str = item.getJellyfin_id_hd();
                        if (str == null) {
                            str = item.getJellyfin_id();
                        }
                    }
                    return str;
                }
            case 1:
                {
                    SeriesItem item = (SeriesItem) obj;
                    if (this.prefer4k) {
                        str = item.getJellyfin_id_4k();
                        if (str == null) {
                            str = item.getJellyfin_id();
                        }
                    } else {
                        str = item.getJellyfin_id_hd();
                        if (str == null) {
                            str = item.getJellyfin_id();
                        }
                    }
                    return str;
                }

            default:
                {
                    SeriesItem item = (SeriesItem) obj;
                    // Returns a Boolean rather than a String, true only when 4K is preferred and a
                    // 4K id is present.
                    return this.prefer4k && item.getJellyfin_id_4k() != null;
                }
        }
    }
}
