/*
 * Immutable value pairing a ParagraphIntrinsics with the start and end index it covers, with
 * equals, hashCode and toString over all three fields.
 */
package app.mapping;

import androidx.compose.ui.text.ParagraphIntrinsics;
import app.util.StringsKt;

public final class ParagraphIntrinsicInfo {

    public final ParagraphIntrinsics intrinsics;

    public final int startIndex;

    public final int endIndex;

    public ParagraphIntrinsicInfo(ParagraphIntrinsics paragraphIntrinsics, int i, int i2) {
        this.intrinsics = paragraphIntrinsics;
        this.startIndex = i;
        this.endIndex = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) obj;
        return this.intrinsics.equals(paragraphIntrinsicInfo.intrinsics) && this.startIndex == paragraphIntrinsicInfo.startIndex && this.endIndex == paragraphIntrinsicInfo.endIndex;
    }

    public final int hashCode() {
        // The hash is built in field order: the intrinsics hash times 31 is mixed with startIndex
        // through StringsKt.hashInt, then the endIndex hash is added.
        return Integer.hashCode(this.endIndex) + ((StringsKt.hashInt(this.startIndex, this.intrinsics.hashCode() * 31, 31)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(this.intrinsics);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        // endIndex and the closing parenthesis are appended by StringsKt.closeWithInt, whose
        // result is the finished string.
        return StringsKt.closeWithInt(sb, this.endIndex, ')');
    }
}
