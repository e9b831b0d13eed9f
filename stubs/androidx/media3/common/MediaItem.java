// Stand-in for androidx.media3.common.MediaItem (media3 is not served here): one playlist entry, its
// id, where it plays from (URI and MIME type) and its metadata.
package androidx.media3.common;

import android.net.Uri;

/**
 * Unlike media3's MediaItem, which compares its fields in equals and hashCode, two instances here
 * are equal only when they are the same object.
 */
public final class MediaItem {
    /** The id of an item that was given none. */
    public static final String DEFAULT_MEDIA_ID = "";

    public final String mediaId;
    /** Where the item plays from; null for an item built without a URI. */
    public final LocalConfiguration localConfiguration;
    public final MediaMetadata mediaMetadata;

    private MediaItem(String mediaId, LocalConfiguration localConfiguration, MediaMetadata mediaMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
        this.mediaMetadata = mediaMetadata;
    }

    public static final class LocalConfiguration {
        public final Uri uri;
        public final String mimeType;

        private LocalConfiguration(Uri uri, String mimeType) {
            this.uri = uri;
            this.mimeType = mimeType;
        }
    }

    public static final class Builder {
        private String mediaId;
        private Uri uri;
        private String mimeType;
        private MediaMetadata mediaMetadata;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setUri(String uri) {
            return setUri(uri == null ? null : Uri.parse(uri));
        }

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setMediaMetadata(MediaMetadata mediaMetadata) {
            this.mediaMetadata = mediaMetadata;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(mediaId != null ? mediaId : DEFAULT_MEDIA_ID,
                    uri != null ? new LocalConfiguration(uri, mimeType) : null,
                    mediaMetadata != null ? mediaMetadata : MediaMetadata.EMPTY);
        }
    }
}
