/*
 * Packs many small callbacks into one Function1. kind, fixed at construction, selects a branch of
 * invoke, and target is the captured object that the branch casts to its own type. A mismatched
 * kind and target shows up as a ClassCastException only when invoke runs. Branches cover drawing
 * through a layer, layout and alignment propagation, window-inset reporting, listener removal,
 * copying graphics-layer properties, a recursive node-tree walk, and several small lookups and
 * string helpers. Many branches return Unit; others return a Boolean, a string or a computed
 * object.
 */
package app.ui.render;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.ui.render.d_2;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.CancellationSignal;


import d2.d0_2;

import f0.h1_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import k2.r0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o2.a2_2;
import o2.b2_2;
import o2.c2_2;
import o2.w_2;
import o2.z1_2;

import q.e0_2;
import q.f0_2;
import q.i0_2;
import q.j0_2;
import q.x_2;

import q2.e1_2;
import q2.g0_2;
import q2.k0_2;
import q2.n0_2;

import r2.h0_2;
import r2.l1_2;
import r2.n1_2;
import r2.o1_2;
import r2.t1_2;
import r2.u_2;

import app.bridge2.c1_2;
import app.bridge2.f2_2;

import x1.b1_2;
import x1.s0_2;
import x1.t_2;
import x1.v_2;
import x1.x0;

