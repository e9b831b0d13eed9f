/*
 * Emits a box layout node that wraps caller content and then renders an overlay through an action
 * scope. When the changed flags allow execution, it remembers two objects built around the same
 * MutableState. One is a callback passed to PositionModifiers.onPositioned with the caller's
 * modifier, and the other is an action given to the action scope's render. Between these, the node
 * is created or reused and configured with a centered box policy, the current composition locals,
 * the key hash and the materialized modifier. The content lambda is then composed as its child.
 */
package app.app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import app.coroutines.StateAction;
import app.feed.HomeViewModel;
import app.home.LibraryViewModel;
import app.prefs.AppPreferences;
import kotlin.Unit;
import foundation.BoxPolicies;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambda;
import layout.MeasurePolicy;
import layout.PositionModifiers;
import modifier.AlignmentPresets;
import modifier.Modifier;
import modifier.ModifierUtils;
import navigation.Navigator;
import node.ComposeNodeFactories;
import node.NodeConstructor;
import overlay.ActionScope;
import runtime.Composables;
import runtime.CompositionLocalMap;

/**
 * Composable body shared by two screens; the constructor used sets variant, which decides how the
 * four stored objects are cast in invoke.
 */
public final class MediaScreenLambda implements Function2 {

    public final Object viewModel;

    public final Object apiService;

    public final Object navigator;

    public final Object prefs;

    /**
     * The constructor sets it to 1; invoke's single default branch handles any value.
     */
    public final int variant;

    public MediaScreenLambda(Modifier modifier, MutableState mutableState, ComposableLambda composableLambda, ActionScope actionScope) {
        // This constructor selects the positioned-box branch, so the fields hold a modifier, a
        // state, content and an action scope instead of their named types.
        variant = 1;
        this.viewModel = modifier;
        this.apiService = mutableState;
        this.navigator = composableLambda;
        this.prefs = actionScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            // The app's variant 0 is in app/ui/MediaScreenLambda.java, which is built.
            default: {
                // Casts follow the constructor's order, so building with other types fails here
                // with ClassCastException rather than at construction.
                Modifier modifier = (Modifier) this.viewModel;
                MutableState mutableState = (MutableState) this.apiService;
                ComposableLambda composableLambda = (ComposableLambda) this.navigator;
                ActionScope actionScope = (ActionScope) this.prefs;
                Composer composer = (Composer) obj;

                int intValue = (Integer) obj2;
                Composer composer2 = (Composer) composer;

                // Bit 0 of the flags forces execution; when bits 0-1 equal 2 nothing changed and
                // the whole group is skipped.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object remembered = composer2.rememberedValue();
                    // Read once and compared with both remembered slots below.
                    Object empty = Composer.Companion.getEmpty();
                    // The callback is created once per composition slot and reused, so the
                    // position modifier keeps the same lambda instance across recompositions.
                    if (remembered == empty) {
                        remembered = new StateUpdateCallback(mutableState, 19);
                        composer2.updateRememberedValue(remembered);
                    }
                    // The chained modifier, not the raw one, is what gets materialized and written
                    // to the node.
                    Modifier onPositioned = PositionModifiers.onPositioned(modifier, (Function1) remembered);
                    MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(AlignmentPresets.center, true);
                    // The node stores an int, so the 64-bit key is narrowed by XOR of its halves;
                    // e.g. 0x300000001 gives 3 ^ 1 = 2.
                    int compoundKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize = ModifierUtils.materialize(composer2, onPositioned);

                    NodeConstructor constructor = ComposeNodeFactories.constructor;
                    // Node setup order matters: the node must be created or reused before its
                    // measure policy, locals, key hash and modifier are written.
                    composer2.startReusableNode();
                    // Inserting is true only when this group is new, so a node is built; on later
                    // passes the existing node is reused and updated in place.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }

                    Composables.set(composer2, measurePolicy, ComposeNodeFactories.setMeasurePolicy);
                    Composables.set(composer2, compositionLocals, ComposeNodeFactories.setCompositionLocals);
                    Composables.setInt(composer2, compoundKeyHash, ComposeNodeFactories.setCompositeKeyHash);
                    Composables.init(composer2, ComposeNodeFactories.onDeactivatedCheck);
                    Composables.set(composer2, materialize, ComposeNodeFactories.setModifier);

                    // Child content is emitted inside the box node, before endGroup closes it.
                    composableLambda.invoke(composer2, Integer.valueOf(0));

                    Object remembered2 = composer2.rememberedValue();
                    // A second remembered slot; it is read in the same order on every pass, so the
                    // two remember calls must not be reordered.
                    if (remembered2 == empty) {
                        // Built on the same MutableState as the first callback, so the position
                        // callback and the overlay action share one state.
                        remembered2 = new StateAction(mutableState, 27);
                        composer2.updateRememberedValue(remembered2);
                    }
                    // The overlay is rendered after the content and before endNode, with the
                    // constant 6 as its flags.
                    actionScope.render((Function0) remembered2, composer2, 6);
                    composer2.endNode();
                } else {
                    // On a skip neither remembered slot is read and the node is left untouched.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
