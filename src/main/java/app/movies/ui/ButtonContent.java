/*
 * Restart lambda that calls HomeSectionsKt.buttonItem again with the arguments captured at
 * construction. The composer comes from the first invoke argument, and the second argument is
 * ignored.
 */
package app.movies.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final int ButtonContent$count;
    /**
     * Despite its name, this value serves only as the base of the changed-flags word passed to
     * buttonItem. Count travels separately as buttonItem's final argument.
     */
    public final int ButtonContent$index;
    public final String ButtonContent$subtitle;
    public final String ButtonContent$title;
    public final Modifier ButtonContent$modifier;
    public final Function0 ButtonContent$onClick;
    public final ImageVector ButtonContent$icon;
    public final long ButtonContent$width;
    public final boolean ButtonContent$selected;

    public ButtonContent(String title, String subtitle, ImageVector icon, Function0 onClick, long width, Modifier modifier, boolean selected, int index, int count) {
        this.ButtonContent$title = title;
        this.ButtonContent$subtitle = subtitle;
        this.ButtonContent$icon = icon;
        this.ButtonContent$onClick = onClick;
        this.ButtonContent$width = width;
        this.ButtonContent$modifier = modifier;
        this.ButtonContent$selected = selected;
        this.ButtonContent$index = index;
        this.ButtonContent$count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing 1 into the stored flags before updateChangedFlags sets the force bit, so
        // buttonItem runs again instead of skipping. Every other argument is replayed unchanged
        // from the fields.
        HomeSectionsKt.buttonItem(this.ButtonContent$title, this.ButtonContent$subtitle, this.ButtonContent$icon, this.ButtonContent$onClick, this.ButtonContent$width, this.ButtonContent$modifier, this.ButtonContent$selected, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.ButtonContent$index | 1), this.ButtonContent$count);
        return Unit.INSTANCE;
    }
}
