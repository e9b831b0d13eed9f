/*
 * Turns a composable's two-argument call into a call of a navigation component: kind 1 draws
 * Scaffold with a NavBarItems provider, and every other kind draws NavRail with a single
 * NavBarItem, each given the captured selected and expanded flags and target modifier.
 */
package app.app.coroutines;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import app.movies.ui.Destination;

import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function2;

import material.NavBarItem;
import material.NavBarItems;
import material.NavRailKt;
import material.ScaffoldKt;

import runtime.Composables;

import kotlin.Unit;


/**
 * Composable entry thunk: kind selects which screen or component to call with the captured target,
 * flags and provider.
 */
public final class DispatchLambda2 implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean selected;
    public final boolean expanded;
    public final Object provider;

    /**
     * Nothing checks provider against kind here, so a provider of the wrong type shows up as a
     * ClassCastException only when invoke runs.
     */
    public DispatchLambda2(boolean selected, Modifier target, boolean expanded, Object provider, int i, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.target = target;
        this.expanded = expanded;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // In both branches the second argument is cast to Integer, which throws for any other
        // type, though its value is never used.
        switch (kind) {
            // The app's kind 0 is in app/coroutines/DispatchLambda2.java, which is built.
            case 1:
                Modifier target2 = (Modifier) this.target;
                NavBarItems provider2 = (NavBarItems) this.provider;
                ((Integer) ignored).getClass();
                ScaffoldKt.Scaffold(selected, target2, expanded, provider2, (Composer) composer, Composables.changedFlags(49));
                break;
            default:
                Modifier target3 = (Modifier) this.target;
                NavBarItem provider3 = (NavBarItem) this.provider;
                ((Integer) ignored).getClass();
                NavRailKt.NavRail(selected, target3, expanded, provider3, (Composer) composer, Composables.changedFlags(49));
                break;
        }
        return Unit.INSTANCE;
    }
}
