/*
 * Draws one of two settings sections with Jetpack Compose, picked by the constructor that built
 * the instance. Variant 0 is a card with a header and a button that toggles the Boolean held in
 * state. Variant 1 is a reminder picker: it shows the Number held in state as a day count with
 * minus and plus boxes, a hint sentence and a preview bar. Both emit layout nodes by hand on the
 * Composer, opening each with startReusableNode. Both build their click or key callbacks from the
 * same state, coroutine scope and preferences and keep them in remembered composition slots, so
 * they survive recomposition.
 */
package app.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.lambda.SizeModifiers;
import app.movies.ui.HomeSectionsKt;
import app.movies.ui.StateBindingAction;
import app.prefs.AppPreferences;
import foundation.ClickableKt;
import graphics.ColorPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import material.Dividers;
import material.TextComponent;
import runtime.Composables;
import style.TextAlign;

/**
 * Invoked as a Compose content lambda with three arguments: a receiver scope, the Composer and the
 * changed-flags Integer; variant decides how these are cast and what is drawn.
 */
public final class ReminderSectionContent implements Function3 {
    /**
     * Set by the constructor: 1 from the MutableState overload, 0 from the State overload; invoke
     * treats any value other than 0 as the day picker.
     */
    public final int variant;
    /**
     * Packed Compose color used for the enabled label, the focused button backgrounds, the day
     * count and the warning segment.
     */
    public final long accentColor;
    /**
     * Holds a Boolean for variant 0 and a Number of days for variant 1; invoke casts the value to
     * match, so the wrong kind fails with ClassCastException on the first draw.
     */
    public final State state;
    public final CoroutineScope scope;
    public final AppPreferences preferences;

