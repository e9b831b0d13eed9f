package app.coroutines;

import activity.BooleanSetter;

import analytics.AnalyticsTracker;

import android.content.Context;

import collections.EntryList;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.bridge2.NavArgType;

import navigation.DialogDestination;
import navigation.NavBackStackEntry;
import navigation.NavigationState;
import navigation.Navigator;
import navigation.NavigatorProvider;

import kotlin.Unit;

import util.SpacingKt;

/**
 * Navigation callback whose kind picks the destination or query run against the one navigator it
 * holds.
 */
public final class NavigationAction implements Function0 {
    public final int kind;
    public final Navigator navigator;

    public NavigationAction(Navigator navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                AnalyticsTracker.track("NEWS");
                SpacingKt.navigate(this.navigator, "news");
                return Unit.INSTANCE;
            case 1:
                AnalyticsTracker.track("MOVIES");
                SpacingKt.navigate(this.navigator, "movies");
                return Unit.INSTANCE;
            case 2:
                AnalyticsTracker.track("SERIES");
                SpacingKt.navigate(this.navigator, "series");
                return Unit.INSTANCE;
            case 3:
                // Categories, favorites, search and profile navigate without an analytics event,
                // unlike news, movies and series.
                SpacingKt.navigate(this.navigator, "categories");
                return Unit.INSTANCE;
            case 4:
                SpacingKt.navigate(this.navigator, "favorites");
                return Unit.INSTANCE;
            case 5:
                SpacingKt.navigate(this.navigator, "search");
                return Unit.INSTANCE;
            case 6:
                SpacingKt.navigate(this.navigator, "profile");
                return Unit.INSTANCE;
            case 7:
                // Reports true only when enabled and more than one non-dialog entry is on the back
                // stack, so dialogs alone never count as something to go back to.
                Navigator navigator = this.navigator;
                BooleanSetter setter = navigator.listener;
                boolean enabled = navigator.enabled;
                boolean hasMultiple = false;
                if (enabled) {
                    EntryList entries = navigator.host.entries;
                    int count = 0;
                    if (entries == null || !entries.isEmpty()) {
                        Iterator iterator = entries.iterator();
                        int count2 = 0;
                        while (iterator.hasNext()) {
                            NavBackStackEntry element = (NavBackStackEntry) iterator.next();
                            if (!(element.destination instanceof DialogDestination)) {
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
                setter.set(hasMultiple);
                return Unit.INSTANCE;
            case 8:
                Navigator navigator2 = this.navigator;
                Context context = navigator2.context;
                NavigatorProvider navigatorProvider = navigator2.host.navigatorProvider;
                // Both values are checked non-null before a fresh state is returned, though
                // neither is passed to it.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(navigatorProvider, "navigatorProvider");
                return new NavigationState();
            default:
                this.navigator.register("home", new NavArgType(28));
                return Unit.INSTANCE;
        }
    }
}
