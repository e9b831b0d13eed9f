/*
 * Calls HomeSectionsKt.SpecialItemCard again with the label, value, long mode, click callback,
 * modifier and int code captured at construction. The composer comes from the first invoke
 * argument.
 */
package app.movies.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for SpecialItemCard; the last constructor argument is ignored and J(1) forces
 * recomposition.
 */
public final class TextContent implements Function2 {
    public final int TextContent$uiMode;
    public final long TextContent$devicePerfMode;
    public final Modifier TextContent$modifier;
    public final String TextContent$label;
    public final String TextContent$value;
    public final Function0 TextContent$onClick;

    public TextContent(String label, String value, long perfMode, Function0 onClick, Modifier modifier, int uiModeCode, int i) {
        this.TextContent$label = label;
        this.TextContent$value = value;
        this.TextContent$devicePerfMode = perfMode;
        this.TextContent$onClick = onClick;
        this.TextContent$modifier = modifier;
        // uiModeCode is forwarded as SpecialItemCard's sixth argument, separate from the changed
        // flags, which come from the constant 1 in invoke.
        this.TextContent$uiMode = uiModeCode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HomeSectionsKt.SpecialItemCard(this.TextContent$label, this.TextContent$value, this.TextContent$devicePerfMode, this.TextContent$onClick, this.TextContent$modifier, this.TextContent$uiMode, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        // Unit is returned because the restart callback is typed as a Kotlin Function2.
        return Unit.INSTANCE;
    }
}
