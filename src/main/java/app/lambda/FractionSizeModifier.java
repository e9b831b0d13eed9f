/*
 * Layout modifier that fixes a child's size to a fraction of the incoming maximum on one or both
 * axes. measure computes a fixed width, height or both, clamps each to the incoming min/max,
 * measures the child with those exact constraints and reports the child's measured size. Axes that
 * are unbounded, or excluded by the orientation, keep their incoming constraints.
 */
package app.lambda;

import collections.EmptyCollections;
import measure.MeasureResult;
import measure.MeasureScope;
import measure.Measurable;
import measure.Placeable;
import node.LayoutModifier;
import ui.LayoutNode;
import unit.Constraints;
import unit.ConstraintsKt;

public final class FractionSizeModifier extends LayoutNode implements LayoutModifier {
    /**
     * Vertical leaves width untouched and Horizontal leaves height untouched; any other value
     * sizes both axes.
     */
    public Orientation orientation;
    /**
     * Multiplier of the maximum size; results outside the incoming constraints are clamped, so
     * values above 1 give the maximum and 0 gives the minimum.
     */
    public float fraction;

    @Override
    public final MeasureResult measure(MeasureScope measure, Measurable measurable, long constraints) {
        int minWidth;
        int maxWidth;
        int minHeight;
        int maxHeight;
        // Only a bounded width can be scaled, because the fraction is taken of the maximum width.
        if (Constraints.hasBoundedWidth(constraints) && orientation != Orientation.Vertical) {
            // With max width 200 and fraction 0.5 this rounds to 100; with fraction 1.2 it gives
            // 240, which the clamp below lowers to 200.
            int width = Math.round(Constraints.maxWidth(constraints) * this.fraction);
            int lowerWidth = Constraints.minWidth(constraints);
            int upperWidth = Constraints.maxWidth(constraints);
            if (width < lowerWidth) {
                width = lowerWidth;
            }
            if (width > upperWidth) {
                width = upperWidth;
            }
            // Min and max are set to the same value, so the child is measured at exactly this
            // width.
            minWidth = width;
            maxWidth = minWidth;
        } else {
            minWidth = Constraints.minWidth(constraints);
            maxWidth = Constraints.maxWidth(constraints);
        }
        // Same rule for height, skipped when the orientation is Horizontal or the height is
        // unbounded.
        if (Constraints.hasBoundedHeight(constraints) && orientation != Orientation.Horizontal) {
            int height = Math.round(Constraints.maxHeight(constraints) * this.fraction);
            int lowerHeight = Constraints.minHeight(constraints);
            int upperHeight = Constraints.maxHeight(constraints);
            if (height < lowerHeight) {
                height = lowerHeight;
            }
            if (height > upperHeight) {
                height = upperHeight;
            }
            minHeight = height;
            maxHeight = minHeight;
        } else {
            minHeight = Constraints.minHeight(constraints);
            maxHeight = Constraints.maxHeight(constraints);
        }
        // The layout reports the child's measured size, not the computed fraction, so a child that
        // measures itself differently within these constraints sets the result.
        Placeable placeable = measurable.measure(ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight));
        return measure.layout(placeable.width, placeable.height, EmptyCollections.emptyMap, new PlacementLambda(placeable, 1));
    }
}
