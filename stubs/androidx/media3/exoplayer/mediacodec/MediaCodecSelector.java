// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecSelector (media3 is not served here):
// picks the decoders for a MIME type; the player stand-in asks it whether an audio or video track
// can be played.
package androidx.media3.exoplayer.mediacodec;

import java.util.List;

public interface MediaCodecSelector {
    /** The device's decoders, as MediaCodecUtil lists them. */
    MediaCodecSelector DEFAULT = MediaCodecUtil::getDecoderInfos;

    /**
     * Declares no DecoderQueryException, unlike the media3 method.
     */
    List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder);
}
