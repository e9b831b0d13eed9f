/*
 * Captures the twelve values of a video info panel so the panel can be composed later. Compose
 * calls invoke with a Composer and a changed-bits int, and the fields go to
 * CategoryScreens.VideoInfoPanel in the order they are declared, with nothing computed or checked
 * on the way.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.example.jellyclient2025.api.CastCrew;

import app.feed.PlayerViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

/**
 * Composable lambda that forwards its captured arguments to CategoryScreens.VideoInfoPanel. The flags
 * argument is accepted but not stored.
 */
public final class CastCrewRowContent implements Function2 {
    public final PlayerViewModel viewModel;
    public final String name;
    public final String role;
    public final CastCrew crew;
    public final long itemIndex;
    public final String imageUrl;
    public final String backdropUrl;
    public final String subtitle;
    public final String overview;
    public final List castMembers;
    public final long duration;
    public final Function0 onClick;

    public CastCrewRowContent(PlayerViewModel viewModel, String name, String role, CastCrew castCrew, long itemIndex, String imageUrl, String backdropUrl,
                               String subtitle, String overview, List list, long duration, Function0 onClick, int flags) {
        this.viewModel = viewModel;
        this.name = name; this.role = role;
        this.crew = castCrew; this.itemIndex = itemIndex;
        this.imageUrl = imageUrl; this.backdropUrl = backdropUrl;
        this.subtitle = subtitle; this.overview = overview;
        this.castMembers = list; this.duration = duration;
        this.onClick = onClick;
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        // The second argument, the caller's changed bits, is never read; the call below passes its
        // own flags instead.
        Composer composer = (Composer) obj;
        PlayerViewModel viewModel2 = viewModel;
        String str = name;
        String str2 = role;
        CastCrew castCrew = crew;
        long j = itemIndex;
        String str3 = imageUrl;
        String str4 = backdropUrl;
        String str5 = subtitle;
        String str6 = overview;
        List list = castMembers;
        long j2 = duration;
        Function0 action = onClick;
        // updateChangedFlags(1) sets only the low bit, so no argument is marked as same or changed
        // and VideoInfoPanel compares each value itself.
        CategoryScreens.VideoInfoPanel(viewModel2, str, str2, castCrew, j, str3, str4, str5, str6, list, j2, action, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);

        // Returns Unit, the result every Compose content lambda gives back.
        return Unit.INSTANCE;
    }
}
