/*
 * Supplies a float on demand: kind 0 clamps the stored value into 0..1 and any other kind returns
 * it unchanged, so 1.4 gives 1.0 or 1.4.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ClampedFloatGetter implements Function0 {
    public ClampedFloatGetter(int n, float f) {
        this.kind = n;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            return Float.valueOf(this.value);
        }
        return Float.valueOf(RangesKt.coerceIn(this.value, 0.0f, 1.0f));
    }

    public final int kind;
    public final float value;
}
