/*
 * A composable content lambda that draws one row: a radio button, a fixed spacer, and a column
 * holding a title and, when it is non-empty, a subtitle. highlightState is read during
 * composition, and its Boolean chooses the radio button's selected and unselected colours and both
 * text colours, so a change to it recomposes this content with the other colours. When the
 * composer allows skipping, nothing is emitted and the earlier output stays.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.tokens.RadioButtonTokens;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MovieHeaderContent implements Function2 {
    public final boolean enabled;
    public final MutableState highlightState;
    public final String title;
    public final String subtitle;

    public MovieHeaderContent(boolean enabled, MutableState highlightState, String title, String subtitle) {
        this.enabled = enabled;
        this.highlightState = highlightState;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The low bit of the second argument and whether its two lowest bits equal 2 together
        // decide, in composer.getCompositeKeyHashCode(), whether this group runs or is skipped.
        boolean bl = (((Number) object2).intValue() & 3) != 2;
        int n = ((Number) object2).intValue();
        // shouldExecute receives whether the two low bits differ from 2, plus the low bit itself.
        // With an argument of 2, bl is false and the low bit is 0. If the call returns false, the
        // else branch skips the whole group.
        if (composer.shouldExecute(bl, n & 1)) {
            // The same 12 goes to b0.c_2.s for the row's modifier and to b0.y1_2.o for the spacer,
            // so changing this value changes both.
            float spacing = 12;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier paddedModifier = b0.c_2.s(modifier, spacing);
            Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            // Long.hashCode folds the 64-bit composite key hash into the int that keySetter takes.
            // The column computes its own key later, inside the row.
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            // nodeFactory and the setters fetched below are each fetched once and reused for both
            // the row node and the column node.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Row node setup: a fresh node is created while composer.getInserting() is set, otherwise the
            // existing node is reused, and then policy, locals, key and modifier are applied in
            // this order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            c1.u_2.G(composer, rowPolicy, policySetter);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            c1.u_2.G(composer, rowLocals, localsSetter);
            Integer rowKeyValue = rowKey;
            Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            c1.u_2.x(composer, rowKeyValue, keySetter);
            Function1 keyUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            c1.u_2.C(composer, keyUpdater);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            c1.u_2.G(composer, rowModifier, modifierSetter);
            // The state must hold a non-null Boolean, because every read below unboxes it and a
            // null would throw.
            State mutableState = this.highlightState;
            long l2;
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                l2 = x1.v_2.b;
            } else {
                l2 = x1.v_2.f;
            }
            long l4;
            // When highlighted, the unselected colour comes from x1.v_2.c applied to x1.v_2.b and
            // 0.5f, while the selected colour is x1.v_2.b itself.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                l4 = x1.v_2.c(x1.v_2.b, 0.5f);
            } else {
                l4 = x1.v_2.d;
            }
            // This single value fills both disabled slots of the colour set.
            long l5 = x1.v_2.n;
            ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            RadioButtonColors defaultColors = colorScheme.getDefaultRadioButtonColorsCached$material3();
            // The default color set is built once per color scheme and cached in the colour scheme, so
            // later calls reuse it.
            if (defaultColors == null) {
                defaultColors = z0.x0.create(ColorSchemeKt.fromToken(colorScheme, RadioButtonTokens.INSTANCE.getSelectedIconColor()), ColorSchemeKt.fromToken(colorScheme, RadioButtonTokens.INSTANCE.getUnselectedIconColor()),
                        x1.v_2.c(ColorSchemeKt.fromToken(colorScheme, RadioButtonTokens.INSTANCE.getDisabledSelectedIconColor()), 0.38F),
                        x1.v_2.c(ColorSchemeKt.fromToken(colorScheme, RadioButtonTokens.INSTANCE.getDisabledUnselectedIconColor()), 0.38F));
                colorScheme.setDefaultRadioButtonColorsCached$material3(defaultColors);
            }
            // a color value of 16L falls back to the cached default colors
            long selectedColor = l2 != 16L ? l2 : z0.x0.a(defaultColors);
            // Each slot falls back on its own. For example, if l4 is 16L and l2 is not, only the
            // unselected colour comes from defaultColors.
            long unselectedColor = l4 != 16L ? l4 : z0.x0.b(defaultColors);
            long disabledSelectedColor = l5 != 16L ? l5 : z0.x0.c(defaultColors);
            long disabledUnselectedColor = l5 != 16L ? l5 : z0.x0.d(defaultColors);
            RadioButtonColors colors = z0.x0.create(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor);
            // this.enabled goes in the first position, which material3's RadioButton takes as its
            // selected flag.
            RadioButtonKt.RadioButton(this.enabled, null, null, false, colors, null, composer, 48, 44);
            SpacerKt.Spacer(b0.y1_2.o(modifier, spacing), composer, 0);
            // The column stacks its children from the top and aligns them to the start edge. Its
            // modifier is plain Modifier, with no spacing.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            // This node opens before the row's node is closed, so the column becomes a child of
            // the row, after the radio button and the spacer.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            c1.u_2.G(composer, columnPolicy, policySetter);
            c1.u_2.G(composer, columnLocals, localsSetter);
            // n0.c_2.s takes keySetter and keyUpdater in one call, where the row used two separate
            // calls.
            n0.c_2.s(columnKey, composer, keySetter, composer, keyUpdater);
            c1.u_2.G(composer, columnModifier, modifierSetter);
            // The title colour uses the same choice as the selected radio colour: x1.v_2.b when
            // highlighted, otherwise x1.v_2.f.
            long l3 = ((Boolean) mutableState.getValue()).booleanValue() ? x1.v_2.b : x1.v_2.f;
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long titleSize = TextUnitKt.getSp(16);
            z0.p1_2.a(this.title, null, l3, titleSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            String string = this.subtitle;
            // subtitle must be non-null. An empty string emits nothing inside its own group.
            if (string.length() > 0) {
                // The two branches use different group keys, so switching the subtitle between
                // empty and non-empty replaces the group's content rather than reusing it.
                composer.startReplaceGroup(1267005856);
                // The subtitle is 12 sp. When highlighted, its colour comes from x1.v_2.c with
                // x1.v_2.b and 0.7F; otherwise it is x1.v_2.d.
                z0.p1_2.a(string, null, ((Boolean) mutableState.getValue()).booleanValue() ? x1.v_2.c(x1.v_2.b, 0.7F) : x1.v_2.d,
                        TextUnitKt.getSp(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1267240340);
                composer.endReplaceGroup();
            }
            // Closes the column and then the row, matching the two startReusableNode calls above.
            composer.endNode();
            composer.endNode();
        } else {
            // The group is skipped, so the nodes emitted earlier stay as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
