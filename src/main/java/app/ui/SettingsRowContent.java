/*
 * Keeps the arguments of one CastMemberCard call, including two int words, so the card can be
 * composed again when its restart scope is invalidated. Invoke takes the Composer from its first
 * argument and passes the stored values back in constructor order.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that recomposes CastMemberCard with its captured arguments.
public final class SettingsRowContent implements Function2 {

    public final String title;
    public final String subtitle;
    public final String value;
    public final long id;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int icon;
    public final int enabled;
    public final Function1 trailing;
    public final int flags;
    public final int padding;

    public SettingsRowContent(String title, String subtitle, String value, long id, Modifier modifier, Function0 onClick, int icon, int enabled, Function1 trailing, int flags, int padding) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.id = id;
        this.modifier = modifier;
        this.onClick = onClick;
        this.icon = icon;
        this.enabled = enabled;
        this.trailing = trailing;
        this.flags = flags;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composer, Object p1) {
        Composer $composer = (Composer) composer;
        // flags has its low bit forced on before updateChangedFlags is applied, while padding is
        // passed through unchanged as the final argument.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CategoryScreens.CastMemberCard(this.title, this.subtitle, this.value, this.id, this.modifier, this.onClick, this.icon, this.enabled, this.trailing, $composer, updated, this.padding);
        return Unit.INSTANCE;
    }
}
