/*
 * A lifecycle observer whose reaction depends on variant, with its three Object fields cast to
 * different types in each branch. Variant 0 holds an ExoPlayer, a Context and a MutableState:
 * pause marks the state true and pauses the player, resume marks it false, and stop finishes the
 * context when it is an Activity. Variant 1 records when the owner stops, and on the next start it
 * flags a long absence and raises a counter. Any other variant runs a start/stop effect: whatever
 * the factory returns on start is stopped on the matching stop.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;
import kotlin.jvm.internal.Ref;
import androidx.media3.exoplayer.ExoPlayer;

import com.example.jellyclient2025.MainActivity;

public final class LifecycleObserverEffect implements LifecycleEventObserver {
    public final Object magneticRecorderElement;
    public final Object value;
    public final Object return$recorded$delegate;
    public final int variant;

    /**
     * Argument order differs from field order: object2 goes into return$recorded$delegate and
     * object3 into value. The default branch reads them back as the Ref and the factory, and
     * variant 0 reads them as the Context and the MutableState.
     */
    public LifecycleObserverEffect(Object object, Object object2, Object object3, int n) {
        this.variant = n;
        this.magneticRecorderElement = object;
        this.return$recorded$delegate = object2;
        this.value = object3;
    }

    /**
     * Always variant 1. carouselState is stored in return$recorded$delegate and is read back there
     * as the counter.
     */
    public LifecycleObserverEffect(MutableLongState durationState, MutableState mutableState, MutableIntState carouselState) {
        this.variant = 1;
        this.magneticRecorderElement = durationState;
        this.value = mutableState;
        this.return$recorded$delegate = carouselState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int n = this.variant;
        Activity activity = null;
        // The default label comes first but is taken only for variants other than 0 and 1.
        switch (n) {
            default: {
                LifecycleStartStopEffectScope owner = (LifecycleStartStopEffectScope) this.magneticRecorderElement;
                Ref.ObjectRef ref = (Ref.ObjectRef) this.return$recorded$delegate;
                Function1 factory = (Function1) this.value;
                // Every event except ON_START and ON_STOP, such as ON_RESUME or ON_DESTROY, is
                // ignored here.
                switch (event) {
                    case ON_START:
                        // The handle made on start is kept in ref.element so the matching stop can
                        // release it; stop clears it even if it was null.
                        ref.element = factory.invoke(owner);
                        break;
                    case ON_STOP: {
                        LifecycleStopOrDisposeEffectResult handle = (LifecycleStopOrDisposeEffectResult) ref.element;
                        if (handle != null) {
                            handle.runStopOrDisposeEffect();
                        }
                        ref.element = null;
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 1: {
                MutableLongState durationState = (MutableLongState) this.magneticRecorderElement;
                MutableState mutableState = (MutableState) this.value;
                MutableIntState carouselState = (MutableIntState) this.return$recorded$delegate;
                boolean startupFlag = MainActivity.sessionActive;
                if (event == Lifecycle.Event.ON_STOP) {
                    // A stored value of 0 counts as no recorded stop, so the start check below
                    // does nothing until a stop has been saved.
                    durationState.setLongValue(System.currentTimeMillis());
                } else if (event == Lifecycle.Event.ON_START) {
                    long l = System.currentTimeMillis();
                    if (!MainActivity.pendingUpdate) {
                        // more than 15 minutes in the background
                        if (durationState.getLongValue() != 0L && l - durationState.getLongValue() > 900000L) {
                            mutableState.setValue(Boolean.TRUE);
                            MutableIntState counter = (MutableIntState) carouselState;
                            // The counter rises on every qualifying start, so repeated long
                            // absences keep raising it even while the boolean is already true.
                            counter.setIntValue(counter.getIntValue() + 1);
                        }
                    } else {
                        // A pending update uses up one start: the flag is cleared and this start's
                        // gap is not checked, however long it was.
                        MainActivity.pendingUpdate = false;
                    }
                }
                return;
            }
            case 0: {
                ExoPlayer exoPlayer = (ExoPlayer) this.magneticRecorderElement;
                Context context = (Context) this.return$recorded$delegate;
                MutableState mutableState = (MutableState) this.value;
                switch (event) {
                    case ON_STOP: {
                        // Only an Activity is finished; any other Context makes ON_STOP a no-op.
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                        }
                        if (activity != null) {
                            activity.finish();
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                    case ON_PAUSE: {
                        // The state is set before the player is paused. ON_START and ON_DESTROY
                        // fall through to the default case and change nothing.
                        mutableState.setValue(Boolean.TRUE);
                        ExoPlayer player = exoPlayer;
                        player.pause();
                        break;
                    }
                    case ON_RESUME: {
                        mutableState.setValue(Boolean.FALSE);
                        break;
                    }
                }
                return;
            }
        }
    }
}
