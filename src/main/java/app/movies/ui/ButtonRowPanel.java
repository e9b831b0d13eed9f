/*
 * Wraps a call of HomeSectionsKt.PanelButton as a composable two-argument function. The
 * constructor captures the icon, click handler, colours, modifier, selection and the caller's
 * change flags, and invoke forwards them with the Composer it receives.
 */
package app.movies.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonRowPanel implements Function2 {
    public final long contentColor;
    /**
     * changed holds the caller's Compose change flags, kept so each later invoke can derive its
     * flags from them.
     */
    public final int changed;
    public final String icon;
    public final Function0 onClick;
    public final boolean selected;
    public final Modifier modifier;
    public final long containerColor;

    public ButtonRowPanel(String icon, Function0 onClick, long contentColor, Modifier modifier, long containerColor, boolean selected, int changed) {
        this.icon = icon;
        this.onClick = onClick;
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p02) {
        Composer $composer = (Composer) p0;
        ((Number) p02).intValue();
        // OR-ing 1 sets bit 0 of the stored flags before updateChangedFlags; for example a stored
        // 6 becomes 7, while a stored 7 is unchanged.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeSectionsKt.PanelButton(this.icon, this.onClick, this.contentColor, this.modifier, this.containerColor, this.selected, $composer, $changed);
        return Unit.INSTANCE;
    }
}
