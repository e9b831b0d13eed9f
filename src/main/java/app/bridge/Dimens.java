package app.bridge;

import androidx.compose.ui.Modifier;
import o2.c0_2;

import q1.m_2;

import y2.n_2;

public abstract class Dimens {
    public static final float SpacingDp;
    public static final float PaddingDp;
    public static final Modifier ContentPadding;

    static {
        SpacingDp = 10;
        // Both paddings share the spacing value, so changing one keeps them equal only if this
        // line stays.
        PaddingDp = SpacingDp;
        HomeContentItems horizontalMeasure = new HomeContentItems(0);
        m_2 modifier = Modifier.Companion;
        // the horizontal variant is built but its result is not kept
        b0.c_2.u(n_2.a(c0_2.j(modifier, horizontalMeasure), true, new SemanticsBlock(0)), PaddingDp, 0.0F, 2);
        ContentPadding = b0.c_2.u(n_2.a(c0_2.j(modifier, new HomeContentItems(1)), true, new SemanticsBlock(0)), 0.0F,
                PaddingDp, 1);
    }
}
