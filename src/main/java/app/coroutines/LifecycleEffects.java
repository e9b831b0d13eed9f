/*
 * Ties lifecycle tracking to a DisposableEffect. invoke runs when the effect enters the
 * composition and registers one observer on the owner's lifecycle. It returns a result whose
 * dispose removes that same observer. Both state holders come from the caller and are only written
 * here.
 */
package app.coroutines;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect body of AppContent: while in the composition, every lifecycle event of the owner
 * is kept in lastEvent, and a resume counts as an interaction (the idle time starts again). The
 * observer is removed when the effect leaves the composition or the owner changes.
 */
public final class LifecycleEffects implements Function1 {
    public final LifecycleOwner owner;
    public final MutableState lastEvent;
    public final MutableLongState lastInteraction;
    public final int kind;

    public LifecycleEffects(LifecycleOwner owner, MutableState lastEvent, MutableLongState lastInteraction, int kind) {
        this.owner = owner;
        this.lastEvent = lastEvent;
        this.lastInteraction = lastInteraction;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        // The lifecycle is held in a local so dispose removes the observer from the same instance
        // it was added to.
        final Lifecycle lifecycle = this.owner.getLifecycle();
        final LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                lastEvent.setValue(event);
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Wall-clock milliseconds, the same clock SurfaceContent's key handler writes
                    // into this state, so both updates compare directly.
                    lastInteraction.setLongValue(System.currentTimeMillis());
                }
            }
        };
        // A new observer on a lifecycle already past CREATED receives the events up to the current
        // state, so lastEvent is set at once.
        lifecycle.addObserver(observer);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                lifecycle.removeObserver(observer);
            }
        };
    }
}
