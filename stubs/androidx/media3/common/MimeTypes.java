// Stand-in for androidx.media3.common.MimeTypes (media3 is not served here): the track type of a
// MIME type, and the MIME type of an RFC 6381 codec string.
package androidx.media3.common;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class MimeTypes {
    /** Subtitle formats whose MIME type is not under text/. */
    private static final List<String> APPLICATION_TEXT_TYPES = Arrays.asList("application/x-subrip",
            "application/ttml+xml", "application/x-quicktime-tx3g", "application/x-mp4-vtt", "application/x-mp4-cea-608",
            "application/cea-608", "application/cea-708", "application/x-rawcc", "application/vobsub", "application/pgs",
            "application/dvbsubs", "application/x-media3-cues");
    /** Metadata formats (ID3, emsg, SCTE-35, ICY, DVB AIT). */
    private static final List<String> APPLICATION_METADATA_TYPES = Arrays.asList("application/id3",
            "application/x-emsg", "application/x-scte35", "application/x-icy", "application/vnd.dvb.ait");

    private MimeTypes() {
    }

    public static boolean isAudio(String mimeType) {
        return "audio".equals(topLevelTypeOf(mimeType));
    }

    public static boolean isVideo(String mimeType) {
        return "video".equals(topLevelTypeOf(mimeType));
    }

    /** C.TRACK_TYPE_AUDIO, _VIDEO, _TEXT, _IMAGE or _METADATA, or C.TRACK_TYPE_UNKNOWN. */
    public static int getTrackType(String mimeType) {
        String topLevelType = topLevelTypeOf(mimeType);
        if (topLevelType == null) {
            return C.TRACK_TYPE_UNKNOWN;
        }
        switch (topLevelType) {
            case "audio":
                return C.TRACK_TYPE_AUDIO;
            case "video":
                return C.TRACK_TYPE_VIDEO;
            case "text":
                return C.TRACK_TYPE_TEXT;
            case "image":
                return C.TRACK_TYPE_IMAGE;
            default:
                String type = mimeType.toLowerCase(Locale.ROOT);
                if (APPLICATION_TEXT_TYPES.contains(type)) {
                    return C.TRACK_TYPE_TEXT;
                }
                return APPLICATION_METADATA_TYPES.contains(type) ? C.TRACK_TYPE_METADATA : C.TRACK_TYPE_UNKNOWN;
        }
    }

    /** The MIME type of one codec of a codecs string (e.g. "hvc1.2.4.L150" gives "video/hevc"); null when unknown. */
    public static String getMediaMimeType(String codec) {
        if (codec == null) {
            return null;
        }
        String c = codec.trim().toLowerCase(Locale.ROOT);
        if (c.startsWith("avc1") || c.startsWith("avc3")) {
            return "video/avc";
        } else if (c.startsWith("hev1") || c.startsWith("hvc1")) {
            return "video/hevc";
        } else if (c.startsWith("dvav") || c.startsWith("dva1") || c.startsWith("dvhe") || c.startsWith("dvh1")) {
            return "video/dolby-vision";
        } else if (c.startsWith("av01")) {
            return "video/av01";
        } else if (c.startsWith("vp9") || c.startsWith("vp09")) {
            return "video/x-vnd.on2.vp9";
        } else if (c.startsWith("vp8") || c.startsWith("vp08")) {
            return "video/x-vnd.on2.vp8";
        } else if (c.startsWith("mp4a")) {
            // Every mp4a codec gives audio/mp4a-latm here, while media3 reads the object type
            // after the prefix, so that mp4a.6b gives audio/mpeg there.
            return "audio/mp4a-latm";
        } else if (c.startsWith("ac-3") || c.startsWith("dac3")) {
            return "audio/ac3";
        } else if (c.startsWith("ec+3")) {
            return "audio/eac3-joc";
        } else if (c.startsWith("ec-3") || c.startsWith("dec3")) {
            return "audio/eac3";
        } else if (c.startsWith("ac-4")) {
            return "audio/ac4";
        } else if (c.startsWith("dtsc") || c.startsWith("dtse")) {
            // Unlike media3, which maps dtse to DTS Express (audio/vnd.dts.hd;profile=lbr), dtse
            // gives plain audio/vnd.dts here.
            return "audio/vnd.dts";
        } else if (c.startsWith("dtsh") || c.startsWith("dtsl")) {
            return "audio/vnd.dts.hd";
        } else if (c.startsWith("opus")) {
            return "audio/opus";
        } else if (c.startsWith("vorbis")) {
            return "audio/vorbis";
        } else if (c.startsWith("flac")) {
            return "audio/flac";
        } else if (c.startsWith("wvtt")) {
            return "text/vtt";
        } else if (c.startsWith("stpp")) {
            return "application/ttml+xml";
        }
        return null;
    }

    private static String topLevelTypeOf(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        int slash = mimeType.indexOf('/');
        return slash <= 0 ? null : mimeType.substring(0, slash).toLowerCase(Locale.ROOT);
    }
}
