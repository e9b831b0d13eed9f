// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecUtil (media3 is not served here): the
// decoders of the device. The stand-in device has no MediaCodec; its one decoder takes every audio
// and video format (secure and tunneled alike) and outputs nothing.
package androidx.media3.exoplayer.mediacodec;

import androidx.media3.common.MimeTypes;
import java.util.Collections;
import java.util.List;

public final class MediaCodecUtil {
    private MediaCodecUtil() {
    }

    public static List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean requiresSecureDecoder,
            boolean requiresTunnelingDecoder) {
        if (!MimeTypes.isAudio(mimeType) && !MimeTypes.isVideo(mimeType)) {
            return Collections.emptyList();
        }
        // Ignores the secure and tunneling flags, where media3 queries the device's
        // MediaCodecList.
        return Collections.singletonList(new MediaCodecInfo("standin.decoder." + mimeType, mimeType));
    }
}
