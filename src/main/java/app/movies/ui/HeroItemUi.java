/*
 * Immutable value holder for one hero entry, with equals, hashCode and toString written out field
 * by field. Construction rejects a null title or jellyfinId through Kotlin's parameter checks, and
 * the other six strings are stored as given. toString and hashCode both fold in a constant type of
 * Film that no field stores.
 */
package app.movies.ui;

import kotlin.jvm.internal.Intrinsics;

public final class HeroItemUi {
    public final String genres;
    public final String imageUrl;
    public final String imdbRating;
    public final String jellyfinId;
    public final String overview;
    public final String title;
    public final String tmdbRating;
    public final String year;

    public HeroItemUi(String imageUrl, String title, String year, String overview, String genres, String imdbRating, String tmdbRating, String jellyfinId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(jellyfinId, "jellyfin_id");
        this.imageUrl = imageUrl;
        this.title = title;
        this.year = year;
        this.overview = overview;
        this.genres = genres;
        this.imdbRating = imdbRating;
        this.tmdbRating = tmdbRating;
        this.jellyfinId = jellyfinId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeroItemUi)) {
            return false;
        }
        HeroItemUi heroItemUi = (HeroItemUi) other;
        // Equality covers all eight stored fields. Two items that differ only in tmdbRating, for
        // example, are unequal. title and jellyfinId go through Intrinsics.areEqual, which treats
        // two nulls as equal.
        return this.imageUrl.equals(heroItemUi.imageUrl) && Intrinsics.areEqual(this.title, heroItemUi.title) && this.year.equals(heroItemUi.year) && this.overview.equals(heroItemUi.overview) && this.genres.equals(heroItemUi.genres) && this.imdbRating.equals(heroItemUi.imdbRating) && this.tmdbRating.equals(heroItemUi.tmdbRating) && Intrinsics.areEqual(this.jellyfinId, heroItemUi.jellyfinId);
    }

    @Override
    public final int hashCode() {
        int titleHash = n0.c_2.e(this.imageUrl.hashCode() * 31, 31, this.title);
        // 2189732 is the hash of the fixed type "Film"
        int restHash = n0.c_2.e(n0.c_2.e(n0.c_2.e(n0.c_2.e(((this.year.hashCode() + titleHash) * 31 + 2189732) * 31, 31, this.overview), 31, this.genres), 31, this.imdbRating), 31, this.tmdbRating);
        // jellyfinId's hash is added last without a further multiply by 31, so it enters the
        // result unscaled.
        return this.jellyfinId.hashCode() + restHash;
    }

    @Override
    public final String toString() {
        // Produces text of the form HeroItemUi(imageUrl=..., title=..., year=..., type=Film,
        // overview=..., genres=..., imdbRating=..., tmdbRating=..., jellyfin_id=...).
        StringBuilder sb = new StringBuilder("HeroItemUi(imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", year=");
        sb.append(this.year);
        // type=Film is a literal, not a field, and matches the constant folded into hashCode.
        sb.append(", type=Film, overview=");
        sb.append(this.overview);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(", imdbRating=");
        sb.append(this.imdbRating);
        sb.append(", tmdbRating=");
        sb.append(this.tmdbRating);
        sb.append(", jellyfin_id=");
        return a5.b_2.m(sb, this.jellyfinId, ')');
    }
}
