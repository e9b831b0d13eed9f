package app.ui;

/**
 * Restart wrapper that recomposes showFilterChip with the same arguments.
 */
public final class ActionContentWrapper implements la.Function2 {

    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final long timeout;
    public final la.Function0 onClick;
    public final int changedFlags;

    @Override
    public final Object invoke(Object first, Object second) {
        c1.Composer composer = (c1.Composer) first;
        ((Integer) second).intValue();
        // OR-ing 1 sets the force bit so the restarted call is not skipped.
        CategoryScreens.showFilterChip(this.title, this.subtitle, this.enabled, this.timeout, this.onClick, composer, c1.u_2.J(this.changedFlags | 1));
        return y9.Unit.a;
    }

    public ActionContentWrapper(String str, String str2, boolean z, long j, la.Function0 action0, int i) {
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.timeout = j;
        this.onClick = action0;
        this.changedFlags = i;
    }
}
