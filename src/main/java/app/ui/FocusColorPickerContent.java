package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import android.graphics.Color;

import java.util.List;

import app.lambda.Arrangements;
import app.lambda.ColumnMeasurePolicy;
import app.lambda.ColumnPolicies;
import app.lambda.ImageSource;
import app.lambda.RowMeasurePolicy;
import app.lambda.RowPolicies;
import app.lambda.SizeModifiers;
import app.lambda.Spacers;
import app.movies.ui.StateBindingAction;
import app.prefs.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import focus.ComposableHelpers;
import foundation.ClickableKt;
import functions.ComposableContent3;
import kotlin.jvm.functions.Function1;
import graphics.ColorKt;
import graphics.ColorPalette;
import input.ClickListenerKt;
import layoutnodes.ComposeNodeUtils;
import material.TextComponent;
import modifiers.AlignmentPresets;
import modifiers.ModifierCompanion;
import modifiers.ModifierUtils;
import nodes.ComposeNodeFactories;
import nodes.NodeFactory;
import nodes.NodeSetter;
import nodes.NodeUpdater;
import runtime.Composables;
import runtime.CompositionLocalMap;
import shapes.DimensionFactory;
import shapes.Shape;
import shared.SharedUtils;
import text.StringReplace;
import units.SpacingKt;

/**
 * Composable body for one lazy-list item: a titled column followed by a row with one 50-unit
 * swatch per entry in colorOptions. Clicking a swatch hands scope, settings, prefKey and the hex
 * string to OnClickAction.
 */
public final class FocusColorPickerContent implements ComposableContent3 {
    public final List colorOptions;
    public final CoroutineScope scope;
    public final AppPreferences settings;
    public final String prefKey;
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
        final LazyItemScope lazyItemScope = (LazyItemScope) o;
        final Composer composer = (Composer) o1;
        final int intValue = (Integer) o2;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The low bits of the changed mask say whether any argument changed. When the masked value
        // equals 16 nothing changed, so shouldExecute may skip the body and skipToGroupEnd reuses
        // the previous output.
        final boolean changed = (intValue & 0x11) != 16;
        final int forceFlag = intValue & 1;
        final Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, forceFlag)) {
            // Column holding title, subtitle, spacer and the row of swatches
            final ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, AlignmentPresets.start, composerImpl, 0);
            final int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            final Modifier columnModifier = ModifierUtils.materialize(composerImpl, modifier);
            final NodeFactory constructor = ComposeNodeFactories.constructor;
            // Node creation, then measure policy, local map, key hash, init and modifier. The
            // composer expects exactly this order, and the same order is repeated for the row
            // below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            final NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            Composables.updateNode(composerImpl, columnPolicy, setMeasurePolicy);
            final NodeSetter setLocalMap = ComposeNodeFactories.setLocalMap;
            Composables.updateNode(composerImpl, columnLocalMap, setLocalMap);
            final NodeSetter setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            Composables.updateHash(composerImpl, columnKeyHash, setCompositeKeyHash);
            final NodeUpdater initNode = ComposeNodeFactories.initNode;
            Composables.initNode(composerImpl, initNode);
            final NodeSetter setModifier = ComposeNodeFactories.setModifier;
            Composables.updateNode(composerImpl, columnModifier, setModifier);
            // 24966 and 262122 are the packed changed and default masks for Text; they must match
            // the positional arguments passed here.
            TextComponent.Text("Fokusfarbe wählen", null, ColorPalette.primaryText, SpacingKt.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
            TextComponent.Text("Bestimmt die Farbe von Rahmen und Highlights", null, ColorPalette.secondaryText, SpacingKt.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
            Spacers.Spacer(composerImpl, SizeModifiers.height(modifier, 16));
            // Row of color swatches
            final RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(12), AlignmentPresets.top, composerImpl, 6);
            final int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            final Modifier rowModifier = ModifierUtils.materialize(composerImpl, modifier);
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
            // Swatches are emitted in a loop, so they go inside a replaceable group. That lets the
            // number of remembered slots change when colorOptions changes length.
            composerImpl.startReplaceGroup(-20956132);
            for (final String colorHex : (List<String>) this.colorOptions) {
                // parseColor throws IllegalArgumentException on a malformed or unknown string, so
                // every entry must be a colour string it accepts, such as "#FF8800".
                final long fromArgb = ColorKt.fromArgb(Color.parseColor(colorHex));
                // The comparison ignores case, so "#ff8800" and "#FF8800" both mark the same
                // swatch as selected.
                final boolean selected = StringReplace.equalsIgnoreCase(colorHex, (String) this.selectedColor.getValue(), true);
                // remember slots are positional. Each swatch reads its remembered values in the
                // same order on every pass: focus state, then focus callback, then click action.
                Object rememberedValue = composerImpl.rememberedValue();
                final Object empty = Composer.Companion.getEmpty();
                if (rememberedValue == empty) {
                    rememberedValue = Composables.mutableStateOf(Boolean.FALSE);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                final MutableState mutableState = (MutableState) rememberedValue;
                final Modifier sized = SizeModifiers.size(modifier, 50);
                // A focused swatch gets a 3-unit accent border. A selected swatch gets a 2-unit
                // accent border at 50% alpha. Any other swatch gets a 2-unit neutral border. Focus
                // wins over selection.
                final float borderWidth = ((Boolean) mutableState.getValue()).booleanValue() ? (float) 3 : 2;
                final long borderColor = ((Boolean) mutableState.getValue()).booleanValue() ? ColorPalette.accent : selected ? ColorPalette.withAlpha(ColorPalette.accent, 0.5F) : ColorPalette.unselectedBorder;
                final Shape shape = DimensionFactory.shape;
                final Modifier bordered = ClickableKt.border(sized, borderWidth, borderColor, shape);
                Object focusCallback = composerImpl.rememberedValue();
                if (focusCallback == empty) {
                    focusCallback = new StateBindingAction(mutableState, 27);
                    composerImpl.updateRememberedValue(focusCallback);
                }
                final Modifier focusableModifier = ClickableKt.focusable(ComposableHelpers.onFocusChanged(bordered, (Function1) focusCallback), false, null, 3);
                final CoroutineScope scope = this.scope;
                final boolean scopeChanged = composerImpl.changedInstance(scope);
                final AppPreferences settings = this.settings;
                final boolean instancesChanged = scopeChanged | composerImpl.changedInstance(settings);
                final String prefKey = this.prefKey;
                // The click action is rebuilt whenever any value it captures changes. Otherwise a
                // remembered action would keep writing the old colour or the old key.
                final boolean anyChanged = instancesChanged | composerImpl.changed(prefKey) | composerImpl.changed(colorHex);
                Object clickAction = composerImpl.rememberedValue();
                if (anyChanged || clickAction == empty) {
                    final OnClickAction onClickAction = new OnClickAction(scope, settings, prefKey, colorHex, 7);
                    composerImpl.updateRememberedValue(onClickAction);
                    clickAction = onClickAction;
                }
                ImageSource.Image(ClickableKt.background(ClickListenerKt.onClick(focusableModifier, (Function1) clickAction), fromArgb, shape), composerImpl, 0);
            }
            // Closes both the row node and the column node opened above.
            ComposeNodeUtils.endNodes(composerImpl, false, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
