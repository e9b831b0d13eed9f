package app.movies.ui;

import app.util.ComposeNodeUtils;

/**
 * A single stateHolder serves all kinds; its value type depends on kind (Boolean for 20 and 25,
 * String for 21 and 22).
 */
public final class StateBindingAction implements la.c_2 {

    public final int kind;
    public final c1.d1_2 stateHolder;

    public StateBindingAction(c1.d1_2 stateHolder, int stateBindingState) {
        this.kind = stateBindingState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        y9.a0_2 unit = y9.a0_2.a;
        // Every kind other than 20, 21, 22 and 25, including unknown ones, passes the traversal
        // event to ComposeNodeUtils.handleTraversal.
        switch (this.kind) {
            case 0:
                v1.g0_2 traversalEvent = (v1.g0_2) obj;
                ma.k.e(traversalEvent, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent, stateHolder);
                return unit;
            case 1:
                v1.g0_2 traversalEvent2 = (v1.g0_2) obj;
                ma.k.e(traversalEvent2, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent2, stateHolder);
                return unit;
            case 2:
                v1.g0_2 traversalEvent3 = (v1.g0_2) obj;
                ma.k.e(traversalEvent3, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent3, stateHolder);
                return unit;
            case 3:
                v1.g0_2 traversalEvent4 = (v1.g0_2) obj;
                ma.k.e(traversalEvent4, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent4, stateHolder);
                return unit;
            case 4:
                v1.g0_2 traversalEvent5 = (v1.g0_2) obj;
                ma.k.e(traversalEvent5, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent5, stateHolder);
                return unit;
            case 5:
                v1.g0_2 traversalEvent6 = (v1.g0_2) obj;
                ma.k.e(traversalEvent6, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent6, stateHolder);
                return unit;
            case 6:
                v1.g0_2 traversalEvent7 = (v1.g0_2) obj;
                ma.k.e(traversalEvent7, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent7, stateHolder);
                return unit;
            case 7:
                v1.g0_2 traversalEvent8 = (v1.g0_2) obj;
                ma.k.e(traversalEvent8, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent8, stateHolder);
                return unit;
            case 8:
                v1.g0_2 traversalEvent9 = (v1.g0_2) obj;
                ma.k.e(traversalEvent9, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent9, stateHolder);
                return unit;
            case 9:
                v1.g0_2 traversalEvent10 = (v1.g0_2) obj;
                ma.k.e(traversalEvent10, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent10, stateHolder);
                return unit;
            case 10:
                v1.g0_2 traversalEvent11 = (v1.g0_2) obj;
                ma.k.e(traversalEvent11, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent11, stateHolder);
                return unit;
            case 11:
                v1.g0_2 traversalEvent12 = (v1.g0_2) obj;
                ma.k.e(traversalEvent12, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent12, stateHolder);
                return unit;
            case 12:
                v1.g0_2 traversalEvent13 = (v1.g0_2) obj;
                ma.k.e(traversalEvent13, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent13, stateHolder);
                return unit;
            case 13:
                v1.g0_2 traversalEvent14 = (v1.g0_2) obj;
                ma.k.e(traversalEvent14, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent14, stateHolder);
                return unit;
            case 14:
                v1.g0_2 traversalEvent15 = (v1.g0_2) obj;
                ma.k.e(traversalEvent15, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent15, stateHolder);
                return unit;
            case 15:
                v1.g0_2 traversalEvent16 = (v1.g0_2) obj;
                ma.k.e(traversalEvent16, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent16, stateHolder);
                return unit;
            case 16:
                v1.g0_2 traversalEvent17 = (v1.g0_2) obj;
                ma.k.e(traversalEvent17, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent17, stateHolder);
                return unit;
            case 17:
                v1.g0_2 traversalEvent18 = (v1.g0_2) obj;
                ma.k.e(traversalEvent18, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent18, stateHolder);
                return unit;
            case 18:
                v1.g0_2 traversalEvent19 = (v1.g0_2) obj;
                ma.k.e(traversalEvent19, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent19, stateHolder);
                return unit;
            case 19:
                v1.g0_2 traversalEvent20 = (v1.g0_2) obj;
                ma.k.e(traversalEvent20, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent20, stateHolder);
                return unit;
            case 20:
                z1.c_2 drawScope2 = (z1.c_2) obj;
                ma.k.e(drawScope2, "$this$drawWithContent");
                // Calls c() on the draw scope only while the Boolean state is true; a non-Boolean
                // value throws ClassCastException.
                if (((Boolean) stateHolder.getValue()).booleanValue()) {
                    ((q2.h0_2) drawScope2).c();
                }
                return unit;
            case 21:
                String text = (String) obj;
                ma.k.e(text, "it");
                // Each text change is stored as it arrives, so the state holds the latest string.
                stateHolder.setValue(text);
                return unit;
            case 22:
                String text2 = (String) obj;
                ma.k.e(text2, "it");
                stateHolder.setValue(text2);
                return unit;
            case 23:
                v1.g0_2 traversalEvent21 = (v1.g0_2) obj;
                ma.k.e(traversalEvent21, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent21, stateHolder);
                return unit;
            case 24:
                v1.g0_2 traversalEvent22 = (v1.g0_2) obj;
                ma.k.e(traversalEvent22, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent22, stateHolder);
                return unit;
            case 25:
                z1.c_2 drawScope4 = (z1.c_2) obj;
                ma.k.e(drawScope4, "$this$drawWithContent");
                // Same gating as kind 20: calls c() only while the Boolean state is true.
                if (((Boolean) stateHolder.getValue()).booleanValue()) {
                    ((q2.h0_2) drawScope4).c();
                }
                return unit;
            case 26:
                v1.g0_2 traversalEvent23 = (v1.g0_2) obj;
                ma.k.e(traversalEvent23, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent23, stateHolder);
                return unit;
            case 27:
                v1.g0_2 traversalEvent24 = (v1.g0_2) obj;
                ma.k.e(traversalEvent24, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent24, stateHolder);
                return unit;
            case 28:
                v1.g0_2 traversalEvent25 = (v1.g0_2) obj;
                ma.k.e(traversalEvent25, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent25, stateHolder);
                return unit;
            default:
                v1.g0_2 traversalEvent26 = (v1.g0_2) obj;
                ma.k.e(traversalEvent26, "it");
                ComposeNodeUtils.handleTraversal((v1.h0_2) traversalEvent26, stateHolder);
                return unit;
        }
    }
}
