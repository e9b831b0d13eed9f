// Stand-in for androidx.media3.common.C (media3 is not served here): the constants the player
// stand-in itself works with.
package androidx.media3.common;

public final class C {
    /** A time or duration that is not known. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    /** An index that is not known or doesn't exist. */
    public static final int INDEX_UNSET = -1;

    public static final int TRACK_TYPE_UNKNOWN = -1;
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_VIDEO = 2;
    public static final int TRACK_TYPE_TEXT = 3;
    public static final int TRACK_TYPE_IMAGE = 4;
    public static final int TRACK_TYPE_METADATA = 5;

    public static final int SELECTION_FLAG_DEFAULT = 1;
    public static final int SELECTION_FLAG_FORCED = 1 << 1;

    public static final int COLOR_TRANSFER_SDR = 3;

    /** Audio usage: media playback. */
    public static final int USAGE_MEDIA = 1;

    /** Track support: a renderer can play the format. */
    public static final int FORMAT_HANDLED = 4;
    /** Track support: no renderer takes the format's type. */
    public static final int FORMAT_UNSUPPORTED_TYPE = 1;

    private C() {
    }
}
