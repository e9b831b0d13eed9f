/*
 * Immutable pair of paragraph options, a font padding flag and an emoji match mode held as an int,
 * compared and hashed by both fields.
 */
package app.mapping;

public final class PlatformParagraphStyle {

    public final int emojiSupportMatch;
    public final boolean includeFontPadding;

    /**
     * Defaults: no font padding and emoji match 0.
     */
    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    /**
     * The int mode comes first and the flag second, the reverse of the order toString prints them
     * in.
     */
    public PlatformParagraphStyle(int i, boolean z) {
        this.includeFontPadding = z;
        this.emojiSupportMatch = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) obj;
        if (this.includeFontPadding == platformParagraphStyle.includeFontPadding) {
            return this.emojiSupportMatch == platformParagraphStyle.emojiSupportMatch;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.emojiSupportMatch) + (Boolean.hashCode(this.includeFontPadding) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PlatformParagraphStyle(includeFontPadding=");
        sb.append(this.includeFontPadding);
        sb.append(", emojiSupportMatch=");
        // The mode is printed through LaunchedEffectBlock.describe rather than as a bare number.
        sb.append(LaunchedEffectBlock.describe(this.emojiSupportMatch));
        sb.append(')');
        return sb.toString();
    }
}
