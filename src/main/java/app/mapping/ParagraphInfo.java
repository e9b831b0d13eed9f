package app.mapping;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.TextRangeKt;
import kotlin.ranges.RangesKt;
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

    // Moves the bounds down by this paragraph's top; the offset is x = 0 and y = top.
    public final Rect toGlobal(Rect bounds) {
        return bounds.translate(0.0F, this.top);
    }

    /**
     * Shifts a packed range from paragraph-local to global offsets. The high 32 bits and the low
     * 32 bits each get startIndex added, so (2, 5) with startIndex 10 becomes (12, 15).
     */
    public final long toGlobalRange(long j, boolean z) {
        // When z is set and j equals TextRange.Zero, Zero comes back as it is rather than
        // shifted by startIndex.
        if (z) {
            long zero = TextRangeKt.TextRange(0);
            if (j == zero) {
                return zero;
            }
        }
        int start = this.startIndex;
        return TextRangeKt.TextRange((int) (j >> 32) + start, (int) (j & 4294967295L) + start);
    }

    // Moves the bounds up by this paragraph's top.
    public final Rect toLocal(Rect bounds) {
        float f = -this.top;
        return bounds.translate(0.0F, f);
    }

    /**
     * Turns a global offset into one relative to startIndex, after coerceIn bounds it by
     * startIndex and endIndex. With startIndex 10, an offset of 14 that coerceIn leaves
     * unchanged becomes 4.
     */
    public final int toLocalIndex(int i) {
        int i2 = this.endIndex;
        int i3 = this.startIndex;
        return RangesKt.coerceIn(i, i3, i2) - i3;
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
