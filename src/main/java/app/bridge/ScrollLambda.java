package app.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import o2.h1_2;
import o2.i1_2;

/**
 * Placement lambda that undoes the padding from the matching measure lambda by shifting the
 * placeable back by the offset.
 */
public final class ScrollLambda implements Function1 {
    public final int direction;
    public final i1_2 placeable;
    public final int offset;

    public ScrollLambda(int offset, int direction, i1_2 placeable) {
        this.direction = direction;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object scope) {
        int direction = this.direction;
        h1_2 placementScope = (h1_2) scope;
        switch (direction) {
            // Direction 0 shifts vertically; every other value shifts horizontally.
            case 0:
                {
                    int y = -offset;
                    h1_2.m(placementScope, placeable, 0, y);
                    break;
                }
            default:
                {
                    int x = -offset;
                    h1_2.m(placementScope, placeable, x, 0);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
