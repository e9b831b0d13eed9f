/*
 * Forwards ExoPlayer events into a PlayerViewModel. A video size change stores the video format's
 * frame rate, or the given fallback, into the model's volume state once. A media item transition
 * launches a coroutine for the stream being left and moves title, detail and current id to the new
 * episode. A player error is logged under its constant name, and the end of the last item launches
 * a SeekCoroutine with the stream's scaled duration. Every coroutine it starts runs in the model's
 * viewModelScope on the IO dispatcher, so it is cancelled with the model rather than with the
 * listener.
 */
package app.feed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

import android.util.Log;


import androidx.compose.runtime.MutableFloatState;

import app.coroutines.BackendCoroutine2;
import app.playback.SeekCoroutine;

import java.util.Iterator;
import java.util.List;

public final class VideoPlayerListener implements Player.Listener {
    /**
     * Used in place of the format's frame rate when that is missing or not above 0.1.
     */
    public final float defaultVolume;
    public final ExoPlayer player;
    /**
     * This listener reads currentStreamId, currentStreamUrl, items and player from the model, and
     * writes title, detail, id and volume back to it.
     */
    public final PlayerViewModel viewModel;

    public VideoPlayerListener(ExoPlayer player, float defaultVolume, PlayerViewModel playerViewModel) {
        this.player = player;
        this.defaultVolume = defaultVolume;
        this.viewModel = playerViewModel;
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        MutableFloatState volumeState = this.viewModel.volume;
        float fallback = this.defaultVolume;
        ExoPlayer exoPlayerImpl = this.player;
        // Null when no video track is selected; rate then stays 0 and the fallback decides.
        Format trackFormat = exoPlayerImpl.getVideoFormat();
        float rate = 0.0f;
        if (trackFormat != null) {
            rate = trackFormat.frameRate;
        }
        // Example: a frameRate of 23.976 is kept, while a format reporting -1 or 0 falls back to
        // defaultVolume.
        if (!(rate > 0.1f)) {
            rate = fallback;
        }
        // Writes only when a usable value exists and the state is still 0, so the first stored
        // value sticks and later size changes leave it alone. If the fallback is also 0.1 or less,
        // nothing is written.
        if (!(rate > 0.1f) || volumeState.getFloatValue() != 0.0f) {
            return;
        }
        volumeState.setFloatValue(rate);
    }

