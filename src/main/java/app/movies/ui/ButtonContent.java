package app.movies.ui;

/**
 * Restart lambda for buttonItem; index carries the caller's changed flags and count the default
 * mask, despite their names.
 */
public final class ButtonContent implements la.e_2 {
    public final int ButtonContent$count;
    public final int ButtonContent$index;
    public final String ButtonContent$subtitle;
    public final String ButtonContent$title;
    public final q1.p_2 ButtonContent$modifier;
    public final la.a_2 ButtonContent$onClick;
    public final d2.f_2 ButtonContent$icon;
    public final long ButtonContent$width;
    public final boolean ButtonContent$selected;

    public ButtonContent(String title, String subtitle, d2.f_2 icon, la.a_2 onClick, long width, q1.p_2 modifier, boolean selected, int index, int count) {
        this.ButtonContent$title = title;
        this.ButtonContent$subtitle = subtitle;
        this.ButtonContent$icon = icon;
        this.ButtonContent$onClick = onClick;
        this.ButtonContent$width = width;
        this.ButtonContent$modifier = modifier;
        this.ButtonContent$selected = selected;
        this.ButtonContent$index = index;
        this.ButtonContent$count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing with 1 forces recomposition of the restarted call.
        HomeSectionsKt.buttonItem(this.ButtonContent$title, this.ButtonContent$subtitle, this.ButtonContent$icon, this.ButtonContent$onClick, this.ButtonContent$width, this.ButtonContent$modifier, this.ButtonContent$selected, (c1.o_2) obj, c1.u_2.J(this.ButtonContent$index | 1), this.ButtonContent$count);
        return y9.a0_2.a;
    }
}
