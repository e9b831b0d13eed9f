/*
 * Re-runs renderRowItem with the seven values captured at construction whenever Compose restarts
 * that scope, using the Composer it is handed.
 */
package app.movies.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Recompose-restart entry for renderRowItem that reuses the captured arguments.
 */
public final class ButtonContentLambda implements Function2 {
    public final boolean enabled;
    public final boolean focused;
    public final long label;
    public final String onClick;
    public final boolean selected;
    public final String text;
    public final Function0 value;

    public ButtonContentLambda(String text, boolean enabled, String onClick, long label, boolean selected, boolean focused, Function0 value, int flags) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = label;
        this.selected = selected;
        this.focused = focused;
        this.value = value;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is unboxed but ignored. The flags passed on are derived from
        // the constant 1, which sets the force bit so that renderRowItem does not skip on restart.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        HomeSectionsKt.renderRowItem(this.text, this.enabled, this.onClick, this.label, this.selected, this.focused, this.value, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
