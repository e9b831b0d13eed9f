/*
 * Composable content lambda with two variants, each picked by its own constructor. Variant 0 is
 * built from a label, an enabled flag, a color, a modifier and a click callback, and draws
 * CategoryScreens.LabeledButton. Variant 1 is built from a view configuration and an offset
 * provider. It throws IllegalStateException whenever the composer decides to execute it, and
 * otherwise skips its group.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SeriesScreenContent implements Function2 {
    public final int variant;
    /**
     * Holds the label String for variant 0 and the ViewConfiguration for variant 1. invoke casts
     * it back according to the variant.
     */
    public final Object value;
    public final boolean enabled;
    public final long color;
    public final Modifier modifier;
    /**
     * Holds the click callback for variant 0 and the OffsetProvider for variant 1.
     */
    public final Object extra;

    public SeriesScreenContent(String value, boolean enabled, long color, Modifier modifier, Function0 extra, int i) {
        this.variant = 0;
        this.value = value;
        this.enabled = enabled;
        this.color = color;
        this.modifier = modifier;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    String label = (String) this.value;
                    Function0 onClick = (Function0) this.extra;
                    Composer composer = (Composer) obj;
                    // Variant 0 ignores the incoming flags and instead passes 1 through
                    // updateChangedFlags, with 0 as the last argument.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CategoryScreens.LabeledButton(label, this.enabled, this.color, this.modifier, onClick, composer, flags, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ViewConfiguration providedValue = (ViewConfiguration) this.value;
                    OffsetProvider icon = (OffsetProvider) this.extra;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The body may be skipped only when the low bit pair of the flags reads 2.
                    // Otherwise, unless shouldExecute declines, the throw below is reached.
                    boolean mustRun = (intValue & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(mustRun, intValue & 1)) {
                        // Foundation's selection-handle content (app.movies.ui.ContentLambda's
                        // kind 1, kept out of the build: library internals, and desktop foundation
                        // draws no handles). Nothing builds this variant.
                        throw new IllegalStateException("SeriesScreenContent variant 1 is foundation's selection handle");
                    } else {
                        // Skipping leaves the group as it was and returns Unit normally.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds variant 1: content drawn with a provided view configuration and an offset provider.
     */
    public SeriesScreenContent(ViewConfiguration value, long color, boolean enabled, Modifier modifier, OffsetProvider extra) {
        this.variant = 1;
        this.value = value;
        this.color = color;
        this.enabled = enabled;
        this.modifier = modifier;
        this.extra = extra;
    }
}
