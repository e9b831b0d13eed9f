/*
 * Stateless saver step for a Color: its raw value from x1.v_2.value becomes ColorKt.toColor's
 * result, except raw value 16, which is saved as false.
 */
package app.mapping;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.Color;
import app.ui.color.ColorKt;
import kotlin.jvm.functions.Function2;

public final class ValueMapper2 implements Function2 {
    public static final ValueMapper2 instance = new ValueMapper2();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope scope = (SaverScope) obj;
        long j = x1.v_2.value((Color) obj2);
        if (j == 16L) {
            return Boolean.FALSE;
        }
        return ColorKt.toColor(j);
    }
}
