/*
 * Holds the arguments of one mediaCard call. When invoked with a Composer, it calls
 * HomeSectionsKt.mediaCard again with those same values. The Integer passed to invoke is unboxed
 * and discarded.
 */
package app.movies.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentItemLambda implements Function2 {

    public final String firstText;
    public final long color;
    public final Function0 action;
    public final Modifier modifier;
    public final boolean flag;
    public final ImageVector contentScale;
    public final long secondColor;
    public final String secondText;
    /**
     * Bit 0 is set on this value before updateChangedFlags, so a stored 4 is handed on as the
     * result for 5.
     */
    public final int changed;
    /**
     * Passed to mediaCard unchanged as its last argument, without the bit adjustment applied to
     * changed.
     */
    public final int defaults;

    public ContentItemLambda(String str, long j, Function0 action0, Modifier modifier, boolean z, ImageVector contentScale, long j2, String str2, int i, int i2) {
        this.firstText = str;
        this.color = j;
        this.action = action0;
        this.modifier = modifier;
        this.flag = z;
        this.contentScale = contentScale;
        this.secondColor = j2;
        this.secondText = str2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        HomeSectionsKt.mediaCard(this.firstText, this.color, this.action, this.modifier, this.flag, this.contentScale, this.secondColor, this.secondText, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
