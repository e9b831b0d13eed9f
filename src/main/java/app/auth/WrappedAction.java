/*
 * Stores every argument of one showExpiryDialog call so that the same call can be repeated when
 * its scope recomposes. invoke takes the composer from its first argument and ignores the second.
 */
package app.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.jellyclient2025.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda that recomposes MainActivity.showExpiryDialog with its captured arguments.
public final class WrappedAction implements Function2 {
    public final MainActivity activity;
    public final int dayCount;
    public final String expiryDate;
    public final long accent;
    public final Function0 onDismiss;
    public final int changed;

    public WrappedAction(MainActivity activity, int dayCount, String expiryDate, long accent, Function0 onDismiss, int changed) {
        this.activity = activity;
        this.dayCount = dayCount;
        this.expiryDate = expiryDate;
        this.accent = accent;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object p1) {
        // changed | 1 sets the lowest bit, the one the shouldExecute checks read through changed &
        // 1. As a result, the repeated call draws instead of skipping.
        this.activity.showExpiryDialog(this.dayCount, this.expiryDate, this.accent, this.onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
