/*
 * Handles focus and key events for list items, with the branch chosen by kind. Kind 0 reads key
 * events: on key down it consumes Up at index 0 and every Left. On Down at the last index of the
 * payload list, it passes the callback FocusRequester to y_2.a and consumes the event. Kind 1
 * reports a focused series id with its index to a callback. Any other kind stores the index into
 * an int state when the item gains focus.
 */
package app.movies.ui;

import androidx.compose.ui.platform.NativeKeyEvents;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import v1.y_2;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;

import app.ui.CategoryScreens;
import com.example.jellyclient2025.api.SeriesItem;
import java.util.List;

public final class KeyNavigationHandler2 implements Function1 {

    /**
     * Kind 0 handles keys, kind 1 handles series focus and any other kind handles selection focus;
     * payload and callback are cast to different types for each.
     */
    public final int kind;
    public final int index;
    public final Object payload;
    public final Object callback;

    public KeyNavigationHandler2(int index, int kind, Object payload, Object callback) {
        this.kind = kind;
        this.index = index;
        this.payload = payload;
        this.callback = callback;
    }

    /**
     * Always builds kind 1, which expects payload as SeriesItem and callback as Function2.
     */
    public KeyNavigationHandler2(SeriesItem series, Function2 onClick, int selectedIndex) {
        this.kind = 1;
        this.payload = series;
        this.callback = onClick;
        this.index = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Object payload = this.payload;
        Object callback = this.callback;
        switch (kind) {
            // Kind 0 leaves the switch and runs the key handling below, returning a boxed boolean
            // instead of Unit.
            case 0:
                break;
            case 1:
                FocusState traversalEvent = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent, "it");
                if (((FocusState) traversalEvent).isFocused()) {
                    String jellyfinId = ((SeriesItem) payload).getJellyfin_id();
                    // A focused series with a null id is ignored, and the callback does not run.
                    if (jellyfinId != null) {
                        ((Function2) callback).invoke(jellyfinId, Integer.valueOf(index));
                    }
                }
                return unit;
            default:
                FocusState traversalEvent2 = (FocusState) obj;
                MutableIntState intStateRef = (MutableIntState) callback;
                Intrinsics.checkNotNullParameter(traversalEvent2, "it");
                // Selection moves to this index on focus only when the payload flag is true or the
                // int state still holds -1; otherwise focusing leaves the stored index as it was.
                if (((FocusState) traversalEvent2).isFocused() && (((Boolean) ((MutableState) payload).getValue()).booleanValue() || ((MutableIntState) intStateRef).getIntValue() == -1)) {
                    CategoryScreens.setSelectedIndex(intStateRef, index);
                }
                return unit;
        }
        // Key codes: 19 = DPAD_UP, 20 = DPAD_DOWN, 21 = DPAD_LEFT
        KeyEvent keyEvent = NativeKeyEvents.androidKeyEvent(obj);
        Intrinsics.checkNotNullParameter(keyEvent, "it");
        int keyCode = keyEvent.getKeyCode();
        // Action 0 is KeyEvent.ACTION_DOWN, so key-up events always fall through and return false.
        if (keyEvent.getAction() == 0) {
            if (index == 0 && keyCode == 19) {
                return true;
            }
            if (keyCode == 21) {
                return true;
            }
            // With a 5-item payload the last index is 4, so only Down at index 4 is consumed. An
            // empty list gives -1, which no non-negative index matches.
            if (index == CollectionsKt.getLastIndex((List) payload) && keyCode == 20) {
                FocusRequester scrollState = (FocusRequester) callback;
                FocusRequester.Companion companion = FocusRequester.Companion;
                y_2.a(scrollState);
                return true;
            }
        }
        return false;
    }
}
