/*
 * Implements a three-argument composable callback whose behaviour is picked by kind, with the four
 * untyped fields cast to whatever that kind needs. Kind 0 composes a list item's description text
 * that can take focus and react to keys. Kind 1 turns a legacy text field's state into a modifier
 * that draws over the field through drawWithContent, driven by a remembered CursorAnimationState.
 * Any other kind, such as the 2 set by the four-argument constructor, composes one context menu
 * entry. Each branch caches its callbacks in the composer's remembered slots, so the order of
 * those slot reads inside a branch must stay the same between recompositions.
 */
package app.ui;

import kotlin.text.StringsKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.Composer;

import app.coroutines.StateEffectCoroutine;
import app.movies.ui.CallbackDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DetailComposableBlock implements Function3 {
    public final int kind;
    public final Object content;
    public final Object holder;
    public final Object extra;
    public final Object target;

    /**
     * The caller picks kind and must pass fields of the matching types; for example, kind 0
     * expects a String, a LazyListState, a MutableState and a FocusRequester in that order. A
     * mismatch surfaces only later, as a ClassCastException inside invoke.
     */
    public DetailComposableBlock(Object content, Object holder, Object extra, Object target, int i) {
        this.kind = i;
        this.content = content;
        this.holder = holder;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Typed entry point for the context menu entry; it fixes kind at 2, which invoke handles in
     * its default branch.
     */
    public DetailComposableBlock(
            Function2 content,
            ContextMenuScope holder,
            Function3 extra,
            Function0 target
    ) {
        this.kind = 2;
        this.content = content;
        this.holder = holder;
        this.extra = extra;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                String description = (String) this.content;
                LazyListState itemSource = (LazyListState) this.holder;
                MutableState highlightState = (MutableState) this.extra;
                FocusRequester focusTarget = (FocusRequester) this.target;
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Example: changed 16 gives false, so the composer may skip this body when nothing
                // forces a run; bit 1 set, as in 17, gives true and the text is composed again.
                boolean shouldRun = (changed & 17) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // An empty description is replaced by a fixed German placeholder so the item
                    // never shows blank text; description must not be null, since length() is
                    // called on it.
                    if (description.length() == 0) {
                        description = "Keine Beschreibung verfügbar.";
                    }
                    String str = description;
                    long color = x1.v_2.f;
                    // highlightState must hold a non-null Boolean because it is unboxed here; only
                    // when it is false does the colour go through x1.v_2.c with 0.8f.
                    if (!((Boolean) highlightState.getValue()).booleanValue()) {
                        color = x1.v_2.c(color, 0.8f);
                    }
                    TextStyle style = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                    long lineHeight = TextUnitKt.getSp(28);
                    // The node is made focusable so that the onKeyEvent handler attached below can
                    // receive keys, because key events go only to the focused node and its
                    // ancestors.
                    Modifier modifier = FocusableKt.focusable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), true, null);
                    boolean sourceChanged = composerImpl.changed(itemSource);
                    Object remembered = composerImpl.rememberedValue();
                    // Only a change of itemSource, or an empty slot on the first run, rebuilds the
                    // key handler; a new focusTarget on its own keeps the handler that was built
                    // earlier.
                    if (sourceChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CallbackDispatcher(23, itemSource, focusTarget);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    z0.p1_2.a(str, KeyInputModifierKt.onKeyEvent(modifier, (Function1) remembered), color, 0L, null, 0L, null, lineHeight, 0, false, 0, 0, null, style, composerImpl, 0, 48, 129016);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SolidColor brush = (SolidColor) this.content;
                LegacyTextFieldState fieldState = (LegacyTextFieldState) this.holder;
                TextFieldValue textValue = (TextFieldValue) this.extra;
                long selection = g3.x_2.selection(textValue);
                OffsetMapping mapping = (OffsetMapping) this.target;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                // This outer group is closed just before return, and each inner branch opens and
                // closes its own keyed group, so the composer swaps the slot contents when the
                // condition flips instead of reusing them by position.
                composerImpl.startReplaceGroup(-84507373);
                boolean localFlag = ((Boolean) composerImpl.consume(CompositionLocalsKt.getLocalCursorBlinkEnabled())).booleanValue();
                boolean flagChanged = composerImpl.changed(localFlag);
                Object remembered = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The animation state is rebuilt whenever the cursor-blink setting read from the
                // composition local changes, so a new setting takes effect right away.
                if (flagChanged || remembered == empty) {
                    remembered = new CursorAnimationState(localFlag);
                    composerImpl.updateRememberedValue(remembered);
                }
                CursorAnimationState flagState = (CursorAnimationState) remembered;
                boolean hasColor = x1.c1_2.value(brush) != 16L;
                Modifier result;
                // Drawing is added only when all four checks pass: the window has focus, the field
                // has focus, b3.l0_2.c holds for the selection, and the brush check above is true;
                // if any check fails, the else branch runs.
                if (((WindowInfo) composerImpl.consume(CompositionLocalsKt.getLocalWindowInfo())).isWindowFocused()
                        && fieldState.getHasFocus() && b3.l0_2.c(selection) && hasColor) {
                    composerImpl.startReplaceGroup(-707487962);
                    AnnotatedString text = textValue.getAnnotatedString();
                    TextRange range = b3.l0_2.create(selection);
                    boolean stateChanged = composerImpl.changedInstance(flagState);
                    Object effect = composerImpl.rememberedValue();
                    if (stateChanged || effect == empty) {
                        effect = new StateEffectCoroutine(flagState, null, 15);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // Keyed on the text and the selection range, so the effect is cancelled and
                    // started again whenever either of them changes.
                    EffectsKt.LaunchedEffect(text, range, (Function2) effect, composerImpl, 0);
                    // The bitwise or, not ||, makes all five comparisons run, because each one
                    // reads its own composer slot; a change in any captured input rebuilds the
                    // draw handler.
                    boolean inputsChanged = composerImpl.changedInstance(flagState) | composerImpl.changedInstance(mapping) | composerImpl.changed(textValue)
                            | composerImpl.changedInstance(fieldState) | composerImpl.changed(brush);
                    Object handler = composerImpl.rememberedValue();
                    if (inputsChanged || handler == empty) {
                        handler = d.b_2.create(flagState, mapping, textValue, fieldState, brush, 4);
                        composerImpl.updateRememberedValue(handler);
                    }
                    result = DrawModifierKt.drawWithContent(modifier, (Function1) handler);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-705473241);
                    composerImpl.endReplaceGroup();
                    // In this branch the caller's modifier is left out of the result, and
                    // Modifier.Companion adds nothing.
                    result = Modifier.Companion;
                }
                composerImpl.endReplaceGroup();
                return result;
            }
            default: {
                Function2 labelProvider = (Function2) this.content;
                ContextMenuScope labelHolder = (ContextMenuScope) this.holder;
                Function3 extraContent = (Function3) this.extra;
                Function0 onClick = (Function0) this.target;
                ContextMenuColors scopeHolder = (ContextMenuColors) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // When the caller left the scope's change bits unset, they are filled in from a
                // real comparison: 4 if scopeHolder changed, 2 if it did not.
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composer).changed(scopeHolder) ? 4 : 2;
                }
                // Example: changed 16 on entry with an unchanged scope becomes 18, so shouldRun is
                // false and the composer may skip; a changed scope gives 20, and 20 & 19 is 16,
                // which forces a run.
                boolean shouldRun = (changed & 19) != 18;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // The label is composed in place by labelProvider and then checked; a blank
                    // result throws IllegalArgumentException before the menu item is emitted.
                    String text = (String) labelProvider.invoke(composerImpl, 0);
                    if (StringsKt.isBlank(text)) {
                        InlineClassHelperKt.throwIllegalArgumentException("Label must not be blank");
                    }
                    // Throws NullPointerException when labelHolder is null; apart from this check
                    // the scope is not used here.
                    labelHolder.getClass();
                    // The shift moves the scope's change bits into the slot the callee expects for
                    // its third parameter; the modifier takes its default (mask 8).
                    ContextMenuUiKt.ContextMenuItem(text, true, scopeHolder, null, extraContent, onClick, composerImpl, (changed << 6) & 896, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
