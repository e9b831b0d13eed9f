package app.coroutines;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.DialogNavigator;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.bridge2.NavArgType;


import kotlin.Unit;


/**
 * Navigation callback whose kind picks the destination or query run against the one navigator it
 * holds.
 */
public final class NavigationAction implements Function0 {
    public final int kind;
    public final NavController navigator;

    public NavigationAction(NavController navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                AnalyticsTracker.forget("NEWS");
                this.navigator.navigate("news");
                return Unit.INSTANCE;
            case 1:
                AnalyticsTracker.forget("MOVIES");
                this.navigator.navigate("movies");
                return Unit.INSTANCE;
            case 2:
                AnalyticsTracker.forget("SERIES");
                this.navigator.navigate("series");
                return Unit.INSTANCE;
            case 3:
                // Categories, favorites, search and profile keep the focus their screens had,
                // unlike news, movies and series.
                this.navigator.navigate("categories");
                return Unit.INSTANCE;
            case 4:
                this.navigator.navigate("favorites");
                return Unit.INSTANCE;
            case 5:
                this.navigator.navigate("search");
                return Unit.INSTANCE;
            case 6:
                this.navigator.navigate("profile");
                return Unit.INSTANCE;
            case 7:
                // Reports true only when more than one non-dialog entry is on the back stack, so
                // dialogs alone never count as something to go back to. The desktop controller has
                // no back-press callback to enable, so the answer is returned.
                NavController navigator = this.navigator;
                boolean hasMultiple = false;
                {
                    java.util.List entries = (java.util.List) navigator.getCurrentBackStack().getValue();
                    int count = 0;
                    if (entries == null || !entries.isEmpty()) {
                        Iterator iterator = entries.iterator();
                        int count2 = 0;
                        while (iterator.hasNext()) {
                            NavBackStackEntry element = (NavBackStackEntry) iterator.next();
                            if (!(element.getDestination() instanceof DialogNavigator.Destination)) {
                                count2++;
                                // Guards against the int count wrapping negative on an extremely
                                // long stack.
                                if (count2 < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        count = count2;
                    }
                    if (count > 1) {
                        hasMultiple = true;
                    }
                }
                return Boolean.valueOf(hasMultiple);
            case 8:
                NavController navigator2 = this.navigator;
                NavigatorProvider navigatorProvider = navigator2.getNavigatorProvider();
                // The provider is checked non-null before a fresh controller is returned, though it
                // is not passed to it.
                Intrinsics.checkNotNullParameter(navigatorProvider, "navigatorProvider");
                return new NavHostController();
            default:
                this.navigator.navigate("home", new NavArgType(28));
                return Unit.INSTANCE;
        }
    }
}
