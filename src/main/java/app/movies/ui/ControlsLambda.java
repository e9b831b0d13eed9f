/*
 * Stores every argument of one MovieRow call so that Compose can run MovieRow again when that
 * scope restarts. invoke feeds the stored values back in MovieRow's parameter order, together with
 * the Composer supplied by the runtime. The three trailing ints go out as the call's two changed
 * words and its default word.
 */
package app.movies.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

/**
 * Restart lambda for MovieRow; count, onKeyEvent and onKeyEvent2 carry the changed and default
 * flag words, not handlers.
 */
public final class ControlsLambda implements Function2 {
    public final int count;
    public final String enabled;
    public final Function1 onClick;
    public final boolean onFocusChanged;
    public final Function1 onFocusChanged2;
    public final Function1 onKey;
    public final int onKeyEvent;
    public final int onKeyEvent2;
    public final Function1 onKeyEvent3;
    public final Function1 onPreviewKeyEvent;
    public final Function1 onPreviewKeyEvent2;
    public final Function1 onPreviewKeyEvent3;
    public final Function1 onPreviewKeyEvent4;
    public final Function1 onPreviewKeyEvent5;
    public final Function1 onPreviewKeyEvent6;
    public final int title;
    public final Function1 value;
    public final List value4;
    public final long position;
    public final Modifier modifier;
    public final String text;

    /**
     * Parameter order differs from field declaration order and follows MovieRow's parameter list,
     * which invoke reproduces. Most of these are Function1, so swapping two of them still compiles
     * but silently sends handlers to the wrong slots.
     */
    public ControlsLambda(List value4, long position, Modifier modifier, String text, String enabled, boolean onFocusChanged, Function1 onKeyEvent3, Function1 onPreviewKeyEvent, Function1 onPreviewKeyEvent2, Function1 onPreviewKeyEvent3, Function1 onPreviewKeyEvent4, Function1 onPreviewKeyEvent5, Function1 onKey, Function1 value, Function1 onClick, Function1 onFocusChanged2, int title, Function1 onPreviewKeyEvent6, int count, int onKeyEvent, int onKeyEvent2) {
        this.value4 = value4;
        this.position = position;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.onFocusChanged = onFocusChanged;
        this.onKeyEvent3 = onKeyEvent3;
        this.onPreviewKeyEvent = onPreviewKeyEvent;
        this.onPreviewKeyEvent2 = onPreviewKeyEvent2;
        this.onPreviewKeyEvent3 = onPreviewKeyEvent3;
        this.onPreviewKeyEvent4 = onPreviewKeyEvent4;
        this.onPreviewKeyEvent5 = onPreviewKeyEvent5;
        this.onKey = onKey;
        this.value = value;
        this.onClick = onClick;
        this.onFocusChanged2 = onFocusChanged2;
        this.title = title;
        this.onPreviewKeyEvent6 = onPreviewKeyEvent6;
        this.count = count;
        this.onKeyEvent = onKeyEvent;
        this.onKeyEvent2 = onKeyEvent2;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first changed word gets its lowest bit set (count | 1), which Compose reads as
        // a force flag so that MovieRow re-executes instead of skipping. The second word is
        // updated without that bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.onKeyEvent);
        // onKeyEvent2 is passed raw as the default mask. updateChangedFlags is applied to the
        // changed words only, so the default bits stay exactly as they were captured.
        HomeSectionsKt.MovieRow(this.value4, this.position, this.modifier, this.text, this.enabled, this.onFocusChanged, this.onKeyEvent3, this.onPreviewKeyEvent, this.onPreviewKeyEvent2, this.onPreviewKeyEvent3, this.onPreviewKeyEvent4, this.onPreviewKeyEvent5, this.onKey, this.value, this.onClick, this.onFocusChanged2, this.title, this.onPreviewKeyEvent6, composer, updateChangedFlags, updateChangedFlags2, this.onKeyEvent2);
        return Unit.INSTANCE;
    }
}
