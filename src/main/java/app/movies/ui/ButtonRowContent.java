/*
 * Wraps one call of HomeSectionsKt.CategoryRow as a Kotlin two-argument function, so the row can
 * be passed on as composable content. The constructor captures the row's list, key, focus
 * requester, navigator, colour, callbacks, enabled flag and selected key in final fields. invoke
 * takes the Composer from its first argument, computes change flags and hands every field to
 * CategoryRow.
 */
package app.movies.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonRowContent implements Function2 {
    public final List items;
    public final String rowKey;
    public final FocusRequester focusTarget;
    public final NavHostController navigator;
    public final long accentColor;
    public final Function1 onItemClick;
    public final boolean enabled;
    public final String selectedKey;
    public final Function2 onItemAction;

    public ButtonRowContent(List items, String rowKey, FocusRequester focusTarget, NavHostController navigator, long accentColor, Function1 onItemClick, boolean enabled, String selectedKey, Function2 onItemAction, int changed) {
        this.items = items;
        this.rowKey = rowKey;
        this.focusTarget = focusTarget;
        this.navigator = navigator;
        this.accentColor = accentColor;
        this.onItemClick = onItemClick;
        this.enabled = enabled;
        this.selectedKey = selectedKey;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object p0, Object p02) {
        // The first argument must be a Composer and the second a Number; any other type makes
        // these casts throw ClassCastException.
        Composer $composer = (Composer) p0;
        ((Number) p02).intValue();
        // The fixed value is passed through updateChangedFlags on every call, so CategoryRow gets the
        // same change flags each time whatever the caller sends.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(100860337);
        // Arguments go out positionally in constructor order, so a change to CategoryRow's
        // parameter list must be mirrored here and in the constructor.
        HomeSectionsKt.CategoryRow(this.items, this.rowKey, this.focusTarget, this.navigator, this.accentColor, this.onItemClick, this.enabled, this.selectedKey, this.onItemAction, $composer, $changed);
        return Unit.INSTANCE;
    }
}
