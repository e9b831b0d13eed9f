/*
 * Turns Android key events into index changes and click or hold actions for one item. It returns
 * TRUE when it consumes an event and FALSE to let the event pass on. Variant 0 treats the items as
 * a single line and adds Back handling; variant 1 treats them as rows of four. Both variants
 * handle center/enter the same way. The Job stored in jobState is what stops a second press from
 * launching another task while one is stored.
 */
package app.movies.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import android.view.KeyEvent;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.platform.NativeKeyEvents;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Key handler for a focusable item: left/right wrap the selected index, center/enter
 * starts a hold job on press and counts as a click when released before the hold completes.
 */
public final class KeyEventHandler2 implements Function1 {

    /**
     * Fixed by which constructor is called: 0 for the single line with Back, 1 for the
     * four-per-row grid.
     */
    public final int variant;
    public final int index;
    public final Function1 onIndexChange;
    public final int count;
    public final CoroutineScope scope;
    public final Function0 onClick;
    public final MutableState jobState;
    public final Function0 onLongClick;
    public final MutableFloatState progress;

    /**
     * The int-first parameter order selects variant 0; the otherwise identical constructor that
     * takes the callback first selects variant 1.
     */
    public KeyEventHandler2(int i, Function1 function1, int i2, CoroutineScope coroutineScope, Function0 action0, MutableState mutableState, Function0 action02, MutableFloatState progressState) {
        this.variant = 0;
        this.index = i;
        this.onIndexChange = function1;
        this.count = i2;
        this.scope = coroutineScope;
        this.onClick = action0;
        this.jobState = mutableState;
        this.onLongClick = action02;
        this.progress = progressState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                KeyEvent event = NativeKeyEvents.androidKeyEvent(obj);
                Integer zero = 0;
                Intrinsics.checkNotNullParameter(event, "event");
                int keyCode = event.getKeyCode();
                int action = event.getAction();
                Function1 function1 = this.onIndexChange;
                int i = this.index;
                Boolean handled;
                // 4 = BACK, released
                if (keyCode == 4 && action == 1) {
                    // Back is consumed only when the index is above 0, and it resets the index to
                    // 0. At index 0 it returns FALSE. Back key-downs fall through and end up
                    // unhandled.
                    if (i > 0) {
                        function1.invoke(zero);
                        handled = Boolean.TRUE;
                    } else {
                        handled = Boolean.FALSE;
                    }
                } else {
                    // Wrapping happens only at the ends. With count 5, Right at index 4 gives 0
                    // and Left at 0 gives 4, while Right at 2 is not handled and returns FALSE.
                    // Unlike variant 1, onIndexChange must not be null here.
                    if (action == 0) {
                        int i2 = this.count;
                        // 22 = DPAD_RIGHT, 21 = DPAD_LEFT
                        if (keyCode == 22 && i == i2 - 1) {
                            function1.invoke(zero);
                            return Boolean.TRUE;
                        }
                        if (keyCode == 21 && i == 0) {
                            function1.invoke(i2 - 1);
                            return Boolean.TRUE;
                        }
                    }
                    // 23 = DPAD_CENTER, 66 = ENTER
                    if (keyCode == 23 || keyCode == 66) {
                        MutableFloatState progressState = this.progress;
                        MutableState mutableState = this.jobState;
                        if (action == 0) {
                            // Only the first down event starts a task, and only while no Job is
                            // stored. Auto-repeat downs are still consumed.
                            if (event.getRepeatCount() == 0 && ((Job) mutableState.getValue()) == null) {
                                LongPressTask task = new LongPressTask(this.onLongClick, progressState, mutableState, null);
                                mutableState.setValue(BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task));
                            }
                            return Boolean.TRUE;
                        }
                        if (action == 1) {
                            // The click fires only when a Job was stored and progress is below
                            // 1.0. For example, a release at 0.4 clicks and a release at 1.0 does
                            // not; a release with no stored Job just resets.
                            if (((Job) mutableState.getValue()) != null) {
                                Job job = (Job) mutableState.getValue();
                                if (job != null) {
                                    job.cancel(null);
                                }
                                if (progressState.getFloatValue() < 1.0F) {
                                    this.onClick.invoke();
                                }
                            }
                            // Clearing the Job and zeroing progress on every release lets the next
                            // press start a new task.
                            mutableState.setValue(null);
                            progressState.setFloatValue(0.0F);
                            return Boolean.TRUE;
                        }
                    }
                    handled = Boolean.FALSE;
                }
                return handled;
            }
            default: {
                KeyEvent event2 = NativeKeyEvents.androidKeyEvent(obj);
                Intrinsics.checkNotNullParameter(event2, "event");
                int keyCode2 = event2.getKeyCode();
                int action2 = event2.getAction();
                // The index moves only on key down and only when onIndexChange is set; otherwise
                // the event goes straight to center/enter handling.
                if (action2 == 0) {
                    Function1 function12 = this.onIndexChange;
                    if (function12 != null) {
                        int i3 = this.index;
                        int next = i3 + 1;
                        // rows hold four items
                        boolean rowEnd = next % 4 == 0;
                        boolean rowStart = i3 % 4 == 0;
                        int i5 = this.count;
                        int last = i5 - 1;
                        boolean isLast = i3 == last;
                        boolean isFirst = i3 == 0;
                        // With count 10, Right at 3 moves to 4 because 4 % 4 == 0, Right at 9
                        // wraps to 0, and Right at 5 is left unhandled.
                        if (keyCode2 == 22) {
                            if (isLast) {
                                function12.invoke(0);
                                return Boolean.TRUE;
                            }
                            if (rowEnd && next < i5) {
                                function12.invoke(Integer.valueOf(next));
                                return Boolean.TRUE;
                            }
                        }
                        // With count 10, Left at 4 moves to 3, Left at 0 wraps to 9, and Left at 6
                        // is left unhandled.
                        if (keyCode2 == 21) {
                            if (isFirst) {
                                function12.invoke(Integer.valueOf(last));
                                return Boolean.TRUE;
                            }
                            if (rowStart) {
                                int previous = i3 - 1;
                                if (previous >= 0) {
                                    function12.invoke(Integer.valueOf(previous));
                                    return Boolean.TRUE;
                                }
                            }
                        }
                    }
                }
                if (keyCode2 == 23 || keyCode2 == 66) {
                    MutableFloatState progressState2 = this.progress;
                    MutableState mutableState2 = this.jobState;
                    if (action2 == 0) {
                        if (event2.getRepeatCount() == 0 && ((Job) mutableState2.getValue()) == null) {
                            // This variant passes kind 2 to LongPressTask. The start and cancel
                            // rules are the same as in variant 0.
                            LongPressTask task2 = new LongPressTask(this.onLongClick, progressState2, mutableState2, null, 2);
                            mutableState2.setValue(BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task2));
                        }
                        return Boolean.TRUE;
                    }
                    // The Job is cancelled before progress is compared, so the click decision uses
                    // progress as it stands at release.
                    if (action2 == 1) {
                        if (((Job) mutableState2.getValue()) != null) {
                            Job job2 = (Job) mutableState2.getValue();
                            if (job2 != null) {
                                job2.cancel(null);
                            }
                            if (progressState2.getFloatValue() < 1.0F) {
                                this.onClick.invoke();
                            }
                        }
                        mutableState2.setValue(null);
                        progressState2.setFloatValue(0.0F);
                        return Boolean.TRUE;
                    }
                }
                // Any other key or action, including arrows not handled above, returns FALSE.
                return Boolean.FALSE;
            }
        }
    }

    /**
     * Stores the same eight values as the variant-0 constructor and differs only in the variant it
     * sets.
     */
    public KeyEventHandler2(Function1 function1, int i, int i2, CoroutineScope coroutineScope, Function0 action0, MutableState mutableState, Function0 action02, MutableFloatState progressState) {
        this.variant = 1;
        this.onIndexChange = function1;
        this.index = i;
        this.count = i2;
        this.scope = coroutineScope;
        this.onClick = action0;
        this.jobState = mutableState;
        this.onLongClick = action02;
        this.progress = progressState;
    }
}
