/*
 * Turns focus changes of the seek bar into scrubbing state shared with the bar's key handling and
 * drawing. Gaining focus copies the live playback position into the scrub position and then starts
 * scrubbing. Losing focus stops scrubbing and resets the step level.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Focus handler of the seek bar. Focus on the bar starts scrubbing from the playback position
 * (left and right then move the scrub position, enter seeks there); leaving the bar drops the
 * scrub and sets the step level back to 1.
 */
public final class SeekBarFocusHandler implements Function1 {
    public final MutableState focused;
    public final MutableState scrubbing;
    public final MutableLongState position;
    public final MutableLongState scrubPosition;
    public final MutableIntState stepLevel;

    public SeekBarFocusHandler(MutableState focused, MutableState scrubbing, MutableLongState position, MutableLongState scrubPosition,
            MutableIntState stepLevel) {
        this.focused = focused;
        this.scrubbing = scrubbing;
        this.position = position;
        this.scrubPosition = scrubPosition;
        this.stepLevel = stepLevel;
    }

    @Override
    public final Object invoke(Object state) {
        boolean isFocused = ((FocusState) state).isFocused();
        // Mirrored on every change, gained or lost, before any scrub state is touched.
        this.focused.setValue(isFocused);
        if (isFocused) {
            // Copied before scrubbing turns on, so the scrub marker starts where playback is
            // (position 125000 gives scrub position 125000), never at an earlier scrub.
            this.scrubPosition.setLongValue(this.position.getLongValue());
            this.scrubbing.setValue(Boolean.TRUE);
        } else {
            this.scrubbing.setValue(Boolean.FALSE);
            // Resetting on exit means the next focus always starts with the smallest step.
            this.stepLevel.setIntValue(1);
        }
        return Unit.INSTANCE;
    }
}
