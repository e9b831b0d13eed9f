package app.app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.text.AnnotatedString;
import app.util.ComposeNodeUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import u0.h;
import kotlin.Unit;

import java.util.List;

/**
 * Shared one-argument callback. kind picks the behaviour, and most kinds push a focus change into
 * state through ComposeNodeUtils.updateState.
 */
public final class StateUpdateCallback implements Function1 {
    public final int kind;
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
                Intrinsics.checkNotNullParameter(it, "it");
                ComposeNodeUtils.updateState((FocusState) it, mutableState);
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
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
                z1.c_2 drawScope = (z1.c_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
                // Content is drawn only while the state is true, so it hides without leaving
                // composition.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    ((q2.h0_2) drawScope).c();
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
                Boolean focused = ((FocusState) it11).getHasFocus();
                mutableState.setValue(focused);
                return Unit.INSTANCE;
            case 12:
                FocusState it12 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                ComposeNodeUtils.updateState((FocusState) it12, mutableState);
                return Unit.INSTANCE;
            case 13:
                h hVar = (h) obj;
                // Takes value b when flag c is set and value a otherwise.
                AnnotatedString value = hVar.c ? hVar.b : hVar.a;
                mutableState.setValue(value);
                return Unit.INSTANCE;
            case 14:
                List list = (List) obj;
                // A null state is tolerated here, and the list is then dropped.
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                return Unit.INSTANCE;
            case 15:
                c1.m0_2 effectScope = (c1.m0_2) obj;
                // Returns a disposal result that captures the state. The effect scope argument is
                // not used.
                return new d.c_2(6, mutableState);
            case 16:
                ((Function1) mutableState.getValue()).invoke((w1.c_2) obj);
                return Unit.INSTANCE;
            case 17:
                mutableState.setValue((o2.w_2) obj);
                return Unit.INSTANCE;
            case 18:
                mutableState.setValue((o2.w_2) obj);
                return Unit.INSTANCE;
            case 19:
                mutableState.setValue((o2.w_2) obj);
                return Unit.INSTANCE;
            default:
                // The state holds a float transform that is applied to the incoming value.
                return ((Number) ((Function1) mutableState.getValue()).invoke((Float) obj)).floatValue();
        }
    }
}
