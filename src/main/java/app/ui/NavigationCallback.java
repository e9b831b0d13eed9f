package app.ui;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.analytics.AnalyticsTracker;

/**
 * The app's callback of the R8-merged NavigationCallback (variant 0, the similar-series row): opens
 * the series whose id it is given and records it for the focus memory. The merged original
 * (app/app/ui/NavigationCallback.java) also holds library lambdas (the pager's page semantics
 * actions and navigation-compose's back-stack lifecycle observer, both internal to their
 * libraries), so it stays out of the build.
 */
public final class NavigationCallback implements Function1 {
    public final int variant;
    public final Object magneticRecorderElement;
    public final Object autoCloseable;
    public final boolean value;

    public NavigationCallback(String string, NavHostController navigator, boolean bl) {
        this.variant = 0;
        this.magneticRecorderElement = string;
        this.autoCloseable = navigator;
        this.value = bl;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        Object autoCloseable = this.autoCloseable;
        boolean bl = this.value;
        Object magneticRecorderElement = this.magneticRecorderElement;
        String string2 = (String) magneticRecorderElement;
        NavHostController navigator = (NavHostController) autoCloseable;
        String id = (String) object;
        AnalyticsTracker.remember(0, string2, "\u00c4hnliche Serien", id);
        // The route embeds the raw id and the flag as path segments, so an id containing
        // "/" would add extra segments.
        navigator.navigate("series_detail/" + id + "/" + bl);
        return unit;
    }
}
