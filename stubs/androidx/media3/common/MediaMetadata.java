// Stand-in for androidx.media3.common.MediaMetadata (media3 is not served here): the title and
// subtitle the app gives a media item.
package androidx.media3.common;

/**
 * Unlike media3, which compares metadata field by field, equals here is identity only.
 */
public final class MediaMetadata {
    public static final MediaMetadata EMPTY = new Builder().build();

    public final CharSequence title;
    public final CharSequence subtitle;

    private MediaMetadata(Builder builder) {
        title = builder.title;
        subtitle = builder.subtitle;
    }

    public static final class Builder {
        private CharSequence title;
        private CharSequence subtitle;

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(this);
        }
    }
}
