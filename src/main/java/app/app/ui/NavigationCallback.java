/*
 * Single-argument callback with a body per variant. Variant 1 adds a pair of semantics actions to
 * the receiver it is given and returns Unit. Every other variant takes the default branch, which
 * registers a listener on a back-stack entry and returns a cleanup object. Each constructor fixes
 * the variant and what the shared fields hold.
 */
package app.app.ui;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import app.analytics.AnalyticsTracker;
import app.coroutines.EffectCleanup;
import java.util.List;

/**
 * Three callbacks share this class. Field names do not match their contents; the constructor used
 * fixes variant and thus each field's type.
 */
public final class NavigationCallback implements Function1 {
    public final int variant;
    public final Object magneticRecorderElement;
    public final Object autoCloseable;
    /**
     * Passed to the listener in the default branch; in variant 1 it picks which action pair is
     * added.
     */
    public final boolean value;

    public NavigationCallback(boolean bl, g0.b_2 requester, CoroutineScope coroutineScope) {
        this.variant = 1;
        this.value = bl;
        this.magneticRecorderElement = requester;
        this.autoCloseable = coroutineScope;
    }

    /**
     * The argument order differs from the field order: the entry goes to magneticRecorderElement
     * and the list to autoCloseable.
     */
    public NavigationCallback(List list, NavBackStackEntry controller, boolean bl) {
        this.variant = 2;
        this.magneticRecorderElement = controller;
        this.value = bl;
        this.autoCloseable = list;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.variant;
        Unit unit = Unit.INSTANCE;
        Object autoCloseable = this.autoCloseable;
        boolean bl = this.value;
        Object magneticRecorderElement = this.magneticRecorderElement;
        switch (n) {
            default: {
                NavBackStackEntry controller = (NavBackStackEntry) magneticRecorderElement;
                List list = (List) autoCloseable;
                // Registers a listener on the controller and returns a cleanup object holding
                // both, so the listener can be removed when the effect is disposed.
                l7.k listener = new l7.k(list, controller, bl);
                // The listener is attached before the cleanup object is built, so it is active as
                // soon as invoke returns.
                controller.q.j.a(listener);
                return new EffectCleanup(7, controller, listener);
            }
            case 1: {
                g0.b_2 requester = (g0.b_2) magneticRecorderElement;
                CoroutineScope scope = (CoroutineScope) autoCloseable;
                // Only this branch reads the invoke argument.
                y2.x_2 semantics = (y2.x_2) object;
                // The flag decides which pair of semantic actions is exposed. Each pair binds the
                // same requester and scope with a different action index, 0 and 1 or 2 and 3.
                if (bl) {
                    g0.p_2 action = new g0.p_2(requester, scope, 0);
                    semantics.a(y2.k.y, new y2.a_2(null, action));
                    g0.p_2 action2 = new g0.p_2(requester, scope, 1);
                    semantics.a(y2.k.A, new y2.a_2(null, action2));
                } else {
                    g0.p_2 action = new g0.p_2(requester, scope, 2);
                    semantics.a(y2.k.z, new y2.a_2(null, action));
                    g0.p_2 action2 = new g0.p_2(requester, scope, 3);
                    semantics.a(y2.k.B, new y2.a_2(null, action2));
                }
                // Returns Unit, while the default branch returns the cleanup object, so the result
                // type differs by variant.
                return unit;
            }
            // The app's variant 0 is in app/ui/NavigationCallback.java, which is built.
        }
    }
}
