package app.bridge;

import app.bridge2.s_2;
import app.bridge2.x_2;
import app.bridge2.y1_2;

public abstract class MotionSpecs {
    public static final y1_2 ShortEnterSpec;
    public static final y1_2 LongEnterSpec;
    public static final y1_2 ShortExitSpec;

    static {
        // Cubic easing control points 0.4, 0, 0.6, 1; durations are in milliseconds, so the enter
        // specs take 120 and 150.
        s_2 easing = new s_2(0.4F, 0.0F, 0.6F, 1.0F);
        ShortEnterSpec = new y1_2(120, x_2.a, 2);
        LongEnterSpec = new y1_2(150, easing, 2);
        ShortExitSpec = new y1_2(120, easing, 2);
    }
}
