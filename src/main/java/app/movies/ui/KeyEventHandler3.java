/*
 * Turns a key event into a handled flag for one item of a focusable row. Left and right at the
 * row's ends wrap focus through next. The confirm keys drive a Job kept in the shared pressed
 * state: key down starts it, and key up cancels it, clears the state and calls onDismiss. Any
 * other key, and left or right away from the ends, returns false so that the event is not
 * consumed.
 */
package app.movies.ui;

import android.view.KeyEvent;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.NativeKeyEvents;
import app.coroutines.CoroutineTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Handles D-pad key events: left/right wrap around at the ends of a row, and
 * confirm keys start a job on key down; on key up a running job is cancelled
 * and the callback is invoked.
 */
public final class KeyEventHandler3 implements Function1 {
    public final Function1 next;
    public final int count;
    public final int position;
    public final CoroutineScope scope;
    public final Function0 onDismiss;
    public final MutableState pressed;

    public KeyEventHandler3(Function1 next, int count, int position, CoroutineScope scope, Function0 onDismiss, MutableState pressed) {
        super();
        this.next = next;
        this.count = count;
        this.position = position;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.pressed = pressed;
    }

    @Override
    public Object invoke(Object p0) {
        KeyEvent event = NativeKeyEvents.androidKeyEvent(p0);
        Intrinsics.checkNotNullParameter(event, "event");
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        // 22 = D-pad right, 21 = D-pad left
        if (action == 0 && this.next != null && this.count > 1) {
            // Wrapping needs a next callback and at least two positions; with count 5, right at
            // position 4 calls next(0) and left at position 0 calls next(4).
            if (keyCode == 22 && this.position == this.count - 1) {
                this.next.invoke(Integer.valueOf(0));
                return Boolean.TRUE;
            }
            if (keyCode == 21 && this.position == 0) {
                this.next.invoke(Integer.valueOf(this.count - 1));
                return Boolean.TRUE;
            }
        }
        // 23 = D-pad center, 66 = Enter, 160 = numpad Enter
        if (keyCode != 23 && keyCode != 66 && keyCode != 160) {
            return Boolean.FALSE;
        }
        // Action 0 is key down and 1 is key up; any other action on a confirm key returns false.
        if (action != 0) {
            if (action != 1) {
                return Boolean.FALSE;
            }
            // Key up is consumed even when no Job is stored, but onDismiss runs only if a Job was
            // pending, after that Job is cancelled and the state is cleared.
            if ((Job) this.pressed.getValue() != null) {
                Job job = (Job) this.pressed.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                this.pressed.setValue((Job) null);
                this.onDismiss.invoke();
            }
            return Boolean.TRUE;
        }
        // Only the first key down of a press starts a Job, and only when none is pending;
        // auto-repeated key downs are consumed without launching another.
        if (event.getRepeatCount() == 0 && (Job) this.pressed.getValue() == null) {
            MutableState pressed = this.pressed;
            pressed.setValue(BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(pressed, null, 1)));
        }
        return Boolean.TRUE;
    }
}
