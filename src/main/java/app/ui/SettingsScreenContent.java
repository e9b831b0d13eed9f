/*
 * Draws two pieces of a settings screen from one shared boolean MutableState. Kind 0 builds a
 * full-width row that spreads a left group and a switch to its two ends. The left group holds a
 * round icon box, a spacer, and a column with the title "Ablauf-Warnung" and a status line, and
 * the icon tint, status text, status color and switch position all follow the state. Any other
 * kind draws an "Abbrechen" action button whose click action is remembered once and built around
 * the same state. Both branches skip their work when the composer reports nothing to redo.
 */
package app.ui;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.tokens.SwitchTokens;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.unit.Dp;

import app.coroutines.StateAction;
import app.movies.ui.HomeSectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies bound to one boolean state: kind 0 draws the expiry-warning row
 * with its switch, any other kind draws the cancel button.
 */
public final class SettingsScreenContent implements Function2 {

    /**
     * Chooses the branch in invoke; 0 is the settings row and every other value is the cancel
     * button.
     */
    public final int kind;
    /**
     * Read by the row to pick colors, text and the switch position, and handed to the button's
     * click action; the button branch never reads it directly.
     */
    public final MutableState enabledState;

    public SettingsScreenContent(MutableState enabledState, int kind) {
        this.kind = kind;
        this.enabledState = enabledState;
    }

