/*
 * Bundles many small lambda bodies behind one Function3 class, chosen by the id given at
 * construction. Ids 0 and 1 are layout measure blocks that let a child overhang its slot
 * horizontally or vertically. Most other ids are item contents for lazy lists and grids: section
 * titles, spacers, a two-text header row and a centered box. Id 17 is a composed drawBehind
 * modifier, 18 forwards a content lambda, 19 is button text, and any other id draws a box.
 * Composable cases read the changed flags, ask the composer whether to execute, and otherwise call
 * skipToGroupEnd. The layout cases hand placement to ScrollLambda, which places the measured child
 * at a negative offset.
 */
package app.bridge;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import app.home.MainScreenKt;

import app.ui.CategoryScreens;

import b0.y1_2;

import c1.u_2;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


/**
 * Each instance stands for one lambda body. The three untyped invoke arguments are cast per case,
 * so arguments of the wrong kind for the chosen id fail with ClassCastException.
 */
public final class HomeContentItems implements Function3 {
    /**
     * Ids 0 through 19 select a named case; any other value, including a negative one, runs the
     * default branch.
     */
    public final int id;

    public HomeContentItems(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.id) {
            case 0:
                {
                    // Case 0 is a layout measure block: the first argument is the MeasureScope,
                    // the second the Measurable and the third the Constraints, whatever the
                    // parameter names say.
                    MeasureScope measureScope = (MeasureScope) scope;
                    Measurable measurable = (Measurable) composer;
                    Constraints constraints = (Constraints) changed;
                    // Padding is derived from SpacingDp through n3.e_2.R. doublePadding is then
                    // passed as the first argument to n3.d_2.i when building the constraints the
                    // child is measured with.
                    int padding = n3.e_2.R(measureScope, Dimens.SpacingDp);
                    long constraintsValue = n3.c_2.value(constraints);
                    int doublePadding = padding * 2;
                    Placeable placeable = o2.q0_2.f(measurable, n3.d_2.i(doublePadding, 0, constraintsValue));
                    int height = placeable.getHeight();
                    // The reported width is the child's width minus both paddings, while
                    // ScrollLambda with direction 1 places the child at x = -padding, so the child
                    // overhangs its slot by padding on each side. Example: padding 20 and a
                    // 300-wide child give a 260-wide layout, with the child spanning -20 to 280.
                    int width = placeable.getWidth() - doublePadding;
                    ScrollLambda placement = new ScrollLambda(padding, 1, placeable);
                    // No alignment lines are exported, hence the empty map.
                    return measureScope.layout(width, height, MapsKt.emptyMap(), placement);
                }
            case 1:
                {
                    // Case 1 mirrors case 0 on the vertical axis. Padding comes from PaddingDp,
                    // doublePadding goes in the second argument of n3.d_2.i, the height shrinks by
                    // doublePadding, and direction 0 places the child at y = -padding. Example:
                    // padding 20 and a 100-high child report 60 and span -20 to 80.
                    MeasureScope measureScope = (MeasureScope) scope;
                    Measurable measurable = (Measurable) composer;
                    Constraints constraints = (Constraints) changed;
                    int padding = n3.e_2.R(measureScope, Dimens.PaddingDp);
                    long constraintsValue = n3.c_2.value(constraints);
                    int doublePadding = padding * 2;
                    Placeable placeable = o2.q0_2.f(measurable, n3.d_2.i(0, doublePadding, constraintsValue));
                    int height = placeable.getHeight() - doublePadding;
                    int width = placeable.getWidth();
                    ScrollLambda placement = new ScrollLambda(padding, 0, placeable);
                    return measureScope.layout(width, height, MapsKt.emptyMap(), placement);
                }
            case 2:
                {
                    // Cases 2 through 9, 11 and 13 through 15 are lazy-list item contents. The
                    // scope is a LazyItemScope checked for null, the second argument is the
                    // Composer and the third is the changed-flags int.
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composerArg = (Composer) composer;
                    int flags = (Integer) changed;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // (flags & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear, as
                    // with flags 16 or 48. It is passed to shouldExecute together with bit 0, and
                    // when that returns false the body is replaced by skipToGroupEnd so the
                    // composer skips this group's content.
                    boolean shouldRun = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier rowModifier = b0.c_2.w(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 8, 7);
                        // Row measure policy with start arrangement and top alignment. The steps
                        // from here to endNode emit the row's layout node by hand, in the order
                        // the composer expects: start the reusable node, create or reuse it, set
                        // its properties, emit the children, then end the node.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
                        // The composer's long composite key hash is folded to an int because the
                        // composite-key setter applied below takes an int.
                        int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        // getInserting is true when this slot is being composed for the first
                        // time, so a new node is built from the ComposeUiNode constructor; on
                        // recomposition the existing node is reused.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The measure policy, composition locals, key hash and materialized
                        // modifier are each applied through u_2 helpers with the matching
                        // ComposeUiNode setter.
                        u_2.G(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        u_2.G(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        u_2.x(composerImpl, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        u_2.C(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        u_2.G(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                        long textColor = x1.v_2.d;
                        long fontSize = TextUnitKt.getSp(12);
                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        // Both texts take weight 1 with fill true, so after the spacer is measured
                        // they split the remaining row width equally. For example, in a 336-wide
                        // row with a 16-wide spacer, each text gets 160.
                        Modifier weighted = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
                        float startPadding = 4;
                        // Both header texts use the same color x1.v_2.d, 12 sp and bold weight,
                        // and each receives startPadding 4 through b0.c_2.w.
                        z0.p1_2.a("START (VON)", b0.c_2.w(weighted, startPadding, 0.0F, 0.0F, 0.0F, 14), textColor, fontSize,
                                fontWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597830, 0, 262056);
                        SpacerKt.Spacer(y1_2.o(modifier, 16), composerImpl, 0);
                        long endFontSize = TextUnitKt.getSp(12);
                        z0.p1_2.a("ENDE (BIS)", b0.c_2.w(RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true), startPadding, 0.0F, 0.0F, 0.0F, 14),
                                textColor, endFontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, null,
                                composerImpl, 1597830, 0, 262056);
                        // endNode closes the node opened by startReusableNode after both texts and
                        // the spacer have been emitted as its children.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composerArg = (Composer) composer;
                    int flags = (Integer) changed;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    boolean shouldRun = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        // Case 3 emits only a Spacer sized through y1_2.g with 30.
                        SpacerKt.Spacer(y1_2.g(Modifier.Companion, 30), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composerArg = (Composer) composer;
                    int flags = (Integer) changed;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    boolean shouldRun = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        // Cases 4 to 7 and 9 differ only in the title string passed to
                        // MainScreenKt.ShowTitleText.
                        MainScreenKt.ShowTitleText("Frisch aus dem Kino", composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composerArg = (Composer) composer;
                    int flags = (Integer) changed;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    boolean shouldRun = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        MainScreenKt.ShowTitleText("Trends der Woche", composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composerArg = (Composer) composer;
                    int flags = (Integer) changed;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    boolean shouldRun = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        MainScreenKt.ShowTitleText("Beliebte Filme", composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composerArg = (Composer) composer;
                    int flags = (Integer) changed;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    boolean shouldRun = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        MainScreenKt.ShowTitleText("Beliebte Serien", composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composerArg = (Composer) composer;
                    int flags = (Integer) changed;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    boolean shouldRun = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        // Case 8 places a Spacer sized through y1_2.g with 24 before its title,
                        // unlike the other title cases.
                        SpacerKt.Spacer(y1_2.g(Modifier.Companion, 24), composerImpl, 0);
                        MainScreenKt.ShowTitleText("Streaming Welten", composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composerArg = (Composer) composer;
                    int flags = (Integer) changed;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    boolean shouldRun = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        MainScreenKt.ShowTitleText("Specials & Events", composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Cases 10, 12 and 16 are lazy-grid item contents and take a LazyGridItemScope
                    // instead; their flag handling is the same as the list cases.
                    LazyGridItemScope gridItemScope = (LazyGridItemScope) scope;
                    Composer composerArg = (Composer) composer;
                    int flags = (Integer) changed;
                    Intrinsics.checkNotNullParameter(gridItemScope, "$this$item");
                    boolean shouldRun = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        // The heading style is built through b3.m0_2.create from color x1.v_2.f,
                        // 20 sp and bold weight, and the text call receives a modifier with 10
                        // passed to b0.c_2.w.
                        TextStyle titleStyle = b3.m0_2.create(x1.v_2.f, TextUnitKt.getSp(20), FontWeight.Companion.getBold(), 0L, null, 0, 0L, 16777208);
                        k0.t_2.c("In der Bibliothek", b0.c_2.w(Modifier.Companion, 0.0F, 0.0F, 0.0F, 10, 7), titleStyle, null, 0,
                                false, 0, 0, composerImpl, 438, 1016);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composerArg = (Composer) composer;
                    int flags = (Integer) changed;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    boolean shouldRun = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        // Cases 11 and 16 emit the same Spacer built with 100, one inside a list
                        // and one inside a grid.
                        SpacerKt.Spacer(y1_2.g(Modifier.Companion, 100), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    LazyGridItemScope gridItemScope = (LazyGridItemScope) scope;
                    Composer composerArg = (Composer) composer;
                    int flags = (Integer) changed;
                    Intrinsics.checkNotNullParameter(gridItemScope, "$this$item");
                    boolean shouldRun = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        Modifier.Companion modifier = Modifier.Companion;
                        // Full-width Box with centered content and propagateMinConstraints false.
                        // Its node is emitted with the same start, create-or-reuse, set-properties
                        // and end sequence as the row in case 2.
                        Modifier boxModifier = b0.c_2.s(SizeKt.fillMaxWidth(modifier, 1.0F), 24);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        u_2.G(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        u_2.G(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        u_2.x(composerImpl, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        u_2.C(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        u_2.G(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                        long indicatorColor = x1.v_2.f;
                        // The only child is z0.w0.a, given a modifier built through y1_2.l with 32
                        // and the color x1.v_2.f.
                        z0.w0.a(y1_2.l(modifier, 32), indicatorColor, 0.0F, 0L, 0, 0.0F, composerImpl, 54, 60);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composerArg = (Composer) composer;
                    int flags = (Integer) changed;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    boolean shouldRun = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        CategoryScreens.TitleText("Filme", composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composerArg = (Composer) composer;
                    int flags = (Integer) changed;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    boolean shouldRun = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        CategoryScreens.TitleText("Serien", composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composerArg = (Composer) composer;
                    int flags = (Integer) changed;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    boolean shouldRun = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        CategoryScreens.TitleText("Personen", composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    LazyGridItemScope gridItemScope = (LazyGridItemScope) scope;
                    Composer composerArg = (Composer) composer;
                    int flags = (Integer) changed;
                    Intrinsics.checkNotNullParameter(gridItemScope, "$this$item");
                    boolean shouldRun = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        SpacerKt.Spacer(y1_2.g(Modifier.Companion, 100), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Case 17 is a composed-modifier body: the first argument is the Modifier
                    // being extended, the second is the Composer, and the third is not read.
                    Modifier modifier = (Modifier) scope;
                    Composer composerArg = (Composer) composer;
                    Composer composerImpl = (Composer) composerArg;
                    // This replace group, with its fixed key, encloses the remembered value. Keep
                    // the key unchanged and keep this call paired with the endReplaceGroup below,
                    // so the remembered slot is found again on recomposition.
                    composerImpl.startReplaceGroup(-2126899193);
                    // The color is read from the current LocalTextSelectionColors and passed
                    // through v0.v0_2.a.
                    long color = v0.v0_2.a((TextSelectionColors) composerImpl.consume(TextSelectionColorsKt.getLocalTextSelectionColors()));
                    boolean colorChanged = composerImpl.changed(color);
                    Object cached = composerImpl.rememberedValue();
                    // A new ab.l_2 draw block is created only when the color changed since the
                    // last composition or nothing has been remembered yet. Otherwise drawBehind
                    // receives the same instance across recompositions for as long as the color
                    // holds.
                    if (colorChanged || cached == Composer.Companion.getEmpty()) {
                        cached = new ab.l_2(color, 2);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function1 drawBlock = (Function1) cached;
                    Modifier result = modifier.then(DrawModifierKt.drawBehind(Modifier.Companion, drawBlock));
                    composerImpl.endReplaceGroup();
                    return result;
                }
            case 18:
                {
                    // Case 18 forwards a composable content lambda, which is given as the first
                    // argument.
                    Function2 content = (Function2) scope;
                    Composer composerArg = (Composer) composer;
                    int flags = (Integer) changed;
                    // When the caller left bits 1 and 2 empty, the content's change state is
                    // computed here: 4 if changedInstance reports a new instance, else 2. Example:
                    // incoming 16 with the same lambda becomes 18, and 18 & 0x13 is 18, so the
                    // body may be skipped. A new lambda gives 20, 20 & 0x13 is 16, and the body
                    // runs.
                    if ((flags & 6) == 0) {
                        flags |= ((Composer) composerArg).changedInstance(content) ? 4 : 2;
                    }
                    boolean shouldRun = (flags & 0x13) != 18;
                    int skipBit = flags & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        // flags & 0xe passes on only bits 1 to 3, the content's own change state,
                        // and drops bit 0 and bit 4.
                        content.invoke(composerImpl, flags & 0xe);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    RowScope rowScope = (RowScope) scope;
                    Composer composerArg = (Composer) composer;
                    int flags = (Integer) changed;
                    // Case 19 is button content: the scope is a RowScope, and the label text gets
                    // bold weight, color x1.v_2.b and a modifier built through b0.c_2.u with 16.
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    boolean shouldRun = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        long textColor = x1.v_2.b;
                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        z0.p1_2.a("Verstanden", b0.c_2.u(Modifier.Companion, 16, 0.0F, 2), textColor, 0L, fontWeight, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composerImpl, 1573302, 0, 262072);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default case takes a ContextMenuColors value as its first argument and,
                    // like case 18, fills in its change bits itself. Here it uses changed, which
                    // compares by equality, instead of changedInstance, which compares by
                    // identity.
                    ContextMenuColors visibilityScope = (ContextMenuColors) scope;
                    Composer composerArg = (Composer) composer;
                    int flags = (Integer) changed;
                    if ((flags & 6) == 0) {
                        flags |= ((Composer) composerArg).changed(visibilityScope) ? 4 : 2;
                    }
                    boolean shouldRun = (flags & 0x13) != 18;
                    int skipBit = flags & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        // The Box has no content. Its modifier chain combines full width, a size
                        // set through y1_2.g with w.e_2.k, a value from w.e_2.l passed to
                        // b0.c_2.u, and w.c_2.c(visibilityScope) with a rectangle shape passed to
                        // v.n_2.f.
                        BoxKt.Box(v.n_2.f(y1_2.g(SizeKt.fillMaxWidth(b0.c_2.u(Modifier.Companion, 0.0F, w.e_2.l, 1), 1.0F), w.e_2.k),
                                w.c_2.c(visibilityScope), RectangleShapeKt.getRectangleShape()), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
