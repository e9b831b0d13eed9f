/*
 * Restart entry for DetailsContent. It captures DetailsContent's eight arguments plus the two flag
 * words from the original call, and replays DetailsContent with them when Compose invokes it with
 * a Composer.
 */
package app.movies.ui;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DetailsLambda implements Function2 {
    /**
     * changed and changed1 are Compose flag words from the first call, not UI state. They must
     * stay in step with DetailsContent's trailing int parameters.
     */
    public final int changed;
    public final int changed1;
    public final boolean enabled;
    public final Modifier onClick;
    public final long selected;
    public final KeyboardActions subtitle;
    public final String title;
    public final String label;
    public final ImageVector value;
    public final Function1 value2;

    public DetailsLambda(String title, Function1 value2, String label, ImageVector value, long selected, Modifier onClick, boolean enabled, KeyboardActions subtitle, int changed, int changed1) {
        this.title = title;
        this.value2 = value2;
        this.label = label;
        this.value = value;
        this.selected = selected;
        this.onClick = onClick;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changed gets its lowest bit forced on before the update so the replay does not skip.
        // changed1 goes through untouched as the last argument, and the incoming changed value is
        // discarded.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeSectionsKt.DetailsContent(this.title, this.value2, this.label, this.value, this.selected, this.onClick, this.enabled, this.subtitle, composer, updateChangedFlags, this.changed1);
        return Unit.INSTANCE;
    }
}
