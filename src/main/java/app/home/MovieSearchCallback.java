/*
 * DisposableEffect body that ties a lifecycle observer to the composition. When the effect starts,
 * it builds a new observer over the shared stoppedAt, standby and restartKey states and adds it to
 * the owner's lifecycle. The returned result removes that same observer on dispose, and the states
 * stay owned and read by the composable that creates this callback.
 */
package app.home;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import app.ui.LifecycleObserverEffect;

import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect body of MainActivity's content (kind 8): while the content is composed, the
 * owner's lifecycle is watched by LifecycleObserverEffect, which notes when the app went to the
 * background and, after a long absence, sets the standby flag and bumps the restart key.
 */
public final class MovieSearchCallback implements Function1 {
    public final LifecycleOwner owner;
    public final MutableLongState stoppedAt;
    public final MutableState standby;
    public final MutableIntState restartKey;
    public final int kind;

    public MovieSearchCallback(LifecycleOwner owner, MutableLongState stoppedAt, MutableState standby, MutableIntState restartKey, int kind) {
        this.owner = owner;
        this.stoppedAt = stoppedAt;
        this.standby = standby;
        this.restartKey = restartKey;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        // Built fresh on each effect start, so every addObserver pairs with exactly one
        // removeObserver.
        LifecycleObserverEffect observer = new LifecycleObserverEffect(this.stoppedAt, this.standby, this.restartKey);
        LifecycleOwner owner = this.owner;
        owner.getLifecycle().addObserver(observer);
        // Captures the same owner and observer. When the effect's key changes, Compose disposes
        // this result before running the body again, so an old owner never keeps the observer.
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                owner.getLifecycle().removeObserver(observer);
            }
        };
    }
}
