/*
 * Holds the ten arguments of a single PlayerOverlay call so Compose can run that call again when
 * its restart scope is invalidated. Each invoke takes the Composer from its first argument and
 * ignores the second. It then calls PlayerOverlay with the stored values in constructor order.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.media3.exoplayer.ExoPlayer;

import com.example.jellyclient2025.api.CastCrew;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda that recomposes PlayerOverlay with its captured arguments.
public final class CastSectionContent implements Function2 {

    public final ExoPlayer player;
    public final app.feed.PlayerViewModel viewModel;
    public final app.prefs.AppPreferences navigator;
    public final String itemId;
    public final String itemName;
    public final String imageUrl;
    public final CastCrew castMember;
    public final List ageRatings;
    public final boolean showFab;
    public final Function0 onBackClick;

    public CastSectionContent(ExoPlayer player, app.feed.PlayerViewModel viewModel, app.prefs.AppPreferences navigator, String itemId, String itemName, String imageUrl, CastCrew castMember, List ageRatings, boolean showFab, Function0 onBackClick, int changed) {
        this.player = player;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.itemId = itemId;
        this.itemName = itemName;
        this.imageUrl = imageUrl;
        this.castMember = castMember;
        this.ageRatings = ageRatings;
        this.showFab = showFab;
        this.onBackClick = onBackClick;
    }

    @Override
    public final Object invoke(Object composer, Object p1) {
        Composer $composer = (Composer) composer;
        // The replayed call always gets a changed mask derived from the constant 1, which sets
        // only the low bit. The returned Unit meets the Function2 contract.
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        CategoryScreens.PlayerOverlay(this.player, this.viewModel, this.navigator, this.itemId, this.itemName, this.imageUrl, this.castMember, this.ageRatings, this.showFab, this.onBackClick, $composer, updated);
        return Unit.INSTANCE;
    }
}
