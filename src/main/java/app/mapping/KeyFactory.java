/*
 * Builds both Compose Savers once, when the class loads, and shares them as constants. Each pairs
 * an ActionFactory instance as its save step with a ValueMapper instance as its restore step, so
 * restore must accept exactly what save produced.
 */
package app.mapping;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

/**
 * Savers of the own platform text pieces, each made of the project's save and restore lambdas:
 * indexKey for the emoji support match (LaunchedEffectBlock), rangeKey for the text motion
 * linearity (app.style.Tag). Written from its callers (ActionFactory).
 */
public final class KeyFactory {
    public static final Saver indexKey = SaverKt.Saver(new ActionFactory(4), new ValueMapper(12));
    public static final Saver rangeKey = SaverKt.Saver(new ActionFactory(7), new ValueMapper(15));

    private KeyFactory() {
    }
}