public final class RenderAction extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public RenderAction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // index is used only by the kind-11 loop over inset rectangles.
        int index = 0;
        switch (this.kind) {
            case 0:
                z1.e_2 drawScope = (z1.e_2) obj;
                d_2 renderTarget = (d_2) target;
                s0_2 layer = renderTarget.l;
                // The layer path runs only when n and w are both set and a layer exists; otherwise
                // the target draws straight onto the scope.
                if (renderTarget.n && renderTarget.w && layer != null) {
                    j7.i_2 canvas = drawScope.E();
                    long saveState = canvas.D();
                    canvas.u().l();
                    try {
                        ((j7.i_2) ((f2_2) canvas.k_2).k_2).u().f(layer);
                        renderTarget.c(drawScope);
                    } finally {
                        n0.c_2.u(canvas, saveState);
                    }
                } else {
                    renderTarget.c(drawScope);
                }
                return unit;
            case 1:
                d0_2 layoutPass = (d0_2) obj;
                d2.c_2 layoutPassHandler = (d2.c_2) target;
                layoutPassHandler.g(layoutPass);
                Function1 function1 = layoutPassHandler.i;
                // The optional callback i runs only after g has handled the pass, and is skipped
                // when it is null.
                if (function1 != null) {
                    function1.invoke(layoutPass);
                }
                return unit;
            case 2:
                Throwable error = (Throwable) obj;
                r0_2 pendingRequest = (r0_2) target;
                xa.l_2 continuation = pendingRequest.l;
                if (continuation != null) {
                    continuation.p(error);
                }
                // The field is cleared whether or not a continuation was present, so a second
                // error finds null and is dropped.
                pendingRequest.l = null;
                return unit;
            case 3:
                // Cases 3 to 5 print an element, but print "(this)" when the element is the target
                // collection itself. This keeps a collection that contains itself from recursing
                // forever while it is turned into a string.
                return obj != (e0_2) target ? String.valueOf(obj) : "(this)";
            case 4:
                return obj != (f0_2) target ? String.valueOf(obj) : "(this)";
            case 5:
                return obj != (j0_2) target ? String.valueOf(obj) : "(this)";
            case 6:
                q2.a_2 alignmentLine = (q2.a_2) obj;
                g0_2 chainVisitor = (g0_2) target;
                // When a0() returns Integer.MAX_VALUE, the whole propagation is skipped.
                if (alignmentLine.a0() != Integer.MAX_VALUE) {
                    // When c().b is set, H() is called before the entries of c().g are read.
                    if (alignmentLine.c().b) {
                        alignmentLine.H();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) alignmentLine.c().g.entrySet()) {
                        g0_2.a(chainVisitor, (o2.a_2) entry.getKey(), ((Number) entry.getValue()).intValue(), alignmentLine.C());
                    }
                    e1_2 nodeChain = alignmentLine.C().z;
                    Intrinsics.checkNotNull(nodeChain);
                    // Walks the parent chain through z, from the line's node up to the node of the
                    // visitor's owner, adding each level's values. checkNotNull throws if the
                    // chain ends before that node is reached.
                    while (!nodeChain.equals(((q2.a_2) chainVisitor.a).C())) {
                        for (o2.a_2 alignmentLine2 : (Set<o2.a_2>) chainVisitor.b(nodeChain).keySet()) {
                            g0_2.a(chainVisitor, alignmentLine2, chainVisitor.c(nodeChain, alignmentLine2), nodeChain);
                        }
                        nodeChain = nodeChain.z;
                        Intrinsics.checkNotNull(nodeChain);
                    }
                }
                return unit;
            case 7:
                q1.n_2 pointerInput = (q1.n_2) obj;
                ((e1.e_2) target).b(pointerInput);
                // Returns true after passing the input on, whatever b does with it.
                return Boolean.TRUE;
            case 8:
                n3.e_2 scrollEvent = (n3.e_2) obj;
                ((q2.f0_2) target).Z(scrollEvent);
                return unit;
            case 9:
                w1.d_2 actionScope = (w1.d_2) obj;
                q1.o_2 composeView = (q3.p_2) target;
                // The coroutine is launched only while the view is attached, so a detached view
                // drops the action.
                if (composeView.isAttached()) {
                    BuildersKt.launch(composeView.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ab.p_2(composeView, actionScope, null, 29));
                }
                return unit;
            case 10:
                return ((v1.j0_2) obj).D0(((v1.f_2) target).a);
            case 11:
                k0_2 insetsBuilder = (k0_2) obj;
                u_2 ownerView = ((r2.k) target).k_2;
                // Nothing is reported until the listener's o count is above zero.
                if (ownerView.getInsetsListener().o.g() > 0) {
                    x_2 insetTypes = b2_2.a;
                    insetsBuilder.j = true;
                    n0_2 nodeOwner = insetsBuilder.m;
                    w_2 layoutState = nodeOwner.A0();
                    if (n3.o_2.b(insetsBuilder.k_2, 9223372034707292159L)) {
                        insetsBuilder.k_2 = n3.a_2.I(layoutState.d(0L));
                        insetsBuilder.l = layoutState.O();
                    }
                    nodeOwner.C0().R.b();
                    long layoutSize = layoutState.O();
                    i0_2 indices = ownerView.getInsetsListener().n;
                    // The size packs width in the high 32 bits and height in the low 32 bits. For
                    // example, a value holding 1080 in the high half and 1920 in the low half
                    // gives width 1080 and height 1920.
                    int width = (int) (layoutSize >> 32);
                    int height = (int) (layoutSize & 4294967295L);
                    for (z1_2 insetType : b2_2.b) {
                        Object found = indices.g(insetType);
                        Intrinsics.checkNotNull(found);
                        c2_2 insetsEntry = (c2_2) found;
                        a2_2 insetSpec = (a2_2) insetType;
                        b2_2.a(insetsBuilder, insetSpec.c, insetsEntry.h, width, height);
                        // The two extra edges f and g are added only while the entry's b state is
                        // true.
                        if (((Boolean) insetsEntry.b.getValue()).booleanValue()) {
                            b2_2.a(insetsBuilder, insetsEntry.f, insetsEntry.j, width, height);
                            b2_2.a(insetsBuilder, insetsEntry.g, insetsEntry.k, width, height);
                        }
                        b2_2.a(insetsBuilder, insetSpec.d, insetsEntry.i, width, height);
                    }
                    e0_2 values = ownerView.getInsetsListener().p;
                    if (values.i()) {
                        o1.p_2 keysList = ownerView.getInsetsListener().q;
                        Object[] array = values.a;
                        int count = values.b;
                        // values.b counts the used slots in values.a. The key at the same index in
                        // q supplies the four keys for that rectangle's left, top, right and
                        // bottom.
                        while (index < count) {
                            State mutableState = (MutableState) array[index];
                            o2.p_2 alignmentLine3 = (o2.p_2) keysList.get(index);
                            Rect rect = (Rect) mutableState.getValue();
                            insetsBuilder.c(alignmentLine3.b(), rect.left);
                            insetsBuilder.c(alignmentLine3.d(), rect.top);
                            insetsBuilder.c(alignmentLine3.c(), rect.right);
                            insetsBuilder.c(alignmentLine3.a(), rect.bottom);
                            index++;
                        }
                    }
                }
                return unit;
            case 12:
                y2.p_2 fontRequest = (y2.p_2) obj;
                return ((q.m_2) target).a(fontRequest.g);
            case 13:
                return h0_2.c((y2.p_2) obj, (Resources) target);
            case 14:
                l1_2 subscription = (l1_2) target;
                // Wraps the subscription in a new d.c_2 with kind 9 on every call.
                return new d.c_2(9, subscription);
            case 15:
                // n1_2.b is read statically, so across every instance only the first call that
                // flips it from false to true sends unit to the target.
                if (n1_2.b.compareAndSet(false, true)) {
                    ((za.h) target).n(unit);
                }
                return unit;
            case 16:
                z1.e_2 drawScope2 = (z1.e_2) obj;
                o1_2 actionHolder = (o1_2) target;
                t_2 drawCanvas = drawScope2.E().u();
                Function2 function2 = actionHolder.m;
                // Draws only when a drawing function has been set on the holder.
                if (function2 != null) {
                    function2.invoke(drawCanvas, (d_2) drawScope2.E().l);
                }
                return unit;
            case 17:
                g3.l_2 removable = (g3.l_2) obj;
                t0.t_2 cancellable = removable.b;
                // Drops the removable's own cancellable first and nulls the field, so it cannot be
                // removed twice.
                if (cancellable != null) {
                    removable.a(cancellable);
                    removable.b = null;
                }
                t1_2 listenerSet = (t1_2) target;
                e1.e_2 mutableVector = listenerSet.d;
                Object[] items = mutableVector.j;
                int listenerCount = mutableVector.l;
                int position = 0;
                // Searches linearly for the removable by equality. position ends as -1 when the
                // removable is absent, and then nothing is removed.
                while (true) {
                    if (position >= listenerCount) {
                        position = -1;
                        break;
                    }
                    if (Intrinsics.areEqual((q2.c2_2) items[position], removable)) {
                        break;
                    }
                    position++;
                }
                if (position >= 0) {
                    mutableVector.k(position);
                }
                // b fires whenever the vector is empty after this step. That includes the case
                // where the removable was never in the vector and the vector was already empty.
                if (mutableVector.l == 0) {
                    listenerSet.b.invoke();
                }
                return unit;
            case 18:
                return Intrinsics.areEqual(obj, target);
            case 19:
                t.n1_2 keyPair = (t.n1_2) obj;
                if (Intrinsics.areEqual(keyPair.a(), ((s.q_2) target).l.a())) {
                    int defaultValue = s.h.b;
                } else {
                    State readableState = (State) ((s.q_2) target).l.d.g(keyPair.a());
                    if (readableState != null) {
                        long initialValue = ((n3.q_2) readableState.getValue()).a;
                    }
                }
                State readableState2 = (State) ((s.q_2) target).l.d.g(keyPair.b());
                if (readableState2 != null) {
                    long targetValue = ((n3.q_2) readableState2.getValue()).a;
                }
                // 255 & 1 equals 1, so the packed value holds 1 in both 32-bit halves. That spec
                // is chosen only while k holds a non-null value; otherwise p is called with null
                // and 5.
                return ((s.q_2) target).k.getValue() != null ? t.d_2.p(0.0f, 400.0f, new n3.q_2((255 & 1) | ((long) (255 & 1) << 32)), 1) : t.d_2.p(0.0f, 400.0f, null, 5);
            case 20:
                t.o_2 colorInput = (t.o_2) obj;
                float red = colorInput.b;
                // Clamps the first channel and alpha to 0..1 and the other two to -0.5..0.5 before
                // building the colour, so out-of-range input never reaches RectangleShapeKt.getRectangleShape().
                if (red < 0.0f) {
                    red = 0.0f;
                }
                if (red > 1.0f) {
                    red = 1.0f;
                }
                float green = colorInput.c;
                // clampedBlue starts at -0.5 and ends as either 0.5 or the clamped blue, so a blue
                // of 0.9 becomes 0.5.
                float clampedBlue = -0.5f;
                if (green < -0.5f) {
                    green = -0.5f;
                }
                if (green > 0.5f) {
                    green = 0.5f;
                }
                float blue = colorInput.d;
                if (blue < -0.5f) {
                    blue = -0.5f;
                }
                if (blue > 0.5f) {
                    clampedBlue = 0.5f;
                } else {
                    clampedBlue = blue;
                }
                float rawAlpha = colorInput.a;
                if (rawAlpha < 0.0f) {
                    rawAlpha = 0.0f;
                }
                // Example: an alpha of 1.3 becomes 1.0, and an alpha of -0.2 becomes 0.0.
                float alpha = rawAlpha > 1.0f ? 1.0f : rawAlpha;
                long packedColor = v_2.b(ColorKt.Color(red, green, clampedBlue, alpha, y1.d_2.x), (y1.c_2) target);
                return new v_2(packedColor);
            case 21:
                t1.e_2 traversalNode = (t1.e_2) obj;
                // A detached node's whole subtree is skipped, and its fields are left as they are.
                if (!traversalNode.getNode().isAttached()) {
                    return q2.z1_2.SkipSubtreeAndContinueTraversal;
                }
                t1.e_2 child = traversalNode.k_2;
                if (child != null) {
                    // The child is handled by a fresh kind-21 action over the same target. Its
                    // descendants are visited through q2.l_2.y only when that call returns
                    // ContinueTraversal.
                    RenderAction renderAction = new RenderAction(21, (f2_2) target);
                    if (renderAction.invoke(child) == q2.z1_2.ContinueTraversal) {
                        q2.l_2.y(child, renderAction);
                    }
                }
                // Both references are cleared after the child has been processed, so each attached
                // node drops k_2 and j once its subtree is done.
                traversalNode.k_2 = null;
                traversalNode.j = null;
                return q2.z1_2.ContinueTraversal;
            case 22:
                x1.f0_2 layerTarget = (x1.f0_2) obj;
                u1.p_2 transformation = (u1.p_2) target;
                float alphaScale = transformation.a;
                x0 graphicsLayer = (x0) layerTarget;
                // Alpha is multiplied rather than replaced: a value of 0.8 read from x.a() with a
                // scale of 0.5 gives 0.4.
                graphicsLayer.v(graphicsLayer.x.a() * alphaScale);
                graphicsLayer.x(transformation.b);
                graphicsLayer.g(transformation.c);
                graphicsLayer.f(transformation.d);
                graphicsLayer.z(transformation.e);
                return unit;
            case 23:
                x1.f0_2 layerTarget2 = (x1.f0_2) obj;
                b1_2 layerParams = (b1_2) target;
                float firstValue = layerParams.j;
                x0 graphicsLayer2 = (x0) layerTarget2;
                graphicsLayer2.r(firstValue);
                graphicsLayer2.s(layerParams.k);
                graphicsLayer2.d(layerParams.l);
                graphicsLayer2.v(layerParams.m);
                graphicsLayer2.p(0.0f);
                float layerValue = layerParams.n;
                // These two properties are written directly, and their bit in j is set only when
                // the value changes, so an unchanged value leaves the mask untouched.
                if (graphicsLayer2.r != layerValue) {
                    graphicsLayer2.j |= 2048;
                    graphicsLayer2.r = layerValue;
                }
                graphicsLayer2.C(layerParams.o);
                graphicsLayer2.x(layerParams.p);
                graphicsLayer2.g(layerParams.q);
                graphicsLayer2.m(null);
                graphicsLayer2.f(layerParams.r);
                graphicsLayer2.z(layerParams.s);
                graphicsLayer2.h(0);
                int layerMode = layerParams.t;
                if (graphicsLayer2.A != layerMode) {
                    graphicsLayer2.j |= 524288;
                    graphicsLayer2.A = layerMode;
                }
                return unit;
            case 24:
                // Any non-null throwable cancels the signal; a null completion leaves it alone.
                if (((Throwable) obj) != null) {
                    ((CancellationSignal) target).cancel();
                }
                return unit;
            case 25:
                y2.v_2.d((y2.x_2) obj, ((y2.h) target).a);
                return unit;
            case 26:
                y2.v_2.c((y2.x_2) obj, (String) target);
                return unit;
            default:
                // Appends the value produced by the target to the list and returns true.
                List list = (List) obj;
                list.add((Float) ((h1_2) target).invoke());
                return Boolean.TRUE;
        }
    }

    /**
     * Sets kind 19 for a transition scope; the long argument is not stored.
     */
    public RenderAction(s.q_2 transitionScope, long value) {
        super(1);
        this.kind = 19;
        this.target = transitionScope;
    }
}
