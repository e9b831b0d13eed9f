package app.movies.ui;

/**
 * Restart lambda that re-invokes contentWrapper with the captured arguments; J(1) forces the
 * recomposition flag bit. The trailing int constructor argument is not stored.
 */
public final class ContentWrapper implements la.e_2 {
    public final long ContentWrapper$delay;
    public final boolean ContentWrapper$enabled;
    public final q1.p_2 ContentWrapper$modifier;
    public final boolean ContentWrapper$isFocused;
    public final la.a_2 ContentWrapper$onClick;
    public final la.a_2 ContentWrapper$onLongClick;
    public final String ContentWrapper$title;

    public ContentWrapper(String title, boolean isFocused, la.a_2 onClick, la.a_2 onLongClick, boolean enabled, long delay, q1.p_2 modifier, int i) {
        this.ContentWrapper$title = title;
        this.ContentWrapper$isFocused = isFocused;
        this.ContentWrapper$onClick = onClick;
        this.ContentWrapper$onLongClick = onLongClick;
        this.ContentWrapper$enabled = enabled;
        this.ContentWrapper$delay = delay;
        this.ContentWrapper$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HomeSectionsKt.contentWrapper(this.ContentWrapper$title, this.ContentWrapper$isFocused, this.ContentWrapper$onClick, this.ContentWrapper$onLongClick, this.ContentWrapper$enabled, this.ContentWrapper$delay, this.ContentWrapper$modifier, (c1.o_2) obj, c1.u_2.J(1));
        return y9.a0_2.a;
    }
}
