/*
 * Adapts a single MutableState to many Compose callback shapes. kind, fixed at construction, says
 * what the argument is: a FocusState, String, draw scope, text substitution value, List, Offset,
 * LayoutCoordinates or Float. invoke casts the argument and then writes it into the state, passes
 * it to a function held in the state, or reads the state to decide whether to draw. A kind that
 * does not match the argument's type fails at the cast with a ClassCastException.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.AnnotatedString;
import app.util.ComposeNodeUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

/**
 * Shared one-argument callback. kind picks the behaviour, and most kinds push a focus change into
 * state through ComposeNodeUtils.updateState. These are the kinds of the R8-merged original
 * (app/app/ui/StateUpdateCallback.java) that build on the served API; its kind 15 returns a
 * DisposableEffectResult of another merged class (d.c_2) that is not among the recovered sources,
 * and nothing in the project creates that kind, so the original stays out of the build.
 */
public final class StateUpdateCallback implements Function1 {
    /**
     * Selects the switch branch; any value without its own case, such as 20, reaches the default
     * branch.
     */
    public final int kind;
    /**
     * Its value type depends on kind: String for 1, Boolean for 6 and 11, AnnotatedString for 13,
     * List for 14, a Function1 for 16 and the default branch, LayoutCoordinates for 17 to 19; the
     * focus kinds leave it to ComposeNodeUtils.updateState.
     */
    public final MutableState state;

    public StateUpdateCallback(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                FocusState it = (FocusState) obj;
                // checkNotNullParameter throws on a null argument, so the focus kinds never hand
                // null to updateState.
                Intrinsics.checkNotNullParameter(it, "it");
                ComposeNodeUtils.updateState((FocusState) it, mutableState);
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // The string is stored as is, an empty string included.
                mutableState.setValue(it2);
                return Unit.INSTANCE;
            case 2:
                FocusState it3 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                ComposeNodeUtils.updateState((FocusState) it3, mutableState);
                return Unit.INSTANCE;
            case 3:
                FocusState it4 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                ComposeNodeUtils.updateState((FocusState) it4, mutableState);
                return Unit.INSTANCE;
            case 4:
                FocusState it5 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                ComposeNodeUtils.updateState((FocusState) it5, mutableState);
                return Unit.INSTANCE;
            case 5:
                FocusState it6 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                ComposeNodeUtils.updateState((FocusState) it6, mutableState);
                return Unit.INSTANCE;
            case 6:
                ContentDrawScope drawScope = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
                // When the state is false, drawContent is skipped and the node draws nothing,
                // though its layout is unchanged.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    drawScope.drawContent();
                }
                return Unit.INSTANCE;
            case 7:
                FocusState it7 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                ComposeNodeUtils.updateState((FocusState) it7, mutableState);
                return Unit.INSTANCE;
            case 8:
                FocusState it8 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                ComposeNodeUtils.updateState((FocusState) it8, mutableState);
                return Unit.INSTANCE;
            case 9:
                FocusState it9 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                ComposeNodeUtils.updateState((FocusState) it9, mutableState);
                return Unit.INSTANCE;
            case 10:
                FocusState it10 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                ComposeNodeUtils.updateState((FocusState) it10, mutableState);
                return Unit.INSTANCE;
            case 11:
                FocusState it11 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                // Unlike the other focus kinds, this writes hasFocus directly, which is true when
                // this node or one of its children has focus.
                Boolean focused = ((FocusState) it11).getHasFocus();
                mutableState.setValue(focused);
                return Unit.INSTANCE;
            case 12:
                FocusState it12 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                ComposeNodeUtils.updateState((FocusState) it12, mutableState);
                return Unit.INSTANCE;
            case 13:
                TextAnnotatedStringNode.TextSubstitutionValue hVar = (TextAnnotatedStringNode.TextSubstitutionValue) obj;
                // Takes the substitution while it is showing and the original text otherwise.
                AnnotatedString value = hVar.isShowingSubstitution() ? hVar.getSubstitution() : hVar.getOriginal();
                mutableState.setValue(value);
                return Unit.INSTANCE;
            case 14:
                List list = (List) obj;
                // Only this kind checks the state for null; with no state the list is dropped.
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                return Unit.INSTANCE;
            case 16:
                ((Function1) mutableState.getValue()).invoke((Offset) obj);
                return Unit.INSTANCE;
            case 17:
                // Kinds 17, 18 and 19 all store the coordinates the same way.
                mutableState.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 18:
                mutableState.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 19:
                mutableState.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            default:
                // Unlike the other branches, this returns the held function's result, unboxed to a
                // float, rather than Unit; a function returning 0.5 gives 0.5.
                return ((Number) ((Function1) mutableState.getValue()).invoke((Float) obj)).floatValue();
        }
    }
}
