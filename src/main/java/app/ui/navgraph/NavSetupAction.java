/*
 * Packs many small, unrelated callbacks into one Function1. Kind chooses which callback the single
 * invoke runs and how its argument is cast. The callbacks cover navigation builder settings;
 * single-character tests for a hyphen, a 'T' or 't', a colon and a digit; a platform-dependent
 * bring-into-view scroll spec; a rotation keyframe spec; semantics setters; and a few trivial
 * handlers. Kinds 1 and 2 chain: kind 2 configures navigation options and creates a kind 1
 * instance for its popUpTo block. An argument of the wrong type for the kind fails with
 * ClassCastException.
 */
package app.ui.navgraph;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import android.content.Context;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class NavSetupAction implements Function1 {

    public final int kind;

    public NavSetupAction(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0: marks a navigation argument as boolean-typed.
     */
    private final Unit invoke(NavArgumentBuilder navArgument) {
        navArgument.setType(NavType.Companion.getBoolType());
        return Unit.INSTANCE;
    }

    /**
     * Kind 1: non-inclusive, so the popUpTo target itself stays on the back stack and only the
     * entries above it are removed.
     */
    private final Unit invoke(PopUpToBuilder popUpBuilder) {
        popUpBuilder.setInclusive(false);
        return Unit.INSTANCE;
    }

    private final Unit invoke(NavOptionsBuilder navigate) {
        // Navigation option: pop back to "home" using the kind 1 builder, which keeps "home"
        // (not inclusive), then launch single top.
        navigate.popUpTo("home", new NavSetupAction(1));
        // Single top reuses the destination when it is already at the top of the back stack,
        // instead of pushing a second copy.
        navigate.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }

    private final boolean isHyphen(char it) {
        return it == '-';
    }

    private final boolean isDash(char it) {
        return it == '-';
    }

    /**
     * Accepts the designator letter in either case.
     */
    private final boolean isTimeDesignator(char it) {
        return it == 'T' || it == 't';
    }

    private final boolean isColon(char it) {
        return it == ':';
    }

    private final boolean isTimeColon(char it) {
        return it == ':';
    }

    /**
     * ':' comes right after '9' in character order, so this half-open range accepts exactly the
     * ASCII digits 0 to 9. Other Unicode digits are rejected.
     */
    private final boolean isDigit(char it) {
        return '0' <= it && it < ':';
    }

    /**
     * Kind 9: reads the current Context from the composition locals and queries the package
     * manager each time it is evaluated, so the choice follows the running device.
     */
    private final Object invoke(CompositionLocalAccessorScope scope) {
        // Devices with the leanback feature (TV) get a different mode
        if (!((Context) scope.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalContext())).getPackageManager().hasSystemFeature("android.software.leanback")) {
            // The default spec scrolls only as far as needed to show the child.
            return new BringIntoViewSpec() {
            };
        }
        // On TV the focused child's leading edge is kept at 30 % of the container, as long as the
        // child fits behind it.
        return new BringIntoViewSpec() {
            @Override
            public float calculateScrollDistance(float offset, float size, float containerSize) {
                // Worked through with containerSize 1000, where target starts at 300. A 200 px
                // child keeps that target because 700 < 200 is false, so offset 500 scrolls by 200
                // and the child starts at 300. An 800 px child is wider than the 700 left after
                // the target, so target becomes 200 and the child's far edge meets the container
                // end. A child wider than 1000 keeps 300.
                float target = 0.3f * containerSize;
                if (size <= containerSize && containerSize - target < size) {
                    target = containerSize - size;
                }
                return offset - target;
            }
        };
    }

    /**
     * Kind 10: accepts every node, whatever its type or state.
     */
    private final boolean invoke(Modifier.Node node) {
        return true;
    }

    private final Unit invoke(float it) {
        return Unit.INSTANCE;
    }

    /**
     * Kind 12: picks the dispatcher out of a coroutine context element, giving null for any other
     * kind of element.
     */
    private final CoroutineDispatcher invoke(CoroutineContext.Element element) {
        return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
    }

    private final Unit applySemantics(SemanticsPropertyReceiver receiver) {
        y2.v_2.d(receiver, 0);
        return Unit.INSTANCE;
    }

    private final Unit invoke(KeyframesSpec.KeyframesSpecConfig keyframes) {
        // One full turn over six seconds, pausing at each quarter
        keyframes.setDurationMillis(6000);
        Float quarter = 90.0F;
        // Only this first segment gets the fast-out-slow-in easing.
        keyframes.with(keyframes.at(quarter, 300), EasingKt.getFastOutSlowInEasing());
        keyframes.at(quarter, 1500);
        Float half = 180.0F;
        // Each later quarter repeats the pattern: a 300 ms move (1500 to 1800, 3000 to 3300, 4500
        // to 4800) followed by a 1200 ms hold, using the default linear easing.
        keyframes.at(half, 1800);
        keyframes.at(half, 3000);
        Float threeQuarters = 270.0F;
        keyframes.at(threeQuarters, 3300);
        keyframes.at(threeQuarters, 4500);
        Float full = 360.0F;
        keyframes.at(full, 4800);
        keyframes.at(full, 6000);
        return Unit.INSTANCE;
    }

    private final Unit setFlag(SemanticsPropertyReceiver receiver) {
        // Kind 15: marks the node as a traversal group, so accessibility traversal finishes its
        // children before moving to siblings.
        receiver.set(SemanticsProperties.INSTANCE.getIsTraversalGroup(), Boolean.TRUE);
        return Unit.INSTANCE;
    }

    private final Unit invoke(TextLayoutResult receiver) {
        ProvidableCompositionLocal local = TextKt.getLocalTextStyle();
        return Unit.INSTANCE;
    }

    /**
     * A NavSetupAction only ever performs the one callback its kind selects. Depending on the
     * kind, the result is Unit, a boxed Boolean, a scroll spec or a dispatcher or null.
     */
    @Override
    public final Object invoke(Object receiver) {
        // Kinds 3 to 8 box their char test result as Boolean, and 8 is digit testing. Any kind
        // above 15 goes to the text layout branch.
        switch (kind) {
            case 0:
                return invoke((NavArgumentBuilder) receiver);
            case 1:
                return invoke((PopUpToBuilder) receiver);
            case 2:
                return invoke((NavOptionsBuilder) receiver);
            case 3:
                return Boolean.valueOf(isHyphen(((Character) receiver).charValue()));
            case 4:
                return Boolean.valueOf(isDash(((Character) receiver).charValue()));
            case 5:
                return Boolean.valueOf(isTimeDesignator(((Character) receiver).charValue()));
            case 6:
                return Boolean.valueOf(isColon(((Character) receiver).charValue()));
            case 7:
                return Boolean.valueOf(isTimeColon(((Character) receiver).charValue()));
            case 8:
                return Boolean.valueOf(isDigit(((Character) receiver).charValue()));
            case 9:
                return invoke((CompositionLocalAccessorScope) receiver);
            case 10:
                return Boolean.valueOf(invoke((Modifier.Node) receiver));
            case 11:
                return invoke(((Float) receiver).floatValue());
            case 12:
                return invoke((CoroutineContext.Element) receiver);
            case 13:
                return applySemantics((SemanticsPropertyReceiver) receiver);
            case 14:
                return invoke((KeyframesSpec.KeyframesSpecConfig) receiver);
            case 15:
                return setFlag((SemanticsPropertyReceiver) receiver);
            default:
                return invoke((TextLayoutResult) receiver);
        }
    }
}
