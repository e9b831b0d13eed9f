package app.ui;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * kind selects a player action. Case 0, case 1, case 2 and the default each call a different
 * player method.
 */
public final class PlayerCommand implements Function0 {
    public PlayerCommand(ExoPlayer exoPlayer, int n) {
        this.kind = n;
        this.player = exoPlayer;
    }

    @Override
    public final Object invoke() {
        Object object;
        int n = this.kind;
        switch (n) {
            default: {
                object = (a5.j_2)this.player;
                ((a5.j_2)object).z();
                break;
            }
            case 2: {
                // Case 2 toggles. When q() reports true, it calls u0(1, false) on the
                // implementation. Otherwise it calls v().
                object = (a5.j_2)this.player;
                boolean bl = ((a5.j_2)object).q();
                if (bl) {
                    h5.d0_2 exoPlayerImpl = (h5.d0_2)object;
                    exoPlayerImpl.x0();
                    exoPlayerImpl.u0(1, false);
                    break;
                }
                ((a5.j_2)object).v();
                break;
            }
            case 1: {
                object = (a5.j_2)this.player;
                // Case 1 calls B(5, 0L) and then v(), so the call order is seek to position zero
                // first.
                long l = 0L;
                ((a5.j_2)object).B(5, l);
                ((a5.j_2)object).v();
                break;
            }
            case 0: {
                object = (a5.j_2)this.player;
                ((a5.j_2)object).y();
            }
        }
        return Unit.INSTANCE;
    }

    public final int kind;
    public final ExoPlayer player;
}
