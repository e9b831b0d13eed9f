package app.ui;

import app.feed.HomeViewModel;
import la.Function2;
import y9.Unit;

/**
 * Composable content for one detail screen; $r8$classId chooses the screen and every screen gets
 * the same view model, navigator and item id.
 */
public final class SettingsActionLambda implements Function2 {
    public final int $r8$classId;
    public final HomeViewModel $viewModel;
    public final k7.z_2 $navigator;
    public final long $itemId;

    /**
     * changed is accepted but never stored; every recomposition passes 1, which forces the call.
     */
    public SettingsActionLambda(HomeViewModel viewModel, k7.z_2 navigator, long itemId, int changed, int classId) {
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
                    c1.o_2 composer = (c1.o_2) obj;
                    ((Integer) obj2).getClass();
                    // Flag value 1 forces the target screen to recompose instead of skipping.
                    int flags = c1.u_2.J(1);
                    CategoryScreens.MovieDetailScreen($viewModel, $navigator, $itemId, composer, flags);
                    break;
                }
            case 1:
                {
                    c1.o_2 composer = (c1.o_2) obj;
                    ((Integer) obj2).getClass();
                    int flags = c1.u_2.J(1);
                    CategoryScreens.SeriesDetailScreen($viewModel, $navigator, $itemId, composer, flags);
                    break;
                }
            case 2:
                {
                    c1.o_2 composer = (c1.o_2) obj;
                    ((Integer) obj2).getClass();
                    int flags = c1.u_2.J(1);
                    CategoryScreens.SeasonDetailScreen($viewModel, $navigator, $itemId, composer, flags);
                    break;
                }
            case 3:
                {
                    c1.o_2 composer = (c1.o_2) obj;
                    ((Integer) obj2).getClass();
                    int flags = c1.u_2.J(1);
                    CategoryScreens.EpisodeDetailScreen($viewModel, $navigator, $itemId, composer, flags);
                    break;
                }
            // Any class id other than 0 to 3 opens the person detail screen.
            default:
                {
                    c1.o_2 composer = (c1.o_2) obj;
                    ((Integer) obj2).getClass();
                    int flags = c1.u_2.J(1);
                    CategoryScreens.PersonDetailScreen($viewModel, $navigator, $itemId, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
