/*
 * Composes one of two things, chosen by kind. Kind 0 hands the captured selected flag, callback,
 * offset and modifier, together with the invocation's composer, to b9.u_2.B. Kind 1 is a
 * composable body that calls n3.a_2.g. When offset is specified, that call sits inside a Row sized
 * from the packed offset and arranged by the selected flag; otherwise it is made directly on the
 * caller's modifier. In both kind-1 paths the Function0 handed to n3.a_2.g is remembered in the
 * composition and rebuilt only when the captured content instance changes.
 */
package app.movies.ui;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Which constructor is used fixes kind: the (long, boolean, Modifier, content) one gives 1 and the
 * (boolean, Function1, long, Modifier, int) one gives 0, and invoke's default branch serves kind
 * 1.
 */
public final class ContentLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final boolean selected;
    public final Modifier modifier;
    /**
     * Holds the selection callback for kind 0 and the v0.i_2 value for kind 1; invoke casts it
     * back by kind, so the field type must match the kind that was set.
     */
    public final Object content;
    /**
     * Packs two floats into one long: the high 32 bits hold the first float and the low 32 bits
     * the second, as kind 1 unpacks them.
     */
    public final long offset;

    public ContentLambda(long offset2, boolean selected2, Modifier modifier2, v0.i_2 content2) {
        this.kind = 1;
        this.offset = offset2;
        this.selected = selected2;
        this.modifier = modifier2;
        this.content = content2;
    }

    public ContentLambda(boolean selected, Function1<? super Boolean, Unit> onSelectionChange, long offset, Modifier modifier, int flags) {
        this.kind = 0;
        this.selected = selected;
        this.content = onSelectionChange;
        this.offset = offset;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                Function1<Boolean, Unit> onSelectionChange = (Function1) this.content;
                // The caller's change bits are not forwarded; B always receives
                // updateChangedFlags(7).
                b9.u_2.B(this.selected, onSelectionChange, this.offset, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                Composer content = (Composer) p1;
                v0.i_2 toggleTarget = (v0.i_2) this.content;
                int changed = ((Number) p2).intValue();
                // The flag is true whenever the low two bits of changed are not 2. For example,
                // changed=6 gives 2 and so false, while changed=5 gives 1 and so true; it and bit
                // 0 (forced recomposition) go to shouldExecute.
                boolean isSkipping = (changed & 3) != 2;
                int forceBit = changed & 1;
                Composer composerImpl = (Composer) content;
                if (composerImpl.shouldExecute(isSkipping, forceBit)) {
                    // A remembered slot holding this sentinel has had nothing stored yet, which
                    // forces the first creation of the remembered function.
                    Object composerCompanion = Composer.Companion.getEmpty();
                    long offset = this.offset;
                    boolean isSelected = this.selected;
                    Modifier modifier = this.modifier;
                    // both packed halves NaN means the size is unspecified
                    if (offset != 9205357640488583168L) {
                        // The two branches use different replace-group keys, so their slot
                        // contents stay apart when offset switches between specified and
                        // unspecified.
                        composerImpl.startReplaceGroup(3458246);
                        Horizontal alignment = isSelected ? b0.c_2.b : b0.c_2.a;
                        // Worked example: offset 0x4220000042C80000 gives 40.0f from the high half
                        // and 100.0f from the low half as the first two float arguments; the other
                        // two floats are 0 and the mask is 12.
                        Modifier size = b0.y1_2.k(modifier, Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)), 0.0f, 0.0f, 12);
                        MeasurePolicy boxMeasurePolicy = RowKt.rowMeasurePolicy(alignment, Alignment.Companion.getTop(), composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, size);
                        q2.h.d.getClass();
                        Function0 EMIT = ComposeUiNode.Companion.getConstructor();
                        // The reusable node opened here must be closed by endNode before
                        // endReplaceGroup, or the group and node nesting would no longer match.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(EMIT);
                        } else {
                            composerImpl.useNode();
                        }
                        c1.u_2.G(composerImpl, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        c1.u_2.G(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        c1.u_2.x(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        c1.u_2.C(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        c1.u_2.G(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                        boolean targetChanged = composerImpl.changedInstance(toggleTarget);
                        Object remembered = composerImpl.rememberedValue();
                        // The function is rebuilt when toggleTarget is a different instance or the
                        // slot is still empty; otherwise the same Function0 is reused across
                        // recompositions.
                        if (targetChanged || remembered == composerCompanion) {
                            remembered = new v0.c_2(toggleTarget, 0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // The size and arrangement already live on the Row, so the inner call gets
                        // a bare Modifier.Companion with flags 6.
                        n3.a_2.g(Modifier.Companion, (Function0) remembered, isSelected, composerImpl, 6);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        // Without a wrapper Row, the caller's modifier goes straight to n3.a_2.g
                        // with flags 0, and the remembered v0.c_2 is built with 1 instead of 0.
                        composerImpl.startReplaceGroup(4389176);
                        boolean targetChanged2 = composerImpl.changedInstance(toggleTarget);
                        Object remembered2 = composerImpl.rememberedValue();
                        if (targetChanged2 || remembered2 == composerCompanion) {
                            remembered2 = new v0.c_2(toggleTarget, 1);
                            composerImpl.updateRememberedValue(remembered2);
                        }
                        n3.a_2.g(modifier, (Function0) remembered2, isSelected, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // When shouldExecute declines, the whole group is skipped and the previous
                    // composition's output stays in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
