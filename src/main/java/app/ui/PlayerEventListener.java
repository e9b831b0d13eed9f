/*
 * Turns ExoPlayer callbacks into Compose state for the player screen. That state covers the
 * playing and buffering flags, the position at state changes, whether a next item exists, the
 * media title and a one-line summary of the selected video and audio tracks. A player error shows
 * a toast and then calls onBack. When playback ends, onBack or playNext runs depending on whether
 * nextEpisode is null. The states are owned by whoever constructs the listener, and this class
 * only writes them.
 */
package app.ui;

import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.widget.Toast;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.common.collect.ImmutableList;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * Player callbacks that drive the buffering, playback, title, track info and error UI state.
 */
public final class PlayerEventListener implements Player.Listener {

    public final MutableState isBuffering;
    /**
     * Written only in onPlaybackStateChanged and clamped to at least 0, so it is not a
     * continuously updated position.
     */
    public final MutableLongState position;
    public final MutableState isPlaying;
    public final MutableState playWhenReady;
    public final ExoPlayer player;
    /**
     * Only whether it is null is used, to choose between onBack and playNext at the end of
     * playback; it has no effect on hasNextTrack.
     */
    public final app.feed.Episode nextEpisode;
    public final MutableState hasNextTrack;
    /**
     * Keeps its previous value when the current media item carries no title.
     */
    public final MutableState titleText;
    public final MutableState videoInfoText;
    public final android.content.Context context;
    public final Function0 onBack;
    public final Function0 playNext;

