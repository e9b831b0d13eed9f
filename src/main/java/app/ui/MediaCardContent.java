/*
 * Stores the fourteen EpisodeRow arguments plus a second changed-flag word, so the row can be
 * recomposed on its own when Compose invalidates its scope. Invoke takes the Composer from its
 * first argument and ignores the second. It then calls EpisodeRow with the stored values in
 * constructor order, followed by two recomputed masks.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that recomposes EpisodeRow with its captured arguments.
public final class MediaCardContent implements Function2 {

    public final Modifier modifier;
    public final int itemCount;
    public final int index;
    public final String title;
    public final String subtitle;
    public final Double rating;
    public final boolean isPlayed;
    public final boolean isFavorite;
    public final long runtimeTicks;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int width;
    public final int height;
    public final Function1 content;
    /**
     * Second changed-flag word. It is passed through updateChangedFlags on every replay, so it
     * needs no other handling here.
     */
    public final int flags;

    public MediaCardContent(Modifier modifier, int itemCount, int index, String title, String subtitle, Double rating, boolean isPlayed, boolean isFavorite, long runtimeTicks, Function0 onClick, Function0 onLongClick, int width, int height, Function1 content, int changed, int flags) {
        this.modifier = modifier;
        this.itemCount = itemCount;
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.rating = rating;
        this.isPlayed = isPlayed;
        this.isFavorite = isFavorite;
        this.runtimeTicks = runtimeTicks;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.width = width;
        this.height = height;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object p1) {
        Composer $composer = (Composer) composer;
        // The first mask is always derived from 1, which sets only the low bit. The second mask
        // comes from the stored flags. EpisodeRow receives both as its two trailing int arguments
        // after the Composer.
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags);
        CastComposables.EpisodeRow(this.modifier, this.itemCount, this.index, this.title, this.subtitle, this.rating, this.isPlayed, this.isFavorite, this.runtimeTicks, this.onClick, this.onLongClick, this.width, this.height, this.content, $composer, updated, updatedFlags);
        return Unit.INSTANCE;
    }
}
