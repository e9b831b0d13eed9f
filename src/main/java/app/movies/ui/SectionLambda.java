/*
 * Replays a sectionItem call with the values captured at construction whenever it is invoked with
 * a Composer. The Integer argument is ignored.
 */
package app.movies.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {

    public final String firstText;
    public final String secondText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final long color;
    public final Modifier modifier;
    public final Function0 action;
    public final int changed;

    public SectionLambda(String str, String str2, boolean z, boolean z2, long j, Modifier modifier, Function0 action0, int i) {
        this.firstText = str;
        this.secondText = str2;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.color = j;
        this.modifier = modifier;
        this.action = action0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored changed value before updateChangedFlags, so 0 becomes 1 and 6
        // becomes 7. The texts, flags, color, modifier and action reach sectionItem in constructor
        // order.
        HomeSectionsKt.sectionItem(this.firstText, this.secondText, this.firstFlag, this.secondFlag, this.color, this.modifier, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
