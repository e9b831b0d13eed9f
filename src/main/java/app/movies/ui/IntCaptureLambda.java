/*
 * Supplies a bar's fill level on demand; each call works the fraction out again from the stored
 * percent.
 */
package app.movies.ui;

import kotlin.jvm.functions.Function0;

/**
 * Progress provider of a progress bar: the captured percent as a fraction, e.g. 42 gives 0.42.
 * kind is the block's kind (1 for the download bar).
 */
public final class IntCaptureLambda implements Function0 {
    public final int value;
    public final int kind;

    public IntCaptureLambda(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // This is float division, so 7 gives 0.07 rather than 0, and nothing clamps the result, so
        // 150 gives 1.5.
        return Float.valueOf(this.value / 100.0f);
    }
}
