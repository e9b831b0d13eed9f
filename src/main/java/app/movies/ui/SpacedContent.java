/*
 * Keeps the arguments of an actionIconButton call so that Compose can redraw the button again
 * later with the given composer.
 */
package app.movies.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpacedContent implements Function2 {
    public final ImageVector $layoutScope;
    public final Modifier $modifier;
    public final Function0 $onLoad;
    public final long $padding;
    public final long $sizeKey;
    public final float $weight;
    public final int $count;

    /**
     * j goes to $sizeKey and j10 to $padding. The ninth parameter is not stored, and i11 becomes
     * $count.
     */
    public SpacedContent(ImageVector layoutScope, Function0 action0, long j, Modifier modifier, long j10, float f, int i10, int i11) {
        this.$layoutScope = layoutScope;
        this.$onLoad = action0;
        this.$sizeKey = j;
        this.$modifier = modifier;
        this.$padding = j10;
        this.$weight = f;
        this.$count = i11;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // $count is passed after the composer and the fixed change flags, in the last argument
        // position, not next to the other fields.
        HomeSectionsKt.actionIconButton(this.$layoutScope, this.$onLoad, this.$sizeKey, this.$modifier, this.$padding, this.$weight, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), this.$count);
        return Unit.INSTANCE;
    }
}
