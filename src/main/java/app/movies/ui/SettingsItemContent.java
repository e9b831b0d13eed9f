/*
 * Replays one HomeSectionsKt.MediaPosterCard call from stored values. The constructor keeps all
 * nineteen arguments: sixteen card parameters plus three flag words. invoke takes the Composer
 * from its first argument and passes everything back to MediaPosterCard unchanged, apart from the
 * first two flag words.
 */
package app.movies.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;


/**
 * Recompose-scope restart lambda for MediaPosterCard. It captures every argument so the item can be
 * recomposed on its own.
 */
public final class SettingsItemContent implements Function2 {

    public final String label;
    public final String subtitle;
    public final long color;
    public final Modifier modifier;
    public final String hint;
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    public final boolean readOnly;
    public final boolean required;
    public final double weight;
    public final String icon;
    public final Function0 onClick;
    public final int minLines;
    public final int maxLines;
    public final Function1 onValueChange;
    /**
     * Bit sets from the call being replayed. The first two carry changed bits. defaultFlags marks
     * which parameters used their defaults and is passed back as it is.
     */
    public final int paramsFlags;
    public final int changedFlags;
    public final int defaultFlags;

    public SettingsItemContent(final String label, final String subtitle, final long color, final Modifier modifier, final String hint, final boolean enabled, final boolean checked, final boolean selected, final boolean readOnly, final boolean required, final double weight, final String icon, final Function0 onClick, final int minLines, final int maxLines, final Function1 onValueChange, final int paramsFlags, final int changedFlags, final int defaultFlags) {
        this.label = label;
        this.subtitle = subtitle;
        this.color = color;
        this.modifier = modifier;
        this.hint = hint;
        this.enabled = enabled;
        this.checked = checked;
        this.selected = selected;
        this.readOnly = readOnly;
        this.required = required;
        this.weight = weight;
        this.icon = icon;
        this.onClick = onClick;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.onValueChange = onValueChange;
        this.paramsFlags = paramsFlags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Only the Composer is used. The Integer argument is unboxed and then ignored.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // paramsFlags | 0x1 sets the force bit, so the replayed card runs its body instead of
        // skipping. Both changed words are passed through updateChangedFlags before reuse.
        HomeSectionsKt.MediaPosterCard(this.label, this.subtitle, this.color, this.modifier, this.hint, this.enabled, this.checked, this.selected, this.readOnly, this.required, this.weight, this.icon, this.onClick, this.minLines, this.maxLines, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.paramsFlags | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
