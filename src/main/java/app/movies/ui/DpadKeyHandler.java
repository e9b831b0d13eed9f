/*
 * Handles a key event for one focusable element. On a key-down of one D-pad direction it passes
 * the stored focus requester to y_2.a and reports the event as consumed. variant picks the
 * direction: 0 reacts to D-pad left (code 21), while 1 and every other value react to D-pad right
 * (22).
 */
package app.movies.ui;

import androidx.compose.ui.platform.NativeKeyEvents;
import android.view.KeyEvent;
import androidx.compose.ui.focus.FocusRequester;
import v1.y_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DpadKeyHandler implements Function1 {
    public final int variant;
    public final FocusRequester focusTarget;

    public DpadKeyHandler(int variant, FocusRequester focusTarget) {
        this.variant = variant;
        this.focusTarget = focusTarget;
    }

    @Override
    public final Object invoke(Object p0) {
        boolean isTargetKey;
        switch (this.variant) {
            case 0: {
                // androidKeyEvent unwraps the Compose key event into the platform KeyEvent so its
                // key code and action can be read.
                KeyEvent event = NativeKeyEvents.androidKeyEvent(p0);
                Intrinsics.checkNotNullParameter(event, "event");
                isTargetKey = event.getKeyCode() == 21;
                // Only ACTION_DOWN (0) triggers the jump; the matching key-up returns false and is
                // left to other handlers.
                if (event.getAction() == 0 && isTargetKey) {
                    FocusRequester defaultTarget = FocusRequester.Companion.getDefault();
                    FocusRequester target = this.focusTarget;
                    y_2.a(target);
                    return Boolean.TRUE;
                }
                // Keys other than the chosen direction return false, leaving the event unconsumed.
                return Boolean.FALSE;
            }
            case 1: {
                KeyEvent event = NativeKeyEvents.androidKeyEvent(p0);
                Intrinsics.checkNotNullParameter(event, "event");
                isTargetKey = event.getKeyCode() == 22;
                if (event.getAction() == 0 && isTargetKey) {
                    FocusRequester defaultTarget = FocusRequester.Companion.getDefault();
                    FocusRequester target = this.focusTarget;
                    y_2.a(target);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            default: {
                KeyEvent event = NativeKeyEvents.androidKeyEvent(p0);
                Intrinsics.checkNotNullParameter(event, "event");
                // Variant 1 and this default branch test the same key code, so any variant other
                // than 0 acts on D-pad right.
                isTargetKey = event.getKeyCode() == 22;
                if (event.getAction() == 0 && isTargetKey) {
                    FocusRequester defaultTarget = FocusRequester.Companion.getDefault();
                    FocusRequester target = this.focusTarget;
                    y_2.a(target);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        }
    }
}
