// Stand-in for androidx.media3.exoplayer.ExoPlayer (media3 is not served here; it is a device
// renderer): the player interface and its builder. build() gives the plain stand-in player
// (ExoPlayerImpl), which decodes and shows nothing.
package androidx.media3.exoplayer;

import android.content.Context;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;

public interface ExoPlayer extends Player {
    /** The format of the selected video track, or null. */
    Format getVideoFormat();

    final class Builder {
        final Context context;
        final RenderersFactory renderersFactory;
        TrackSelector trackSelector;
        AudioAttributes audioAttributes;
        boolean handleAudioFocus;
        boolean handleAudioBecomingNoisy;
        long seekBackIncrementMs = 5_000;
        long seekForwardIncrementMs = 15_000;
        MediaSource.Factory mediaSourceFactory;
        int wakeMode;

        public Builder(Context context, RenderersFactory renderersFactory) {
            this.context = context;
            this.renderersFactory = renderersFactory;
        }

        public Builder setTrackSelector(TrackSelector trackSelector) {
            this.trackSelector = trackSelector;
            return this;
        }

        /** The stand-in has no audio output: the attributes and audio focus wish are kept only. */
        public Builder setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
            this.audioAttributes = audioAttributes;
            this.handleAudioFocus = handleAudioFocus;
            return this;
        }

        public Builder setHandleAudioBecomingNoisy(boolean handleAudioBecomingNoisy) {
            this.handleAudioBecomingNoisy = handleAudioBecomingNoisy;
            return this;
        }

        /**
         * media3 rejects an increment of zero or less with IllegalArgumentException; here any
         * value is kept, and the forward increment is handled the same way.
         */
        public Builder setSeekBackIncrementMs(long seekBackIncrementMs) {
            this.seekBackIncrementMs = seekBackIncrementMs;
            return this;
        }

        public Builder setSeekForwardIncrementMs(long seekForwardIncrementMs) {
            this.seekForwardIncrementMs = seekForwardIncrementMs;
            return this;
        }

        public Builder setMediaSourceFactory(MediaSource.Factory mediaSourceFactory) {
            this.mediaSourceFactory = mediaSourceFactory;
            return this;
        }

        public Builder setWakeMode(int wakeMode) {
            this.wakeMode = wakeMode;
            return this;
        }

        /**
         * Unlike media3, which throws IllegalStateException when build() is called a second time,
         * every call here returns a new player.
         */
        public ExoPlayer build() {
            if (trackSelector == null) {
                trackSelector = new DefaultTrackSelector(context);
            }
            return new ExoPlayerImpl(this);
        }
    }
}
