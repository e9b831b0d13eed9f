/*
 * Gives a slide animation its starting offset by returning the full height it receives unchanged;
 * kind is stored but never affects the result.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Initial offset of a slide-in: the full height, so the content rises from just below its place.
 * kind is the caller's kind (4 for the hint under the seek bar).
 */
public final class SlideOffsetLambda implements Function1 {
    public final int kind;

    public SlideOffsetLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object fullHeight) {
        return (Integer) fullHeight;
    }
}
