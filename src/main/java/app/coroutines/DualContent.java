/*
 * Lets Compose rerun AppContent when its recompose scope is invalidated. The fields hold the
 * arguments and changed flags of one call, and each invoke replays that call with the composer it
 * receives.
 */
package app.coroutines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AppScreenKt.AppContent: recomposes it with the arguments of its last call.
 */
public final class DualContent implements Function2 {
    public final AppPreferences prefs;
    public final boolean isLoggedIn;
    public final Function0 onLogout;
    public final boolean isStandby;
    public final int changed;

    public DualContent(AppPreferences prefs, boolean isLoggedIn, Function0 onLogout, boolean isStandby, int changed) {
        this.prefs = prefs;
        this.isLoggedIn = isLoggedIn;
        this.onLogout = onLogout;
        this.isStandby = isStandby;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        // The second argument only has to be an Integer, or the cast above throws. The stored
        // flags, with their lowest bit set and passed through updateChangedFlags, go to AppContent
        // in its place.
        AppScreenKt.AppContent(this.prefs, this.isLoggedIn, this.onLogout, this.isStandby, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
