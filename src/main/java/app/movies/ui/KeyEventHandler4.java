/*
 * Key-event handler with three behaviours chosen by kind. Kinds 0 and 1 turn the center or Enter
 * key into a press-and-hold gesture: the first key-down launches a LongPressTask coroutine and
 * stores its Job in a MutableState, and the key-up cancels that job and calls onEnter while the
 * shared float is still under a threshold. Kind 2 drives a PagerState, launching PageScrollJob
 * coroutines for left and right and reporting the current page for the select keys. The down and
 * up halves of a press meet only through the stored job and float.
 */
package app.movies.ui;

import androidx.compose.ui.platform.NativeKeyEvents;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.view.KeyEvent;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableFloatState;
import app.movies.screens.PageScrollJob;
import kotlin.Function;
import kotlinx.coroutines.Job;

import java.util.List;

public final class KeyEventHandler4 implements Function1 {
    public final CoroutineScope KeyEventHandler4$scope;
    public final Function0 KeyEventHandler4$onEnter;
    /**
     * Holds a MutableState of the running Job in kinds 0 and 1, and the PagerState in kind 2.
     */
    public final Object KeyEventHandler4$state;
    /**
     * In kinds 0 and 1 this is the Function0 handed to LongPressTask. In kind 2 it is a Function1
     * that receives the current page.
     */
    public final Function KeyEventHandler4$onBack;
    /**
     * In kinds 0 and 1 this is a MutableFloatState compared against the release threshold. In kind
     * 2 it is the list passed to PageScrollJob.
     */
    public final Object KeyEventHandler4$playerState;
    public final int KeyEventHandler4$kind;

    public KeyEventHandler4(CoroutineScope scope, Function0 onEnter, MutableState state, Function0 onBack, MutableFloatState playerState, int kind) {
        KeyEventHandler4$kind = kind;
        KeyEventHandler4$scope = scope;
        KeyEventHandler4$onEnter = onEnter;
        KeyEventHandler4$state = state;
        KeyEventHandler4$onBack = onBack;
        KeyEventHandler4$playerState = playerState;
    }

    /**
     * This constructor always yields kind 2, the pager variant.
     */
    public KeyEventHandler4(CoroutineScope scope, Function1 onBack, PagerState state, Function0 onEnter, List playerState) {
        KeyEventHandler4$kind = 2;
        KeyEventHandler4$scope = scope;
        KeyEventHandler4$onBack = onBack;
        KeyEventHandler4$state = state;
        KeyEventHandler4$onEnter = onEnter;
        KeyEventHandler4$playerState = playerState;
    }

