/*
 * The composer passes a composer and an int. The int is ignored, and the changedFlags stored from
 * the first call are used again.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart wrapper that recomposes TrackOptionRow with the same arguments.
 */
public final class ActionContentWrapper implements Function2 {

    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final long timeout;
    public final Function0 onClick;
    public final int changedFlags;

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // Setting bit 0, the force bit of Compose changed flags, makes the restarted row run
        // instead of skipping. updateChangedFlags adjusts the other bits for the restart.
        CategoryScreens.TrackOptionRow(this.title, this.subtitle, this.enabled, this.timeout, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public ActionContentWrapper(String str, String str2, boolean z, long j, Function0 action0, int i) {
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.timeout = j;
        this.onClick = action0;
        this.changedFlags = i;
    }
}
