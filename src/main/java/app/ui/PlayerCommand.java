/*
 * Wraps one ExoPlayer action as a no-argument callback chosen by kind: 0 seeks back, 1 restarts
 * from the beginning, 2 toggles between play and pause, and any other value seeks forward.
 */
package app.ui;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PlayerCommand implements Function0 {
    public PlayerCommand(ExoPlayer exoPlayer, int n) {
        this.kind = n;
        this.player = exoPlayer;
    }

    @Override
    public final Object invoke() {
        ExoPlayer object;
        int n = this.kind;
        switch (n) {
            default: {
                // Any kind outside 0 to 2, for example 3, lands here. seekForward moves ahead by
                // the player's seek-forward increment.
                object = this.player;
                object.seekForward();
                break;
            }
            case 2: {
                // Case 2 toggles: a playing player is paused, any other one is started.
                object = this.player;
                boolean bl = object.isPlaying();
                if (bl) {
                    object.pause();
                    break;
                }
                object.play();
                break;
            }
            case 1: {
                object = this.player;
                // Case 1 seeks to position zero first and then plays.
                long l = 0L;
                object.seekTo(l);
                object.play();
                break;
            }
            case 0: {
                object = this.player;
                // seekBack moves back by the player's seek-back increment. As the last case it
                // needs no break.
                object.seekBack();
            }
        }
        return Unit.INSTANCE;
    }

    public final int kind;
    public final ExoPlayer player;
}