    /**
     * Builds the day-picker variant; its parameter order differs from the other constructor, which
     * keeps the two overloads distinct.
     */
    public ReminderSectionContent(long accentColor, MutableState state, CoroutineScope scope, AppPreferences preferences) {
        variant = 1;
        this.accentColor = accentColor;
        this.state = state;
        this.scope = scope;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o3) {
        switch (variant) {
            case 0:
                {
                    // Card with the hero start-screen toggle
                    LazyItemScope itemScope = (LazyItemScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o3;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Compose changed bits: the result is false only when bit 0 is clear and bit 4
                    // is set. For example, changed=16 gives 16&17=16, not dirty, so the composer
                    // may skip; changed=17 or 0 makes the body run.
                    boolean dirty = (changed & 0x11) != 16;
                    int force = changed & 1;
                    Composer active = (Composer) composer;
                    // When shouldExecute reports no work, skipToGroupEnd keeps the nodes emitted
                    // last time instead of rebuilding the card.
                    if (active.shouldExecute(dirty, force)) {
                        Modifier.Companion base = Modifier.Companion;
                        Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
                        long white = ColorPalette.WHITE;
                        Modifier card = ClickableKt.background(fullWidth, ColorPalette.withAlpha(white, 0.05F), j0.g_2.a(12));
                        float cardPadding = 20;
                        Modifier padded = b0.c_2.s(card, cardPadding);
                        MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), active, 0);
                        // The key hash, current composition locals and materialized modifier are
                        // captured first and then applied to whichever node the branch below
                        // creates or reuses.
                        int hashCode = Long.hashCode(active.getCompositeKeyHashCode());
                        CompositionLocalMap locals = active.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(active, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // On first composition getInserting is true and a fresh node is made from
                        // the factory; on recomposition the existing node is reused, and the
                        // setters below apply the current values to it.
                        active.startReusableNode();
                        if (active.getInserting()) {
                            active.createNode(factory);
                        } else {
                            active.useNode();
                        }
                        // These setters must run after startReusableNode and before the matching
                        // endNode, which closes this column once the button is emitted.
                        Composables.set(active, column, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Composables.set(active, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Composables.setKeyHash(active, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Composables.applyAction(active, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Composables.set(active, materialized, ComposeUiNode.Companion.getSetModifier());
                        TextComponent.Text("Start-Verhalten", null, white, TextUnitKt.getSp(16), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0,
                                null, null, active, 1597830, 0, 262058);
                        SpacerKt.Spacer(SizeModifiers.height(base, 6), active, 0);
                        long textColor = ColorPalette.GRAY;
                        TextComponent.Text("Soll beim Starten der App zuerst der Fullsize Hero-Screen angezeigt werden?", null,
                                textColor, TextUnitKt.getSp(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, active, 24966, 0, 262122);
                        // cardPadding (20) is reused as the gap above the button.
                        SpacerKt.Spacer(SizeModifiers.height(base, cardPadding), active, 0);
                        State heroState = state;
                        // The label, the selected flag and the color all read the same state, so
                        // one toggle of the Boolean changes all three on the next recomposition.
                        String label = ((Boolean) heroState.getValue()).booleanValue() ? "Hero Homescreen: \u25cf Aktiviert"
                                : "Hero Homescreen: \u25cb Deaktiviert";
                        boolean booleanValue = (Boolean) heroState.getValue();
                        // The text color switches to accentColor only while the hero screen is
                        // enabled and otherwise stays gray.
                        if ((Boolean) heroState.getValue()) {
                            textColor = this.accentColor;
                        }
                        float width = 340;
                        float height = 40;
                        long fontSize = TextUnitKt.getSp(14);
                        Dp dp = n3.i_2.create(width);
                        CoroutineScope scope = this.scope;
                        // The non-short-circuit | makes every changed check run, so each one
                        // records its current argument for the next comparison and the order of
                        // remembered slots stays fixed.
                        boolean scopeChanged = active.changedInstance(scope);
                        AppPreferences preferences = this.preferences;
                        boolean invalid = scopeChanged | active.changedInstance(preferences) | active.changed(heroState);
                        Object onClick = active.rememberedValue();
                        // The click handler is rebuilt only on first composition or when the
                        // scope, the preferences or the state object changed; otherwise the
                        // remembered instance is passed again, so ActionButton does not get a new
                        // lambda on each pass.
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            // LoadActionLauncher with tag 1 receives the same hero state,
                            // preferences and scope that the remember keys above track.
                            onClick = new LoadActionLauncher(1, heroState, preferences, scope);
                            active.updateRememberedValue(onClick);
                        }
                        HomeSectionsKt.ActionButton(label, booleanValue, textColor, null, height, dp, fontSize, (Function0) onClick, active, 1794048, 8);
                        // Closes the card's column node; the header, spacers and button emitted
                        // above become its children.
                        active.endNode();
                    } else {
                        active.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Day-picker branch: a column holding a divider, the question text, a row with the
            // minus box, count column and plus box, then an info box with hint text, a bar and two
            // labels.
            default:
                {
                    // Day picker for the subscription reminder
                    AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) o;
                    Composer composer = (Composer) o1;
                    ((Integer) o3).getClass();
                    // The changed flags are only null-checked, and this branch has no
                    // shouldExecute test, so its whole body runs on every invocation.
                    Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    MeasurePolicy column = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    Composer active = (Composer) composer;
                    int hashCode = Long.hashCode(active.getCompositeKeyHashCode());
                    CompositionLocalMap locals = active.getCurrentCompositionLocalMap();
                    Modifier.Companion base = Modifier.Companion;
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    active.startReusableNode();
                    if (active.getInserting()) {
                        active.createNode(factory);
                    } else {
                        active.useNode();
                    }
                    // The node setters are fetched once into locals and reused for every nested
                    // node in this branch.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Composables.set(composer, column, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Composables.set(composer, locals, setLocals);
                    Integer integer = hashCode;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Composables.setKeyHash(composer, integer, setKeyHash);
                    Function1 applyOnAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    Composables.applyAction(composer, applyOnAttach);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Composables.set(composer, materialized, setModifier);
                    float sectionGap = 24;
                    // sectionGap (24) puts equal space above and below the divider.
                    SpacerKt.Spacer(SizeModifiers.height(base, sectionGap), composer, 0);
                    long white = ColorPalette.WHITE;
                    Dividers.divider(null, 0.0F, ColorPalette.withAlpha(white, 0.08F), composer, 384);
                    SpacerKt.Spacer(SizeModifiers.height(base, sectionGap), composer, 0);
                    long lightGray = ColorPalette.LIGHT_GRAY;
                    long questionSize = TextUnitKt.getSp(14);
                    TextComponent.Text("Wann m\u00f6chtest du erinnert werden?", b0.c_2.w(base, 0.0F, 0.0F, 0.0F, 16, 7), lightGray, questionSize,
                            null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 25014, 0, 262120);
                    Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
                    // spaceBetween pushes the minus box to the start and the plus box to the end,
                    // with the count column between them.
                    MeasurePolicy row = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
                    int rowHash = Long.hashCode(active.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = active.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    active.startReusableNode();
                    if (active.getInserting()) {
                        active.createNode(factory);
                    } else {
                        active.useNode();
                    }
                    Composables.set(composer, row, setMeasurePolicy);
                    Composables.set(composer, rowLocals, setLocals);
                    Composables.setKeyHash(composer, rowHash, setKeyHash);
                    Composables.applyAction(composer, applyOnAttach);
                    Composables.set(composer, rowMaterialized, setModifier);
                    // Minus button
                    Object minusFocusValue = active.rememberedValue();
                    // Remembered slots are read in call order, so the sequence of rememberedValue
                    // calls here must not change between compositions; the focus flag starts false
                    // and is created only once.
                    Object empty = Composer.Companion.getEmpty();
                    if (minusFocusValue == empty) {
                        minusFocusValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        active.updateRememberedValue(minusFocusValue);
                    }
                    MutableState minusFocused = (MutableState) minusFocusValue;
                    float buttonSize = 50;
                    Modifier minusSize = SizeModifiers.size(base, buttonSize);
                    Object minusFocusListener = active.rememberedValue();
                    if (minusFocusListener == empty) {
                        // The focus listener is built once, bound to minusFocused, and then reused
                        // from its slot.
                        minusFocusListener = new StateBindingAction(minusFocused, 29);
                        active.updateRememberedValue(minusFocusListener);
                    }
                    Modifier minusFocusTracked = FocusChangedModifierKt.onFocusChanged(minusSize, (Function1) minusFocusListener);
                    State minusFocusState = minusFocused;
                    Modifier minusFocusable = FocusableKt.focusable(minusFocusTracked, true, null);
                    boolean minusHasFocus = (Boolean) minusFocusState.getValue();
                    // accent ends up as accentColor in both branches and is used later for the
                    // count, the plus focus background and the warning segment; only the minus
                    // background falls back to 10% white when unfocused.
                    long minusBackgroundColor = this.accentColor;
                    long accent;
                    if (minusHasFocus) {
                        accent = minusBackgroundColor;
                    } else {
                        accent = minusBackgroundColor;
                        minusBackgroundColor = ColorPalette.withAlpha(white, 0.1F);
                    }
                    float cornerRadius = 12;
                    Modifier minusBackground = ClickableKt.background(minusFocusable, minusBackgroundColor, j0.g_2.a(cornerRadius));
                    State days = state;
                    // The key handler is rebuilt whenever the days state, the scope or the
                    // preferences change, so it always holds the current references.
                    boolean daysChanged = active.changed(days);
                    CoroutineScope scope = this.scope;
                    boolean scopeChanged = daysChanged | active.changedInstance(scope);
                    AppPreferences preferences = this.preferences;
                    boolean minusInvalid = scopeChanged | active.changedInstance(preferences);
                    Object minusKeyHandler = active.rememberedValue();
                    if (minusInvalid || minusKeyHandler == empty) {
                        // The minus and plus boxes share EnterKeyHandler and are told apart by its
                        // first argument: 0 here, 1 for the plus box.
                        minusKeyHandler = new EnterKeyHandler(0, days, preferences, scope);
                        active.updateRememberedValue(minusKeyHandler);
                    }
                    Modifier minusModifier = KeyInputModifierKt.onKeyEvent(minusBackground, (Function1) minusKeyHandler);
                    Alignment center = Alignment.Companion.getCenter();
                    MeasurePolicy minusBox = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    // nodeComposer is the same object as active; the key hashes of the remaining
                    // nodes are read through it.
                    Composer nodeComposer = (Composer) composer;
                    int minusHash = Long.hashCode(nodeComposer.getCompositeKeyHashCode());
                    CompositionLocalMap minusLocals = active.getCurrentCompositionLocalMap();
                    Modifier minusMaterialized = ComposedModifierKt.materializeModifier(composer, minusModifier);
                    active.startReusableNode();
                    if (active.getInserting()) {
                        active.createNode(factory);
                    } else {
                        active.useNode();
                    }
                    Composables.set(composer, minusBox, setMeasurePolicy);
                    Composables.set(composer, minusLocals, setLocals);
                    Composables.setKeyHash(composer, minusHash, setKeyHash);
                    Composables.applyAction(composer, applyOnAttach);
                    Composables.set(composer, minusMaterialized, setModifier);
                    long minusTextSize = TextUnitKt.getSp(28);
                    long minusTextColor;
                    // Black text while focused stands out on the accent background; white is used
                    // on the dim unfocused background.
                    if ((Boolean) minusFocusState.getValue()) {
                        minusTextColor = ColorPalette.BLACK;
                    } else {
                        minusTextColor = white;
                    }
                    FontWeight light = FontWeight.Companion.getLight();
                    TextComponent.Text("-", null, minusTextColor, minusTextSize, light, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                    active.endNode();
                    // Day count
                    MeasurePolicy countColumn = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getCenterHorizontally(), composer, 48);
                    int countHash = Long.hashCode(nodeComposer.getCompositeKeyHashCode());
                    CompositionLocalMap countLocals = active.getCurrentCompositionLocalMap();
                    Modifier countMaterialized = ComposedModifierKt.materializeModifier(composer, base);
                    active.startReusableNode();
                    if (active.getInserting()) {
                        active.createNode(factory);
                    } else {
                        active.useNode();
                    }
                    Composables.set(composer, countColumn, setMeasurePolicy);
                    Composables.set(composer, countLocals, setLocals);
                    Composables.setKeyHash(composer, countHash, setKeyHash);
                    Composables.applyAction(composer, applyOnAttach);
                    Composables.set(composer, countMaterialized, setModifier);
                    // Shows the current day count in accent color in a column centered
                    // horizontally; its line height is set equal to its 42 sp font size.
                    TextComponent.Text(String.valueOf(((Number) days.getValue()).intValue()), null, accent, TextUnitKt.getSp(42), FontWeight.Companion.getBlack(), 0L, null, TextUnitKt.getSp(42), 0,
                            false, 0, 0, null, null, composer, 1597440, 48, 260010);
                    // Singular only for exactly 1: a count of 1 gives TAG VORHER, while 0 or 7
                    // give TAGE VORHER.
                    String unitLabel = ((Number) days.getValue()).intValue() == 1 ? "TAG VORHER" : "TAGE VORHER";
                    long dimWhite = ColorPalette.withAlpha(white, 0.5F);
                    long unitLabelSize = TextUnitKt.getSp(11);
                    FontWeight bold = FontWeight.Companion.getBold();
                    TextComponent.Text(unitLabel, null, dimWhite, unitLabelSize, bold, TextUnitKt.getSp(1), null, 0L, 0, false, 0, 0, null, null, composer, 102261120, 0,
                            261802);
                    active.endNode();
                    // Plus button
                    Object plusFocusValue = active.rememberedValue();
                    // The same one-time focus flag as for the minus box, stored in the next
                    // remembered slot.
                    if (plusFocusValue == empty) {
                        plusFocusValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        active.updateRememberedValue(plusFocusValue);
                    }
                    MutableState plusFocused = (MutableState) plusFocusValue;
                    Modifier plusSize = SizeModifiers.size(base, buttonSize);
                    Object plusFocusListener = active.rememberedValue();
                    if (plusFocusListener == empty) {
                        // The plus box uses StateUpdateCallback with tag 0 as its focus listener,
                        // bound to plusFocused.
                        plusFocusListener = new StateUpdateCallback(plusFocused, 0);
                        active.updateRememberedValue(plusFocusListener);
                    }
                    // The background is accent while focused and 10% white otherwise, matching the
                    // minus box.
                    Modifier plusBackground = ClickableKt.background(FocusableKt.focusable(FocusChangedModifierKt.onFocusChanged(plusSize, (Function1) plusFocusListener), true, null),
                            ((Boolean) plusFocused.getValue()).booleanValue() ? accent : ColorPalette.withAlpha(white, 0.1F), j0.g_2.a(cornerRadius));
                    // Same invalidation keys as the minus handler, combined with the
                    // non-short-circuit | so every check runs.
                    boolean plusInvalid = active.changed(days) | active.changedInstance(scope) | active.changedInstance(preferences);
                    Object plusKeyHandler = active.rememberedValue();
                    if (plusInvalid || plusKeyHandler == empty) {
                        plusKeyHandler = new EnterKeyHandler(1, days, preferences, scope);
                        active.updateRememberedValue(plusKeyHandler);
                    }
                    Modifier plusModifier = KeyInputModifierKt.onKeyEvent(plusBackground, (Function1) plusKeyHandler);
                    MeasurePolicy plusBox = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int plusHash = Long.hashCode(nodeComposer.getCompositeKeyHashCode());
                    CompositionLocalMap plusLocals = active.getCurrentCompositionLocalMap();
                    Modifier plusMaterialized = ComposedModifierKt.materializeModifier(composer, plusModifier);
                    active.startReusableNode();
                    if (active.getInserting()) {
                        active.createNode(factory);
                    } else {
                        active.useNode();
                    }
                    Composables.set(composer, plusBox, setMeasurePolicy);
                    Composables.set(composer, plusLocals, setLocals);
                    Composables.setKeyHash(composer, plusHash, setKeyHash);
                    Composables.applyAction(composer, applyOnAttach);
                    Composables.set(composer, plusMaterialized, setModifier);
                    long plusTextSize = TextUnitKt.getSp(28);
                    long plusTextColor;
                    if ((Boolean) plusFocused.getValue()) {
                        plusTextColor = ColorPalette.BLACK;
                    } else {
                        plusTextColor = white;
                    }
                    TextComponent.Text("+", null, plusTextColor, plusTextSize, light, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                    // The first endNode closes the plus box and the second closes the row that
                    // holds the three controls.
                    active.endNode();
                    active.endNode();
                    SpacerKt.Spacer(SizeModifiers.height(base, sectionGap), composer, 0);
                    // Explanation box with a preview bar
                    Modifier infoModifier = b0.c_2.s(ClickableKt.background(SizeKt.fillMaxWidth(base, 1.0F), ColorPalette.withAlpha(ColorPalette.BLACK, 0.3F), j0.g_2.a(8)), cornerRadius);
                    // The info box spans the full width on a 30% black background and stacks its
                    // hint, bar and labels from the top start.
                    MeasurePolicy infoColumn = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int infoHash = Long.hashCode(nodeComposer.getCompositeKeyHashCode());
                    CompositionLocalMap infoLocals = active.getCurrentCompositionLocalMap();
                    Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, infoModifier);
                    active.startReusableNode();
                    if (active.getInserting()) {
                        active.createNode(factory);
                    } else {
                        active.useNode();
                    }
                    Composables.set(composer, infoColumn, setMeasurePolicy);
                    Composables.set(composer, infoLocals, setLocals);
                    Composables.setKeyHash(composer, infoHash, setKeyHash);
                    Composables.applyAction(composer, applyOnAttach);
                    Composables.set(composer, infoMaterialized, setModifier);
                    // Splits the day count into weeks and leftover days. 14 gives 2 and 0, so the
                    // text says "2 Wochen"; 10 gives 1 and 3, so "1 Wochen und 3 Tage"; 5 gives 0
                    // weeks, so "5 Tage".
                    int weeks = ((Number) days.getValue()).intValue() / 7;
                    int remainingDays = ((Number) days.getValue()).intValue() % 7;
                    String hint = "Sobald dein Abo nur noch "
                            + (weeks > 0 && remainingDays == 0 ? weeks + " Wochen"
                            : weeks > 0 ? weeks + " Wochen und " + remainingDays + " Tage" : ((Number) days.getValue()).intValue() + " Tage")
                            + " l\u00e4uft, erscheint beim Start der App ein Hinweis.";
                    long gray = ColorPalette.GRAY;
                    long hintSize = TextUnitKt.getSp(12);
                    long hintLineHeight = TextUnitKt.getSp(16);
                    TextComponent.Text(hint, SizeKt.fillMaxWidth(base, 1.0F), gray, hintSize, null, 0L, TextAlign.create(3), hintLineHeight, 0, false, 0, 0, null, null, composer,
                            25008, 48, 259048);
                    // cornerRadius (12) doubles as the gap between the hint and the bar.
                    SpacerKt.Spacer(SizeModifiers.height(base, cornerRadius), composer, 0);
                    Modifier barWidth = SizeKt.fillMaxWidth(base, 1.0F);
                    float barHeight = 6;
                    Modifier bar = SizeModifiers.height(barWidth, barHeight);
                    long track = ColorPalette.withAlpha(white, 0.1F);
                    // The circle shape on a 6-unit-high box draws the track as a pill.
                    RoundedCornerShape pill = RoundedCornerShapeKt.getCircleShape();
                    Modifier barBackground = ClickableKt.background(bar, track, pill);
                    MeasurePolicy barBox = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int barHash = Long.hashCode(nodeComposer.getCompositeKeyHashCode());
                    CompositionLocalMap barLocals = active.getCurrentCompositionLocalMap();
                    Modifier barMaterialized = ComposedModifierKt.materializeModifier(composer, barBackground);
                    active.startReusableNode();
                    if (active.getInserting()) {
                        active.createNode(factory);
                    } else {
                        active.useNode();
                    }
                    Composables.set(composer, barBox, setMeasurePolicy);
                    Composables.set(composer, barLocals, setLocals);
                    Composables.setKeyHash(composer, barHash, setKeyHash);
                    Composables.applyAction(composer, applyOnAttach);
                    Composables.set(composer, barMaterialized, setModifier);
                    // The warning segment is always 30% of the track width, pinned to the end
                    // whatever the day count; only the label below shows the number.
                    Modifier warningWidth = SizeKt.fillMaxWidth(base, 0.3F);
                    Alignment centerEnd = Alignment.Companion.getCenterEnd();
                    BoxKt.Box(ClickableKt.background(SizeModifiers.height(BoxScopeInstance.INSTANCE.align(warningWidth, centerEnd), barHeight), accent, pill), composer, 0);
                    // Closing the track box here makes the labels row its sibling below it rather
                    // than its child.
                    active.endNode();
                    Modifier labelsModifier = b0.c_2.w(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
                    // The labels sit at opposite ends: the running-subscription text at the start,
                    // and the warning with its day count at the end under the accent segment.
                    MeasurePolicy labelsRow = RowKt.rowMeasurePolicy(spaceBetween, Alignment.Companion.getTop(), composer, 6);
                    int labelsHash = Long.hashCode(nodeComposer.getCompositeKeyHashCode());
                    CompositionLocalMap labelsLocals = active.getCurrentCompositionLocalMap();
                    Modifier labelsMaterialized = ComposedModifierKt.materializeModifier(composer, labelsModifier);
                    active.startReusableNode();
                    if (active.getInserting()) {
                        active.createNode(factory);
                    } else {
                        active.useNode();
                    }
                    Composables.set(composer, labelsRow, setMeasurePolicy);
                    Composables.set(composer, labelsLocals, setLocals);
                    Composables.setKeyHash(composer, labelsHash, setKeyHash);
                    Composables.applyAction(composer, applyOnAttach);
                    Composables.set(composer, labelsMaterialized, setModifier);
                    TextComponent.Text("Laufendes Abo", null, ColorPalette.DARK_GRAY, TextUnitKt.getSp(10), null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composer, 24966, 0, 262122);
                    TextComponent.Text("Warnung (" + ((Number) days.getValue()).intValue() + " Tage)", null, accent, TextUnitKt.getSp(10), bold,
                            0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                    a5.b_2.y(active, true, true, true);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the hero-toggle variant; it takes a plain State last, which keeps it apart from the
     * day-picker constructor.
     */
    public ReminderSectionContent(long accentColor, CoroutineScope scope, AppPreferences preferences, State state) {
        variant = 0;
        this.accentColor = accentColor;
        this.scope = scope;
        this.preferences = preferences;
        this.state = state;
    }
}
