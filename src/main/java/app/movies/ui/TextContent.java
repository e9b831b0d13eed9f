package app.movies.ui;

/**
 * Restart lambda for textItem; the last constructor argument is ignored and J(1) forces
 * recomposition.
 */
public final class TextContent implements la.e_2 {
    public final int TextContent$uiMode;
    public final long TextContent$devicePerfMode;
    public final q1.p_2 TextContent$modifier;
    public final String TextContent$label;
    public final String TextContent$value;
    public final la.a_2 TextContent$onClick;

    public TextContent(String label, String value, long perfMode, la.a_2 onClick, q1.p_2 modifier, int uiModeCode, int i) {
        this.TextContent$label = label;
        this.TextContent$value = value;
        this.TextContent$devicePerfMode = perfMode;
        this.TextContent$onClick = onClick;
        this.TextContent$modifier = modifier;
        this.TextContent$uiMode = uiModeCode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HomeSectionsKt.textItem(this.TextContent$label, this.TextContent$value, this.TextContent$devicePerfMode, this.TextContent$onClick, this.TextContent$modifier, this.TextContent$uiMode, (c1.o_2) obj, c1.u_2.J(1));
        return y9.a0_2.a;
    }
}
