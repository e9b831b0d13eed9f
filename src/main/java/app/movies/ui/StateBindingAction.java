/*
 * Binds one Compose MutableState to a callback whose behaviour is chosen by kind. Most kinds are
 * focus listeners that pass the FocusState and the state to ComposeNodeUtils.handleTraversal.
 * Kinds 20 and 25 are drawWithContent blocks gated on the state, and kinds 21 and 22 store each
 * new string into the state. Every branch null-checks its argument first and returns Unit.
 */
package app.movies.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util.ComposeNodeUtils;

/**
 * Both fields are final, so one instance takes the same branch on every call. The caller must pass
 * obj of the type that branch casts to, or a ClassCastException follows.
 */
public final class StateBindingAction implements Function1 {

    /**
     * Taken from the constructor's stateBindingState argument. Values 0 to 28 are matched, and
     * anything else takes the focus default.
     */
    public final int kind;
    /**
     * Read by the drawing kinds, written by the text kinds and handed to handleTraversal by the
     * focus kinds; it must hold a Boolean for kinds 20 and 25.
     */
    public final MutableState stateHolder;

    public StateBindingAction(MutableState stateHolder, int stateBindingState) {
        this.kind = stateBindingState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Kinds 0 to 19, 23, 24, 26 to 28 and every unmatched value run the same focus code;
        // splitting them into separate cases does not change what they do.
        switch (this.kind) {
            case 0:
                FocusState traversalEvent = (FocusState) obj;
                // A null FocusState fails checkNotNullParameter before handleTraversal runs, so
                // the state is left as it was.
                Intrinsics.checkNotNullParameter(traversalEvent, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent, stateHolder);
                return unit;
            case 1:
                FocusState traversalEvent2 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent2, "it");
                // Kinds 1 to 19 repeat this focus branch unchanged.
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent2, stateHolder);
                return unit;
            case 2:
                FocusState traversalEvent3 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent3, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent3, stateHolder);
                return unit;
            case 3:
                FocusState traversalEvent4 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent4, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent4, stateHolder);
                return unit;
            case 4:
                FocusState traversalEvent5 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent5, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent5, stateHolder);
                return unit;
            case 5:
                FocusState traversalEvent6 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent6, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent6, stateHolder);
                return unit;
            case 6:
                FocusState traversalEvent7 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent7, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent7, stateHolder);
                return unit;
            case 7:
                FocusState traversalEvent8 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent8, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent8, stateHolder);
                return unit;
            case 8:
                FocusState traversalEvent9 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent9, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent9, stateHolder);
                return unit;
            case 9:
                FocusState traversalEvent10 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent10, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent10, stateHolder);
                return unit;
            case 10:
                FocusState traversalEvent11 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent11, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent11, stateHolder);
                return unit;
            case 11:
                FocusState traversalEvent12 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent12, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent12, stateHolder);
                return unit;
            case 12:
                FocusState traversalEvent13 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent13, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent13, stateHolder);
                return unit;
            case 13:
                FocusState traversalEvent14 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent14, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent14, stateHolder);
                return unit;
            case 14:
                FocusState traversalEvent15 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent15, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent15, stateHolder);
                return unit;
            case 15:
                FocusState traversalEvent16 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent16, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent16, stateHolder);
                return unit;
            case 16:
                FocusState traversalEvent17 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent17, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent17, stateHolder);
                return unit;
            case 17:
                FocusState traversalEvent18 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent18, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent18, stateHolder);
                return unit;
            case 18:
                FocusState traversalEvent19 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent19, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent19, stateHolder);
                return unit;
            case 19:
                FocusState traversalEvent20 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent20, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent20, stateHolder);
                return unit;
            case 20:
                ContentDrawScope drawScope2 = (ContentDrawScope) obj;
                // When the state is false, nothing is drawn for this content and nothing else is
                // drawn in its place.
                Intrinsics.checkNotNullParameter(drawScope2, "$this$drawWithContent");
                // Draws the content only while the Boolean state is true; a non-Boolean
                // value throws ClassCastException.
                if (((Boolean) stateHolder.getValue()).booleanValue()) {
                    drawScope2.drawContent();
                }
                return unit;
            case 21:
                // The cast requires a String. A null fails the check before the state changes,
                // while an empty string is stored like any other.
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // Each call overwrites the previous value, so the state holds the last string
                // received.
                stateHolder.setValue(text);
                return unit;
            case 22:
                String text2 = (String) obj;
                Intrinsics.checkNotNullParameter(text2, "it");
                // Kind 22 stores the text in the same way as kind 21.
                stateHolder.setValue(text2);
                return unit;
            case 23:
                // Kinds 23 and 24 return to the shared focus handling after the text kinds.
                FocusState traversalEvent21 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent21, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent21, stateHolder);
                return unit;
            case 24:
                FocusState traversalEvent22 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent22, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent22, stateHolder);
                return unit;
            case 25:
                ContentDrawScope drawScope4 = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope4, "$this$drawWithContent");
                // Same gating as kind 20: draws the content only while the Boolean state is true.
                if (((Boolean) stateHolder.getValue()).booleanValue()) {
                    drawScope4.drawContent();
                }
                return unit;
            case 26:
                // Kinds 26 to 28 repeat the focus branch unchanged.
                FocusState traversalEvent23 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent23, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent23, stateHolder);
                return unit;
            case 27:
                FocusState traversalEvent24 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent24, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent24, stateHolder);
                return unit;
            case 28:
                FocusState traversalEvent25 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent25, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent25, stateHolder);
                return unit;
            default:
                // Negative kinds and kinds above 28 also arrive here, so any unmatched value is
                // treated as a focus listener, and obj must be a FocusState.
                FocusState traversalEvent26 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(traversalEvent26, "it");
                ComposeNodeUtils.handleTraversal((FocusState) traversalEvent26, stateHolder);
                return unit;
        }
    }
}
