/*
 * Captures every argument of one MediaCard call so that Compose can redraw the card later with the
 * same values and the composer it is given.
 */
package app.movies.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RowContent implements Function2 {
    /**
     * Fields are declared in a different order than the constructor assigns them. Match by name,
     * not by position.
     */
    public final int $score;
    public final boolean $watched;
    public final String $movieId;
    public final String $imageUrl;
    public final int $runtime;
    public final String $year;
    /**
     * Takes the constructor's last Function0 (action02), while $onLongPress takes the earlier one.
     * Both go to MediaCard in constructor order, so positions are kept.
     */
    public final Function0 $onAction;
    public final long $duration;
    public final Modifier $modifier;
    public final Function1 $onSelect;
    public final Function0 $onLongPress;
    public final int $index;
    /**
     * The caller's change flags, stored so the same mask can be passed on when the card is drawn
     * again.
     */
    public final int $flags;

    public RowContent(String str, String str2, long j10, int i10, boolean z10, String str3, int i11, int i12, Function1 function1, Modifier modifier, Function0 action0, Function0 action02, int i13) {
        this.$movieId = str;
        this.$imageUrl = str2;
        this.$duration = j10;
        this.$runtime = i10;
        this.$watched = z10;
        this.$year = str3;
        this.$score = i11;
        this.$index = i12;
        this.$onSelect = function1;
        this.$modifier = modifier;
        this.$onLongPress = action0;
        this.$onAction = action02;
        this.$flags = i13;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The second invoke argument is read only to check its type. The stored flags, with the
        // lowest bit also set, are what MediaCard receives.
        HomeSectionsKt.MediaCard(this.$movieId, this.$imageUrl, this.$duration, this.$runtime, this.$watched, this.$year, this.$score, this.$index, this.$onSelect, this.$modifier, this.$onLongPress, this.$onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
