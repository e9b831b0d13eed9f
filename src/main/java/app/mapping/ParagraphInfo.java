package app.mapping;

import app.geometry.Bounds;
import app.unit.UnitMath;
import app.util.StringsKt;

/**
 * Maps one paragraph into the whole text. It holds the paragraph's character range [startIndex,
 * endIndex), its line range and its vertical extent top..bottom. The to* methods move offsets and
 * bounds between paragraph-local and global coordinates.
 */
public final class ParagraphInfo {

    public final Paragraph paragraph;

    public final int startIndex;

    public final int endIndex;

    public final int startLineIndex;

    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(Paragraph paragraph, int i, int i2, int i3, int i4, float f, float f2) {
        this.paragraph = paragraph;
        this.startIndex = i;
        this.endIndex = i2;
        this.startLineIndex = i3;
        this.endLineIndex = i4;
        this.top = f;
        this.bottom = f2;
    }

    // Moves the bounds down by this paragraph's top; the offset packs x = 0 in the high bits and y in the low bits.
    public final Bounds toGlobal(Bounds bounds) {
        // The mask keeps y to the low 32 bits. Without it, a negative top (sign bit set) would
        // sign-extend into the high half and corrupt x.
        return bounds.translate((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(this.top) & 4294967295L);
    }

    /**
     * Shifts a packed range from paragraph-local to global offsets. The high 32 bits and the low
     * 32 bits each get startIndex added, so (2, 5) with startIndex 10 becomes (12, 15).
     */
    public final long toGlobalRange(long j, boolean z) {
        // When z is set and TimeSpan.Contains(j, ZERO) holds, ZERO comes back as it is rather than
        // shifted by startIndex.
        if (z) {
            long zero = TimeSpan.ZERO;
            if (TimeSpan.Contains(j, zero)) {
                return zero;
            }
        }
        int marker = TimeSpan.MARKER;
        int start = this.startIndex;
        return KeyFactory.pack((int) (j >> 32) + start, (int) (j & 4294967295L) + start);
    }

    // Moves the bounds up by this paragraph's top.
    public final Bounds toLocal(Bounds bounds) {
        float f = -this.top;
        // A positive top makes f negative, so this mask is what keeps the sign bit out of the x
        // half.
        return bounds.translate((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(f) & 4294967295L);
    }

    /**
     * Turns a global offset into one relative to startIndex, after coerceOffset bounds it by
     * startIndex and endIndex. With startIndex 10, an offset of 14 that coerceOffset leaves
     * unchanged becomes 4.
     */
    public final int toLocalIndex(int i) {
        int i2 = this.endIndex;
        int i3 = this.startIndex;
        return UnitMath.coerceOffset(i, i3, i2) - i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // hashCode relies on Float.hashCode, which agrees with this.
        return this.paragraph.equals(paragraphInfo.paragraph) && this.startIndex == paragraphInfo.startIndex && this.endIndex == paragraphInfo.endIndex && this.startLineIndex == paragraphInfo.startLineIndex && this.endLineIndex == paragraphInfo.endLineIndex && Float.compare(this.top, paragraphInfo.top) == 0 && Float.compare(this.bottom, paragraphInfo.bottom) == 0;
    }

    public final int hashCode() {
        // Uses every field compared in equals, so equal infos hash alike. Change both together.
        return Float.hashCode(this.bottom) + StringsKt.hashFloat(this.top, StringsKt.hashInt(this.endLineIndex, StringsKt.hashInt(this.startLineIndex, StringsKt.hashInt(this.endIndex, StringsKt.hashInt(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(", startLineIndex=");
        sb.append(this.startLineIndex);
        sb.append(", endLineIndex=");
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        return StringsKt.closeWithFloat(sb, this.bottom, ')');
    }
}
