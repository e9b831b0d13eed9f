/*
 * Handles a back press as a chain over shared Compose state: an open dialog is closed, else an
 * open menu, else a running load or refresh has both of its flags cleared. Only when none of these
 * applies does the press lead toward leaving. On tablets that means calling the exit callback at
 * once, and elsewhere it means the two-press window kept in a long state.
 */
package app.ui;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BackPressHandler implements Function0 {
    public final Context $context;
    public final MutableState $isLoading$delegate;
    public final MutableState $isRefreshing$delegate;
    public final boolean $isTablet;
    public final Function1 $onExit;
    public final MutableLongState $lastBackTime;
    public final MutableLongState $lastToastTime;
    public final MutableState $showDialog$delegate;
    public final MutableState $showMenu$delegate;

    /**
     * The parameters come in a different order from the fields: the first boolean is the tablet
     * flag, the four MutableStates are dialog, menu, loading and refreshing, and the two long
     * states are last back time and then last toast time.
     */
    public BackPressHandler(boolean z10, Function1 function1, Context context, MutableState stateHolder, MutableState stateHolder2, MutableState stateHolder3, MutableState stateHolder4, MutableLongState durationState, MutableLongState durationState2) {
        this.$isTablet = z10;
        this.$onExit = function1;
        this.$context = context;
        this.$showDialog$delegate = stateHolder;
        this.$showMenu$delegate = stateHolder2;
        this.$isLoading$delegate = stateHolder3;
        this.$isRefreshing$delegate = stateHolder4;
        this.$lastBackTime = durationState;
        this.$lastToastTime = durationState2;
    }

    // Closes open overlays first; otherwise a second press within two seconds finishes the activity.
    @Override
    public final Object invoke() {
        // The time is read once, so the window check and the stored timestamp use the same value.
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (CategoryScreens.readFlag(this.$showDialog$delegate)) {
            this.$showDialog$delegate.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        if (CategoryScreens.readFlag(this.$showMenu$delegate)) {
            this.$showMenu$delegate.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        // Reached only when no dialog or menu is open; a load or refresh in progress sends the
        // press to the flag-clearing lines at the end rather than toward exit.
        if (!((Boolean) this.$isLoading$delegate.getValue()).booleanValue() && !((Boolean) this.$isRefreshing$delegate.getValue()).booleanValue()) {
            if (this.$isTablet) {
                this.$onExit.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Example: a press at 10000 ms stores 10000 and shows the toast, and a press at 11500
            // gives 1500 < 2000, so the activity finishes; a press at 12500 instead gives 2500 and
            // starts a new window.
            if (jCurrentTimeMillis - this.$lastBackTime.getLongValue() < 2000) {
                Context context = this.$context;
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity == null) {
                    return null;
                }
                activity.finish();
                return Unit.INSTANCE;
            }
            this.$lastBackTime.setLongValue(jCurrentTimeMillis);
            Toast.makeText(this.$context, "Nochmal drücken zum Beenden", 0).show();
            this.$lastToastTime.setLongValue(jCurrentTimeMillis);
            return Unit.INSTANCE;
        }
        this.$isLoading$delegate.setValue(Boolean.FALSE);
        this.$isRefreshing$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
