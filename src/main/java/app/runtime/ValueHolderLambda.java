package app.runtime;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.NativeKeyEvents;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument lambda. The id picks the behaviour and v holds its one captured value. The app's
 * ids: 1 is the home list's key handler, 2 the content type of a row's items, 3 focuses the episode
 * row of the given index (its focus requester in the map). The R8-merged original, whose other ids
 * are lambdas of Retrofit, ui layout and Android-only pointer interop internals, is
 * app/app/runtime/ValueHolderLambda.java (kept out of the build); any other id is not written here.
 */
public final class ValueHolderLambda implements Function1 {
    public final int id;
    public Object v;

    public ValueHolderLambda(int id, Object obj) {
        this.id = id;
        this.v = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 1:
                KeyEvent keyValue = NativeKeyEvents.androidKeyEvent(obj);
                // Only key-down (action 0) of DPAD up or down is answered from the boolean state.
                // Every other event returns false.
                if (keyValue.getAction() == 0) {
                    int keyCode = keyValue.getKeyCode();
                    if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                        return Boolean.valueOf(((Boolean) ((MutableState) this.v).getValue()).booleanValue());
                    }
                }
                return Boolean.valueOf(false);
            case 2:
                int index = ((Number) obj).intValue();
                ((ArrayList) this.v).get(index);
                return null;
            case 3:
                int key = ((Number) obj).intValue();
                FocusRequester scrollState = (FocusRequester) ((Map) this.v).get(key);
                if (scrollState != null) {
                    v1.y_2.a(scrollState);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ValueHolderLambda id " + this.id);
        }
    }
}
