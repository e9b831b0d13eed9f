/*
 * Wraps one Function0 and gives it one of several callback behaviours, chosen by an integer kind
 * fixed at construction. Most kinds run the action and return Unit. Kinds 7 to 10 first call
 * AnalyticsTracker.forget with a section name. Kind 17 builds a pager state around the action, and
 * kind 18 returns the action's list or an empty list on SSLPeerUnverifiedException. Kind 19 and
 * every unmatched kind return the action's number clamped into the range 0 to 1.
 */
package app.movies.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.analytics.AnalyticsTracker;
import androidx.compose.foundation.pager.PagerStateKt;
import java.util.List;
import kotlin.collections.CollectionsKt;
import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Both fields are final, so an instance takes the same branch on every invoke.
 */
public final class CallbackThunk implements Function0 {

    /**
     * Selects the branch in invoke; values 0 to 19 are matched explicitly, and every other value,
     * including negatives, takes the clamping default.
     */
    public final int kind;
    /**
     * Run, wrapped or read depending on kind: its result is ignored for kinds 0 to 16, must be a
     * List for kind 18 and must be a Number for kind 19 and the default.
     */
    public final Function0 action;

    public CallbackThunk(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 to 10 differ only in the name passed to AnalyticsTracker.forget, which
                // is called before the action, so the call happens even if the action throws.
                AnalyticsTracker.forget("HOME");
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                AnalyticsTracker.forget("NEWS");
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                AnalyticsTracker.forget("MOVIES");
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                AnalyticsTracker.forget("SERIES");
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                // Kind 17 wraps action, the page count, in a new pager state instead of running it.
                return PagerStateKt.PagerState(0, 0.0f, this.action);
            case 18:
                // Falls back to an empty list when the server certificate cannot be verified
                try {
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The result is cast to List, so an action returning another type throws
                    // ClassCastException here; only SSLPeerUnverifiedException is caught.
                    return (List) this.action.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    return CollectionsKt.emptyList();
                }
            case 19:
                // Clamp to [0, 1]
                float floatValue = ((Number) this.action.invoke()).floatValue();
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                if (floatValue > 1.0f) {
                    // A value above 1 returns the boxed constant directly, e.g. 1.7 gives 1.0; a
                    // NaN fails both comparisons and is returned unchanged.
                    return 1.0f;
                }
                return Float.valueOf(floatValue);
            default:
                // Same clamp as kind 19: -0.25 becomes 0.0, 0.4 stays 0.4 and 3 becomes 1.0.
                float floatValue2 = ((Number) this.action.invoke()).floatValue();
                if (floatValue2 < 0.0f) {
                    floatValue2 = 0.0f;
                }
                if (floatValue2 > 1.0f) {
                    return 1.0f;
                }
                return Float.valueOf(floatValue2);
        }
    }
}
