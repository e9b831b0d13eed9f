package app.movies.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs mediaCard with the captured arguments on recomposition.
 */
public final class ContentItemLambda implements Function2 {

    public final String firstText;
    public final long color;
    public final Function0 action;
    public final q1.p_2 modifier;
    public final boolean flag;
    public final d2.f_2 contentScale;
    public final long secondColor;
    public final String secondText;
    public final int changed;
    public final int defaults;

    public ContentItemLambda(String str, long j, Function0 action0, q1.p_2 modifier, boolean z, d2.f_2 contentScale, long j2, String str2, int i, int i2) {
        this.firstText = str;
        this.color = j;
        this.action = action0;
        this.modifier = modifier;
        this.flag = z;
        this.contentScale = contentScale;
        this.secondColor = j2;
        this.secondText = str2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.o_2 composer = (c1.o_2) obj;
        ((Integer) obj2).intValue();
        // The low bit is set on the captured changed flags, while the defaults mask is passed on
        // unchanged.
        HomeSectionsKt.mediaCard(this.firstText, this.color, this.action, this.modifier, this.flag, this.contentScale, this.secondColor, this.secondText, composer, c1.u_2.J(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
