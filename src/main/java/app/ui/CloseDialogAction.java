package app.ui;

import app.analytics.AnalyticsTracker;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both kinds do the same thing: record the message and then close the navigator.
 */
public final class CloseDialogAction implements Function0 {
    public final int kind;
    public final String message;
    public final NavHostController dialog;

    public CloseDialogAction(String str, NavHostController navigator, int i10) {
        this.kind = i10;
        this.message = str;
        this.dialog = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Tracking runs before close, so the event is recorded even if closing fails.
                AnalyticsTracker.track(this.message);
                this.dialog.popBackStack();
                return Unit.INSTANCE;
            default:
                AnalyticsTracker.track(this.message);
                this.dialog.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
