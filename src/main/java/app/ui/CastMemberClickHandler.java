/*
 * Reacts to focus changes on one cast entry: when the incoming FocusState is focused, it hands the
 * entry's index, item key, the section label "Besetzung" and the member's name to
 * AnalyticsTracker.remember. Kind 0 also reports the item key and section through
 * AnalyticsTracker.focusedId, while every other kind stops after remember. Losing focus records
 * nothing, and each call returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import app.analytics.AnalyticsTracker;
import com.example.jellyclient2025.api.CastMember;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Focus listener for a cast entry; kind 0 also reports the section. */
public final class CastMemberClickHandler implements Function1 {

    public final int kind;
    public final String itemKey;
    public final CastMember member;
    public final int index;

    public CastMemberClickHandler(String itemKey, CastMember member, int index, int kind) {
        this.kind = kind;
        this.itemKey = itemKey;
        this.member = member;
        this.index = index;
    }

    @Override
    public final Object invoke(Object event) {
        // Kind is fixed at construction, so one instance always takes the same branch; 1, 2 or any
        // value other than 0 land in the default branch.
        switch(this.kind) {
            case 0:
                FocusState focusEvent = (FocusState)event;
                if (((FocusState)focusEvent).isFocused()) {
                    MutableState trackerState = AnalyticsTracker.curtain;
                    AnalyticsTracker.remember(this.index, this.itemKey, "Besetzung", this.member.getName());
                    AnalyticsTracker.focusedId(this.itemKey, "Besetzung");
                }

                return Unit.INSTANCE;
            default:
                FocusState focusChange = (FocusState)event;
                if (((FocusState)focusChange).isFocused()) {
                    MutableState currentState = AnalyticsTracker.curtain;
                    AnalyticsTracker.remember(this.index, this.itemKey, "Besetzung", this.member.getName());
                }

                return Unit.INSTANCE;
        }
    }
}
