// Stand-in for androidx.media3.common.ColorInfo (media3 is not served here): the colour transfer of a
// video format (SDR, HDR10, HLG ...).
package androidx.media3.common;

import java.util.Objects;

/**
 * Only the transfer is kept, so equals treats infos alike that media3 tells apart by colour space,
 * range or HDR data.
 */
public final class ColorInfo {
    public final int colorTransfer;

    private ColorInfo(int colorTransfer) {
        this.colorTransfer = colorTransfer;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorInfo && ((ColorInfo) o).colorTransfer == colorTransfer;
    }

    @Override
    public int hashCode() {
        return Objects.hash(colorTransfer);
    }

    public static final class Builder {
        private int colorTransfer = Format.NO_VALUE;

        public Builder setColorTransfer(int colorTransfer) {
            this.colorTransfer = colorTransfer;
            return this;
        }

        public ColorInfo build() {
            return new ColorInfo(colorTransfer);
        }
    }
}
