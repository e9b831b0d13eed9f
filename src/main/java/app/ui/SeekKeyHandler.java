/*
 * Handles key events for a seek control over an ExoPlayer. It acts only on key-down events and
 * returns whether the event was consumed. Left and right move a pending target away from
 * positionMs by a step that grows with rapid repeated presses, clamped to zero and the duration.
 * Enter or D-pad center seeks the player to that target, leaves seek mode and resets the step. Up
 * passes focusTarget to v1.y_2.a, and down shows the controls if they are hidden. Timing, step and
 * target values live in Compose state holders passed in and are read and written on each press.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import android.view.KeyEvent;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.NativeKeyEvents;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SeekKeyHandler implements Function1 {
    /**
     * The base for every step: it is fixed when the handler is built, so each press offsets this
     * value rather than the previous target.
     */
    public final long positionMs;
    public final ExoPlayer player;
    public final FocusRequester focusTarget;
    public final MutableLongState lastPressTime;
    public final MutableLongState lastStepChange;
    public final MutableIntState stepLevel;
    public final MutableLongState targetPosition;
    public final MutableLongState duration;
    public final MutableState seekMode;
    public final MutableState controlsShown;

    public SeekKeyHandler(long positionMs, ExoPlayer player, FocusRequester focusTarget, MutableLongState lastPressTime,
            MutableLongState lastStepChange, MutableIntState stepLevel, MutableLongState targetPosition, MutableLongState duration,
            MutableState seekMode, MutableState controlsShown) {
        this.positionMs = positionMs;
        this.player = player;
        this.focusTarget = focusTarget;
        this.lastPressTime = lastPressTime;
        this.lastStepChange = lastStepChange;
        this.stepLevel = stepLevel;
        this.targetPosition = targetPosition;
        this.duration = duration;
        this.seekMode = seekMode;
        this.controlsShown = controlsShown;
    }

    @Override
    public final Object invoke(Object o) {
        KeyEvent event = NativeKeyEvents.androidKeyEvent(o);
        Intrinsics.checkNotNullParameter(event, "event");
        // Action 0 is KeyEvent.ACTION_DOWN; key-up and all other actions skip everything and
        // return false.
        int action = event.getAction();
        boolean handled = false;
        if (action == 0) {
            long currentTimeMillis = System.currentTimeMillis();
            int keyCode = event.getKeyCode();
            FocusRequester focusTarget = this.focusTarget;
            MutableLongState targetPosition = this.targetPosition;
            MutableIntState stepLevel = this.stepLevel;
            // Any break out of this labeled block marks the event handled; the return statements
            // inside leave it unhandled so other handlers can receive it.
            consumed: {
                // 66 (Enter) and 23 (D-pad center) confirm the seek below
                if (keyCode != 66) {
                    // Codes 19 to 22 are D-pad up, down, left and right; 23, D-pad center, leaves
                    // the switch and falls through to the seek below.
                    switch (keyCode) {
                        case 19:
                            {
                                FocusRequester.Companion companion = FocusRequester.Companion;
                                v1.y_2.a(focusTarget);
                                break consumed;
                            }
                        case 20:
                            {
                                MutableState controlsShown = this.controlsShown;
                                // Down is consumed only when it reveals the controls; once they
                                // are shown it returns false and the event passes on.
                                if (!(Boolean) controlsShown.getValue()) {
                                    controlsShown.setValue(Boolean.TRUE);
                                    break consumed;
                                }
                                return handled;
                            }
                        case 21:
                        case 22:
                            {
                                // Quick repeated presses raise the step level, at most once per second
                                MutableLongState lastPressTime = this.lastPressTime;
                                // A press within 400 ms of the previous one counts as repeated.
                                // The level rises by one only if more than a second has passed
                                // since the last rise, up to 6, and a slower press resets it to 1.
                                // lastStepChange is written only when the level rises.
                                if (currentTimeMillis - lastPressTime.getLongValue() < 400L) {
                                    MutableLongState lastStepChange = this.lastStepChange;
                                    if (currentTimeMillis - lastStepChange.getLongValue() > 1000L) {
                                        MutableIntState holder = stepLevel;
                                        if (holder.getIntValue() < 6) {
                                            holder.setIntValue(holder.getIntValue() + 1);
                                            lastStepChange.setLongValue(currentTimeMillis);
                                        }
                                    }
                                } else {
                                    stepLevel.setIntValue(1);
                                }
                                lastPressTime.setLongValue(currentTimeMillis);
                                // Level to step: 1 and 2 give 10 s, 3 gives 20 s, 4 gives 30 s, 5
                                // gives 45 s, and 6 or any other value gives 60 s.
                                int level = stepLevel.getIntValue();
                                long stepMs = 10000L;
                                if (level != 1 && level != 2) {
                                    if (level != 3) {
                                        if (level != 4) {
                                            if (level != 5) {
                                                stepMs = 60000L;
                                            } else {
                                                stepMs = 45000L;
                                            }
                                        } else {
                                            stepMs = 30000L;
                                        }
                                    } else {
                                        stepMs = 20000L;
                                    }
                                }
                                int direction = event.getKeyCode();
                                long positionMs = this.positionMs;
                                // Left subtracts and clamps at 0: positionMs 5000 at level 1 gives
                                // -5000, stored as 0. Right adds and clamps at the duration: 95000
                                // plus 20000 against a duration of 100000 stores 100000.
                                if (direction == 21) {
                                    long target = positionMs - stepMs;
                                    targetPosition.setLongValue(target < 0L ? 0L : target);
                                    break consumed;
                                }
                                long target = positionMs + stepMs;
                                long durationMs = duration.getLongValue();
                                targetPosition.setLongValue(target > durationMs ? durationMs : target);
                                break consumed;
                            }
                        case 23:
                            break;
                        default:
                            return handled;
                    }
                }
                // Confirming seeks the player to the pending target, leaves seek mode and resets
                // the level, so the next left or right press starts again at 10 s.
                long position = targetPosition.getLongValue();
                player.seekTo(position);
                seekMode.setValue(Boolean.FALSE);
                stepLevel.setIntValue(1);
                FocusRequester.Companion companion = FocusRequester.Companion;
                v1.y_2.a(focusTarget);
            }
            handled = true;
        }
        return handled;
    }
}
