/*
 * Callback that takes an updated item detail and a message, writes the detail into the shared
 * Compose state so anything reading that state recomposes with it, and shows the message as a
 * short toast (duration 0) on the stored context.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.widget.Toast;

import com.example.jellyclient2025.api.JellyfinItemDetailFull;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemUpdateToast implements Function2 {
    public final int variant;
    public final Context context;
    public final MutableState itemState;

    public ItemUpdateToast(Context context, MutableState state, int i) {
        variant = i;
        this.context = context;
        itemState = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        // Both arguments arrive untyped through Function2, so these casts throw ClassCastException
        // on other types, and the non-null checks run before any state write or toast.
        JellyfinItemDetailFull full = (JellyfinItemDetailFull) o;
        String msg = (String) o1;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(full, "updated");
                Intrinsics.checkNotNullParameter(msg, "msg");
                itemState.setValue(full);
                Toast.makeText(context, msg, 0).show();
                break;
            default:
                Intrinsics.checkNotNullParameter(full, "updated");
                Intrinsics.checkNotNullParameter(msg, "msg");
                itemState.setValue(full);
                Toast.makeText(context, msg, 0).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
