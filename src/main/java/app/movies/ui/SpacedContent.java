package app.movies.ui;

import c1.Composer;
import q1.Modifier;

/**
 * Content lambda that draws an action icon from the captured values.
 */
public final class SpacedContent implements la.Function2 {
    public final d2.f_2 $layoutScope;
    public final Modifier $modifier;
    public final la.a_2 $onLoad;
    public final long $padding;
    public final long $sizeKey;
    public final float $weight;
    public final int $count;

    /**
     * The argument after the weight is not stored; only the last int is kept as the count.
     */
    public SpacedContent(d2.f_2 layoutScope, la.a_2 action0, long j, Modifier modifier, long j10, float f, int i10, int i11) {
        this.$layoutScope = layoutScope;
        this.$onLoad = action0;
        this.$sizeKey = j;
        this.$modifier = modifier;
        this.$padding = j10;
        this.$weight = f;
        this.$count = i11;
    }

    @Override // la.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The mask is always 1, forcing the icon to recompose rather than skip.
        HomeSectionsKt.ActionIcon(this.$layoutScope, this.$onLoad, this.$sizeKey, this.$modifier, this.$padding, this.$weight, (Composer) obj, c1.u_2.J(1), this.$count);
        return y9.Unit.INSTANCE;
    }
}
