// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecInfo (media3 is not served here): one
// decoder of the device, by name and the MIME type it decodes.
package androidx.media3.exoplayer.mediacodec;

/**
 * Carries only name and mimeType; the media3 class also has capabilities and hardware, tunneling
 * and secure flags.
 */
public final class MediaCodecInfo {
    public final String name;
    public final String mimeType;

    MediaCodecInfo(String name, String mimeType) {
        this.name = name;
        this.mimeType = mimeType;
    }
}
