/*
 * Placement callback paired with the HomeContentItems layouts. It places the stored Placeable
 * shifted back by offset along one axis: vertically for direction 0 and horizontally for any other
 * direction. The negative position lets a child that was measured larger than its reported size
 * overhang by offset on the leading side.
 */
package app.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;

public final class ScrollLambda implements Function1 {
    public final int direction;
    public final Placeable placeable;
    public final int offset;

    public ScrollLambda(int offset, int direction, Placeable placeable) {
        this.direction = direction;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object scope) {
        int direction = this.direction;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scope;
        switch (direction) {
            case 0:
                {
                    int y = -offset;
                    placementScope.place(placeable, 0, y, 0.0F);
                    break;
                }
            default:
                {
                    int x = -offset;
                    placementScope.place(placeable, x, 0, 0.0F);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
