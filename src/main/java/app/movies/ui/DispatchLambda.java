package app.movies.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.home.MainScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Function2 whose behaviour is chosen by kind; primary and fallback hold the two captured values
 * each branch casts to its own types. The app's kinds: 0 is the key of a continue-watching item
 * (index, item), 2 restarts the home screen's exit dialog, 7 is a label (Box and 14 sp Text)
 * coloured by a selected state, which nothing constructs. The R8-merged original, whose other kinds
 * are lambdas of foundation, paging and text internals, is app/app/movies/ui/DispatchLambda.java
 * (kept out of the build); any other kind is not written here.
 */
public final class DispatchLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object primary;
    public final Object fallback;

    /**
     * The first int argument is not stored; only kind2 picks the branch.
     */
    public DispatchLambda(int i, int kind2, Object primary2, Object fallback2) {
        this.kind = kind2;
        this.primary = primary2;
        this.fallback = fallback2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object fallbackValue = this.fallback;
        Object primaryValue = this.primary;
        // Each case must cast primary, fallback, p1 and p2 to exactly the types its creator
        // passed, or a ClassCastException follows.
        switch (i) {
            case 0:
                Function1<Object, String> keyFunction = (Function1) primaryValue;
                Function1<Object, String> typeFunction = (Function1) fallbackValue;
                ((Number) p1).intValue();
                Object item = p2;
                // The key function wins, then the type function; an empty string is returned when
                // both give null, so the result is never null.
                String str = (String) keyFunction.invoke(item);
                if (str == null) {
                    str = (String) typeFunction.invoke(item);
                    if (str == null) {
                        str = "";
                    }
                }
                return str;
            case 2:
                Function0<Unit> onDismiss = (Function0) primaryValue;
                Function0<Unit> onExit = (Function0) fallbackValue;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The incoming int is ignored; the flags passed on come from the fixed value 7 via
                // c1.u_2.J.
                MainScreenKt.ExitConfirmDialog(onDismiss, onExit, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 7:
                String label = (String) primaryValue;
                State isSelected = (MutableState) fallbackValue;
                Composer content3 = (Composer) p1;
                int changed2 = ((Number) p2).intValue();
                boolean isSkipping2 = (changed2 & 3) != 2;
                int forceBit2 = changed2 & 1;
                Composer composerImpl2 = (Composer) content3;
                if (composerImpl2.shouldExecute(isSkipping2, forceBit2)) {
                    Modifier fillMaxWidth = b0.c_2.t(Modifier.Companion, 20, 10);
                    MeasurePolicy boxAlign = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl2, fillMaxWidth);
                    ComposeUiNode.Companion.getClass();
                    Function0 EMIT = ComposeUiNode.Companion.getConstructor();
                    // Start the node, then create it while inserting or reuse the current one, and
                    // only then set measure policy, locals, hash and modifier.
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(EMIT);
                    } else {
                        composerImpl2.useNode();
                    }
                    c1.u_2.G(composerImpl2, boxAlign, ComposeUiNode.Companion.getSetMeasurePolicy());
                    c1.u_2.G(composerImpl2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    c1.u_2.x(composerImpl2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    c1.u_2.C(composerImpl2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    c1.u_2.G(composerImpl2, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The colour tracks the state value read now, so a change in it triggers
                    // recomposition.
                    long color = ((Boolean) isSelected.getValue()).booleanValue() ? x1.v_2.b : x1.v_2.f;
                    z0.p1_2.a(label, null, color, TextUnitKt.getSp(14), FontWeight.Companion.getBold(), TextUnitKt.getSp(0.5d), null, 0L, 0, false, 0, 0, null, null, composerImpl2, 102260736, 0, 261802);
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            default:
                throw new IllegalArgumentException("DispatchLambda kind " + i);
        }
    }

    /**
     * Kind comes from the first argument here, unlike the four-argument constructor.
     */
    public DispatchLambda(int i, Object source, Object target) {
        this.kind = i;
        this.primary = source;
        this.fallback = target;
    }
}
