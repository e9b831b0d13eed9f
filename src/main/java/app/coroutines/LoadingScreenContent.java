/*
 * Draws the loading screen shown inside an AnimatedVisibility. It is a full-size centered box
 * holding a column with a color-tinted element, a spacer, and either a pulsing standby notice or
 * an animated rotating status message. The caller supplies the color, standby flag, message list,
 * alpha state and ticker index. This class only reads them, so the screen changes when those
 * states are updated elsewhere.
 */
package app.coroutines;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.tv.material3.MaterialTheme;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;

import app.transitions.TransitionSpecs;


import java.util.List;



import b0.y1_2;
import z0.p1_2;
import z0.w0;

/**
 * Holds the inputs captured when the loading screen is built. invoke renders them each time the
 * visibility content composes.
 */
public final class LoadingScreenContent implements Function3 {
    public final long color;
    public final boolean standby;
    public final List messages;
    /**
     * Read as a Number on every standby frame. It is the pulse alpha from AppContent, running from
     * 0.4 to 1.0.
     */
    public final State alpha;
    /**
     * Index into messages. It must stay within 0..size-1, or the get below throws
     * IndexOutOfBoundsException.
     */
    public final MutableIntState tickerIndex;

    public LoadingScreenContent(long color, boolean standby, List messages, State alpha, MutableIntState tickerIndex) {
        this.color = color;
        this.standby = standby;
        this.messages = messages;
        this.alpha = alpha;
        this.tickerIndex = tickerIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) obj;
        Composer o = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
        Modifier backgroundModifier = v.n_2.f(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), x1.v_2.b, RectangleShapeKt.getRectangleShape());
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
        Composer composerImpl = (Composer) o;
        // The box node follows the node protocol: reuse or create the node, then apply measure
        // policy, composition locals, key hash and the materialized modifier in this sequence.
        int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier boxModifier = ComposedModifierKt.materializeModifier(o, backgroundModifier);
        ComposeUiNode.Companion.getClass();
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        composerImpl.startReusableNode();
        // On first insertion a new node is built. On recomposition the existing node is reused
        // instead.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        c1.u_2.G(o, boxPolicy, setMeasurePolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        c1.u_2.G(o, boxLocals, setLocals);
        Integer compositeKey = boxHash;
        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        c1.u_2.x(o, compositeKey, setCompositeKey);
        Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        c1.u_2.C(o, applyHash);
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        c1.u_2.G(o, boxModifier, setModifier);
        Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
        // The column stacks children from the top and centers them horizontally inside the
        // centered box.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, o, 48);
        int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier emptyModifier = Modifier.Companion;
        Modifier columnModifier = ComposedModifierKt.materializeModifier(o, emptyModifier);
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        c1.u_2.G(o, columnPolicy, setMeasurePolicy);
        c1.u_2.G(o, columnLocals, setLocals);
        c1.u_2.x(o, columnHash, setCompositeKey);
        c1.u_2.C(o, applyHash);
        c1.u_2.G(o, columnModifier, setModifier);
        w0.a(null, this.color, 0.0f, 0L, 0, 0.0f, o, 0, 61);
        // A spacer whose modifier is built with 32 separates the tinted element from the text
        // below it.
        SpacerKt.Spacer(y1_2.g(emptyModifier, 32), o, 0);
        // Standby shows a fixed wake-up notice and the other case shows the rotating message. The
        // two replace-group keys keep each branch's remembered slots apart.
        if (this.standby) {
            composerImpl.startReplaceGroup(-332836837);
            // Text alpha follows the pulse state, for example 0.4 at the start of a cycle rising
            // to 1.0, so the notice fades in again on each repeat.
            long textColor = x1.v_2.c(x1.v_2.f, ((Number) this.alpha.getValue()).floatValue());
            TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(o, MaterialTheme.$stable).getBodyLarge();
            p1_2.a("Wache aus dem Standby auf...", null, textColor, 0L, null, 0L, m3.k.create(3), 0L, 0, false, 0, 0, null,
                    bodyLarge, o, 6, 0, 130042);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(-332393940);
            int index = ((MutableIntState) this.tickerIndex).getIntValue();
            // The message picked by the current ticker index. A new index changes
            // AnimatedContent's target and starts its transition.
            Object message = this.messages.get(index);
            Object transition = composerImpl.rememberedValue();
            if (transition == Composer.Companion.getEmpty()) {
                // The transition spec is remembered once, so AnimatedContent receives the same
                // instance on every recomposition.
                transition = new TransitionSpecs(5);
                composerImpl.updateRememberedValue(transition);
            }
            // Labeled LoadingTicker. Each message is rendered by the shared
            // AppScreenKt.defaultSpec lambda.
            AnimatedContentKt.AnimatedContent(message, null, (Function1) transition, null, "LoadingTicker", null, (Function4) AppScreenKt.defaultSpec, o, 1597824, 42);
            composerImpl.endReplaceGroup();
        }
        // The two endNode calls close the column and then the box, matching the two
        // startReusableNode calls. Dropping one would leave the composer's node tree unbalanced.
        composerImpl.endNode();
        composerImpl.endNode();
        return Unit.INSTANCE;
    }
}
