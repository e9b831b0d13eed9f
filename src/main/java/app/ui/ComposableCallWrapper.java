/*
 * Holds every argument of one CategoryScreens.ClickableBorderedItem call and issues that call
 * again each time it is invoked with a Composer.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {
    public final ImageVector item;
    public final long textColor;

    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Dp dpValue;
    public final int changed;
    /**
     * Default-argument mask, forwarded unchanged.
     */
    public final int defaults;

    public ComposableCallWrapper(ImageVector layoutScope, long j, Function0 action0, Modifier modifier, boolean z, Dp dpValue, int i, int i2) {
        this.item = layoutScope;
        this.textColor = j;
        this.onClick = action0;
        this.modifier = modifier;
        this.enabled = z;
        this.dpValue = dpValue;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is set on the stored mask before updateChangedFlags, which forces the item to
        // recompose instead of skipping.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CategoryScreens.ClickableBorderedItem(this.item, this.textColor, this.onClick, this.modifier, this.enabled, this.dpValue, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
