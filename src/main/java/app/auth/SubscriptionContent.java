/*
 * A composable body that builds one sentence from dayCount and expiryDate and draws it at 15 sp in
 * the accent colour. All three values are captured at construction, so showing different values
 * needs a new instance.
 */
package app.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Text of the subscription expiry dialog, in the accent colour: how many days are left and the day
 * the subscription ends.
 */
public final class SubscriptionContent implements Function2 {
    public final long accent;
    public final String expiryDate;
    public final int dayCount;

    public SubscriptionContent(long accent, String expiryDate, int dayCount) {
        this.accent = accent;
        this.expiryDate = expiryDate;
        this.dayCount = dayCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When the composer allows skipping, nothing is drawn and the group is ended. Only a count
        // of exactly 1 takes the singular "Tag", so 1 gives "in 1 Tag" and 2 gives "in 2 Tagen".
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // A count of 0 or less means the subscription has already ended.
            String text = this.dayCount > 0
                    ? "Dein Abonnement läuft in " + this.dayCount + (this.dayCount == 1 ? " Tag" : " Tagen") + " ab (" + this.expiryDate + ")."
                    : "Dein Abonnement ist abgelaufen (" + this.expiryDate + ").";
            z0.p1_2.a(text, null, this.accent, TextUnitKt.getSp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262122);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
