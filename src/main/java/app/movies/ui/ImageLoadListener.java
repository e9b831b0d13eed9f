/*
 * Reports the outcome of a Coil image request through two Compose states. It only ever sets them
 * to true and never clears them. Any error sets the first state, and a successful load whose image
 * is narrower or shorter than 10 pixels sets the second.
 */
package app.movies.ui;

import androidx.compose.runtime.MutableState;
import coil3.Image;
import coil3.request.ErrorResult;
import coil3.request.ImageRequest;
import coil3.request.SuccessResult;

public final class ImageLoadListener implements ImageRequest.Listener {

    /**
     * Both variant values lead to the same effect in each callback.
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
    public final void onError(ImageRequest request, ErrorResult result) {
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
    public final void onSuccess(ImageRequest request, SuccessResult result) {
        switch (this.variant) {
            case 0:
                Image drawable = result.getImage();
                int intrinsicWidth = drawable.getWidth();
                int intrinsicHeight = drawable.getHeight();
                // images under 10 px are treated as placeholders
                if (intrinsicWidth < 10 || intrinsicHeight < 10) {
                    this.smallImageState.setValue(Boolean.TRUE);
                }
                break;
            default:
                Image drawable2 = result.getImage();
                int intrinsicWidth2 = drawable2.getWidth();
                int intrinsicHeight2 = drawable2.getHeight();
                if (intrinsicWidth2 < 10 || intrinsicHeight2 < 10) {
                    this.smallImageState.setValue(Boolean.TRUE);
                }
                break;
        }
    }
}
