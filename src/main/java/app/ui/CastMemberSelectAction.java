/*
 * Click action for a cast member: it records the choice with AnalyticsTracker and then opens that
 * member's actor detail route through the navigator.
 */
package app.ui;

import android.net.Uri;
import androidx.navigation.NavHostController;
import com.example.jellyclient2025.api.CastMember;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CastMemberSelectAction implements Function0 {
    public final int kind;
    public final String title;
    public final CastMember castMember;
    public final int index;
    public final NavHostController navigator;
    /**
     * kind is the last constructor argument; title, member, index and navigator are only read when
     * invoke runs.
     */
    public CastMemberSelectAction(String string, CastMember castMember, int index, NavHostController navigator, int i) {
        this.kind = i;
        this.title = string; this.castMember = castMember;
        this.index = index; this.navigator = navigator;
    }
    @Override public Object invoke() {
        int i = this.kind;
        Unit u = Unit.INSTANCE;
        // Both branches run the same steps, so kind does not change what a click does.
        switch (i) {
            case 0:
                // The tracker calls run before navigate, so they receive this row's index and
                // title before the route changes.
                AnalyticsTracker.remember(index, title, "Besetzung", castMember.getName());
                AnalyticsTracker.focusedId(title, "Besetzung");
                // The route is built from the encoded cast name, so route characters
                // such as '/' stay inside the argument.
                navigator.navigate("actor_detail/" + Uri.encode(castMember.getName()));
                return u;
            default:
                AnalyticsTracker.remember(index, title, "Besetzung", castMember.getName());
                AnalyticsTracker.focusedId(title, "Besetzung");
                navigator.navigate("actor_detail/" + Uri.encode(castMember.getName()));
                return u;
        }
    }
}
