package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.bridge2.a2_2;

public abstract class RippleConfigurations {

    public static final c1.g0_2 LocalRippleConfiguration = new c1.g0_2(new a2_2(16));

    /**
     * Returns null when no local configuration is provided; every return path closes the group
     * opened by c0 with p(false).
     */
    public static final i_2 currentRippleConfiguration(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(282942128);
        j_2 localRippleConfig = (j_2) composerImpl.j(LocalRippleConfiguration);
        if (localRippleConfig == null) {
            composerImpl.p(false);
            return null;
        }
        boolean changedInvalid = composerImpl.f(localRippleConfig);
        Object rememberedValue = composerImpl.Q();
        // Rebuilt only when the local configuration changed or nothing is remembered yet.
        if (changedInvalid || rememberedValue == c1.n_2.a) {
            rememberedValue = new i_2(localRippleConfig.a, localRippleConfig.b, localRippleConfig.c, localRippleConfig.d);
            composerImpl.n0(rememberedValue);
        }
        i_2 rippleConfig = (i_2) rememberedValue;
        composerImpl.p(false);
        return rippleConfig;
    }
}
