package app.movies.ui;

import androidx.compose.runtime.MutableState;
import android.graphics.drawable.Drawable;


import o8.i_2;

/**
 * Watches an image load: a failure sets failedState, and a success with a tiny drawable sets
 * smallImageState.
 */
public final class ImageLoadListener implements i_2 {

    /**
     * Both variants currently behave the same in every callback.
     */
    public final int variant;
    public final MutableState failedState;
    public final MutableState smallImageState;

    public ImageLoadListener(MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.failedState = mutableState;
        this.smallImageState = mutableState2;
    }

    @Override
    public final void a() {
        switch (this.variant) {
            case 0:
                this.failedState.setValue(Boolean.TRUE);
                return;
            default:
                this.failedState.setValue(Boolean.TRUE);
                return;
        }
    }

    @Override
    public final void b(o8.q_2 result) {
        switch (this.variant) {
            case 0:
                Drawable drawable = result.a;
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                // images under 10 px are treated as placeholders
                if (intrinsicWidth < 10 || intrinsicHeight < 10) {
                    this.smallImageState.setValue(Boolean.TRUE);
                }
                break;
            default:
                Drawable drawable2 = result.a;
                int intrinsicWidth2 = drawable2.getIntrinsicWidth();
                int intrinsicHeight2 = drawable2.getIntrinsicHeight();
                if (intrinsicWidth2 < 10 || intrinsicHeight2 < 10) {
                    this.smallImageState.setValue(Boolean.TRUE);
                }
                break;
        }
    }
}
