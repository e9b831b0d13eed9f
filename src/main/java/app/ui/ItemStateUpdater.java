/*
 * Reruns CategoryScreens.KidsGrid with the stored NavController, ShowsViewModel and position each
 * time it is called with a Composer, in the (Composer, Int) shape Compose uses to invoke
 * composable content.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.feed.ShowsViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ItemStateUpdater implements Function2 {
    public final NavController store;
    public final ShowsViewModel playbackQueue;
    public final long positionMs;
    public final int kind;

    public ItemStateUpdater(NavController store, ShowsViewModel playbackQueue, long positionMs, int n, int n2) {
        int n3 = n2;
        this.kind = n3;
        this.store = store;
        this.playbackQueue = playbackQueue;
        this.positionMs = positionMs;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Any nonzero kind takes this branch. Both branches pass the update flags from
        // RecomposeScopeImplKt.updateChangedFlags(1).
        if (this.kind != 0) {
            Composer composer = (Composer)object;
            // The changed flags passed on are derived from the constant 1 rather than taken from
            // the caller's second argument.
            int n = RecomposeScopeImplKt.updateChangedFlags(1);
            CategoryScreens.KidsGrid(this.store, this.playbackQueue, this.positionMs, composer, n);
            return Unit.INSTANCE;
        }
        Composer composer = (Composer)object;
        CategoryScreens.KidsGrid(this.store, this.playbackQueue, this.positionMs, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
