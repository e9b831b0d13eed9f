/*
 * Supplies the video player activity's composable content in two layers chosen by index. Index 0
 * wraps the TV theme around a remembered instance of this class with index 1. Index 1 draws the
 * player overlay once the view model has a player. On each composition the overlay reads the
 * title, detail, status text, cast, items and play flag from the view model, and a launched effect
 * keyed on the volume restarts when the volume changes.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.media3.exoplayer.ExoPlayer;
import app.coroutine.CoroutineBlock2;
import app.feed.PlayerViewModel;
import app.prefs.AppPreferences;
import app.tv.theme.ThemeKt;
import com.example.jellyclient2025.api.CastCrew;
import com.example.jellyclient2025.ui.screens.VideoPlayerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class VideoPlayerContentLambda implements Function2 {

    public final int index;

    public final VideoPlayerActivity activity;

    public VideoPlayerContentLambda(VideoPlayerActivity videoPlayerActivity, int i) {
        this.index = i;
        this.activity = videoPlayerActivity;
    }

    /**
     * Both layers share the captured activity, and the index fixed at construction decides which
     * one this instance draws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        VideoPlayerActivity activity = this.activity;
        switch (index) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composerImpl = (Composer) composer;

                // Runs unless the flags masked with 3 equal 2. For example, 2 skips and keeps the
                // earlier output, while 3 or 0 runs the body.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // rememberComposableLambda keeps one lambda instance across recompositions of
                    // this group, so the inner content object is not recreated each time.
                    ThemeKt.TvTheme((Function2) ComposableLambdaKt.rememberComposableLambda(354171486, true, new VideoPlayerContentLambda(activity, 1), composerImpl, 54), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ExoPlayer player = activity.getViewModel().player;
                    // Nothing is drawn while the player is null. The empty group with its own key
                    // keeps the two outcomes in separate slot-table groups.
                    if (player != null) {
                        composer2.startReplaceGroup(-1611762198);

                        // The volume is the effect key, so each change in volume cancels and
                        // restarts the effect. A new player or activity only replaces the stored
                        // block, which is used the next time the key changes.
                        Float effectKey = activity.getViewModel().volume.getFloatValue();
                        boolean g = composer2.changedInstance(activity) | composer2.changedInstance(player);
                        Object remembered = composer2.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (g || remembered == empty) {
                            remembered = new CoroutineBlock2(activity, player, null, 15);
                            composer2.updateRememberedValue(remembered);
                        }
                        EffectsKt.LaunchedEffect(effectKey, (Function2) remembered, composer2, 0);
                        PlayerViewModel viewModel = activity.getViewModel();
                        AppPreferences prefs = activity.prefs;
                        // prefs is a late-initialised property. Reading it before it is assigned
                        // throws UninitializedPropertyAccessException naming prefs, not a
                        // NullPointerException.
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        String titleText = (String) activity.getViewModel().streamTitle.getValue();
                        String subtitleText = (String) activity.getViewModel().detail.getValue();
                        String overviewText = (String) activity.getViewModel().statusText.getValue();
                        CastCrew castCrew = (CastCrew) activity.getViewModel().error.getValue();
                        List list = (List) activity.getViewModel().items.getValue();
                        boolean flag = (Boolean) activity.getViewModel().playWhenReady.getValue();

                        // The ActivityAction is remembered for each activity instance, so the
                        // overlay receives the same callback object until the activity changes.
                        boolean h2 = composer2.changedInstance(activity);
                        Object remembered2 = composer2.rememberedValue();
                        if (h2 || remembered2 == empty) {
                            remembered2 = new ActivityAction(activity, 1);
                            composer2.updateRememberedValue(remembered2);
                        }
                        CategoryScreens.PlayerOverlay(player, viewModel, prefs, titleText, subtitleText, overviewText, castCrew, list, flag, (Function0) remembered2, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1609861340);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
