// Stand-in for androidx.media3.common.TrackGroup (media3 is not served here): the formats of one
// group of tracks of a media item and their track type.
package androidx.media3.common;

import java.util.Arrays;

public final class TrackGroup {
    public final int length;
    public final String id;
    public final int type;
    private final Format[] formats;

    public TrackGroup(String id, Format... formats) {
        this.id = id;
        this.formats = formats.clone();
        this.length = formats.length;
        // Unlike media3, this does not fall back to the first format's container MIME type when
        // the sample type gives C.TRACK_TYPE_UNKNOWN.
        this.type = MimeTypes.getTrackType(formats[0].sampleMimeType);
    }

    public Format getFormat(int index) {
        return formats[index];
    }

    /** Groups with the same id and formats are one group, also in another item's tracks. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrackGroup)) {
            return false;
        }
        TrackGroup other = (TrackGroup) o;
        return id.equals(other.id) && Arrays.equals(formats, other.formats);
    }

    @Override
    public int hashCode() {
        return 31 * id.hashCode() + Arrays.hashCode(formats);
    }
}
