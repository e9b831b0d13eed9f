/*
 * Restart callback for several grid screens. When Compose asks the scope to recompose, invoke
 * calls the CategoryScreens grid function picked by $r8$classId again. It passes the captured home
 * view model, navigator and item id, so the same screen is redrawn with the same inputs.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import app.feed.HomeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart lambda of the provider grids; $r8$classId chooses the grid and every grid gets the same
 * view model, navigator and accent colour.
 */
public final class SettingsActionLambda implements Function2 {
    /**
     * Each value from 0 to 3 maps to its own CategoryScreens grid function.
     */
    public final int $r8$classId;
    public final HomeViewModel $viewModel;
    public final NavHostController $navigator;
    /**
     * Forwarded unchanged to whichever grid is recomposed.
     */
    public final long $itemId;

    public SettingsActionLambda(HomeViewModel viewModel, NavHostController navigator, long itemId, int changed, int classId) {
        $r8$classId = classId;
        $viewModel = viewModel;
        $navigator = navigator;
        $itemId = itemId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($r8$classId) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The call passes flags from updateChangedFlags(1) rather than the incoming
                    // integer. In Compose the low bit is the force bit, so the grid is recomposed
                    // instead of being skipped as unchanged. Every branch below does the same.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CategoryScreens.AmazonVideoGrid($viewModel, $navigator, $itemId, composer, flags);
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CategoryScreens.AppleTvVideoGrid($viewModel, $navigator, $itemId, composer, flags);
                    break;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CategoryScreens.DisneyPlusGrid($viewModel, $navigator, $itemId, composer, flags);
                    break;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CategoryScreens.VideoGridScreen($viewModel, $navigator, $itemId, composer, flags);
                    break;
                }
            // Any class id other than 0 to 3 recomposes the Sky grid.
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CategoryScreens.SkyVideoGrid($viewModel, $navigator, $itemId, composer, flags);
                    break;
                }
        }
        // Every branch breaks here and returns Unit, the value a Function2 restart callback must
        // give.
        return Unit.INSTANCE;
    }
}
