// Stand-in for androidx.media3.common.AudioAttributes (media3 is not served here): the content type
// and usage the app hands to the player; the player stand-in has no audio output to apply them to.
package androidx.media3.common;

/**
 * Unlike media3's class, equals and hashCode are not overridden, so two attributes built from the
 * same values are not equal.
 */
public final class AudioAttributes {
    public final int contentType;
    public final int usage;

    private AudioAttributes(int contentType, int usage) {
        this.contentType = contentType;
        this.usage = usage;
    }

    public static final class Builder {
        private int contentType;
        private int usage = 1;

        public Builder setContentType(int contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setUsage(int usage) {
            this.usage = usage;
            return this;
        }

        public AudioAttributes build() {
            return new AudioAttributes(contentType, usage);
        }
    }
}
