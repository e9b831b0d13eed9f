package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import animation.AnimatedScope;
import app.movies.ui.FocusStateSetter;
import app.movies.ui.HomeSectionsKt;
import app.prefs.AppPreferences;
import common.Helpers;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import focus.ComposableHelpers;
import foundation.ClickableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import graphics.ColorPalette;
import input.ClickListenerKt;
import kotlin.jvm.internal.Intrinsics;
import app.lambda.BoxModifiers;
import layout.HorizontalArrangement;
import app.lambda.ImageLayout;
import app.lambda.ImageLayoutFactory;
import app.lambda.ImageSource;
import app.lambda.LayoutFactory;
import app.lambda.LayoutInfo;
import app.lambda.PaddingModifiers;
import app.lambda.PaddingTokens;
import app.lambda.SizeModifiers;
import layout.VerticalArrangement;
import material.Dividers;
import material.TextComponent;
import measure.BoxAlignment;
import modifier.Alignment;
import modifier.AlignmentPresets;
import modifier.HorizontalAlignment;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierUtils;
import modifier.VerticalAlignment;
import node.NodeAction;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeCompanion;
import runtime.ActiveComposer;
import runtime.Composables;
import runtime.CompositionLocals;
import shape.RoundedShape;
import shape.RoundedShapes;
import style.TextAlign;
import text.FontWeight;
import unit.Dp;
import unit.SpacingKt;

/**
 * Settings content with two layouts. Variant 0 is the card holding the hero start-screen toggle,
 * and variant 1 is the reminder day picker. Which one is used depends on the constructor called,
 * and state holds a Boolean for variant 0 and an Int for variant 1.
 */
public final class ReminderSectionContent implements Function3 {
    public final int variant;
    public final long accentColor;
    public final State state;
    public final CoroutineScope scope;
    public final AppPreferences preferences;

