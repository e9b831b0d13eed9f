/*
 * Builds a Compose modifier node that holds a background color, an optional brush, an alpha and a
 * shape. `create` makes a fresh `BackgroundNode` from these values, and `update` copies them into
 * an existing node. `equals` and `hashCode` compare the same four values.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.platform.InspectorInfo;
import kotlin.jvm.internal.Intrinsics;

final class BackgroundElement extends ModifierNodeElement {
    public final long color;
    public final Brush brush;
    public final float alpha;
    public final Shape shape;
    public final r2.n_2 inspectorInfo;

    /**
     * Bit 1 of `mask` swaps the color argument for `x1.v_2.n`, and bit 2 swaps the brush for null.
     * For example, mask 3 ignores both arguments, and mask 0 keeps both.
     */
    public BackgroundElement(long color, x1.y0_2 brush, Shape shape, int mask) {
        r2.n_2 inspectingInfo = r2.n_2.o;
        color = (mask & 1) != 0 ? x1.v_2.n : color;
        brush = (mask & 2) != 0 ? null : brush;
        this.color = color;
        this.brush = brush;
        // No parameter sets alpha, so every instance built here carries 1.0.
        this.alpha = 1.0f;
        this.shape = shape;
        this.inspectorInfo = inspectingInfo;
    }

    @Override
    public final Modifier.Node create() {
        BackgroundNode createModifier = new BackgroundNode();
        createModifier.color = this.color;
        createModifier.brush = this.brush;
        createModifier.alpha = this.alpha;
        createModifier.shape = this.shape;
        // Packed NaN pair, marking the value as unspecified.
        createModifier.n = 9205357640488583168L;
        // Each node starts with the element's current values. Later changes reach it only through
        // `update`.
        return createModifier;
    }

    @Override
    public final boolean equals(Object obj) {
        BackgroundElement backgroundElement = obj instanceof BackgroundElement ? (BackgroundElement) obj : null;
        if (backgroundElement == null) {
            return false;
        }
        // The comparison uses color, brush, alpha and shape but not `inspectorInfo`, so elements
        // that differ only there count as equal.
        return x1.v_2.d(this.color, backgroundElement.color) && Intrinsics.areEqual(this.brush, backgroundElement.brush) && this.alpha == backgroundElement.alpha && Intrinsics.areEqual(this.shape, backgroundElement.shape);
    }

    @Override
    public final int hashCode() {
        int colorConstant = x1.v_2.o;
        Brush brush = this.brush;
        // The hash chains color, brush (0 when null), alpha and shape with multiplier 31. It
        // covers exactly the fields that `equals` compares.
        return this.shape.hashCode() + n0.c_2.a(this.alpha, ((Long.hashCode(this.color) * 31) + (brush != null ? brush.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final void inspectableProperties(InspectorInfo inspectorInfo) {
        this.inspectorInfo.getClass();
    }

    @Override
    public final void update(Modifier.Node modifierNode) {
        BackgroundNode backgroundNode = (BackgroundNode) modifierNode;
        backgroundNode.color = this.color;
        backgroundNode.brush = this.brush;
        backgroundNode.alpha = this.alpha;
        Shape value = this.shape;
        // Color, brush and alpha are copied every time. Only a changed shape is replaced and also
        // triggers `q2.l_2.t(node).F()`.
        if (!Intrinsics.areEqual(backgroundNode.shape, value)) {
            backgroundNode.shape = value;
            q2.l_2.t(backgroundNode).F();
        }
        // `q2.l_2.k` runs on every update, after all fields are copied.
        q2.l_2.k(backgroundNode);
    }
}
