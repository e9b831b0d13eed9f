package app.ui;

import app.feed.StatusViewModel;

/**
 * Restart lambda for CategoryResultScreen that holds all of its arguments and runs it again when
 * recomposed.
 */
public final class ComposableDelegate implements la.e_2 {
    public final String title;
    public final long durationMillis;

    public final String role;
    public final StatusViewModel actions;

    public final k7.z_2 movie;

    public final String imageUrl;
    public final String name;
    public final String subtitle;

    /**
     * The final int argument is not stored; the restart always passes a changed value of 1.
     */
    public ComposableDelegate(k7.z_2 movie, String screenTitle, String screenSubtitle, long y, String categoryTitle, String categorySubtitle, String categoryDescription, StatusViewModel actions, int i) {
        this.movie = movie;
        this.title = screenTitle;
        this.subtitle = screenSubtitle;
        this.durationMillis = y;
        this.name = categoryTitle;
        this.role = categorySubtitle;
        this.imageUrl = categoryDescription;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.o_2 composer = (c1.o_2) obj;
        ((Integer) obj2).getClass();
        // Force flag 1 makes the screen recompose in full instead of reusing earlier change bits.
        int changedFlags = c1.u_2.J(1);
        CategoryScreens.CategoryResultScreen(this.movie, this.title, this.subtitle, this.durationMillis, this.name, this.role, this.imageUrl, this.actions, composer, changedFlags);
        return y9.a0_2.a;
    }
}