    @Override
    public final void onMediaItemTransition(MediaItem castComposables, int i) {
        String mediaId;
        final PlayerViewModel playerViewModel = this.viewModel;
        String currentId = playerViewModel.currentStreamId;
        if (castComposables != null) {
            mediaId = castComposables.mediaId;
        } else {
            mediaId = null;
        }
        final String streamUrl = playerViewModel.currentStreamUrl;
        if (currentId != null && mediaId != null && !currentId.equals(mediaId) && streamUrl != null) {
            CoroutineScope scopeG = ViewModelKt.getViewModelScope(playerViewModel);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The model, not the listener, owns the scope, so this coroutine outlives removal of
            // the listener but not onCleared.
            BuildersKt.launch(scopeG, Dispatchers.getIO(), CoroutineStart.DEFAULT, new BackendCoroutine2(streamUrl, currentId, playerViewModel, null, 21));
        }
        // Without a mediaId there is no episode to look up, so title, detail and id stay as they
        // were.
        if (mediaId == null) {
            return;
        }
        // The first episode with an equal id wins; duplicates later in the list are never reached.
        Iterator it = ((List) playerViewModel.items.getValue()).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Episode episode = (Episode) it.next();
            if (episode.id.equals(mediaId)) {
                playerViewModel.streamTitle.setValue(episode.title);
                playerViewModel.detail.setValue(episode.detail);
                // currentStreamId moves only when the new id is found in items; otherwise it keeps
                // the old id, and the next transition is compared against that.
                playerViewModel.currentStreamId = episode.id;
                break;
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException playbackError) {
        String str;
        switch (playbackError.errorCode) {
            case -110:
                str = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                break;
            case -109:
                str = "ERROR_CODE_END_OF_PLAYLIST";
                break;
            case -108:
                str = "ERROR_CODE_SETUP_REQUIRED";
                break;
            case -107:
                str = "ERROR_CODE_SKIP_LIMIT_REACHED";
                break;
            case -106:
                str = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                break;
            case -105:
                str = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                break;
            case -104:
                str = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                break;
            case -103:
                str = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                break;
            case -102:
                str = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                break;
            case -100:
                str = "ERROR_CODE_DISCONNECTED";
                break;
            case -6:
                str = "ERROR_CODE_NOT_SUPPORTED";
                break;
            case -4:
                str = "ERROR_CODE_PERMISSION_DENIED";
                break;
            case -3:
                str = "ERROR_CODE_BAD_VALUE";
                break;
            case -2:
                str = "ERROR_CODE_INVALID_STATE";
                break;
            case 1000:
                str = "ERROR_CODE_UNSPECIFIED";
                break;
            case 1001:
                str = "ERROR_CODE_REMOTE_ERROR";
                break;
            case 1002:
                str = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                break;
            case 1003:
                str = "ERROR_CODE_TIMEOUT";
                break;
            case 1004:
                str = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                break;
            case 2000:
                str = "ERROR_CODE_IO_UNSPECIFIED";
                break;
            case 2001:
                str = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                break;
            case 2002:
                str = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                break;
            case 2003:
                str = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                break;
            case 2004:
                str = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                break;
            case 2005:
                str = "ERROR_CODE_IO_FILE_NOT_FOUND";
                break;
            case 2006:
                str = "ERROR_CODE_IO_NO_PERMISSION";
                break;
            case 2007:
                str = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                break;
            case 2008:
                str = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                break;
            case 3001:
                str = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                break;
            case 3002:
                str = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                break;
            case 3003:
                str = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                break;
            case 3004:
                str = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                break;
            case 4001:
                str = "ERROR_CODE_DECODER_INIT_FAILED";
                break;
            case 4002:
                str = "ERROR_CODE_DECODER_QUERY_FAILED";
                break;
            case 4003:
                str = "ERROR_CODE_DECODING_FAILED";
                break;
            case 4004:
                str = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                break;
            case 4005:
                str = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                break;
            case 4006:
                str = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                break;
            case 5001:
                str = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                break;
            case 5002:
                str = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                break;
            case 5003:
                str = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                break;
            case 5004:
                str = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                break;
            case 6000:
                str = "ERROR_CODE_DRM_UNSPECIFIED";
                break;
            case 6001:
                str = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                break;
            case 6002:
                str = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                break;
            case 6003:
                str = "ERROR_CODE_DRM_CONTENT_ERROR";
                break;
            case 6004:
                str = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                break;
            case 6005:
                str = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                break;
            case 6006:
                str = "ERROR_CODE_DRM_SYSTEM_ERROR";
                break;
            case 6007:
                str = "ERROR_CODE_DRM_DEVICE_REVOKED";
                break;
            case 6008:
                str = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                break;
            case 7000:
                str = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                break;
            case 7001:
                str = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                break;
            default:
                // For unlisted codes, 1000005 reads as a custom error code, while 9999 or -1 reads
                // as invalid.
                str = playbackError.errorCode >= 1000000 ? "custom error code" : "invalid error code";
                break;
        }
        Log.e("VideoViewModel", "ExoPlayer Error: ".concat(str));
        // Code 4001, named above as decoder initialisation failure, adds a warning line; nothing
        // else is done for it here.
        if (playbackError.errorCode == 4001) {
            Log.w("V-NXT_FIX", "Hardware-Dekoder fehlgeschlagen. Software-Mode wird erzwungen.");
        }
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        if (i == 4) {
            final PlayerViewModel playerViewModel = this.viewModel;
            ExoPlayer player = playerViewModel.player;
            if (player != null && !player.hasNextMediaItem()) {
                final String streamId = playerViewModel.currentStreamId;
                final String streamUrl = playerViewModel.currentStreamUrl;
                ExoPlayer exoPlayerImpl = playerViewModel.player;
                // Duration in milliseconds times 10000, the same scaling release applies to the
                // position. A 90-minute item of 5,400,000 ms gives 54,000,000,000, which fits in a
                // long.
                long durationMs = 10000 * (exoPlayerImpl != null ? exoPlayerImpl.getDuration() : 0L);
                if (streamId != null && streamUrl != null) {
                    CoroutineScope scopeG = ViewModelKt.getViewModelScope(playerViewModel);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // SeekCoroutine gets the URL, the id, the scaled duration and the model
                    // itself, and runs on the IO dispatcher.
                    BuildersKt.launch(scopeG, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SeekCoroutine(streamUrl, streamId, durationMs, playerViewModel, null));
                } else {
                    playerViewModel.isLoading.setValue(Boolean.TRUE);
                }
            }
        }
    }
}
