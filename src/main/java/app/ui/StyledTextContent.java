/*
 * A Function2 that forwards the stored modifier, text and three colours to one of three
 * CategoryScreens composables chosen by variant: 1 goes to ResultTitle, 0 to ResultSubtitle, and
 * any other value to SearchHeaderText.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final int variant;

    public StyledTextContent(Modifier modifier, String text, long primaryColor, long secondaryColor, long tertiaryColor, int marker, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The changed flags come from a fixed constant passed through updateChangedFlags, not from
        // the call's second argument, so every call passes the same value.
        int n = RecomposeScopeImplKt.updateChangedFlags(0x6D81);
        int n3 = this.variant;
        // The default label comes first but is taken only for variants other than 0 and 1.
        switch (n3) {
            default: {
                CategoryScreens.SearchHeaderText(this.modifier, this.text, this.primaryColor, this.secondaryColor, this.tertiaryColor, composer, n, 0);
                break;
            }
            case 1: {
                CategoryScreens.ResultTitle(this.modifier, this.text, this.primaryColor, this.secondaryColor, this.tertiaryColor, composer, n, 0);
                break;
            }
            case 0: {
                CategoryScreens.ResultSubtitle(this.modifier, this.text, this.primaryColor, this.secondaryColor, this.tertiaryColor, composer, n, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
