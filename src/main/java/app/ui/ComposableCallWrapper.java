package app.ui;

/**
 * Restart lambda that calls ClickableBorderedItem again with the arguments captured on the first
 * call.
 */
public final class ComposableCallWrapper implements la.e_2 {
    public final d2.f_2 item;
    public final long textColor;

    public final la.a_2 onClick;
    public final q1.p_2 modifier;
    public final boolean enabled;
    public final n3.i_2 dpValue;
    public final int changed;
    public final int defaults;

    public ComposableCallWrapper(d2.f_2 layoutScope, long j, la.a_2 action0, q1.p_2 modifier, boolean z, n3.i_2 dpValue, int i, int i2) {
        this.item = layoutScope;
        this.textColor = j;
        this.onClick = action0;
        this.modifier = modifier;
        this.enabled = z;
        this.dpValue = dpValue;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.o_2 composer = (c1.o_2) obj;
        ((Integer) obj2).getClass();
        // Sets bit 1 so that the restarted call recomposes and does not skip; defaults is passed
        // as is so parameters left at default stay at default.
        int changedFlags = c1.u_2.J(this.changed | 1);
        CategoryScreens.ClickableBorderedItem(this.item, this.textColor, this.onClick, this.modifier, this.enabled, this.dpValue, composer, changedFlags, this.defaults);
        return y9.a0_2.a;
    }
}
