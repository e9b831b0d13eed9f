/*
 * Lazy-list item body that draws a focus color picker. It builds a column holding a title, a
 * subtitle, a 16-unit spacer and a row of round 50-unit swatches, one for each hex string in
 * colorOptions. Each swatch remembers its own focus flag, which sets its border width and color.
 * Each swatch also gets a key event handler of type OnClickAction, built from the coroutine scope,
 * the preferences, the preference key and that swatch's hex string. The selected color comes from
 * the shared selectedColor state and is matched against each hex string without regard to case.
 */
package app.ui;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.Composer;

import android.graphics.Color;

import java.util.List;

import app.lambda.Arrangements;
import app.lambda.SizeModifiers;
import app.movies.ui.StateBindingAction;
import app.prefs.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import foundation.ClickableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import graphics.ColorPalette;
import layoutnodes.ComposeNodeUtils;
import material.TextComponent;
import runtime.Composables;
import shared.SharedUtils;

public final class FocusColorPickerContent implements Function3 {
    /**
     * Hex color strings passed to Color.parseColor. One swatch is drawn for each entry, in list
     * order, and an entry that parseColor cannot read makes that call throw.
     */
    public final List colorOptions;
    public final CoroutineScope scope;
    public final AppPreferences settings;
    public final String prefKey;
    /**
     * Holds the chosen hex string. It is read while composing, so a change to it recomposes the
     * swatches and moves the half-alpha accent border.
     */
    public final MutableState selectedColor;

