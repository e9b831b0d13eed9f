/*
 * Recomposition callback that replays the series detail screen with the values it captured when
 * built. Compose calls invoke with a Composer as the first argument, and six of the stored fields
 * are passed on unchanged to CategoryScreens.SeriesDetailScreen.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.feed.HomeViewModel;
import app.home.LibraryViewModel;
import app.prefs.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

public final class EpisodeListContent implements Function2 {
    public final int mode;
    public final LibraryViewModel viewModel;
    public final HomeViewModel episodeSource;
    public final AppPreferences settings;
    public final String seriesName;
    public final NavController listState;
    public final boolean isRefreshing;

    /**
     * Each argument is kept as-is in a final field, so every invoke redraws the screen with the
     * same inputs. The mode value only picks a switch branch in invoke.
     */
    public EpisodeListContent(final LibraryViewModel viewModel, final HomeViewModel episodeSource, final AppPreferences settings, final String seriesName, final NavController listState, final boolean isRefreshing, final int flags, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.episodeSource = episodeSource;
        this.settings = settings;
        this.seriesName = seriesName;
        this.listState = listState;
        this.isRefreshing = isRefreshing;
    }

    /**
     * Mode 0 and every other mode value run the same call, so the result does not depend on mode.
     */
    @Override
    public final Object invoke(final Object o, final Object o1) {
        switch (this.mode) {
            default: {
                final Composer composer = (Composer)o;
                // The flags passed to the screen come from updateChangedFlags(1), not from the
                // second argument of invoke.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryScreens.SeriesDetailScreen(this.viewModel, this.episodeSource, this.settings, this.seriesName, this.listState, this.isRefreshing, composer, updateChangedFlags);
                break;
            }
            case 0: {
                final Composer composer = (Composer)o;
                final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryScreens.SeriesDetailScreen(this.viewModel, this.episodeSource, this.settings, this.seriesName, this.listState, this.isRefreshing, composer, updateChangedFlags2);
                break;
            }
        }
        // Returns Unit because Function2 must return a value and this callback produces none of
        // its own.
        return Unit.INSTANCE;
    }
}
