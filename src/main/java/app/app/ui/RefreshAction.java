/*
 * Zero-argument action that copies its captured values into the object held in scope and drops
 * that object's entry when its registry or key has changed. The registry is compared by identity
 * and the key by equality, and the other three fields are overwritten every time. When something
 * changed and an entry exists, the entry is handed to c0 and cleared, and a() is called on the
 * object.
 */
package app.app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.prefs.AppPreferences;

/**
 * Mode 1 comes from the constructor below (mode 0's is with the app's mode 0). The meaning of the
 * untyped fields depends on which constructor was used.
 */
public final class RefreshAction implements Function0 {
    public final int mode;
    public final Object scope;
    public final Object pagerState;
    public final Object listState;
    public final String query;
    public final Object loadingState;
    public final Object args;

    /**
     * Parameter names do not match the fields they fill; invoke casts the fields back in this
     * order.
     */
    public RefreshAction(n1.a_2 homeContentViewModel, n1.i_2 mediaLibraryScreenKt, n1.e_2 registry, String str, Object obj, Object[] objArr) {
        this.mode = 1;
        this.scope = homeContentViewModel;
        this.pagerState = mediaLibraryScreenKt;
        this.listState = registry;
        this.query = str;
        this.loadingState = obj;
        this.args = objArr;
    }

    @Override
    public final Object invoke() {
        boolean changed;
        switch (this.mode) {
            // The app's mode 0 is in app/ui/RefreshAction.java, which is built.
            default: {
                n1.a_2 homeContentViewModel = (n1.a_2) this.scope;
                n1.i_2 mediaLibraryScreenKt = (n1.i_2) this.pagerState;
                n1.e_2 registry = (n1.e_2) this.listState;
                Object[] objArr = (Object[]) this.args;
                // The fields are always overwritten, but only a change of registry or key forces
                // the entry to be dropped and registered again.
                changed = false;
                n1.e_2 currentRegistry = homeContentViewModel.k;
                // Identity comparison: an equal but distinct registry still counts as a change.
                if (currentRegistry != registry) {
                    homeContentViewModel.k = registry;
                    changed = true;
                }
                // areEqual treats two nulls as equal, so a null key replacing a null key is not a
                // change.
                if (!Intrinsics.areEqual(homeContentViewModel.l, this.query)) {
                    homeContentViewModel.l = this.query;
                    changed = true;
                }
                // Written before the re-registration below, so a() already sees the newest values.
                homeContentViewModel.j = mediaLibraryScreenKt;
                homeContentViewModel.m = this.loadingState;
                homeContentViewModel.n = objArr;
                n1.d_2 entry = homeContentViewModel.o;
                // Re-register only when the registry or the key has changed
                if (entry != null && changed) {
                    ((j7.i_2) entry).c0();
                    // Cleared before a() runs, so a() sees no entry on the object.
                    homeContentViewModel.o = null;
                    homeContentViewModel.a();
                }
                // With no entry yet, a change is only stored; nothing is re-registered.
                return Unit.INSTANCE;
            }
        }
    }
}
