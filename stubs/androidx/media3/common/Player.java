// Stand-in for androidx.media3.common.Player (media3 is not served here): the player API the app
// calls, its states and events, and the listener it registers.
package androidx.media3.common;

import java.util.List;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    int MEDIA_ITEM_TRANSITION_REASON_AUTO = 1;
    int MEDIA_ITEM_TRANSITION_REASON_SEEK = 2;
    int MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3;

    int EVENT_TIMELINE_CHANGED = 0;
    int EVENT_MEDIA_ITEM_TRANSITION = 1;
    int EVENT_TRACKS_CHANGED = 2;
    int EVENT_PLAYBACK_STATE_CHANGED = 4;
    int EVENT_PLAY_WHEN_READY_CHANGED = 5;
    int EVENT_IS_PLAYING_CHANGED = 7;
    int EVENT_PLAYER_ERROR = 10;
    int EVENT_POSITION_DISCONTINUITY = 11;
    int EVENT_TRACK_SELECTION_PARAMETERS_CHANGED = 19;
    int EVENT_VIDEO_SIZE_CHANGED = 25;

    /** The events of one round of changes, handed to Listener.onEvents after the single callbacks. */
    final class Events {
        private final FlagSet flags;

        public Events(FlagSet flags) {
            this.flags = flags;
        }

        public boolean contains(int event) {
            return flags.contains(event);
        }

        public boolean containsAny(int... events) {
            for (int event : events) {
                if (flags.contains(event)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Player callbacks; all are called on the player's application looper. */
    interface Listener {
        default void onEvents(Player player, Events events) {
        }

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlayerError(PlaybackException error) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    /** Replaces the playlist; playback goes back to the start of the first item. */
    void setMediaItems(List<MediaItem> mediaItems);

    void prepare();

    int getPlaybackState();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void play();

    void pause();

    boolean isPlaying();

    int getRepeatMode();

    boolean getShuffleModeEnabled();

    void seekTo(long positionMs);

    /** Seeks to positionMs in item mediaItemIndex; C.TIME_UNSET means the item's start. */
    void seekTo(int mediaItemIndex, long positionMs);

    long getSeekBackIncrement();

    void seekBack();

    long getSeekForwardIncrement();

    void seekForward();

    boolean hasPreviousMediaItem();

    void seekToPreviousMediaItem();

    boolean hasNextMediaItem();

    void seekToNextMediaItem();

    int getPreviousMediaItemIndex();

    int getNextMediaItemIndex();

    void stop();

    void release();

    Tracks getCurrentTracks();

    TrackSelectionParameters getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParameters parameters);

    Timeline getCurrentTimeline();

    int getCurrentMediaItemIndex();

    /** C.TIME_UNSET until the current item is loaded. */
    long getDuration();

    long getCurrentPosition();

    /** How far into the current item media is loaded, in ms; at least the current position. */
    long getBufferedPosition();
}
