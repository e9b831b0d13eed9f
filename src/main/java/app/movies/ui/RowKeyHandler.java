package app.movies.ui;

import android.view.KeyEvent;

import app.analytics.AnalyticsTracker;
import java.util.List;

/**
 * Kind 0 records a row selection for analytics; kind 1 handles LEFT/RIGHT at the edges of a
 * horizontal row.
 */
public final class RowKeyHandler implements la.c_2 {

    public final int kind;
    public final int index;
    public final Object target;
    public final Object parent;
    public final Object extra;

    /**
     * Kind 0: target, parent and extra carry baseUrl, authToken and title as strings.
     */
    public RowKeyHandler(int index, String baseUrl, String authToken, String title) {
        this.kind = 0;
        this.target = baseUrl;
        this.parent = authToken;
        this.extra = title;
        this.index = index;
    }

    /**
     * Kind 1: target is the scroll state used at the first item, extra the one used at the last
     * item, parent the item list.
     */
    public RowKeyHandler(int index, v1.y_2 scrollState, List items, v1.y_2 gridScrollState) {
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
                v1.g0_2 traversalEvent = (v1.g0_2) obj;
                ma.k.e(traversalEvent, "it");
                if (((v1.h0_2) traversalEvent).b()) {
                    c1.n1_2 composeState = AnalyticsTracker.composeState;
                    AnalyticsTracker.trackRowSelection(this.index, (String) this.target, (String) this.parent, (String) this.extra);
                }
                return y9.a0_2.a;
            default:
                KeyEvent keyEvent = ((i2.b_2) obj).a;
                ma.k.e(keyEvent, "event");
                // Non-down actions return FALSE, so the key passes on to other handlers.
                if (keyEvent.getAction() != 0) {
                    return Boolean.FALSE;
                }
                // Key codes: 21 = DPAD_LEFT, 22 = DPAD_RIGHT
                int keyCode = keyEvent.getKeyCode();
                if (keyCode != 21) {
                    if (keyCode != 22) {
                        return Boolean.FALSE;
                    }
                    // RIGHT is consumed only on the last item; on other items it falls through to
                    // default movement.
                    if (this.index != w1.e_2.i((List) this.parent)) {
                        return Boolean.FALSE;
                    }
                    v1.y_2 scrollState = (v1.y_2) this.extra;
                    v1.y_2 companion = v1.y_2.b;
                    scrollState.a();
                    return Boolean.TRUE;
                }
                // LEFT is consumed only on the first item, calling a() on target rather than
                // extra.
                if (this.index != 0) {
                    return Boolean.FALSE;
                }
                v1.y_2 scrollState2 = (v1.y_2) this.target;
                v1.y_2 companion2 = v1.y_2.b;
                scrollState2.a();
                return Boolean.TRUE;
        }
    }
}