    /**
     * Called with a Composer and a boxed Integer change mask; both arguments are cast without
     * checks, so other types throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Shared scratch variable: the row reuses it for the icon tint, then the status color,
        // then the second switch color, and the button uses it for its own color.
        long color;
        switch(this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Runs the body unless the low two bits of the mask equal 2, and passes bit 0
                // along. Mask 2 gives (false, 0) and the composer may skip, while mask 3 gives
                // (true, 1) and the body runs.
                if (composer.shouldExecute((((Integer)changedArg).intValue() & 3) != 2, ((Integer)changedArg).intValue() & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                    // Used twice: for the outer row's modifier and for the spacer between the icon
                    // and the text column.
                    float spacing = 16;
                    Modifier rowModifier = b0.c_2.t(fullWidth, spacing, 12);
                    // Space-between sends the row's two children, the left group and the switch,
                    // to opposite ends.
                    Arrangement.HorizontalOrVertical rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
                    Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54);
                    // The key hash is narrowed from long to int with Long.hashCode before it is
                    // boxed for the setter.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    // One node factory serves all four layout nodes below.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Each node follows the same order: start the node, create it when inserting
                    // or reuse it otherwise, then set policy, locals, key hash and modifier. Each
                    // start needs a matching composer.endNode() below.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    c1.u_2.G(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Integer keyHashBox = Integer.valueOf(keyHash);
                    c1.u_2.G(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    c1.u_2.x(composer, keyHashBox, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    c1.u_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    c1.u_2.G(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Inner row, packed to the start: it holds the icon box, the spacer and the
                    // text column.
                    MeasurePolicy innerRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    // Key hash, locals and materialized modifier are read again for each node
                    // instead of reusing the outer row's values.
                    keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    locals = composer.getCurrentCompositionLocalMap();
                    materialized = ComposedModifierKt.materializeModifier(composer, companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    c1.u_2.G(composer, innerRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    c1.u_2.G(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    // This call passes the key hash setter and the deactivated-node assertion in
                    // one step, where the outer row used two separate calls.
                    n0.c_2.s(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    c1.u_2.G(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    Modifier iconSize = b0.y1_2.l(companion, 40);
                    // Reading the state during composition ties this body to it, so a change of
                    // the flag recomposes the row.
                    State state = this.enabledState;
                    float alpha;
                    // Enabled picks x1.v_2.f with alpha 0.15 and disabled picks x1.v_2.c with
                    // alpha 0.2; the pair is combined and drawn on a circle shape behind the icon.
                    if (((Boolean)state.getValue()).booleanValue()) {
                        color = x1.v_2.f;
                        alpha = 0.15F;
                    } else {
                        color = x1.v_2.c;
                        alpha = 0.2F;
                    }
                    Modifier iconBackground = v.n_2.f(iconSize,
                            x1.v_2.c(color, alpha),
                            RoundedCornerShapeKt.getCircleShape());

                    // The box centers its only child, the 18 sp icon text.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    locals = composer.getCurrentCompositionLocalMap();
                    materialized = ComposedModifierKt.materializeModifier(composer, iconBackground);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    c1.u_2.G(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    c1.u_2.G(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    n0.c_2.s(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    c1.u_2.G(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Drawn at 18 sp with default color and weight; the box around it closes right
                    // after.
                    z0.p1_2.a("\ud83d\udd14",
                            null,
                            0L,
                            TextUnitKt.getSp(18),
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            24582,
                            0,
                            262126);

                    // Closes the icon box, so the spacer and column below become its siblings in
                    // the inner row.
                    composer.endNode();

                    Modifier spacer = b0.y1_2.o(companion, spacing);
                    SpacerKt.Spacer(spacer, composer, 0);
                    // The column stacks the title above the status line, aligned to the start.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    locals = composer.getCurrentCompositionLocalMap();
                    materialized = ComposedModifierKt.materializeModifier(composer, companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    c1.u_2.G(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    c1.u_2.G(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    n0.c_2.s(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    c1.u_2.G(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Kept in a variable because the same color is also the first argument of the
                    // switch colors.
                    long titleColor = x1.v_2.f;
                    z0.p1_2.a("Ablauf-Warnung",
                            null,
                            titleColor,
                            TextUnitKt.getSp(16),
                            FontWeight.Companion.getSemiBold(),
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            1597830,
                            0,
                            262058);

                    // Both come from the flag: enabled shows "Aktiviert" in a fixed color,
                    // disabled shows "Deaktiviert" in x1.v_2.d.
                    String statusText;
                    if (((Boolean)state.getValue()).booleanValue()) {
                        statusText = "Aktiviert";
                    } else {
                        statusText = "Deaktiviert";
                    }

                    if (((Boolean)state.getValue()).booleanValue()) {
                        color = ColorKt.Color(4286695300L);
                    } else {
                        color = x1.v_2.d;
                    }

                    z0.p1_2.a(statusText,
                            null,
                            color,
                            TextUnitKt.getSp(12),
                            FontWeight.Companion.getBold(),
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null, composer, 1597440, 0, 262058);

                    // The first endNode closes the text column and the second closes the inner
                    // row, so the switch below becomes the outer row's second child and lands at
                    // its far end.
                    composer.endNode();

                    composer.endNode();
                    boolean checked = ((Boolean)state.getValue()).booleanValue();
                    color = ColorKt.Color(4283215696L);
                    long uncheckedThumb = x1.v_2.e;
                    long uncheckedTrack = x1.v_2.c;
                    long borderColor = x1.v_2.m;
                    // These three come straight from the switch tokens of the current color
                    // scheme.
                    long checkedIcon = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getSelectedIconColor(), composer, 6);
                    long uncheckedBorder = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getUnselectedFocusTrackOutlineColor(), composer, 6);
                    long uncheckedIcon = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getUnselectedIconColor(), composer, 6);
                    // Each disabled color takes a token color, applies that token's opacity
                    // through x1.v_2.c, then combines the result with a value from the current
                    // color scheme through x1.e0_2.i.
                    long disabledCheckedThumb = x1.e0_2.i(x1.v_2.c(ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledSelectedHandleColor(), composer, 6), SwitchTokens.INSTANCE.getDisabledSelectedHandleOpacity()),
                            z0.v_2.p(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));

                    long disabledCheckedTrack = x1.e0_2.i(x1.v_2.c(ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledSelectedTrackColor(), composer, 6), SwitchTokens.INSTANCE.getDisabledTrackOpacity()),
                            z0.v_2.p(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));

                    long disabledCheckedIcon = x1.e0_2.i(x1.v_2.c(ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledSelectedIconColor(), composer, 6), SwitchTokens.INSTANCE.getDisabledSelectedIconOpacity()),
                            z0.v_2.p(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));

                    long disabledUncheckedThumb = x1.e0_2.i(x1.v_2.c(ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledUnselectedHandleColor(), composer, 6), SwitchTokens.INSTANCE.getDisabledUnselectedHandleOpacity()),
                            z0.v_2.p(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));

                    long disabledUncheckedTrack = x1.e0_2.i(x1.v_2.c(ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledUnselectedTrackColor(), composer, 6), SwitchTokens.INSTANCE.getDisabledTrackOpacity()),
                            z0.v_2.p(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));

                    long disabledUncheckedBorder = x1.e0_2.i(x1.v_2.c(ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledUnselectedTrackOutlineColor(), composer, 6), SwitchTokens.INSTANCE.getDisabledTrackOpacity()),
                            z0.v_2.p(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));

                    long disabledUncheckedIcon = x1.e0_2.i(x1.v_2.c(ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledUnselectedIconColor(), composer, 6), SwitchTokens.INSTANCE.getDisabledUnselectedIconOpacity()),
                            z0.v_2.p(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));

                    // Sixteen colors in order: the title color leads, the color set just above is
                    // second, and borderColor fills both the third and the eleventh position.
                    SwitchColors switchColors = z0.k1_2.create(titleColor,
                            color,
                            borderColor,
                            checkedIcon,
                            uncheckedThumb,
                            uncheckedTrack,
                            uncheckedBorder,
                            uncheckedIcon,
                            disabledCheckedThumb,
                            disabledCheckedTrack,
                            borderColor,
                            disabledCheckedIcon,
                            disabledUncheckedThumb,
                            disabledUncheckedTrack,
                            disabledUncheckedBorder,
                            disabledUncheckedIcon);

                    // The change callback is null, so this switch only shows the flag; nothing in
                    // this row writes the state.
                    SwitchKt.Switch(checked, null, null, null, false, switchColors, null, composer, 48, 92);
                    // Closes the outer row; each of the four startReusableNode calls above now has
                    // its endNode.
                    composer.endNode();
                } else {
                    // Nothing to redo: the composer keeps the row's previous content and jumps
                    // past its group.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                // Cancel button branch, with the same skip rule on the change mask as the row.
                Composer buttonComposer = (Composer) composerArg;
                if (buttonComposer.shouldExecute((((Integer)changedArg).intValue() & 3) != 2, ((Integer)changedArg).intValue() & 1)) {
                    color = x1.v_2.d;
                    // Height 38, font 13 sp and the value built from 110 are fixed and passed
                    // straight to ActionButton.
                    float height = 38;

                    long fontSize = TextUnitKt.getSp(13);

                    Dp shapeSpec = n3.i_2.create(110);

                    // remembered click action, created once per composition slot
                    Object onClick = buttonComposer.rememberedValue();
                    // The empty marker means nothing is stored yet, so the StateAction is built
                    // once and stored; later recompositions get the same instance back, and
                    // ActionButton sees an unchanged callback.
                    if (onClick == Composer.Companion.getEmpty()) {
                        // Kind 11 and the shared state are fixed when first stored; if
                        // enabledState is replaced by a different object, the stored action still
                        // holds the old one.
                        onClick = new StateAction(this.enabledState, 11);
                        buttonComposer.updateRememberedValue(onClick);
                    }

                    // The cast of onClick relies on the slot holding only the StateAction stored
                    // above.
                    HomeSectionsKt.ActionButton("Abbrechen",
                            false,
                            color,
                            null,
                            height,
                            shapeSpec,
                            fontSize,
                            (Function0)onClick,
                            buttonComposer,
                            14377398,
                            8);
                } else {
                    // Skipping keeps the previous button and its remembered action.
                    buttonComposer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
