/*
 * Wraps a call to playerControl as a two-argument composable lambda that forwards the captured
 * playback values and callbacks along with the composer.
 */
package app.movies.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that forwards its captured values to {@code playerControl}.
 */
public final class PlayerControlLambda implements Function2 {

    public final String url;
    public final long position;
    public final Modifier modifier;
    public final String title;
    public final Function0 onClose;
    public final int width;
    public final int height;
    public final Function1 onPositionChange;
    /**
     * resizeMode goes last in the playerControl call, after the composer and the computed flags.
     */
    public final int resizeMode;

    public PlayerControlLambda(String url, long position, Modifier modifier,
                               String title, Function0 onClose, int width,
                               int height, Function1 onPositionChange,
                               int margin, int resizeMode) {
        this.url = url;
        this.position = position;
        this.modifier = modifier;
        this.title = title;
        this.onClose = onClose;
        this.width = width;
        this.height = height;
        this.onPositionChange = onPositionChange;
        this.resizeMode = resizeMode;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The changed flags are built from the constant 1, not from p2, whose Integer value is
        // ignored, so every invocation passes the same key.
        int key = RecomposeScopeImplKt.updateChangedFlags(1);
        HomeSectionsKt.playerControl(url, position, modifier, title, onClose,
                width, height, onPositionChange, composer, key, resizeMode);
        return Unit.INSTANCE;
    }
}
