/*
 * Draws one action button whose label is chosen by started. Its click handler is a UiActionRunner
 * built from the two MutableStates, the Context, the ProfileViewModel and the flag. The handler is
 * kept in a remembered Composer slot and rebuilt only when the state object, the flag, the context
 * or the view model changes.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import app.feed.ProfileViewModel;
import app.movies.ui.HomeSectionsKt;

public final class StartOrSettingsButton implements Function2 {
    public final boolean started;
    public final State stateHolder;
    public final Context context;
    public final ProfileViewModel navController;
    public final MutableState onAction;

    public StartOrSettingsButton(boolean started, MutableState stateHolder, Context context, ProfileViewModel navController, MutableState onAction) {
        this.started = started;
        this.stateHolder = stateHolder;
        this.context = context;
        this.navController = navController;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skips when the caller marks this lambda unchanged (intValue & 3 equals 2) and the
        // Composer allows skipping.
        if (((Composer) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
            boolean z = this.started;
            String str = z ? "Jetzt Starten" : "Zu den Einstellungen";
            long color = x1.v_2.h_2;
            // Fixed values for the button: 38 as a float, 13 sp for the text, and a Dp from
            // n3.i_2.create(180).
            float f = 38;
            long j = TextUnitKt.getSp(13);
            Dp dpValue = n3.i_2.create(180);
            State readableState = this.stateHolder;
            Composer composer2 = (Composer) composer;
            // onAction is not part of this check, so the runner keeps the onAction object it
            // captured when it was first built.
            boolean stateChanged = composer2.changed(readableState) | composer2.changed(z);
            Context context = this.context;
            boolean contextChanged = stateChanged | composer2.changedInstance(context);
            ProfileViewModel navigator = this.navController;
            boolean viewModelChanged = contextChanged | composer2.changedInstance(navigator);
            Object onClick = composer2.rememberedValue();
            if (viewModelChanged || onClick == Composer.Companion.getEmpty()) {
                UiActionRunner action = new UiActionRunner(this.onAction, readableState, z, context, navigator, 0);
                composer2.updateRememberedValue(action);
                onClick = action;
            }
            // The fourth argument is passed as null.
            HomeSectionsKt.ActionButton(str, true, color, null, f, dpValue, j, (Function0) onClick, composer2, 1794480, 8);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
