/*
 * A single Function1 whose index picks one of seventeen behaviours, each running the stored action
 * when a focus or key condition holds. Index 0 takes a FocusState and returns Unit. Every other
 * index unwraps a Compose key event to an Android KeyEvent and returns a Boolean telling Compose
 * whether the event was consumed. Most indices fire on a key-down of DPAD_CENTER (23) or ENTER
 * (66); indices 3, 7, 12 and 13 differ, as noted at each.
 */
package app.movies.ui;

import androidx.compose.ui.platform.NativeKeyEvents;
import androidx.compose.ui.focus.FocusState;
import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class KeyEventHandler implements Function1 {
    /**
     * index selects the branch in invoke. Values above 15, or negative, fall to default, which
     * behaves like index 1.
     */
    public final int index;
    public final Function0 action;

    public KeyEventHandler(Function0 action, int index) {
        this.index = index;
        this.action = action;
    }

    @Override // Function1
    public final Object invoke(Object input) {
        switch (this.index) {
            case 0:
                FocusState focusState = (FocusState) input;
                Intrinsics.checkNotNullParameter(focusState, "it");
                // The action runs only when the reported state is focused. An unfocused state
                // still returns Unit without acting.
                if (((FocusState) focusState).isFocused()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                // androidKeyEvent unwraps Compose's key event to the platform KeyEvent, whose
                // getAction and getKeyCode drive the tests below.
                KeyEvent keyEvent = NativeKeyEvents.androidKeyEvent(input);
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                int keyCode = keyEvent.getKeyCode();
                boolean handled = false;
                // Action 0 is ACTION_DOWN. Acting only on the down press means the matching
                // ACTION_UP (1) is reported as not consumed.
                if (keyEvent.getAction() == 0) {
                    // Auto-repeated downs from a held key also pass this test, so holding the key
                    // runs the action repeatedly.
                    if (keyCode == 23 || keyCode == 66) {
                        this.action.invoke();
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
            case 2:
                KeyEvent keyEvent2 = NativeKeyEvents.androidKeyEvent(input);
                Intrinsics.checkNotNullParameter(keyEvent2, "it");
                boolean handled2 = false;
                // Same down-only 23/66 rule as index 1. Only the null-check message differs.
                if (keyEvent2.getAction() == 0 && (keyEvent2.getKeyCode() == 23 || keyEvent2.getKeyCode() == 66)) {
                    this.action.invoke();
                    handled2 = true;
                }
                return Boolean.valueOf(handled2);
            case 3:
                KeyEvent keyEvent3 = NativeKeyEvents.androidKeyEvent(input);
                Intrinsics.checkNotNullParameter(keyEvent3, "it");
                boolean handled3 = false;
                // Key code 4 is BACK. Only its ACTION_UP runs the action and is consumed; the BACK
                // down returns false and passes on to other handlers.
                if (keyEvent3.getKeyCode() == 4) {
                    int backAction = keyEvent3.getAction();
                    if (backAction == 1) {
                        this.action.invoke();
                        handled3 = true;
                    } else {
                        handled3 = false;
                    }
                }
                return Boolean.valueOf(handled3);
            case 4:
                KeyEvent keyEvent4 = NativeKeyEvents.androidKeyEvent(input);
                Intrinsics.checkNotNullParameter(keyEvent4, "it");
                boolean handled4 = false;
                // Same down-only 23/66 rule as index 1.
                if (keyEvent4.getAction() == 0 && (keyEvent4.getKeyCode() == 23 || keyEvent4.getKeyCode() == 66)) {
                    this.action.invoke();
                    handled4 = true;
                }
                return Boolean.valueOf(handled4);
            case 5:
                KeyEvent keyEvent5 = NativeKeyEvents.androidKeyEvent(input);
                Intrinsics.checkNotNullParameter(keyEvent5, "event");
                int keyCode5 = keyEvent5.getKeyCode();
                boolean handled5 = false;
                if (keyEvent5.getAction() == 0) {
                    if (keyCode5 == 23 || keyCode5 == 66) {
                        this.action.invoke();
                        handled5 = true;
                    }
                }
                return Boolean.valueOf(handled5);
            case 6:
                KeyEvent keyEvent6 = NativeKeyEvents.androidKeyEvent(input);
                Intrinsics.checkNotNullParameter(keyEvent6, "event");
                int keyCode6 = keyEvent6.getKeyCode();
                boolean handled6 = false;
                if (keyEvent6.getAction() == 0) {
                    if (keyCode6 == 23 || keyCode6 == 66) {
                        this.action.invoke();
                        handled6 = true;
                    }
                }
                return Boolean.valueOf(handled6);
            case 7:
                KeyEvent keyEvent7 = NativeKeyEvents.androidKeyEvent(input);
                Intrinsics.checkNotNullParameter(keyEvent7, "event");
                int keyCode7 = keyEvent7.getKeyCode();
                int action7 = keyEvent7.getAction();
                // 160 is NUMPAD_ENTER. For any of these three keys both down and up are consumed,
                // but the action runs only on up. For example, a down of 66 returns TRUE without
                // acting, and the following up acts.
                if (keyCode7 == 23 || keyCode7 == 66 || keyCode7 == 160) {
                    if (action7 == 1) {
                        this.action.invoke();
                    }
                    return Boolean.TRUE;
                }
                // Any other key is left unconsumed, whatever its action.
                return Boolean.FALSE;
            case 8:
                KeyEvent keyEvent8 = NativeKeyEvents.androidKeyEvent(input);
                Intrinsics.checkNotNullParameter(keyEvent8, "event");
                int keyCode8 = keyEvent8.getKeyCode();
                boolean handled8 = false;
                if (keyEvent8.getAction() == 0) {
                    if (keyCode8 == 23 || keyCode8 == 66) {
                        this.action.invoke();
                        handled8 = true;
                    }
                }
                return Boolean.valueOf(handled8);
            case 9:
                KeyEvent keyEvent9 = NativeKeyEvents.androidKeyEvent(input);
                Intrinsics.checkNotNullParameter(keyEvent9, "event");
                int keyCode9 = keyEvent9.getKeyCode();
                boolean handled9 = false;
                if (keyEvent9.getAction() == 0) {
                    if (keyCode9 == 23 || keyCode9 == 66) {
                        this.action.invoke();
                        handled9 = true;
                    }
                }
                return Boolean.valueOf(handled9);
            case 10:
                KeyEvent keyEvent10 = NativeKeyEvents.androidKeyEvent(input);
                Intrinsics.checkNotNullParameter(keyEvent10, "event");
                int keyCode10 = keyEvent10.getKeyCode();
                boolean handled10 = false;
                if (keyEvent10.getAction() == 0) {
                    if (keyCode10 == 23 || keyCode10 == 66) {
                        this.action.invoke();
                        handled10 = true;
                    }
                }
                return Boolean.valueOf(handled10);
            case 11:
                KeyEvent keyEvent11 = NativeKeyEvents.androidKeyEvent(input);
                Intrinsics.checkNotNullParameter(keyEvent11, "event");
                int keyCode11 = keyEvent11.getKeyCode();
                boolean handled11 = false;
                if (keyEvent11.getAction() == 0) {
                    if (keyCode11 == 23 || keyCode11 == 66) {
                        this.action.invoke();
                        handled11 = true;
                    }
                }
                return Boolean.valueOf(handled11);
            case 12:
                KeyEvent keyEvent12 = NativeKeyEvents.androidKeyEvent(input);
                Intrinsics.checkNotNullParameter(keyEvent12, "it");
                boolean handled12 = false;
                // Like index 7 without NUMPAD_ENTER. Down and up of 23 or 66 are both consumed,
                // but the action runs only on up.
                if (keyEvent12.getKeyCode() == 23 || keyEvent12.getKeyCode() == 66) {
                    if (keyEvent12.getAction() == 1) {
                        this.action.invoke();
                    }
                    handled12 = true;
                }
                return Boolean.valueOf(handled12);
            case 13:
                KeyEvent keyEvent13 = NativeKeyEvents.androidKeyEvent(input);
                Intrinsics.checkNotNullParameter(keyEvent13, "event");
                int action13 = keyEvent13.getAction();
                boolean handled13 = false;
                // 19 is DPAD_UP. Only its key-down runs the action and is consumed; other keys and
                // the up event return false.
                if (action13 == 0 && keyEvent13.getKeyCode() == 19) {
                    this.action.invoke();
                    handled13 = true;
                }
                return Boolean.valueOf(handled13);
            case 14:
                KeyEvent keyEvent14 = NativeKeyEvents.androidKeyEvent(input);
                Intrinsics.checkNotNullParameter(keyEvent14, "event");
                int action14 = keyEvent14.getAction();
                boolean handled14 = false;
                // Same down-only 23/66 rule as index 1.
                if (action14 == 0 && (keyEvent14.getKeyCode() == 23 || keyEvent14.getKeyCode() == 66)) {
                    this.action.invoke();
                    handled14 = true;
                }
                return Boolean.valueOf(handled14);
            case 15:
                KeyEvent keyEvent15 = NativeKeyEvents.androidKeyEvent(input);
                Intrinsics.checkNotNullParameter(keyEvent15, "event");
                int keyCode15 = keyEvent15.getKeyCode();
                boolean handled15 = false;
                if (keyEvent15.getAction() == 0) {
                    if (keyCode15 == 23 || keyCode15 == 66) {
                        this.action.invoke();
                        handled15 = true;
                    }
                }
                return Boolean.valueOf(handled15);
            default:
                // Default repeats the down-only 23/66 rule, so unknown indices still act on a
                // select press.
                KeyEvent keyEvent16 = NativeKeyEvents.androidKeyEvent(input);
                Intrinsics.checkNotNullParameter(keyEvent16, "event");
                int action16 = keyEvent16.getAction();
                boolean handled16 = false;
                if (action16 == 0) {
                    int keyCode16 = keyEvent16.getKeyCode();
                    if (keyCode16 == 23 || keyCode16 == 66) {
                        this.action.invoke();
                        handled16 = true;
                    }
                }
                return Boolean.valueOf(handled16);
        }
    }
}
