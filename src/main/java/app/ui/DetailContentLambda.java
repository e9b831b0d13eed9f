/*
 * A composable restart lambda that draws the movie detail screen. When Compose calls it with a
 * Composer, it passes the captured view models, item id, navigator and start position straight to
 * CategoryScreens.MovieDetailContent.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.feed.HomeViewModel;
import app.home.LibraryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

public final class DetailContentLambda implements Function2 {

    /**
     * Picks the switch branch in invoke. Case 0 and default make the same call with the same
     * arguments, so every value of variant gives the same screen.
     */
    public final int variant;

    public final LibraryViewModel api;

    public final HomeViewModel viewModel;

    public final String id;

    public final NavController navigator;

    public final long positionMs;

    public DetailContentLambda(LibraryViewModel libraryViewModel, HomeViewModel homeViewModel, String str, NavController navigator2, long j, int i, int i2) {
        variant = i2;
        this.api = libraryViewModel;
        this.viewModel = homeViewModel;
        this.id = str;
        this.navigator = navigator2;
        this.positionMs = j;
    }

    /**
     * The first argument is cast to Composer and the second is never read. The changed flags
     * passed on are always the fixed value from updateChangedFlags(1), whatever the caller
     * reports.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                // Forces MovieDetailContent to recompose rather than skip.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryScreens.MovieDetailContent(this.api, this.viewModel, this.id, this.navigator, this.positionMs, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryScreens.MovieDetailContent(this.api, this.viewModel, this.id, this.navigator, this.positionMs, (Composer) obj, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
