/*
 * Calls HomeSectionsKt.colorBar with two stored colors and a modifier when invoked with a
 * Composer, ignoring the Integer argument.
 */
package app.movies.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerLambda implements Function2 {

    public final long firstColor;
    public final long secondColor;
    public final Modifier modifier;

    public SpacerLambda(long j, long j2, Modifier modifier, int i) {
        this.firstColor = j;
        this.secondColor = j2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Passes a fixed updateChangedFlags(1) rather than any stored flag value.
        HomeSectionsKt.colorBar(this.firstColor, this.secondColor, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
