/*
 * Key handler like DpadKeyHandler2 but without a right-key flag. On key-down it consumes up or
 * down when allowed, always consumes right, and calls onSelect for center or Enter.
 */
package app.movies.ui;

import androidx.compose.ui.platform.NativeKeyEvents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DpadSelectHandler implements Function1 {
    public final boolean allowUp;
    public final boolean allowDown;
    public final Function0 onSelect;

    public DpadSelectHandler(boolean allowUp, boolean allowDown, Function0 onSelect) {
        this.allowUp = allowUp;
        this.allowDown = allowDown;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object eventWrapper) {
        android.view.KeyEvent keyEvent = NativeKeyEvents.androidKeyEvent(eventWrapper);
        Intrinsics.checkNotNullParameter(keyEvent, "it");
        int keyCode = keyEvent.getKeyCode();
        boolean handled = false;

        // Key-up events return false without calling onSelect. Held-key repeats arrive as further
        // ACTION_DOWN events, and each repeat would call onSelect again.
        if (keyEvent.getAction() == android.view.KeyEvent.ACTION_DOWN) {
            if (allowUp && keyCode == android.view.KeyEvent.KEYCODE_DPAD_UP) {
                handled = true;
            } else if (allowDown && keyCode == android.view.KeyEvent.KEYCODE_DPAD_DOWN) {
                handled = true;
            } else if (keyCode == android.view.KeyEvent.KEYCODE_DPAD_RIGHT) {
                handled = true; // right is always consumed
            } else if (keyCode == android.view.KeyEvent.KEYCODE_DPAD_CENTER || keyCode == android.view.KeyEvent.KEYCODE_ENTER) {
                onSelect.invoke();
                handled = true;
            }
        }
        // Left and any other key are never consumed. The primitive boolean is boxed to satisfy
        // Function1's Object return type.
        return handled;
    }
}
