/*
 * Issues a CategoryScreens.CategoryResultScreen call from stored arguments: a navigation
 * controller, six strings, a long and a StatusViewModel.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.feed.StatusViewModel;

public final class ComposableDelegate implements Function2 {
    public final String title;
    public final long durationMillis;

    public final String role;
    public final StatusViewModel actions;

    public final NavHostController movie;

    public final String imageUrl;
    public final String name;
    public final String subtitle;

    public ComposableDelegate(NavHostController movie, String screenTitle, String screenSubtitle, long y, String categoryTitle, String categorySubtitle, String categoryDescription, StatusViewModel actions, int i) {
        this.movie = movie;
        // The fields do not follow the parameter names. The screen title and subtitle go to title
        // and subtitle, and the category title, subtitle and description go to name, role and
        // imageUrl.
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask is built from 1 alone, so no earlier change state carries over and the screen
        // composes with the force bit set. The defaults mask is 0.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CategoryScreens.CategoryResultScreen(this.movie, this.title, this.subtitle, this.durationMillis, this.name, this.role, this.imageUrl, this.actions, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
