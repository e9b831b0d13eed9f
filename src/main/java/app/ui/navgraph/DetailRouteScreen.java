package app.ui.navgraph;

import android.os.BaseBundle;

import androidx.lifecycle.r0_2;

import c1.Composer;

import app.home.LibraryViewModel;

import app.ui.CategoryScreens;

import app.feed.HomeViewModel;
import app.feed.SearchViewModel2;

import k7.NavBackStackEntry;
import k7.z_2;

import la.Function4;

import app.prefs.AppPreferences;

import y9.Unit;

/**
 * Destination body for the news screen (kind 0) and the item detail screen (kind 1). The
 * constructor used fixes kind, so the casts in each branch match the stored sources.
 */
public final class DetailRouteScreen implements Function4 {

    public final int kind;
    /**
     * Typed Object because it holds AppPreferences for kind 0 and LibraryViewModel for kind 1.
     */
    public final Object dataSource;
    public final r0_2 detailSource;
    public final z_2 navController;
    public final long timeoutMillis;

    public DetailRouteScreen(LibraryViewModel dataSource, HomeViewModel detailSource, z_2 navController, long timeoutMillis) {
        this.kind = 1;
        this.dataSource = dataSource;
        this.detailSource = detailSource;
        this.navController = navController;
        this.timeoutMillis = timeoutMillis;
    }

    public DetailRouteScreen(z_2 navController, AppPreferences dataSource, long timeoutMillis, SearchViewModel2 detailSource) {
        this.kind = 0;
        this.navController = navController;
        this.dataSource = dataSource;
        this.timeoutMillis = timeoutMillis;
        this.detailSource = detailSource;
    }

    private final Unit showNews(s.k composable, NavBackStackEntry it, Composer c, Integer changed) {
        CategoryScreens.newsScreen(this.navController, (AppPreferences) this.dataSource, this.timeoutMillis, (SearchViewModel2) this.detailSource, c, 0);
        return Unit.INSTANCE;
    }

    private final Unit showItemDetail(s.k composable, NavBackStackEntry backStackEntry, Composer c, Integer changed) {
        // The route arguments may be absent; both a missing bundle and a missing key fall back to
        // an empty itemId, so the detail screen always gets a non-null string.
        BaseBundle bundle = backStackEntry.q.a();
        String itemId;
        if (bundle == null || (itemId = bundle.getString("itemId")) == null) {
            itemId = "";
        }
        CategoryScreens.readItemDetail((LibraryViewModel) this.dataSource, (HomeViewModel) this.detailSource, itemId, this.navController, this.timeoutMillis, c, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composable, Object it, Object c, Object changed) {
        switch (kind) {
            case 0:
                return showNews((s.k) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
            // Every kind other than 0 shows item detail, which casts dataSource to
            // LibraryViewModel.
            default:
                return showItemDetail((s.k) composable, (NavBackStackEntry) it, (Composer) c, (Integer) changed);
        }
    }
}
