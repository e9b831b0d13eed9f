/*
 * Restart lambda for HomeSectionsKt.contentWrapper. It keeps the seven values captured at
 * construction and, on each invoke, calls contentWrapper with them and with the composer taken
 * from the first argument.
 */
package app.movies.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final long ContentWrapper$delay;
    public final boolean ContentWrapper$enabled;
    public final Modifier ContentWrapper$modifier;
    public final boolean ContentWrapper$isFocused;
    public final Function0 ContentWrapper$onClick;
    public final Function0 ContentWrapper$onLongClick;
    public final String ContentWrapper$title;

    /**
     * The final int parameter is not stored; only the seven values before it are kept in fields.
     */
    public ContentWrapper(String title, boolean isFocused, Function0 onClick, Function0 onLongClick, boolean enabled, long delay, Modifier modifier, int i) {
        this.ContentWrapper$title = title;
        this.ContentWrapper$isFocused = isFocused;
        this.ContentWrapper$onClick = onClick;
        this.ContentWrapper$onLongClick = onLongClick;
        this.ContentWrapper$enabled = enabled;
        this.ContentWrapper$delay = delay;
        this.ContentWrapper$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flags word is built from the constant 1 alone, which sets the force bit so
        // contentWrapper recomposes. The invoke's second argument is ignored.
        HomeSectionsKt.contentWrapper(this.ContentWrapper$title, this.ContentWrapper$isFocused, this.ContentWrapper$onClick, this.ContentWrapper$onLongClick, this.ContentWrapper$enabled, this.ContentWrapper$delay, this.ContentWrapper$modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
