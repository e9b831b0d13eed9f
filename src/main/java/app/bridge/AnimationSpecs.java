/*
 * Holds one shared w_2 instance, created once when the class loads.
 */
package app.bridge;

import app.mapping.w_2;

public abstract class AnimationSpecs {
    public static final w_2 DefaultSpec = new w_2();
}