    public FocusColorPickerContent(final List<String> list, final CoroutineScope coroutineScope, final AppPreferences settings, final String s, final MutableState selectedColor) {
        this.colorOptions = list;
        this.scope = coroutineScope;
        this.settings = settings;
        this.prefKey = s;
        this.selectedColor = selectedColor;
    }

    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2) {
        // Function3 delivers the item scope, the composer and the changed-flags integer, in that
        // order.
        final LazyItemScope lazyItemScope = (LazyItemScope) o;
        final Composer composer = (Composer) o1;
        final int intValue = (Integer) o2;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // These flag bits, together with forceFlag, decide through shouldExecute whether the body
        // runs. When it returns false, the whole group is skipped.
        final boolean changed = (intValue & 0x11) != 16;
        final int forceFlag = intValue & 1;
        final Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, forceFlag)) {
            // Column holding title, subtitle, spacer and the row of swatches
            final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            // The hash, the locals and the modifier are read before startReusableNode and applied
            // to the node right after it is created or reused.
            final int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            final Modifier.Companion modifier = Modifier.Companion;
            final Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            final Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // While the composer is inserting, a new layout node is built from the constructor.
            // Otherwise the existing node is reused, and the update calls below run in the same
            // order in both cases.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Composables.updateNode(composerImpl, columnPolicy, setMeasurePolicy);
            final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Composables.updateNode(composerImpl, columnLocalMap, setLocalMap);
            final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Composables.updateHash(composerImpl, columnKeyHash, setCompositeKeyHash);
            final Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // initNode runs between the hash update and the modifier update. The row does the same
            // by passing the hash and initNode together to SharedUtils.setCompositeKeyHash.
            Composables.initNode(composerImpl, initNode);
            final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Composables.updateNode(composerImpl, columnModifier, setModifier);
            // The title and subtitle differ only in their string, their palette color and their
            // size (14 sp versus 12 sp).
            TextComponent.Text("Fokusfarbe wählen", null, ColorPalette.primaryText, TextUnitKt.getSp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
            TextComponent.Text("Bestimmt die Farbe von Rahmen und Highlights", null, ColorPalette.secondaryText, TextUnitKt.getSp(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
            SpacerKt.Spacer(SizeModifiers.height(modifier, 16), composerImpl, 0);
            // Row of color swatches
            final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12), Alignment.Companion.getTop(), composerImpl, 6);
            final int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            final Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Composables.updateNode(composerImpl, rowPolicy, setMeasurePolicy);
            Composables.updateNode(composerImpl, rowLocalMap, setLocalMap);
            SharedUtils.setCompositeKeyHash(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl, initNode);
            Composables.updateNode(composerImpl, rowModifier, setModifier);
            // The replace group wraps the loop, so the changing number of swatches is handled as
            // one group.
            composerImpl.startReplaceGroup(-20956132);
            // Remembered values are read in the same order on every pass: focus state, focus
            // callback, then key handler. Each swatch's slots therefore follow its position in the
            // list, not its hex string.
            for (final String colorHex : (List<String>) this.colorOptions) {
                // parseColor turns the hex string into an ARGB int, and ColorKt.Color packs that
                // int into the Compose color used as the swatch background.
                final long fromArgb = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor(colorHex));
                // The comparison ignores case, so "#ff0000" and "#FF0000" both count as selected.
                final boolean selected = StringsKt.equals(colorHex, (String) this.selectedColor.getValue(), true);
                Object rememberedValue = composerImpl.rememberedValue();
                final Object empty = Composer.Companion.getEmpty();
                // The focus flag starts as false the first time this position is composed and is
                // kept separately for each swatch position.
                if (rememberedValue == empty) {
                    rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                final MutableState mutableState = (MutableState) rememberedValue;
                final Modifier sized = SizeModifiers.size(modifier, 50);
                // A focused swatch gets a 3-unit border; every other swatch gets 2.
                final float borderWidth = ((Boolean) mutableState.getValue()).booleanValue() ? (float) 3 : 2;
                // The border color is chosen in order: focused gives full accent, otherwise
                // selected gives accent at half alpha, otherwise the unselected border color. A
                // swatch that is both focused and selected therefore shows full accent.
                final long borderColor = ((Boolean) mutableState.getValue()).booleanValue() ? ColorPalette.accent : selected ? ColorPalette.withAlpha(ColorPalette.accent, 0.5F) : ColorPalette.unselectedBorder;
                final Shape shape = RoundedCornerShapeKt.getCircleShape();
                final Modifier bordered = ClickableKt.border(sized, borderWidth, borderColor, shape);
                Object focusCallback = composerImpl.rememberedValue();
                if (focusCallback == empty) {
                    // The callback is bound to this swatch's focus state and remembered only once.
                    // It is passed to onFocusChanged below.
                    focusCallback = new StateBindingAction(mutableState, 27);
                    composerImpl.updateRememberedValue(focusCallback);
                }
                // onFocusChanged comes before focusable in the chain so that it observes that
                // focusable's focus changes.
                final Modifier focusableModifier = FocusableKt.focusable(FocusChangedModifierKt.onFocusChanged(bordered, (Function1) focusCallback), true, null);
                final CoroutineScope scope = this.scope;
                final boolean scopeChanged = composerImpl.changedInstance(scope);
                final AppPreferences settings = this.settings;
                final boolean instancesChanged = scopeChanged | composerImpl.changedInstance(settings);
                final String prefKey = this.prefKey;
                // The handler is rebuilt when the scope or settings instance changes, or when
                // prefKey or the hex string changes by value. Otherwise the remembered handler is
                // reused.
                final boolean anyChanged = instancesChanged | composerImpl.changed(prefKey) | composerImpl.changed(colorHex);
                Object clickAction = composerImpl.rememberedValue();
                if (anyChanged || clickAction == empty) {
                    final OnClickAction onClickAction = new OnClickAction(scope, settings, prefKey, colorHex, 7);
                    composerImpl.updateRememberedValue(onClickAction);
                    clickAction = onClickAction;
                }
                // The key handler is attached ahead of the background, and the background is drawn
                // in the same circle shape as the border.
                BoxKt.Box(ClickableKt.background(KeyInputModifierKt.onPreviewKeyEvent(focusableModifier, (Function1) clickAction), fromArgb, shape), composerImpl, 0);
            }
            ComposeNodeUtils.endNodes(composerImpl, false, true, true);
        } else {
            // When shouldExecute refuses, the composer skips to the end of this group and keeps
            // its earlier output.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
