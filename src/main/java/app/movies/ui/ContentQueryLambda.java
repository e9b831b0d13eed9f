/*
 * Every stored field is handed to ItemCard in the same position the constructor received it, so
 * field order, constructor order and ItemCard's parameter order must stay aligned. The Integer
 * passed to invoke is unboxed and dropped; only the Composer from that call is used.
 */
package app.movies.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs ItemCard with the captured arguments when the composer asks for this group to be
 * recomposed.
 */
public final class ContentQueryLambda implements Function2 {

    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    /**
     * Stored by reference, not copied, so ItemCard receives the same List object on every invoke.
     */
    public final List items;
    public final String fifthText;
    public final String sixthText;
    public final long color;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Modifier modifier;
    public final Function0 action;
    public final int firstIndex;
    public final int secondIndex;
    public final Function1 callback;
    /**
     * Taken from the constructor's last argument and passed through updateChangedFlags as
     * ItemCard's second flag word. The first flag word is fixed at updateChangedFlags(1).
     */
    public final int changedFlags;

    public ContentQueryLambda(String str, String str2, String str3, String str4, List list, String str5, String str6, long j, boolean z, boolean z2, Modifier modifier, Function0 action0, int i, int i2, Function1 function1, int i3, int i4) {
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.fourthText = str4;
        this.items = list;
        this.fifthText = str5;
        this.sixthText = str6;
        this.color = j;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.modifier = modifier;
        this.action = action0;
        this.firstIndex = i;
        this.secondIndex = i2;
        this.callback = function1;
        this.changedFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        HomeSectionsKt.ItemCard(this.firstText, this.secondText, this.thirdText, this.fourthText, this.items, this.fifthText, this.sixthText, this.color, this.firstFlag, this.secondFlag, this.modifier, this.action, this.firstIndex, this.secondIndex, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags));
        return Unit.INSTANCE;
    }
}
