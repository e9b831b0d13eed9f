package app.ui;

import android.content.Context;
import app.feed.ProfileViewModel;
import app.movies.ui.HomeSectionsKt;

/**
 * Button content that shows one of two labels chosen by started, with a click handler remembered
 * in the composition.
 */
public final class StartOrSettingsButton implements la.e_2 {
    public final boolean started;
    public final c1.e3_2 stateHolder;
    public final Context context;
    public final ProfileViewModel navController;
    public final c1.d1_2 onAction;

    public StartOrSettingsButton(boolean started, c1.d1_2 stateHolder, Context context, ProfileViewModel navController, c1.d1_2 onAction) {
        this.started = started;
        this.stateHolder = stateHolder;
        this.context = context;
        this.navController = navController;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.o_2 composer = (c1.o_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skips recomposition only when the caller marks the parameters as unchanged (bit pattern
        // 2 out of mask 3).
        if (((c1.t_2) composer).T(intValue & 1, (intValue & 3) != 2)) {
            boolean z = this.started;
            String str = z ? "Jetzt Starten" : "Zu den Einstellungen";
            long color = x1.v_2.h_2;
            float f = 38;
            long j = n3.j_2.z(13);
            n3.i_2 dpValue = new n3.i_2(180);
            c1.e3_2 readableState = this.stateHolder;
            c1.t_2 composer2 = (c1.t_2) composer;
            // The handler is rebuilt when the state holder, the flag, the context or the view
            // model changes, so the click never uses a stale one.
            boolean stateChanged = composer2.f(readableState) | composer2.g(z);
            Context context = this.context;
            boolean contextChanged = stateChanged | composer2.h(context);
            ProfileViewModel navigator = this.navController;
            boolean viewModelChanged = contextChanged | composer2.h(navigator);
            Object onClick = composer2.Q();
            if (viewModelChanged || onClick == c1.n_2.a) {
                // The action reads onAction and the state when clicked, not when it is built.
                UiActionRunner action = new UiActionRunner(this.onAction, readableState, z, context, navigator, 0);
                composer2.n0(action);
                onClick = action;
            }
            HomeSectionsKt.ActionButton(str, true, color, null, f, dpValue, j, (la.a_2) onClick, composer2, 1794480, 8);
        } else {
            ((c1.t_2) composer).W();
        }
        return y9.a0_2.a;
    }
}
