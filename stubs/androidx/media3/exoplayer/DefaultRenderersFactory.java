// Stand-in for androidx.media3.exoplayer.DefaultRenderersFactory (media3 is not served here): the
// renderer settings the app makes. The player stand-in asks its codec selector which audio and video
// tracks can be played; it renders nothing, so the other settings are only kept.
package androidx.media3.exoplayer;

import android.content.Context;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

public class DefaultRenderersFactory implements RenderersFactory {
    MediaCodecSelector mediaCodecSelector = MediaCodecSelector.DEFAULT;
    private boolean enableDecoderFallback;
    private int extensionRendererMode;
    private boolean enableAudioTrackPlaybackParams;

    /**
     * The context is dropped here, while media3 keeps it to build its renderers.
     */
    public DefaultRenderersFactory(Context context) {
    }

    public final DefaultRenderersFactory setMediaCodecSelector(MediaCodecSelector mediaCodecSelector) {
        this.mediaCodecSelector = mediaCodecSelector;
        return this;
    }

    public final DefaultRenderersFactory setEnableDecoderFallback(boolean enableDecoderFallback) {
        this.enableDecoderFallback = enableDecoderFallback;
        return this;
    }

    public final DefaultRenderersFactory setExtensionRendererMode(int extensionRendererMode) {
        this.extensionRendererMode = extensionRendererMode;
        return this;
    }

    public final DefaultRenderersFactory setEnableAudioTrackPlaybackParams(boolean enableAudioTrackPlaybackParams) {
        this.enableAudioTrackPlaybackParams = enableAudioTrackPlaybackParams;
        return this;
    }
}
