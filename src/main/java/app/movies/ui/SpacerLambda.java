package app.movies.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerLambda implements Function2 {

    public final long firstColor;
    public final long secondColor;
    public final q1.p_2 modifier;

    /**
     * The int i is ignored, and colorBar always gets a changed word built from 1.
     */
    public SpacerLambda(long j, long j2, q1.p_2 modifier, int i) {
        this.firstColor = j;
        this.secondColor = j2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.o_2 composer = (c1.o_2) obj;
        ((Integer) obj2).intValue();
        HomeSectionsKt.colorBar(this.firstColor, this.secondColor, this.modifier, composer, c1.u_2.J(1));
        return Unit.INSTANCE;
    }
}
