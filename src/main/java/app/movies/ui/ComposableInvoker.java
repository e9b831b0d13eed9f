package app.movies.ui;

/**
 * Re-invokes ActionButton with the captured arguments when composition restarts the group.
 */
public final class ComposableInvoker implements la.e_2 {

    public final String label;
    public final boolean enabled;
    public final long elevation;
    public final q1.p_2 colors;
    public final float weight;
    public final n3.i_2 shape;
    public final long background;
    public final la.a_2 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableInvoker(String label, boolean enabled, long elevation, q1.p_2 colors, float weight, n3.i_2 shape, long background, la.a_2 onClick, int changedFlags, int defaultFlags) {
        this.label = label;
        this.enabled = enabled;
        this.elevation = elevation;
        this.colors = colors;
        this.weight = weight;
        this.shape = shape;
        this.background = background;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.o_2 composer = (c1.o_2) obj;
        ((Integer) obj2).getClass();
        // Setting bit 1 forces the restarted call to recompose.
        HomeSectionsKt.ActionButton(this.label, this.enabled, this.elevation, this.colors, this.weight, this.shape, this.background, this.onClick, composer, c1.u_2.J(this.changedFlags | 1), this.defaultFlags);
        return y9.a0_2.a;
    }
}
