/*
 * A no-argument provider over a VideoPlayerActivity. It returns the activity's ViewModelStore when
 * variant is 0, and its default view-model creation extras for any other value.
 */
package app.ui;

import com.example.jellyclient2025.ui.screens.VideoPlayerActivity;
import kotlin.jvm.functions.Function0;

public final class PlayerActionLambda implements Function0 {

    public final int variant;

    public final VideoPlayerActivity activity;

    public PlayerActionLambda(VideoPlayerActivity videoPlayerActivity, int i) {
        this.variant = i;
        this.activity = videoPlayerActivity;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
