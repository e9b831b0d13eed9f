/*
 * Zero-argument callback bound to a VideoPlayerActivity, with mode choosing the action. Mode 0
 * builds a VideoPlayerViewModelFactory for the activity. Any other mode reports a result and
 * closes the activity.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.example.jellyclient2025.ui.screens.VideoPlayerActivity;

public final class ActivityAction implements Function0 {

    public final int mode;
    public final VideoPlayerActivity this$0;

    public ActivityAction(final VideoPlayerActivity this$0, final int mode) {
        this.mode = mode;
        this.this$0 = this$0;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        VideoPlayerActivity activity = this.this$0;
        switch (mode) {

            case 0: {
                int stable = VideoPlayerActivity.$stable;
                return new VideoPlayerViewModelFactory(activity);
            }
            default: {
                int stable = VideoPlayerActivity.$stable;
                // -1 is Activity.RESULT_OK. It is set before finish so the caller receives it when
                // the activity closes.
                activity.setResult(-1);
                activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
