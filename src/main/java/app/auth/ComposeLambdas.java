/*
 * Holds one static composable lambda, created when the class loads with a fixed group key and
 * reused by every composition that shows it. When it runs, the lambda draws the fixed German title
 * in bold at 20 sp.
 */
package app.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas that capture nothing, made once for every composition.
 */
public abstract class ComposeLambdas {
    /** Title of the subscription expiry dialog. */
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(-1107412437, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        // changed & 3 equals 2 only when the caller reports no change. If the force bit (changed &
        // 1) is also clear, shouldExecute returns false and the group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            z0.p1_2.a("Abonnement läuft ab", null, x1.v_2.f, TextUnitKt.getSp(20), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262058);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
}
