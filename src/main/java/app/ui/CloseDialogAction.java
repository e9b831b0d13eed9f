package app.ui;

import app.analytics.AnalyticsTracker;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both kinds do the same thing: forget the screen's kept focus, then go back.
 */
public final class CloseDialogAction implements Function0 {
    public final int kind;
    public final String screen;
    public final NavHostController navigator;

    public CloseDialogAction(String str, NavHostController navigator, int i10) {
        this.kind = i10;
        this.screen = str;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The screen's kept focus is forgotten before it closes.
                AnalyticsTracker.forget(this.screen);
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            default:
                AnalyticsTracker.forget(this.screen);
                this.navigator.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