    /**
     * Builds the reminder day picker. Here state has to hold an Int count of days.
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
                    // The group may be skipped only when neither changed bit is set and
                    // recomposition is not forced by bit 0.
                    boolean dirty = (changed & 0x11) != 16;
                    int force = changed & 1;
                    ActiveComposer active = (ActiveComposer) composer;
                    if (active.shouldExecute(force, dirty)) {
                        ModifierCompanion base = ModifierCompanion.INSTANCE;
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                        long white = ColorPalette.WHITE;
                        Modifier card = ClickableKt.background(fullWidth, ColorPalette.withAlpha(white, 0.05F), RoundedShapes.rounded(12));
                        float cardPadding = 20;
                        Modifier padded = PaddingModifiers.padding(card, cardPadding);
                        LayoutInfo column = LayoutFactory.columnPolicy(PaddingTokens.TOP, AlignmentPresets.START, active, 0);
                        int hashCode = Long.hashCode(active.compoundKeyHash);
                        CompositionLocals locals = active.getCurrentLocals();
                        Modifier materialized = ModifierUtils.materialize(active, padded);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
                        active.startReusableNode();
                        if (active.inserting) {
                            active.createNode(factory);
                        } else {
                            active.useNode();
                        }
                        Composables.set(active, column, UiNodeCompanion.SET_MEASURE_POLICY);
                        Composables.set(active, locals, UiNodeCompanion.SET_LOCALS);
                        Composables.setKeyHash(active, hashCode, UiNodeCompanion.SET_KEY_HASH);
                        Composables.applyAction(active, UiNodeCompanion.APPLY_ON_ATTACH);
                        Composables.set(active, materialized, UiNodeCompanion.SET_MODIFIER);
                        // Every text node needs its own fixed list of defaults and changed flags.
                        // Those masks have to stay in step with the order of the arguments.
                        TextComponent.text("Start-Verhalten", null, white, SpacingKt.sp(16), FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                                null, null, active, 1597830, 0, 262058);
                        PaddingModifiers.spacer(active, SizeModifiers.height(base, 6));
                        long textColor = ColorPalette.GRAY;
                        TextComponent.text("Soll beim Starten der App zuerst der Fullsize Hero-Screen angezeigt werden?", null,
                                textColor, SpacingKt.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, active, 24966, 0, 262122);
                        PaddingModifiers.spacer(active, SizeModifiers.height(base, cardPadding));
                        State heroState = state;
                        // The ● and ○ symbols give the toggle label a visible on and off state,
                        // next to the colour change.
                        String label = ((Boolean) heroState.getValue()).booleanValue() ? "Hero Homescreen: \u25cf Aktiviert"
                                : "Hero Homescreen: \u25cb Deaktiviert";
                        boolean booleanValue = (Boolean) heroState.getValue();
                        // The toggle text uses the accent colour only while the option is on, and
                        // gray otherwise.
                        if ((Boolean) heroState.getValue()) {
                            textColor = this.accentColor;
                        }
                        float width = 340;
                        float height = 40;
                        long fontSize = SpacingKt.sp(14);
                        Dp dp = new Dp(width);
                        CoroutineScope scope = this.scope;
                        boolean scopeChanged = active.changedInstance(scope);
                        AppPreferences preferences = this.preferences;
                        // The click action captures the scope, the preferences and the state. It
                        // is rebuilt whenever any of them changes, so it never works on stale
                        // objects.
                        boolean invalid = scopeChanged | active.changedInstance(preferences) | active.changed(heroState);
                        Object onClick = active.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = new HeroToggleAction(1, heroState, preferences, scope);
                            active.updateRememberedValue(onClick);
                        }
                        HomeSectionsKt.settingsToggle(label, booleanValue, textColor, null, height, dp, fontSize, (Function0) onClick, active, 1794048, 8);
                        // This closes the column node that was started above. Start and end calls
                        // must pair up, or the composition tree gets out of step.
                        active.end(true);
                    } else {
                        active.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Day picker for the subscription reminder
                    AnimatedScope animatedScope = (AnimatedScope) o;
                    Composer composer = (Composer) o1;
                    ((Integer) o3).getClass();
                    Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                    VerticalArrangement top = PaddingTokens.TOP;
                    HorizontalAlignment start = AlignmentPresets.START;
                    LayoutInfo column = LayoutFactory.columnPolicy(top, start, composer, 0);
                    ActiveComposer active = (ActiveComposer) composer;
                    int hashCode = Long.hashCode(active.compoundKeyHash);
                    CompositionLocals locals = active.getCurrentLocals();
                    ModifierCompanion base = ModifierCompanion.INSTANCE;
                    Modifier materialized = ModifierUtils.materialize(composer, base);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
                    active.startReusableNode();
                    if (active.inserting) {
                        active.createNode(factory);
                    } else {
                        active.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
                    Composables.set(composer, column, setMeasurePolicy);
                    NodeSetter setLocals = UiNodeCompanion.SET_LOCALS;
                    Composables.set(composer, locals, setLocals);
                    Integer integer = hashCode;
                    NodeSetter setKeyHash = UiNodeCompanion.SET_KEY_HASH;
                    Composables.setKeyHash(composer, integer, setKeyHash);
                    NodeAction applyOnAttach = UiNodeCompanion.APPLY_ON_ATTACH;
                    Composables.applyAction(composer, applyOnAttach);
                    NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
                    Composables.set(composer, materialized, setModifier);
                    float sectionGap = 24;
                    PaddingModifiers.spacer(composer, SizeModifiers.height(base, sectionGap));
                    long white = ColorPalette.WHITE;
                    // Hairline separator at 8% white between the preceding section and the picker.
                    Dividers.divider(null, 0.0F, ColorPalette.withAlpha(white, 0.08F), composer, 384);
                    PaddingModifiers.spacer(composer, SizeModifiers.height(base, sectionGap));
                    long lightGray = ColorPalette.LIGHT_GRAY;
                    long questionSize = SpacingKt.sp(14);
                    TextComponent.text("Wann m\u00f6chtest du erinnert werden?", PaddingModifiers.paddingWithDefaults(base, 0.0F, 0.0F, 0.0F, 16, 7), lightGray, questionSize,
                            null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 25014, 0, 262120);
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                    VerticalAlignment centerVertically = AlignmentPresets.CENTER_VERTICALLY;
                    HorizontalArrangement spaceBetween = PaddingTokens.SPACE_BETWEEN;
                    ImageLayout row = ImageLayoutFactory.rowPolicy(spaceBetween, centerVertically, composer, 54);
                    int rowHash = Long.hashCode(active.compoundKeyHash);
                    CompositionLocals rowLocals = active.getCurrentLocals();
                    Modifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
                    active.startReusableNode();
                    if (active.inserting) {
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
                    Object empty = Composer.Companion.getEmpty();
                    if (minusFocusValue == empty) {
                        // Focus flag for the minus button. It starts false and is updated by the
                        // focus listener below.
                        minusFocusValue = Composables.mutableStateOf(Boolean.FALSE);
                        active.updateRememberedValue(minusFocusValue);
                    }
                    MutableState minusFocused = (MutableState) minusFocusValue;
                    float buttonSize = 50;
                    Modifier minusSize = SizeModifiers.size(base, buttonSize);
                    Object minusFocusListener = active.rememberedValue();
                    if (minusFocusListener == empty) {
                        minusFocusListener = new FocusStateSetter(minusFocused, 29);
                        active.updateRememberedValue(minusFocusListener);
                    }
                    Modifier minusFocusTracked = ComposableHelpers.onFocusChanged(minusSize, (Function1) minusFocusListener);
                    State minusFocusState = minusFocused;
                    Modifier minusFocusable = ClickableKt.focusable(minusFocusTracked, false, null, 3);
                    boolean minusHasFocus = (Boolean) minusFocusState.getValue();
                    long minusBackgroundColor = this.accentColor;
                    long accent;
                    // accent always ends up holding the accent colour. Only the minus background
                    // changes, falling back to 10% white when the button is not focused.
                    if (minusHasFocus) {
                        accent = minusBackgroundColor;
                    } else {
                        accent = minusBackgroundColor;
                        minusBackgroundColor = ColorPalette.withAlpha(white, 0.1F);
                    }
                    float cornerRadius = 12;
                    Modifier minusBackground = ClickableKt.background(minusFocusable, minusBackgroundColor, RoundedShapes.rounded(cornerRadius));
                    State days = state;
                    boolean daysChanged = active.changed(days);
                    CoroutineScope scope = this.scope;
                    boolean scopeChanged = daysChanged | active.changedInstance(scope);
                    AppPreferences preferences = this.preferences;
                    boolean minusInvalid = scopeChanged | active.changedInstance(preferences);
                    Object minusKeyHandler = active.rememberedValue();
                    // Key actions hold the current days state, preferences and scope. They are
                    // rebuilt when any of these changes. Action 0 is the minus button and action 1
                    // the plus button.
                    if (minusInvalid || minusKeyHandler == empty) {
                        minusKeyHandler = new ReminderDaysKeyAction(0, days, preferences, scope);
                        active.updateRememberedValue(minusKeyHandler);
                    }
                    // The buttons react through onKeyEvent rather than a click handler, so they
                    // work with D-pad keys.
                    Modifier minusModifier = ClickListenerKt.onKeyEvent(minusBackground, (Function1) minusKeyHandler);
                    Alignment center = AlignmentPresets.CENTER;
                    BoxAlignment minusBox = BoxAlignmentHolder.minus(center);
                    ActiveComposer nodeComposer = (ActiveComposer) composer;
                    int minusHash = Long.hashCode(nodeComposer.compoundKeyHash);
                    CompositionLocals minusLocals = active.getCurrentLocals();
                    Modifier minusMaterialized = ModifierUtils.materialize(composer, minusModifier);
                    active.startReusableNode();
                    if (active.inserting) {
                        active.createNode(factory);
                    } else {
                        active.useNode();
                    }
                    Composables.set(composer, minusBox, setMeasurePolicy);
                    Composables.set(composer, minusLocals, setLocals);
                    Composables.setKeyHash(composer, minusHash, setKeyHash);
                    Composables.applyAction(composer, applyOnAttach);
                    Composables.set(composer, minusMaterialized, setModifier);
                    long minusTextSize = SpacingKt.sp(28);
                    long minusTextColor;
                    if ((Boolean) minusFocusState.getValue()) {
                        minusTextColor = ColorPalette.BLACK;
                    } else {
                        minusTextColor = white;
                    }
                    FontWeight light = FontWeight.LIGHT;
                    TextComponent.text("-", null, minusTextColor, minusTextSize, light, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                    // This closes the minus box node.
                    active.end(true);
                    // Day count
                    LayoutInfo countColumn = LayoutFactory.columnPolicy(top, AlignmentPresets.CENTER_HORIZONTALLY, composer, 48);
                    int countHash = Long.hashCode(nodeComposer.compoundKeyHash);
                    CompositionLocals countLocals = active.getCurrentLocals();
                    Modifier countMaterialized = ModifierUtils.materialize(composer, base);
                    active.startReusableNode();
                    if (active.inserting) {
                        active.createNode(factory);
                    } else {
                        active.useNode();
                    }
                    Composables.set(composer, countColumn, setMeasurePolicy);
                    Composables.set(composer, countLocals, setLocals);
                    Composables.setKeyHash(composer, countHash, setKeyHash);
                    Composables.applyAction(composer, applyOnAttach);
                    Composables.set(composer, countMaterialized, setModifier);
                    TextComponent.text(String.valueOf(SettingsScreenKt.unboxInt(days)), null, accent, SpacingKt.sp(42), FontWeight.BLACK, 0L, null, SpacingKt.sp(42), 0,
                            false, 0, 0, null, null, composer, 1597440, 48, 260010);
                    // A count of exactly 1 takes the singular label. Every other count, including
                    // 0, takes the plural.
                    String unitLabel = ((Number) days.getValue()).intValue() == 1 ? "TAG VORHER" : "TAGE VORHER";
                    long dimWhite = ColorPalette.withAlpha(white, 0.5F);
                    long unitLabelSize = SpacingKt.sp(11);
                    FontWeight bold = FontWeight.BOLD;
                    TextComponent.text(unitLabel, null, dimWhite, unitLabelSize, bold, SpacingKt.sp(1), null, 0L, 0, false, 0, 0, null, null, composer, 102261120, 0,
                            261802);
                    // This closes the day count column.
                    active.end(true);
                    // Plus button
                    Object plusFocusValue = active.rememberedValue();
                    if (plusFocusValue == empty) {
                        plusFocusValue = Composables.mutableStateOf(Boolean.FALSE);
                        active.updateRememberedValue(plusFocusValue);
                    }
                    MutableState plusFocused = (MutableState) plusFocusValue;
                    Modifier plusSize = SizeModifiers.size(base, buttonSize);
                    Object plusFocusListener = active.rememberedValue();
                    if (plusFocusListener == empty) {
                        plusFocusListener = new FocusFlagSetter(plusFocused, 0);
                        active.updateRememberedValue(plusFocusListener);
                    }
                    Modifier plusBackground = ClickableKt.background(ClickableKt.focusable(ComposableHelpers.onFocusChanged(plusSize, (Function1) plusFocusListener), false, null, 3),
                            ((Boolean) plusFocused.getValue()).booleanValue() ? accent : ColorPalette.withAlpha(white, 0.1F), RoundedShapes.rounded(cornerRadius));
                    boolean plusInvalid = active.changed(days) | active.changedInstance(scope) | active.changedInstance(preferences);
                    Object plusKeyHandler = active.rememberedValue();
                    if (plusInvalid || plusKeyHandler == empty) {
                        plusKeyHandler = new ReminderDaysKeyAction(1, days, preferences, scope);
                        active.updateRememberedValue(plusKeyHandler);
                    }
                    Modifier plusModifier = ClickListenerKt.onKeyEvent(plusBackground, (Function1) plusKeyHandler);
                    BoxAlignment plusBox = ImageSource.boxPolicy(center, false);
                    int plusHash = Long.hashCode(nodeComposer.compoundKeyHash);
                    CompositionLocals plusLocals = active.getCurrentLocals();
                    Modifier plusMaterialized = ModifierUtils.materialize(composer, plusModifier);
                    active.startReusableNode();
                    if (active.inserting) {
                        active.createNode(factory);
                    } else {
                        active.useNode();
                    }
                    Composables.set(composer, plusBox, setMeasurePolicy);
                    Composables.set(composer, plusLocals, setLocals);
                    Composables.setKeyHash(composer, plusHash, setKeyHash);
                    Composables.applyAction(composer, applyOnAttach);
                    Composables.set(composer, plusMaterialized, setModifier);
                    long plusTextSize = SpacingKt.sp(28);
                    long plusTextColor;
                    if ((Boolean) plusFocused.getValue()) {
                        plusTextColor = ColorPalette.BLACK;
                    } else {
                        plusTextColor = white;
                    }
                    TextComponent.text("+", null, plusTextColor, plusTextSize, light, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                    // The first end closes the plus box and the second closes the row that holds
                    // both buttons.
                    active.end(true);
                    active.end(true);
                    PaddingModifiers.spacer(composer, SizeModifiers.height(base, sectionGap));
                    // Explanation box with a preview bar
                    Modifier infoModifier = PaddingModifiers.padding(ClickableKt.background(SizeModifiers.fillMaxWidth(base, 1.0F), ColorPalette.withAlpha(ColorPalette.BLACK, 0.3F), RoundedShapes.rounded(8)), cornerRadius);
                    LayoutInfo infoColumn = LayoutFactory.columnPolicy(top, start, composer, 0);
                    int infoHash = Long.hashCode(nodeComposer.compoundKeyHash);
                    CompositionLocals infoLocals = active.getCurrentLocals();
                    Modifier infoMaterialized = ModifierUtils.materialize(composer, infoModifier);
                    active.startReusableNode();
                    if (active.inserting) {
                        active.createNode(factory);
                    } else {
                        active.useNode();
                    }
                    Composables.set(composer, infoColumn, setMeasurePolicy);
                    Composables.set(composer, infoLocals, setLocals);
                    Composables.setKeyHash(composer, infoHash, setKeyHash);
                    Composables.applyAction(composer, applyOnAttach);
                    Composables.set(composer, infoMaterialized, setModifier);
                    // The count is split into weeks and leftover days for the hint. For example,
                    // 14 gives "2 Wochen", 10 gives "1 Wochen und 3 Tage", and 5 gives "5 Tage".
                    int weeks = ((Number) days.getValue()).intValue() / 7;
                    int remainingDays = ((Number) days.getValue()).intValue() % 7;
                    String hint = Helpers.concat("Sobald dein Abo nur noch ",
                            weeks > 0 && remainingDays == 0 ? weeks + " Wochen"
                            : weeks > 0 ? weeks + " Wochen und " + remainingDays + " Tage" : ((Number) days.getValue()).intValue() + " Tage",
                            " l\u00e4uft, erscheint beim Start der App ein Hinweis.");
                    long gray = ColorPalette.GRAY;
                    long hintSize = SpacingKt.sp(12);
                    long hintLineHeight = SpacingKt.sp(16);
                    TextComponent.text(hint, SizeModifiers.fillMaxWidth(base, 1.0F), gray, hintSize, null, 0L, new TextAlign(3), hintLineHeight, 0, false, 0, 0, null, null, composer,
                            25008, 48, 259048);
                    PaddingModifiers.spacer(composer, SizeModifiers.height(base, cornerRadius));
                    Modifier barWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                    float barHeight = 6;
                    Modifier bar = SizeModifiers.height(barWidth, barHeight);
                    long track = ColorPalette.withAlpha(white, 0.1F);
                    RoundedShape pill = RoundedShapes.FULL;
                    Modifier barBackground = ClickableKt.background(bar, track, pill);
                    BoxAlignment barBox = ImageSource.boxPolicy(AlignmentPresets.TOP_START, false);
                    int barHash = Long.hashCode(nodeComposer.compoundKeyHash);
                    CompositionLocals barLocals = active.getCurrentLocals();
                    Modifier barMaterialized = ModifierUtils.materialize(composer, barBackground);
                    active.startReusableNode();
                    if (active.inserting) {
                        active.createNode(factory);
                    } else {
                        active.useNode();
                    }
                    Composables.set(composer, barBox, setMeasurePolicy);
                    Composables.set(composer, barLocals, setLocals);
                    Composables.setKeyHash(composer, barHash, setKeyHash);
                    Composables.applyAction(composer, applyOnAttach);
                    Composables.set(composer, barMaterialized, setModifier);
                    // The accent segment is fixed at 30% of the width and pinned to the end. It is
                    // an illustration only and does not scale with the number of days.
                    Modifier warningWidth = SizeModifiers.fillMaxWidth(base, 0.3F);
                    Alignment centerEnd = AlignmentPresets.CENTER_END;
                    ImageSource.box(ClickableKt.background(SizeModifiers.height(BoxModifiers.INSTANCE.align(warningWidth, centerEnd), barHeight), accent, pill), composer, 0);
                    // This closes the bar box.
                    active.end(true);
                    Modifier labelsModifier = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
                    ImageLayout labelsRow = ImageLayoutFactory.rowPolicy(spaceBetween, AlignmentPresets.TOP, composer, 6);
                    int labelsHash = Long.hashCode(nodeComposer.compoundKeyHash);
                    CompositionLocals labelsLocals = active.getCurrentLocals();
                    Modifier labelsMaterialized = ModifierUtils.materialize(composer, labelsModifier);
                    active.startReusableNode();
                    if (active.inserting) {
                        active.createNode(factory);
                    } else {
                        active.useNode();
                    }
                    Composables.set(composer, labelsRow, setMeasurePolicy);
                    Composables.set(composer, labelsLocals, setLocals);
                    Composables.setKeyHash(composer, labelsHash, setKeyHash);
                    Composables.applyAction(composer, applyOnAttach);
                    Composables.set(composer, labelsMaterialized, setModifier);
                    TextComponent.text("Laufendes Abo", null, ColorPalette.DARK_GRAY, SpacingKt.sp(10), null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composer, 24966, 0, 262122);
                    TextComponent.text("Warnung (" + ((Number) days.getValue()).intValue() + " Tage)", null, accent, SpacingKt.sp(10), bold,
                            0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                    // This closes the labels row, the info column and the outer column, in that
                    // order.
                    Helpers.endNodes(active, true, true, true);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the hero toggle card. Here state has to hold a Boolean.
     */
    public ReminderSectionContent(long accentColor, CoroutineScope scope, AppPreferences preferences, State state) {
        variant = 0;
        this.accentColor = accentColor;
        this.scope = scope;
        this.preferences = preferences;
        this.state = state;
    }
}
