package app.mapping;

import app.functions.PairFunction;
import app.ui.color.ColorKt;
import app.ui.color.ColorPalette;
import app.ui.render.RenderScope;

public final class ValueMapper2 implements PairFunction {
    public static final ValueMapper2 instance = new ValueMapper2();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RenderScope scope = (RenderScope) obj;
        long j = ((ColorPalette) obj2).value;
        // The value 16 maps to Boolean.FALSE instead of a color. Any other value goes through
        // ColorKt.toColor.
        if (j == 16L) {
            return Boolean.FALSE;
        }
        return ColorKt.toColor(j);
    }
}
