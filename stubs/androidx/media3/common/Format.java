// Stand-in for androidx.media3.common.Format (media3 is not served here): what a track is (MIME type,
// language, label, flags, picture and sound properties), as the app reads it from the tracks of the
// player stand-in.
package androidx.media3.common;

import java.util.Objects;

public final class Format {
    /** A field whose value is not known. */
    public static final int NO_VALUE = -1;

    public final String id;
    public final String label;
    public final String language;
    public final int selectionFlags;
    /** The stand-in's tracks have no roles (main content): 0. */
    public final int roleFlags;
    public final int bitrate;
    public final String codecs;
    public final String sampleMimeType;
    public final int width;
    public final int height;
    public final float frameRate;
    public final ColorInfo colorInfo;
    public final int channelCount;
    public final int sampleRate;

    private Format(Builder builder) {
        id = builder.id;
        label = builder.label;
        // The language is stored as given, while media3 normalizes the language code here, so tags
        // that media3 makes equal can differ in this stub.
        language = builder.language;
        selectionFlags = builder.selectionFlags;
        roleFlags = 0;
        bitrate = builder.averageBitrate;
        codecs = builder.codecs;
        sampleMimeType = builder.sampleMimeType;
        width = builder.width;
        height = builder.height;
        frameRate = builder.frameRate;
        colorInfo = builder.colorInfo;
        channelCount = builder.channelCount;
        sampleRate = builder.sampleRate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Format)) {
            return false;
        }
        Format other = (Format) o;
        return selectionFlags == other.selectionFlags && roleFlags == other.roleFlags && bitrate == other.bitrate
                && width == other.width && height == other.height && Float.compare(frameRate, other.frameRate) == 0
                && channelCount == other.channelCount && sampleRate == other.sampleRate && Objects.equals(id, other.id)
                && Objects.equals(label, other.label) && Objects.equals(language, other.language)
                && Objects.equals(codecs, other.codecs) && Objects.equals(sampleMimeType, other.sampleMimeType)
                && Objects.equals(colorInfo, other.colorInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, label, language, selectionFlags, roleFlags, bitrate, codecs, sampleMimeType, width, height,
                frameRate, colorInfo, channelCount, sampleRate);
    }

    public static final class Builder {
        private String id;
        private String label;
        private String language;
        private int selectionFlags;
        private int averageBitrate = NO_VALUE;
        private String codecs;
        private String sampleMimeType;
        private int width = NO_VALUE;
        private int height = NO_VALUE;
        private float frameRate = NO_VALUE;
        private ColorInfo colorInfo;
        private int channelCount = NO_VALUE;
        private int sampleRate = NO_VALUE;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setSelectionFlags(int selectionFlags) {
            this.selectionFlags = selectionFlags;
            return this;
        }

        public Builder setAverageBitrate(int averageBitrate) {
            this.averageBitrate = averageBitrate;
            return this;
        }

        public Builder setCodecs(String codecs) {
            this.codecs = codecs;
            return this;
        }

        public Builder setSampleMimeType(String sampleMimeType) {
            this.sampleMimeType = sampleMimeType;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setFrameRate(float frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public Builder setColorInfo(ColorInfo colorInfo) {
            this.colorInfo = colorInfo;
            return this;
        }

        public Builder setChannelCount(int channelCount) {
            this.channelCount = channelCount;
            return this;
        }

        public Builder setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public Format build() {
            return new Format(this);
        }
    }
}
