/*
 * Defines a 10-unit spacing, an equal padding, and ContentPadding. ContentPadding is a Modifier
 * that lays content out through HomeContentItems(1), adds semantics built from SemanticsBlock(0),
 * and then passes PaddingDp to b0.c_2.u.
 */
package app.bridge;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public abstract class Dimens {
    public static final float SpacingDp;
    public static final float PaddingDp;
    public static final Modifier ContentPadding;

    static {
        SpacingDp = 10;
        // Padding is copied from spacing, so changing SpacingDp changes both values.
        PaddingDp = SpacingDp;
        HomeContentItems horizontalMeasure = new HomeContentItems(0);
        Modifier.Companion modifier = Modifier.Companion;
        // the horizontal variant is built but its result is not kept
        b0.c_2.u(SemanticsModifierKt.semantics(LayoutModifierKt.layout(modifier, horizontalMeasure), true, new SemanticsBlock(0)), PaddingDp, 0.0F, 2);
        ContentPadding = b0.c_2.u(SemanticsModifierKt.semantics(LayoutModifierKt.layout(modifier, new HomeContentItems(1)), true, new SemanticsBlock(0)), 0.0F,
                PaddingDp, 1);
    }
}
