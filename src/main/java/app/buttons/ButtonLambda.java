/*
 * The outer invoke is a button slot. When it runs, it builds a row-scoped label lambda that draws
 * a bold 16 sp "OK" in the accent colour. It remembers that label under a fixed key and passes it
 * as the content of Material3 TextButton, with onClick as the action. The accent is copied into a
 * local first, so the label captures only the long value and not this instance.
 */
package app.buttons;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Confirm button of a dialog (kind 1): a text button in the accent colour that runs onClick.
 */
public final class ButtonLambda implements Function2 {
    public final int kind;
    public final long accent;
    public final Function0 onClick;

    public ButtonLambda(int kind, long accent, Function0 onClick) {
        this.kind = kind;
        this.accent = accent;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long accent = this.accent;
            Function3<RowScope, Composer, Integer, Unit> label = (scope, c, ch) -> {
                // The label runs its own skip check on the changed flags that TextButton passes to
                // it, separately from the outer check.
                if (c.shouldExecute((ch & 17) != 16, ch & 1)) {
                    z0.p1_2.a("OK", null, accent, TextUnitKt.getSp(16), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262058);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            };
            // Defaults for everything but onClick and the content (mask 510).
            ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1520406470, true, label, composer, 0), composer, 0, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
