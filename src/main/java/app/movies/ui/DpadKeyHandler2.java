/*
 * Key handler for a focusable item. On key-down it consumes up, down or right only when the
 * matching flag allows it, and it fires onSelect for the center and Enter keys.
 */
package app.movies.ui;

import androidx.compose.ui.platform.NativeKeyEvents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;

public final class DpadKeyHandler2 implements Function1 {
    public final boolean DpadKeyHandler2$allowUp;
    public final boolean DpadKeyHandler2$allowDown;
    public final boolean DpadKeyHandler2$allowRight;
    public final Function0 DpadKeyHandler2$onSelect;

    public DpadKeyHandler2(boolean allowUp, boolean allowDown, boolean allowRight, Function0 onSelect) {
        this.DpadKeyHandler2$allowUp = allowUp;
        this.DpadKeyHandler2$allowDown = allowDown;
        this.DpadKeyHandler2$allowRight = allowRight;
        this.DpadKeyHandler2$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object rawEvent) {
        KeyEvent event = NativeKeyEvents.androidKeyEvent(rawEvent);
        Intrinsics.checkNotNullParameter(event, "it");
        int key = event.getKeyCode();
        boolean result = false;
        // Only ACTION_DOWN (0) is handled. The matching key-up returns false, so releasing the key
        // never calls onSelect.
        if (event.getAction() == 0) {
            if (DpadKeyHandler2$allowUp && key == 19) {
                result = true;
            } else if (DpadKeyHandler2$allowDown && key == 20) {
                result = true;
            } else if (DpadKeyHandler2$allowRight && key == 22) {
                result = true;
            } else if (key == 23 || key == 66) {
                DpadKeyHandler2$onSelect.invoke();
                result = true;
            }
        }
        return Boolean.valueOf(result);
    }
}
