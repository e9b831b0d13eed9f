/*
 * Provides a composition local for a ripple setting and reads it during composition. The read
 * converts the local's `j_2` value into an `i_2`, which stays remembered until the local value
 * changes, and a null local gives null.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import app.bridge2.a2_2;

public abstract class RippleConfigurations {

    public static final c1.g0_2 LocalRippleConfiguration = new c1.g0_2(new a2_2(16));

    public static final i_2 currentRippleConfiguration(Composer composer) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(282942128);
        j_2 localRippleConfig = (j_2) composerImpl.consume(LocalRippleConfiguration);
        // The group is ended before this early return so start and end calls stay balanced.
        if (localRippleConfig == null) {
            composerImpl.endReplaceGroup();
            return null;
        }
        boolean changedInvalid = composerImpl.changed(localRippleConfig);
        Object rememberedValue = composerImpl.rememberedValue();
        // A new `i_2` is built when the local value changed or nothing has been remembered yet.
        // Otherwise the cached instance is reused.
        if (changedInvalid || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new i_2(localRippleConfig.a, localRippleConfig.b, localRippleConfig.c, localRippleConfig.d);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        i_2 rippleConfig = (i_2) rememberedValue;
        composerImpl.endReplaceGroup();
        return rippleConfig;
    }
}
