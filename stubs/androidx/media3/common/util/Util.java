// Stand-in for androidx.media3.common.util.Util (media3 is not served here): splitting an RFC 6381
// codecs string.
package androidx.media3.common.util;

public final class Util {
    private Util() {
    }

    /** Splits a codecs string such as "avc1.64001F, mp4a.40.2" into its codecs; none for null or "". */
    public static String[] splitCodecs(String codecs) {
        if (codecs == null || codecs.trim().isEmpty()) {
            return new String[0];
        }
        return codecs.trim().split("\\s*,\\s*");
    }
}
