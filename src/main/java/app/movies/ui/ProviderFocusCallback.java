/*
 * Reacts to focus events of one chip by recording a focus position for the detail screen through
 * AnalyticsTracker; an event without focus records nothing.
 */
package app.movies.ui;

import androidx.compose.ui.focus.FocusState;

import app.analytics.AnalyticsTracker;
import app.home.ProviderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Focus handler of a provider chip on the movie page: while the chip has focus, its provider is
 * remembered as the focused item of the page's provider section. {@code kind} tells the callers
 * apart and does not change the behaviour.
 */
public final class ProviderFocusCallback implements Function1<Object, Object> {
    public final int index;
    public final int kind;
    public final ProviderItem item;

    public ProviderFocusCallback(int index, int kind, ProviderItem item) {
        this.index = index;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object arg) {
        FocusState focusState = (FocusState) arg;
        // A null focus state fails here, before anything is recorded.
        Intrinsics.checkNotNullParameter(focusState, "it");
        if (focusState.isFocused()) {
            // Records the chip's index under screen "DETAIL" and section "providers" together with
            // the provider id, and every focused event records again.
            AnalyticsTracker.remember(this.index, "DETAIL", "providers", this.item.id);
        }
        return Unit.INSTANCE;
    }
}
