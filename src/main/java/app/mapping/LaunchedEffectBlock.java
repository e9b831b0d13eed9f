/*
 * Wraps one match value and turns any int into readable text. describe maps 0, 1 and 2 to their
 * names. Any other value, for example 5, yields "Invalid(value=5)" instead of throwing, so
 * out-of-range input still prints.
 */
package app.mapping;

/**
 * The emoji support match of a platform paragraph style (ui-text's EmojiSupportMatch on Android,
 * which desktop Compose does not have): 0 Default, 1 None, 2 All. Written from its callers
 * (PlatformParagraphStyle, ActionFactory, ValueMapper).
 */
public final class LaunchedEffectBlock {
    public final int value;

    public LaunchedEffectBlock(int value) {
        this.value = value;
    }

    public static String describe(int value) {
        if (value == 0) {
            return "EmojiSupportMatch.Default";
        }
        if (value == 1) {
            return "EmojiSupportMatch.None";
        }
        if (value == 2) {
            return "EmojiSupportMatch.All";
        }
        return "Invalid(value=" + value + ")";
    }
}
