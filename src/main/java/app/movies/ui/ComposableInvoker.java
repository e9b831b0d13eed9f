/*
 * Holds every argument of one ActionButton call together with its Compose changed and default
 * flags. When Compose invokes it with a Composer, it calls HomeSectionsKt.ActionButton again with
 * the same values.
 */
package app.movies.ui;

import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {

    public final String label;
    public final boolean enabled;
    public final long elevation;
    public final Modifier colors;
    public final float weight;
    public final Dp shape;
    public final long background;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableInvoker(String label, boolean enabled, long elevation, Modifier colors, float weight, Dp shape, long background, Function0 onClick, int changedFlags, int defaultFlags) {
        this.label = label;
        this.enabled = enabled;
        this.elevation = elevation;
        this.colors = colors;
        this.weight = weight;
        this.shape = shape;
        this.background = background;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compose passes the Composer first. The Integer second argument is touched only through
        // getClass, which throws NullPointerException on null, and its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the stored changed flags before they pass through updateChangedFlags; the
        // default flags are forwarded unchanged.
        HomeSectionsKt.ActionButton(this.label, this.enabled, this.elevation, this.colors, this.weight, this.shape, this.background, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
