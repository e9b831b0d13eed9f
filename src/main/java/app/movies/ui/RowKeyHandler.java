/*
 * Provides two handlers for a horizontal row, chosen by constructor. The string constructor builds
 * kind 0, which reports focus to the analytics tracker. The FocusRequester constructor builds kind
 * 1, which handles Left and Right at the row's ends on key down only. Left on the first item goes
 * to target and Right on the last item goes to extra, both through y_2.a and both consumed; every
 * other key returns false.
 */
package app.movies.ui;

import androidx.compose.ui.platform.NativeKeyEvents;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.runtime.MutableState;
import v1.y_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;

import app.analytics.AnalyticsTracker;
import java.util.List;

public final class RowKeyHandler implements Function1 {

    /**
     * Set only by the constructors; target, parent and extra change type along with it.
     */
    public final int kind;
    public final int index;
    public final Object target;
    public final Object parent;
    public final Object extra;

    /**
     * Kind 0 keeps the strings in the generic fields: baseUrl in target, authToken in parent and
     * title in extra.
     */
    public RowKeyHandler(int index, String baseUrl, String authToken, String title) {
        this.kind = 0;
        this.target = baseUrl;
        this.parent = authToken;
        this.extra = title;
        this.index = index;
    }

    /**
     * Kind 1 stores target as the requester used for Left at the start, parent as the row's list
     * and extra as the requester used for Right at the end.
     */
    public RowKeyHandler(int index, FocusRequester scrollState, List items, FocusRequester gridScrollState) {
        this.kind = 1;
        this.index = index;
        this.target = scrollState;
        this.parent = items;
        this.extra = gridScrollState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FocusState traversalEvent = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent, "it");
                // Only gaining focus triggers a report; losing focus does nothing.
                if (((FocusState) traversalEvent).isFocused()) {
                    MutableState composeState = AnalyticsTracker.curtain;
                    AnalyticsTracker.remember(this.index, (String) this.target, (String) this.parent, (String) this.extra);
                }
                return Unit.INSTANCE;
            default:
                KeyEvent keyEvent = NativeKeyEvents.androidKeyEvent(obj);
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                if (keyEvent.getAction() != 0) {
                    return Boolean.FALSE;
                }
                // Key codes: 21 = DPAD_LEFT, 22 = DPAD_RIGHT
                int keyCode = keyEvent.getKeyCode();
                if (keyCode != 21) {
                    if (keyCode != 22) {
                        return Boolean.FALSE;
                    }
                    // For a 3-item list the last index is 2, so Right is consumed only at index 2.
                    if (this.index != CollectionsKt.getLastIndex((List) this.parent)) {
                        return Boolean.FALSE;
                    }
                    FocusRequester scrollState = (FocusRequester) this.extra;
                    FocusRequester.Companion companion = FocusRequester.Companion;
                    y_2.a(scrollState);
                    return Boolean.TRUE;
                }
                // Left anywhere but index 0 returns false, leaving the event unconsumed.
                if (this.index != 0) {
                    return Boolean.FALSE;
                }
                FocusRequester scrollState2 = (FocusRequester) this.target;
                FocusRequester.Companion companion2 = FocusRequester.Companion;
                y_2.a(scrollState2);
                return Boolean.TRUE;
        }
    }
}