    @Override
    public final Object invoke(Object keyEvent$Native) {
        switch (KeyEventHandler4$kind) {
            case 0: {
                KeyEvent event = NativeKeyEvents.androidKeyEvent(keyEvent$Native);
                MutableFloatState playerState = (MutableFloatState) KeyEventHandler4$playerState;
                MutableState mutableState = (MutableState) KeyEventHandler4$state;
                Intrinsics.checkNotNullParameter(event, "event");
                int keyCode = event.getKeyCode();
                int action = event.getAction();
                if (keyCode == 23 || keyCode == 66) {
                    if (action == 0) {
                        // holding the key starts a job that runs the long-press action
                        if (event.getRepeatCount() == 0 && (Job) mutableState.getValue() == null) {
                            // A repeat count of 0 together with an empty job slot keeps the
                            // auto-repeated key-downs of a held key from launching a second task.
                            LongPressTask holdJob = new LongPressTask((Function0) KeyEventHandler4$onBack, playerState, mutableState, null, 0);
                            mutableState.setValue(BuildersKt.launch(KeyEventHandler4$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, holdJob));
                        }
                        // Key-down is consumed even when a job is already running, so repeats do
                        // not reach other handlers.
                        return Boolean.TRUE;
                    }
                    if (action == 1) {
                        // If no job is stored, onEnter is not called, but the state is still reset
                        // and the event consumed.
                        if ((Job) mutableState.getValue() != null) {
                            Job job = (Job) mutableState.getValue();
                            if (job != null) {
                                job.cancel(null);
                            }
                            // released before the hold completed: short press
                            if (playerState.getFloatValue() < 1.0F) {
                                KeyEventHandler4$onEnter.invoke();
                            }
                        }
                        // Clearing the job slot and zeroing the float reset the gesture, so the
                        // next key-down with repeat count 0 can start a fresh task.
                        mutableState.setValue(null);
                        playerState.setFloatValue(0.0F);
                        return Boolean.TRUE;
                    }
                }
                // Other keys are not consumed, and neither are center or Enter events whose action
                // is neither down nor up.
                return Boolean.FALSE;
            }
            case 1: {
                KeyEvent event = NativeKeyEvents.androidKeyEvent(keyEvent$Native);
                MutableFloatState playerState = (MutableFloatState) KeyEventHandler4$playerState;
                MutableState mutableState = (MutableState) KeyEventHandler4$state;
                Intrinsics.checkNotNullParameter(event, "event");
                int keyCode = event.getKeyCode();
                int action = event.getAction();
                if (keyCode == 23 || keyCode == 66) {
                    if (action == 0) {
                        if (event.getRepeatCount() == 0 && (Job) mutableState.getValue() == null) {
                            // Same gesture as kind 0, but LongPressTask receives variant 1.
                            LongPressTask holdJob = new LongPressTask((Function0) KeyEventHandler4$onBack, playerState, mutableState, null, 1);
                            mutableState.setValue(BuildersKt.launch(KeyEventHandler4$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, holdJob));
                        }
                        return Boolean.TRUE;
                    }
                    if (action == 1) {
                        if ((Job) mutableState.getValue() != null) {
                            Job job = (Job) mutableState.getValue();
                            if (job != null) {
                                job.cancel(null);
                            }
                            // Kind 1 uses a 0.95 threshold instead of 1.0. For example, a float of
                            // 0.97 at release suppresses onEnter here, while kind 0 would still
                            // call it.
                            if (playerState.getFloatValue() < 0.95F) {
                                KeyEventHandler4$onEnter.invoke();
                            }
                        }
                        mutableState.setValue(null);
                        playerState.setFloatValue(0.0F);
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            default: {
                KeyEvent event = NativeKeyEvents.androidKeyEvent(keyEvent$Native);
                List tracks = (List) KeyEventHandler4$playerState;
                PagerState holder = (PagerState) KeyEventHandler4$state;
                Intrinsics.checkNotNullParameter(event, "event");
                Boolean result;
                // Kind 2 handles only key-down; every other action returns false.
                if (event.getAction() != 0) {
                    result = Boolean.FALSE;
                } else {
                    int keyCode = event.getKeyCode();
                    boolean handled;
                    // Code 4 is BACK and is left unconsumed so it can propagate. Every other
                    // key-down is consumed.
                    if (keyCode != 4) {
                        handled = true;
                        if (keyCode != 66) {
                            switch (keyCode) {
                                case 21:
                                    // Code 21 (DPAD_LEFT) launches PageScrollJob variant 1, and 22
                                    // (DPAD_RIGHT) launches variant 0. Neither launched Job is
                                    // kept.
                                    BuildersKt.launch(KeyEventHandler4$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageScrollJob(holder, tracks, null, 1));
                                    break;
                                case 22:
                                    BuildersKt.launch(KeyEventHandler4$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageScrollJob(holder, tracks, null, 0));
                                    break;
                                // Code 23 (DPAD_CENTER) and, in the outer else, code 66 (ENTER)
                                // both pass the pager's current page to the Function1 stored in
                                // onBack.
                                case 23:
                                    ((Function1) KeyEventHandler4$onBack).invoke(holder.getCurrentPage());
                                    break;
                                default:
                                    // Any other key, such as DPAD_UP, calls onEnter and is still
                                    // reported as handled.
                                    KeyEventHandler4$onEnter.invoke();
                                    break;
                            }
                        } else {
                            ((Function1) KeyEventHandler4$onBack).invoke(holder.getCurrentPage());
                        }
                    } else {
                        handled = false;
                    }
                    result = handled;
                }
                return result;
            }
        }
    }
}
