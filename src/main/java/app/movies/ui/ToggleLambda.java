/*
 * Replays chipItem with eight captured arguments and two flag words when Compose restarts its
 * scope, using the Composer passed to invoke.
 */
package app.movies.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart lambda for chipItem; changed2 and changed are the flag words captured at the first
 * call.
 */
public final class ToggleLambda implements Function2 {
    public final int changed;
    public final int changed2;
    public final boolean checked;
    public final boolean enabled;
    public final boolean focused;
    public final String label;
    public final boolean onClick;
    public final boolean selected;
    public final long value;
    public final Function0 visible;

    /**
     * The constructor takes changed2 before changed. Both are ints, so a swapped call still
     * compiles but sends the wrong word into the force and default positions.
     */
    public ToggleLambda(String label, boolean enabled, boolean onClick, boolean selected, boolean focused, long value, boolean checked, Function0 visible, int changed2, int changed) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.selected = selected;
        this.focused = focused;
        this.value = value;
        this.checked = checked;
        this.visible = visible;
        this.changed2 = changed2;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed argument is ignored. The force bit is ORed into changed2 before the
        // update, and changed passes unmodified as chipItem's final argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 1);
        HomeSectionsKt.chipItem(this.label, this.enabled, this.onClick, this.selected, this.focused, this.value, this.checked, this.visible, composer, updateChangedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
