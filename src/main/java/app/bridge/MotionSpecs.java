/*
 * Three shared tween specs, each with zero delay. One is a 120 ms enter using FastOutSlowIn; the
 * other two, a 150 ms enter and a 120 ms exit, share one cubic-Bezier easing with control points
 * (0.4, 0) and (0.6, 1).
 */
package app.bridge;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public abstract class MotionSpecs {
    public static final TweenSpec ShortEnterSpec;
    public static final TweenSpec LongEnterSpec;
    public static final TweenSpec ShortExitSpec;

    static {
        CubicBezierEasing easing = new CubicBezierEasing(0.4F, 0.0F, 0.6F, 1.0F);
        ShortEnterSpec = new TweenSpec(120, 0, EasingKt.getFastOutSlowInEasing());
        LongEnterSpec = new TweenSpec(150, 0, easing);
        ShortExitSpec = new TweenSpec(120, 0, easing);
    }
}
