/*
 * Gives two stateless functions one Function1 class, chosen by variant. Variant 0 maps a
 * BackendGenre to its name, and any other variant tells whether a key event is a left-arrow
 * key-down.
 */
package app.movies.ui;

import androidx.compose.ui.platform.NativeKeyEvents;
import android.view.KeyEvent;

import com.example.jellyclient2025.api.BackendGenre;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeySelector implements Function1 {
    public static final KeySelector genreNameMapper = new KeySelector(0);
    public static final KeySelector leftKeyFilter = new KeySelector(1);
    /**
     * Fixed when the object is built. 0 selects the genre mapping, and every other value selects
     * the key test.
     */
    public final int variant;

    public KeySelector(int i) {
        variant = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0: {
                BackendGenre backendGenre = (BackendGenre) obj;
                Intrinsics.checkNotNullParameter(backendGenre, "it");
                return backendGenre.getName();
            }
            default: {
                KeyEvent keyEvent = NativeKeyEvents.androidKeyEvent(obj);
                Intrinsics.checkNotNullParameter(keyEvent, "it");
                // True only for ACTION_DOWN (0) with KEYCODE_DPAD_LEFT (21), so the matching
                // key-up yields false.
                return Boolean.valueOf(keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 21);
            }
        }
    }
}
