// Stand-in for androidx.media3.common.BasePlayer (media3 is not served here): the Player members
// that are made of other members (play/pause, relative seeks, previous/next item).
package androidx.media3.common;

public abstract class BasePlayer implements Player {
    protected BasePlayer() {
    }

    @Override
    public final void play() {
        setPlayWhenReady(true);
    }

    @Override
    public final void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public final boolean isPlaying() {
        // The playback suppression reason is ignored, while media3 also requires it to be none
        // before it reports playing.
        return getPlaybackState() == STATE_READY && getPlayWhenReady();
    }

    @Override
    public final void seekTo(long positionMs) {
        seekTo(getCurrentMediaItemIndex(), positionMs);
    }

    @Override
    public final void seekBack() {
        seekTo(Math.max(getCurrentPosition() - getSeekBackIncrement(), 0));
    }

    @Override
    public final void seekForward() {
        long position = getCurrentPosition() + getSeekForwardIncrement();
        long duration = getDuration();
        seekTo(duration == C.TIME_UNSET ? position : Math.min(position, duration));
    }

    @Override
    public final boolean hasPreviousMediaItem() {
        return getPreviousMediaItemIndex() != C.INDEX_UNSET;
    }

    @Override
    public final void seekToPreviousMediaItem() {
        int previous = getPreviousMediaItemIndex();
        if (previous != C.INDEX_UNSET) {
            seekTo(previous, C.TIME_UNSET);
        }
    }

    @Override
    public final boolean hasNextMediaItem() {
        return getNextMediaItemIndex() != C.INDEX_UNSET;
    }

    @Override
    public final void seekToNextMediaItem() {
        int next = getNextMediaItemIndex();
        if (next != C.INDEX_UNSET) {
            seekTo(next, C.TIME_UNSET);
        }
    }

    @Override
    public final int getPreviousMediaItemIndex() {
        Timeline timeline = getCurrentTimeline();
        return timeline.isEmpty() ? C.INDEX_UNSET
                : timeline.getPreviousWindowIndex(getCurrentMediaItemIndex(), repeatModeForNavigation(), getShuffleModeEnabled());
    }

    @Override
    public final int getNextMediaItemIndex() {
        Timeline timeline = getCurrentTimeline();
        return timeline.isEmpty() ? C.INDEX_UNSET
                : timeline.getNextWindowIndex(getCurrentMediaItemIndex(), repeatModeForNavigation(), getShuffleModeEnabled());
    }

    /** Repeating one item doesn't stop the user moving to its neighbours. */
    private int repeatModeForNavigation() {
        int repeatMode = getRepeatMode();
        return repeatMode == REPEAT_MODE_ONE ? REPEAT_MODE_OFF : repeatMode;
    }
}