    public PlayerEventListener(
            android.content.Context context,
            ExoPlayer player,
            MutableState isBuffering,
            MutableState isPlaying,
            MutableState playWhenReady,
            MutableState hasNextTrack,
            MutableState titleText,
            MutableState videoInfoText,
            MutableLongState position,
            app.feed.Episode nextEpisode,
            Function0 onBack,
            Function0 playNext) {
        this.context = context;
        this.player = player;
        this.isBuffering = isBuffering;
        this.isPlaying = isPlaying;
        this.playWhenReady = playWhenReady;
        this.hasNextTrack = hasNextTrack;
        this.titleText = titleText;
        this.videoInfoText = videoInfoText;
        this.position = position;
        this.nextEpisode = nextEpisode;
        this.onBack = onBack;
        this.playNext = playNext;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        this.isPlaying.setValue(isPlaying);
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        Format audioFormat = null;
        // Timeline, media item and play-state events refresh the play-when-ready flag, the
        // next-track flag and the title.
        if (events.containsAny(1, 0, 4)) {
            this.playWhenReady.setValue(player.getPlayWhenReady());
            Timeline timeline = player.getCurrentTimeline();
            int nextIndex;
            // An empty timeline has no current window, so no lookup is done and nextIndex stays at
            // -1.
            if (timeline.isEmpty()) {
                nextIndex = -1;
            } else {
                int windowIndex = player.getCurrentMediaItemIndex();
                int repeatMode = player.getRepeatMode();
                // REPEAT_MODE_ONE (1) is treated as REPEAT_MODE_OFF (0) so the current item never
                // counts as its own successor, while repeat-all is kept and wraps. Example with
                // three items at index 2: repeat off gives -1 (C.INDEX_UNSET) and hasNextTrack
                // false, repeat-all gives 0 and true.
                int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                nextIndex = timeline.getNextWindowIndex(windowIndex, effectiveRepeatMode, player.getShuffleModeEnabled());
            }
            Boolean hasNext = nextIndex != -1;
            this.hasNextTrack.setValue(hasNext);
            Timeline currentTimeline = player.getCurrentTimeline();
            MediaItem mediaItem;
            if (currentTimeline.isEmpty()) {
                mediaItem = null;
            } else {
                // A window object is filled in for the current index with no default-position
                // offset.
                mediaItem = currentTimeline.getWindow(player.getCurrentMediaItemIndex(), new Timeline.Window(), 0L).mediaItem;
            }
            // A missing item, metadata or title leaves titleText as it was instead of clearing it.
            if (mediaItem != null) {
                MediaMetadata metadata = mediaItem.mediaMetadata;
                if (metadata != null) {
                    CharSequence title = metadata.title;
                    if (title != null) {
                        this.titleText.setValue(title.toString());
                    }
                }
            }
        }
        // By the Player event constants, track info is rebuilt on track changes (2), video size
        // changes (25) and playback state changes (4).
        if (events.containsAny(2, 25, 4)) {
            Tracks tracks = player.getCurrentTracks();
            ImmutableList groups = tracks.getGroups();
            int size = groups.size();
            // first selected video track group
            Tracks.Group videoGroup = null;
            for (int i = 0; i < size; i++) {
                Tracks.Group group = (Tracks.Group) groups.get(i);
                // Type 2 is C.TRACK_TYPE_VIDEO. A group that is not selected is skipped even if it
                // comes first.
                if (group.getMediaTrackGroup().type == 2 && group.isSelected()) {
                    videoGroup = group;
                    break;
                }
            }
            Format videoFormat;
            if (videoGroup != null && videoGroup.length > 0) {
                // Format 0 stands for the whole group, and an empty group yields no format.
                videoFormat = videoGroup.getTrackFormat(0);
            } else {
                videoFormat = null;
            }
            // first selected audio track group
            Tracks.Group audioGroup = null;
            for (int i = 0; i < size; i++) {
                Tracks.Group group = (Tracks.Group) groups.get(i);
                // Type 1 is C.TRACK_TYPE_AUDIO. This second scan runs separately, so video and
                // audio each take their own first selected group.
                if (group.getMediaTrackGroup().type == 1 && group.isSelected()) {
                    audioGroup = group;
                    break;
                }
            }
            if (audioGroup != null && audioGroup.length > 0) {
                audioFormat = audioGroup.getTrackFormat(0);
            }
            // Without a selected video format, videoInfoText is left untouched even if an audio
            // format was found.
            if (videoFormat != null) {
                float frameRate = videoFormat.frameRate;
                final int val10 = videoFormat.width;
                // The label depends on width alone: 3840 and up is 4K UHD, 1920 and up Full HD,
                // 1280 and up HD, otherwise SD. Example: a 1920x800 stream is labelled Full HD.
                final String val11 = val10 >= 3840 ? "4K UHD" : (val10 >= 1920 ? "Full HD" : (val10 >= 1280 ? "HD" : "SD"));
                ColorInfo colorInfo = videoFormat.colorInfo;
                String locObj = "SDR";
                if (colorInfo != null) {
                    final int val14 = colorInfo.colorTransfer;
                    // Transfer 3 (C.COLOR_TRANSFER_SDR) and -1 (no value) keep SDR. Transfer 6
                    // (ST2084) becomes HDR10 and 7 becomes HLG. Any other transfer gets the
                    // generic HDR label, and a null colorInfo also stays SDR.
                    if (val14 != 3) {
                        if (val14 != 6) {
                            if (val14 != 7) {
                                if (val14 != -1) {
                                    locObj = "HDR";
                                }
                            } else {
                                locObj = "HLG";
                            }
                        } else {
                            locObj = "HDR10";
                        }
                    }
                }
                String audioText = "";
                // The frame rate is truncated, not rounded: 23.976 shows as 23 FPS and 59.94 as
                // 59. A zero or negative (unknown) rate drops the segment.
                String fpsText = frameRate > 0.0F ? (" | " + (int) frameRate + " FPS") : "";
                if (audioFormat != null) {
                    int channels = audioFormat.channelCount;
                    String mimeType = audioFormat.sampleMimeType;
                    String codec;
                    if (mimeType != null) {
                        String upperCase = StringsKt.removePrefix(mimeType, "audio/").toUpperCase(Locale.ROOT);
                        // EAC3 must be replaced before AC3, or audio/eac3 would become EDD. With
                        // this order audio/eac3 gives DD+ and audio/ac3 gives DD. Other codecs
                        // pass through upper-cased, so audio/opus becomes OPUS.
                        codec = StringsKt.replace(StringsKt.replace(upperCase, "EAC3", "DD+", false), "AC3", "DD", false);
                    } else {
                        codec = "Unbekannt";
                    }
                    // Channel counts 1, 2, 6 and 8 get layout names. Any other count prints as it
                    // is, so 3 gives 3 Ch and an unknown -1 gives -1 Ch.
                    audioText = " | Audio: " + codec + " "
                            + (channels != 1 ? channels != 2 ? channels != 6 ? channels != 8 ? channels + " Ch" : "7.1" : "5.1" : "2.0" : "Mono");
                }
                // Example result: 4K UHD | HDR10 | 3840x2160 | 23 FPS | Audio: DD+ 5.1, with the
                // FPS and audio parts dropped when their data is missing.
                StringBuilder infoTextBuilder = new StringBuilder();
                infoTextBuilder.append(val11);
                infoTextBuilder.append(" | ");
                infoTextBuilder.append(locObj);
                infoTextBuilder.append(" | ");
                infoTextBuilder.append(val10);
                infoTextBuilder.append("x");
                infoTextBuilder.append(videoFormat.height);
                infoTextBuilder.append(fpsText);
                infoTextBuilder.append(audioText);
                videoInfoText.setValue(infoTextBuilder.toString());
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        int errorCode = error.errorCode;
        // Code 2001 (ERROR_CODE_IO_NETWORK_CONNECTION_FAILED) and code 2004
        // (ERROR_CODE_IO_BAD_HTTP_STATUS) get fixed texts. Every other code shows the localized
        // message, and a null message is appended as the text null.
        String str = errorCode != 2001
                ? (errorCode != 2004 ? "Wiedergabefehler: " + error.getLocalizedMessage() : "Video-Datei nicht gefunden (404/500).")
                : "Server nicht erreichbar.";
        Toast.makeText(this.context, str, Toast.LENGTH_LONG).show();
        // Every error leaves the player after the toast, whatever the code.
        this.onBack.invoke();
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // Both STATE_IDLE (1) and STATE_BUFFERING (2) count as buffering, while STATE_READY (3)
        // and STATE_ENDED (4) clear the flag.
        Boolean localObject = i == 2 || i == 1;
        this.isBuffering.setValue(localObject);
        long val = this.player.getCurrentPosition();
        // Negative positions are clamped to 0 before they reach the long state.
        if (val < 0) {
            val = 0;
        }
        this.position.setLongValue(val);
        // At state 4 (ended), a null nextEpisode leaves the player and a non-null one is played
        // next.
        if (i == 4) {
            if (this.nextEpisode == null) {
                this.onBack.invoke();
                return;
            }
            this.playNext.invoke();
        }
    }
}
