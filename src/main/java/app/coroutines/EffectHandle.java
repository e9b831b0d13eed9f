/*
 * Lets Compose run a player-listener cleanup when the effect leaves the composition or its keys
 * change. Both fields are cast inside dispose, so target must be an ExoPlayer and value a
 * Player.Listener, or dispose throws ClassCastException.
 */
package app.coroutines;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Result of a DisposableEffect: on dispose, removes the listener (value) from the player (target).
 * kind is the effect kind of the caller (4 for the player listener).
 */
public final class EffectHandle implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object value;

    public EffectHandle(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void dispose() {
        ((ExoPlayer) this.target).removeListener((Player.Listener) this.value);
    }
}
