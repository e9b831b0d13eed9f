/*
 * Adapts CategoryScreens.MenuScreen to a two-argument composable lambda. Invoke receives the
 * Composer and a flags integer, then calls MenuScreen with the stored seasons, preferences, title,
 * callbacks and modifier. Both branches of the mode switch make the same call with the same
 * arguments.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.prefs.AppPreferences;

import java.util.List;

public final class SeriesScreenLambda implements Function2 {
    public final int mode;
    public final List $seasons;
    public final AppPreferences serverUrl;
    public final long title;
    public final Function0 subtitle;
    public final Function1 playbackRequest;
    public final Modifier modifier;
    /**
     * An int despite its name; it supplies the changed flags passed on to MenuScreen.
     */
    public final int scaffoldState;
    /**
     * An int passed unchanged as MenuScreen's last argument.
     */
    public final int snackbarHostState;

    public SeriesScreenLambda(List seasons, AppPreferences appPreferences, long title, Function0 subtitle, Function1 playbackRequest, Modifier modifier, int scaffoldState, int snackbarHostState, int mode) {
        this.mode = mode;
        this.$seasons = seasons;
        this.serverUrl = appPreferences;
        this.title = title;
        this.subtitle = subtitle;
        this.playbackRequest = playbackRequest;
        this.modifier = modifier;
        this.scaffoldState = scaffoldState;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 1 is set on the stored flags before updateChangedFlags adjusts them, so a
                // stored 4 becomes 5.
                int update = RecomposeScopeImplKt.updateChangedFlags(this.scaffoldState | 1);
                CategoryScreens.MenuScreen(this.$seasons, this.serverUrl, this.title, this.subtitle, this.playbackRequest, this.modifier, composer, update, this.snackbarHostState);
                return Unit.INSTANCE;
            // Identical to case 0, including the flag adjustment, so mode does not change what is
            // composed.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int update2 = RecomposeScopeImplKt.updateChangedFlags(this.scaffoldState | 1);
                CategoryScreens.MenuScreen(this.$seasons, this.serverUrl, this.title, this.subtitle, this.playbackRequest, this.modifier, composer2, update2, this.snackbarHostState);
                return Unit.INSTANCE;
        }
    }
}
