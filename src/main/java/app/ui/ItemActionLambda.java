package app.ui;

import app.feed.SearchViewModel;
import la.Function2;
import y9.Unit;

/**
 * Composable content that opens the search screen; both class ids produce the same call.
 */
public final class ItemActionLambda implements Function2 {
    public final int $r8$classId;
    public final k7.z_2 $navigator;
    public final SearchViewModel $actionsViewModel;
    public final long $itemId;

    /**
     * changed is not stored; the flag is recomputed on each call.
     */
    public ItemActionLambda(k7.z_2 navigator, SearchViewModel searchViewModel, long itemId, int changed, int classId) {
        $r8$classId = classId;
        $navigator = navigator;
        $actionsViewModel = searchViewModel;
        $itemId = itemId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($r8$classId) {
            case 0:
                {
                    c1.o_2 composer = (c1.o_2) obj;
                    ((Integer) obj2).getClass();
                    // Flag value 1 forces the search screen to recompose.
                    int flags = c1.u_2.J(1);
                    CategoryScreens.SearchScreen($navigator, $actionsViewModel, $itemId, composer, flags);
                    break;
                }
            default:
                {
                    c1.o_2 composer = (c1.o_2) obj;
                    ((Integer) obj2).getClass();
                    int flags = c1.u_2.J(1);
                    CategoryScreens.SearchScreen($navigator, $actionsViewModel, $itemId, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
