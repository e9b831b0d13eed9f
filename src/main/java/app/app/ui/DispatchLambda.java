/*
 * Implements a two-argument Kotlin function whose body is picked by kind, so one class can stand
 * in for several composable and float callbacks. The three captured objects are fixed at
 * construction and cast back to concrete types on each invoke. Composable kinds read the Composer
 * from the first argument. They hand the captured objects to a composable together with flags from
 * updateChangedFlags applied to a constant. Kind 4 and the default branch take two Floats instead,
 * kind 5 emits a box layout node directly through the Composer, and every branch returns Unit.
 */
package app.app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.feed.ProfileViewModel;
import app.feed.SelectionViewModel;
import app.prefs.AppPreferences;

/**
 * One class serves several call sites; kind picks which body runs, and target, data and callback
 * are cast to the types that body expects, so a mismatched kind throws ClassCastException.
 */
public final class DispatchLambda implements Function2 {

    /**
     * Fixed by the constructor and never reassigned, so an instance always runs the same branch;
     * any value without its own case reaches the default scroll branch.
     */
    public final int kind;
    /**
     * The types these three hold follow from kind; for kind 0 they are the NavHostController,
     * AppPreferences and SelectionViewModel, passed to CategoryScreen in that order.
     */
    public final Object target;
    public final Object data;
    public final Object callback;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                CategoryScreens.CategoryScreen((NavHostController) target, (AppPreferences) data, (SelectionViewModel) callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // The app's kind 1 is in app/ui/DispatchLambda.java, which is built.
            case 2:
                Composer composer3 = (Composer) first;
                ((Integer) second).intValue();
                // Same shape as kind 0: the captured target, data and callback go first, then the
                // composer, then flags derived from the constant 385.
                k0.t_2.h((Modifier) target, (v0.o0_2) data, (k1.g_2) callback, composer3, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            case 3:
                Composer composer4 = (Composer) first;
                ((Integer) second).intValue();
                oa.a_2.d((NavBackStackEntry) target, (n1.b_2) data, (k1.g_2) callback, composer4, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            case 4:
                // Cases 4 and default are used as two-float callbacks rather than composables; the
                // second float is only null-checked.
                float animatedValue = (Float) first;
                ((Float) second).getClass();
                // launch with DEFAULT start schedules the coroutine and returns at once, so invoke
                // does not wait for the launched work and still returns Unit.
                BuildersKt.launch((CoroutineScope) target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new l7.u_2(animatedValue, (t.z0_2) data, (NavBackStackEntry) callback, null));
                break;
            case 5:
                Composer composer5 = (Composer) first;
                int changed = (Integer) second;
                Modifier modifier = (Modifier) target;
                MutableState state = (MutableState) data;
                k1.g_2 content = (k1.g_2) callback;
                Composer composerImpl = (Composer) composer5;
                // Bit 0 of changed forces execution; with (changed & 3) == 2 and no forced flag,
                // the composer may skip and W() is called instead.
                if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Skipping moves the composer past this group, so the node and remembered
                    // callback from the previous pass stay as they were.
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    // The callback is created once and cached in the slot table, so the same
                    // instance is reused on later recompositions.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateUpdateCallback(state, 17);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The remembered callback is chained onto the caller's modifier, and this
                    // chained modifier, not the raw one, is materialized for the node.
                    Modifier boxModifier = o2.c0_2.l(modifier, (Function1) remembered);
                    // Top-start alignment with propagateMinConstraints set to true, so the box
                    // passes its minimum constraints on to its child.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its two halves;
                    // e.g. 0x100000002 becomes 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                    q2.h.d.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Node emission order matters: start the node, create it only when inserting
                    // (S) or reuse it, then apply policy, locals, key hash and modifier, run
                    // content, and close with p(true).
                    composerImpl.startReusableNode();
                    // Inserting is true when this group is new in the slot table, so a node must
                    // be built; otherwise the node from the previous pass is reused and only its
                    // properties are updated.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    c1.u_2.G(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    c1.u_2.G(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    c1.u_2.x(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    c1.u_2.C(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    c1.u_2.G(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // Children are composed with flags 0 while the node is open, so they attach
                    // under this box rather than beside it.
                    content.invoke(composerImpl, 0);
                    composerImpl.endNode();
                }
                break;
            default:
                ma.r_2 offset = (ma.r_2) target;
                x.a2_2 scrollingLogic = (x.a2_2) data;
                x.y1_2 scrollScope = (x.y1_2) callback;
                float delta = (Float) first;
                ((Float) second).getClass();
                // offset.j carries the already-applied amount, so only the remaining delta is
                // dispatched; e.g. delta 30 with offset 10 sends 20.
                long scrolled = scrollingLogic.h(scrollingLogic.d(delta - offset.j));
                x.a2_2 logic = scrollScope.a;
                // Worked through: delta 30 with offset 10 dispatches 20; if consumed comes back as
                // 15, offset becomes 25, so a following delta of 30 dispatches only 5.
                float consumed = scrollingLogic.d(scrollingLogic.g(logic.c(logic.k_2, scrolled, 1)));
                // Accumulating consumed keeps the next call's remainder correct.
                offset.j += consumed;
                break;
        }
        // All branches, including the skip path of kind 5, end here, so the function's result is
        // always Unit.
        return Unit.INSTANCE;
    }

    /**
     * The two constructors differ only in the unused int argument; both store the last int as
     * kind.
     */
    public DispatchLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
        this.callback = obj3;
    }

    public DispatchLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.data = obj2;
        this.callback = obj3;
    }
}
