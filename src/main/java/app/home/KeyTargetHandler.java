/*
 * Provides two one-argument callbacks, chosen by kind. The first is a focus listener that records
 * a special item through AnalyticsTracker when the item gains focus. The second is a key handler
 * that, on a left key-down at index 0, calls v1.y_2.a with a FocusRequester and reports the event
 * as handled.
 */
package app.home;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.platform.NativeKeyEvents;
import app.analytics.AnalyticsTracker;

import android.view.KeyEvent;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyTargetHandler implements Function1 {

    public final int kind;

    public final int index;

    /**
     * A SpecialItem for kind 0 and a FocusRequester for kind 1.
     */
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        Boolean boolValueOf;
        switch (this.kind) {
            case 0:
                FocusState focusState = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState, "it");
                // Only gaining focus is recorded; losing focus does nothing, and this branch
                // always returns Unit.
                if (((FocusState) focusState).isFocused()) {
                    AnalyticsTracker.remember(this.index, "HOME", "specials", ((SpecialItem) this.target).route);
                }
                return Unit.INSTANCE;
            default:
                KeyEvent keyEvent = NativeKeyEvents.androidKeyEvent(obj);
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                // Action 0 is ACTION_DOWN and keycode 21 is DPAD left. Any other event returns
                // false.
                if (keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 21 && this.index == 0) {
                    v1.y_2.a((FocusRequester) this.target);
                    boolValueOf = Boolean.TRUE;
                } else {
                    boolValueOf = Boolean.FALSE;
                }
                return boolValueOf;
        }
    }

    public KeyTargetHandler(SpecialItem specialItem, int index) {
        this.kind = 0;
        this.target = specialItem;
        this.index = index;
    }

    public KeyTargetHandler(int index, FocusRequester requester) {
        this.kind = 1;
        this.index = index;
        this.target = requester;
    }
}
