/*
 * Restart callback for the catalog screen. When Compose recomposes the scope, it calls invoke with
 * the composer and a flags integer. invoke then calls CategoryScreens.CatalogScreen again with the
 * navigator, search view model and item id captured at construction, so the screen is redrawn with
 * the same inputs it had before.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import app.feed.SearchViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Composable content that opens the catalog (christmas) screen; both class ids produce the same call.
 */
public final class ItemActionLambda implements Function2 {
    /**
     * Any value is accepted: 0 takes the first branch and every other value takes the default one.
     */
    public final int $r8$classId;
    public final NavHostController $navigator;
    public final SearchViewModel $actionsViewModel;
    /**
     * Passed to CatalogScreen unchanged on every restart.
     */
    public final long $itemId;

    public ItemActionLambda(NavHostController navigator, SearchViewModel searchViewModel, long itemId, int changed, int classId) {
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
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Flag value 1 forces the screen to recompose.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CategoryScreens.CatalogScreen($navigator, $actionsViewModel, $itemId, composer, flags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CategoryScreens.CatalogScreen($navigator, $actionsViewModel, $itemId, composer, flags);
                    break;
                }
        }
        // Both branches break to here and return Unit, the result a Function2 restart callback
        // must give.
        return Unit.INSTANCE;
    }
}
