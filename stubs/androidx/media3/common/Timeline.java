// Stand-in for androidx.media3.common.Timeline (media3 is not served here): the player's playlist as
// windows, and moving from one window to the next or previous under a repeat mode.
package androidx.media3.common;

public abstract class Timeline {
    protected Timeline() {
    }

    public abstract int getWindowCount();

    /** Fills window with the window at windowIndex and returns it. */
    public abstract Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /**
     * The window after windowIndex, or C.INDEX_UNSET. The stand-in plays in playlist order, so a
     * shuffle mode (which no caller turns on) doesn't change the order.
     */
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == Player.REPEAT_MODE_ONE) {
            return windowIndex;
        }
        if (windowIndex == getWindowCount() - 1) {
            return repeatMode == Player.REPEAT_MODE_ALL ? 0 : C.INDEX_UNSET;
        }
        return windowIndex + 1;
    }

    /** The window before windowIndex, or C.INDEX_UNSET; see getNextWindowIndex. */
    public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == Player.REPEAT_MODE_ONE) {
            return windowIndex;
        }
        if (windowIndex == 0) {
            return repeatMode == Player.REPEAT_MODE_ALL ? getWindowCount() - 1 : C.INDEX_UNSET;
        }
        return windowIndex - 1;
    }

    public static final class Window {
        public MediaItem mediaItem;

        public Window() {
        }
    }
}
