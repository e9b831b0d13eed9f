/*
 * Adapts InfoHint to AnimatedVisibility's content function. invoke checks the scope and changed
 * arguments, then draws InfoHint in the stored tint; kind is stored but not read.
 */
package app.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * AnimatedVisibility content under the seek bar: the info hint in the tint. kind is the caller's
 * kind (7 for the controls).
 */
public final class InfoHintContent implements Function3 {
    public final long tint;
    public final int kind;

    public InfoHintContent(long tint, int kind) {
        this.tint = tint;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // A null scope throws here and a null changed throws on the next line, so both fail before
        // anything is drawn.
        Intrinsics.checkNotNullParameter((AnimatedVisibilityScope) scope, "$this$AnimatedVisibility");
        ((Integer) changed).getClass();
        PlayerUi.InfoHint(this.tint, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
