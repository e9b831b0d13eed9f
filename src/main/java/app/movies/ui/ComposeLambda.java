/*
 * Draws several kinds of Jetpack Compose content from one Function3 object, and invoke chooses the
 * layout by the kind field. Each constructor stores kind, an accent colour and two kind-specific
 * objects in first and second. invoke casts those objects, the receiver scope and the changed mask
 * to the types its case expects. Each case builds layout nodes with startReusableNode, createNode
 * or useNode, and endNode, and remembers its callbacks in the composer's slots. Kinds 3 and 4 hand
 * off to the two private helpers. Every other kind is drawn inline in the switch.
 */
package app.movies.ui;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CakeKt;
import androidx.compose.material.icons.filled.EventKt;
import androidx.compose.material.icons.filled.PlaceKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.home.ProviderItem;
import app.coroutines.StateAction;
import app.feed.ProfileViewModel;
import app.ui.CategoryScreens;
import app.ui.StateUpdateCallback;
import app.ui.ViewModelLauncher;
import app.coroutines.MultiScreenComposable;
import app.ui.movies.ProviderClickAction;


import com.example.jellyclient2025.api.ActorInfo;



import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Composable item content; "kind" selects which item is rendered.
public final class ComposeLambda implements Function3 {
    /**
     * Picks the branch of invoke: 0 draws two clear chips, 1 draws provider cards in a flow row, 2
     * draws an actor detail, 3 draws tabs in a lazy list item, 4 draws player settings and 5 draws
     * a search field. Any other value falls to the default branch, which draws tabs in a lazy grid
     * item. It is set only in the constructors, and the general and list constructors accept any
     * int.
     */
    public final int kind;
    /**
     * Packed colour value shared by every branch. It colours the chips, cards, tab borders and
     * text, icons, the player buttons and the search field.
     */
    public final long accentColor;
    /**
     * Holds a kind-specific object that is cast only inside invoke. It is a start-marker
     * MutableState for kind 0, a List of ProviderItem for 1, a FocusRequester for 2, a title List
     * for 3, a ProfileViewModel for 4 and a query MutableState for 5. The default branch needs an
     * ArrayList of titles. A wrong type only fails with ClassCastException at the first invoke,
     * not when the object is built.
     */
    public final Object first;
    /**
     * The second kind-specific object: the end marker for kind 0, a NavHostController for 1, an
     * ActorInfo for 2, a MutableIntState for 3 and the default, a State for 4 and a FocusRequester
     * for 5.
     */
    public final Object second;

    /**
     * Fixes kind to 0. The start marker goes into first and the end marker into second, the order
     * case 0 casts them back in.
     */
    public ComposeLambda(long accentColor, MutableState startMarker, MutableState endMarker) {
        kind = 0;
        this.accentColor = accentColor;
        first = startMarker;
        second = endMarker;
    }

    /**
     * Draws the kind 3 tab bar inside a LazyItemScope item. The bar is a full-width row. Each tab
     * in it is a column holding a clickable, focusable box with the title, followed by an
     * underline box. The selected tab is read from the MutableIntState on each composition, so
     * writing a new value to it recomposes this item and moves the highlight.
     */
    private final Object invokeTabs(Object receiver, Object composerArg, Object changedArg) {
        Iterable tabs = (List) first;
        MutableIntState selectedTab = (MutableIntState) second;
        LazyItemScope itemScope = (LazyItemScope) receiver;
        Composer composerParam = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Rendering can be skipped only when bit 4 is set and bit 0 is clear in the changed mask.
        // For example, changed = 16 gives shouldRender false and lets shouldExecute skip, while
        // changed = 17 forces execution through the bit 0 forceFlag.
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerParam;
        // When shouldExecute returns false, the else branch calls skipToGroupEnd, which keeps the
        // output of the last composition unchanged.
        if (composer.shouldExecute(shouldRender, forceFlag)) {
            // One RoundedCornerShape serves every tab in this call: it is the clip, the border
            // shape and the background shape.
            RoundedCornerShape tabShape = j0.g_2.a(12);
            // The value 40 is used twice: as the height argument of the top spacer and as the
            // second argument of b0.y1_2.o for every underline box.
            float spacerHeight = 40;
            Modifier.Companion baseModifier = Modifier.Companion;
            SpacerKt.Spacer(b0.y1_2.g(baseModifier, spacerHeight), composer, 0);
            Modifier rowModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            float rowSpacing = 20;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(b0.i_2.g(rowSpacing), Alignment.Companion.getTop(), composer, 6);
            // The key hash, the composition locals and the materialized modifier are read before
            // the node starts. They are then handed to the node along with the ComposeUiNode
            // setters once the node is created or reused.
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
            // This node stays open across the whole tab loop. The endNode after the loop closes
            // it, so every tab emitted inside becomes a child of this row.
            composer.startReusableNode();
            // getInserting is true when this group is new in the composition. In that case
            // createNode builds the node from the constructor factory. Otherwise useNode reuses
            // the node from the previous composition.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            c1.u_2.G(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            c1.u_2.G(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            c1.u_2.x(composer, rowHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            c1.u_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            c1.u_2.G(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            // The replace group wraps the loop, so a change in the number of tabs is confined to
            // this group and does not shift the slots of content outside it.
            composer.startReplaceGroup(1903466789);
            int index = 0;
            for (Object element : tabs) {
                int nextIndex = index + 1;
                // The index can only become negative by wrapping past Integer.MAX_VALUE.
                // throwIndexOverflow then throws, so the throw null after it is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String title = (String) element;
                int selected;
                // Only the tab whose position equals the state's int gets selected = 1. For
                // example, with tabs [A, B, C] and a value of 1, only B is selected. A value of -1
                // or 3 selects no tab at all.
                if (((MutableIntState) selectedTab).getIntValue() == index) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                // Each tab remembers its own focus flag, which starts as false. Slots inside the
                // replace group are matched by call order, so each flag belongs to a tab by its
                // position in the list.
                Object focusedSlot = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (focusedSlot == empty) {
                    focusedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(focusedSlot);
                }
                MutableState focused = (MutableState) focusedSlot;
                // Despite the variable name, the column aligns its children to the start edge.
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getStart();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                c1.u_2.G(composer, columnPolicy, setMeasurePolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                c1.u_2.G(composer, columnLocals, setLocals);
                Integer hashKey = columnHash;
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                c1.u_2.x(composer, hashKey, setHash);
                Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                c1.u_2.C(composer, applyHash);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                c1.u_2.G(composer, columnMaterialized, setModifier);
                // The focus callback is remembered without keys, so it is created once per tab
                // slot. It is built from the same focused state that the border, background and
                // text colour read below.
                Object focusCallback = composer.rememberedValue();
                MutableState focusedState;
                if (focusCallback == empty) {
                    focusCallback = new StateBindingAction(focusedState = focused, 24);
                    composer.updateRememberedValue(focusCallback);
                } else {
                    focusedState = focused;
                }
                Modifier focusableTab = ClipKt.clip(FocusChangedModifierKt.onFocusChanged(baseModifier, (Function1) focusCallback), tabShape);
                float borderWidth = (float) 2.5;
                boolean isFocused = (Boolean) focusedState.getValue();
                // accent ends up as accentColor in both branches, so the branch only decides the
                // border. A focused tab gets an accentColor border. An unfocused tab gets x1.v_2.m
                // as its border colour.
                long borderColor = this.accentColor;
                long accent;
                if (isFocused) {
                    accent = borderColor;
                } else {
                    long transparent = x1.v_2.m;
                    accent = borderColor;
                    borderColor = transparent;
                }
                // The background argument depends on focus. A focused tab passes
                // x1.v_2.c(x1.v_2.f, 0.15F) and an unfocused one passes x1.v_2.m, both with
                // tabShape.
                Modifier decoratedTab = v.n_2.f(v.n_2.h(focusableTab, borderWidth, borderColor, tabShape),
                        ((Boolean) focusedState.getValue()).booleanValue() ? x1.v_2.c(x1.v_2.f, 0.15F) : x1.v_2.m, tabShape);
                // The click action is rebuilt only when this tab's index differs from the value
                // recorded in the slot. selectedTab is not one of its keys, so the action keeps
                // the MutableIntState it was first created with.
                boolean indexChanged = composer.changed(index);
                Object clickSlot = composer.rememberedValue();
                if (indexChanged || clickSlot == empty) {
                    clickSlot = new IndexedAction(index, selectedTab, 1);
                    composer.updateRememberedValue(clickSlot);
                }
                // The remembered action is passed as the Function0 argument next to the decorated
                // modifier. focusable(true) is applied before b0.c_2.t, and the resulting chain
                // becomes the inner box's modifier.
                Modifier clickableTab = b0.c_2.t(FocusableKt.focusable(v.n_2.k(decoratedTab, false, null, (Function0) clickSlot, 15), true, null), 16, 8);
                // The inner box centres the title.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, clickableTab);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                c1.u_2.G(composer, boxPolicy, setMeasurePolicy);
                c1.u_2.G(composer, boxLocals, setLocals);
                n0.c_2.s(boxHash, composer, setHash, composer, applyHash);
                c1.u_2.G(composer, boxMaterialized, setModifier);
                // The title uses x1.v_2.f only when the tab is neither focused nor selected.
                // Otherwise it uses accent. For example, a selected tab without focus still shows
                // its title in accentColor.
                k0.t_2.c(title, null,
                        b3.m0_2.create(!((Boolean) focusedState.getValue()).booleanValue() && selected == 0 ? x1.v_2.f : accent,
                        TextUnitKt.getSp(18), FontWeight.Companion.getBold(), 0L, null, 0, 0L, 16777208), null, 0, false, 0, 0, composer, 0, 1018);
                // This endNode closes the title box. The endNode after the underline closes the
                // tab column, so each tab opens two nodes and closes two.
                composer.endNode();
                // Underline indicator, only coloured for the selected tab
                BoxKt.Box(v.n_2.f(b0.y1_2.o(b0.y1_2.g(b0.c_2.w(baseModifier, 4, 6, 0.0F, 0.0F, 12), 3), spacerHeight),
                        selected != 0 ? accent : x1.v_2.m, j0.g_2.a(2)), composer, 0);
                composer.endNode();
                index = nextIndex;
            }
            // The closing order matters: first the replace group, then the row node, then the
            // trailing spacer, which sits outside the row as its sibling.
            composer.endReplaceGroup();
            composer.endNode();
            // rowSpacing, the 20 that also set the row arrangement, is reused here as the height
            // argument of the trailing spacer.
            SpacerKt.Spacer(b0.y1_2.g(baseModifier, rowSpacing), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the kind 4 panel for choosing a player inside a lazy list item. It shows a heading, an
     * explanation, a button for the internal player, the animated options block, a divider and a
     * button for the external player. All of them sit in one padded column.
     */
    private final Object invokePlayerSettings(Object receiver, Object composerArg, Object changedArg) {
        ProfileViewModel viewModel = (ProfileViewModel) first;
        State settingsState = (State) second;
        LazyItemScope itemScope = (LazyItemScope) receiver;
        Composer composerParam = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerParam;
        if (composer.shouldExecute(shouldRender, forceFlag)) {
            // collectAsState subscribes to the three view-model flows during composition, and each
            // emission recomposes this item. toggleState decides whether the external player is in
            // use. The other two states are only passed on to the options panel.
            State useExternal = SnapshotStateKt.collectAsState(viewModel.toggleState, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State autoResume = SnapshotStateKt.collectAsState(viewModel.defaultOnToggleState, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State heartbeats = SnapshotStateKt.collectAsState(viewModel.extraToggleState, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            long white = x1.v_2.f;
            // The column background is x1.v_2.c applied to x1.v_2.f with 0.05F, with a corner
            // argument of 12. b0.c_2.s then adds the padding value of 20.
            Modifier background = v.n_2.f(fillWidth, x1.v_2.c(white, 0.05F), j0.g_2.a(12));
            float padding = 20;
            Modifier paddedModifier = b0.c_2.s(background, padding);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            c1.u_2.G(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            c1.u_2.G(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            c1.u_2.x(composer, columnHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            c1.u_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            c1.u_2.G(composer, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            z0.p1_2.a("W\u00e4hle deinen bevorzugten Player", null, white, TextUnitKt.getSp(16), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false,
                    0, 0, null, null, composer, 1597830, 0, 262058);
            SpacerKt.Spacer(b0.y1_2.g(baseModifier, 6), composer, 0);
            z0.p1_2.a("Der interne Player (ExoPlayer) unterst\u00fctzt automatisches Fortsetzen und Heartbeats. Externe Player (wie Vimu oder VLC) bieten oft bessere Codec-Unterst\u00fctzung bei Rucklern.",
                    null, x1.v_2.d, TextUnitKt.getSp(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            SpacerKt.Spacer(b0.y1_2.g(baseModifier, padding), composer, 0);
            // When useExternal is false, the internal label reads "● Interner Player (Standard)"
            // and internalSelected is true. When it is true, the label reads "○ Interner Player
            // nutzen" and the button is not selected.
            String internalLabel = !((Boolean) useExternal.getValue()).booleanValue() ? "\u25cf Interner Player (Standard)"
                    : "\u25cb Interner Player nutzen";
            boolean internalSelected = !(Boolean) useExternal.getValue();
            // Both buttons use 340 as their width, wrapped into a Dp by n3.i_2.create, and 40 as
            // their height.
            float buttonWidth = 340;
            float buttonHeight = 40;
            long internalFontSize = TextUnitKt.getSp(14);
            Dp internalWidth = n3.i_2.create(buttonWidth);
            // The launcher is rebuilt when a different ProfileViewModel instance arrives. Internal
            // (mode 0) and external (mode 1) each have their own slot. Those slots are read in a
            // fixed order on every composition, so the two calls must not be reordered or made
            // conditional.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object internalSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged || internalSlot == empty) {
                internalSlot = new ViewModelLauncher(viewModel, 0);
                composer.updateRememberedValue(internalSlot);
            }
            Function0 onInternalSelected = (Function0) internalSlot;
            long color = this.accentColor;
            // The internal button always uses accentColor. Only the external button changes colour
            // with the selection.
            HomeSectionsKt.ActionButton(internalLabel, internalSelected, color, null, buttonHeight, internalWidth,
                    internalFontSize, onInternalSelected, composer, 1794048, 8);
            // The internal-player options are shown only while the internal player is chosen, with
            // an enter and an exit transition; its content is the options panel of the internal
            // player (MultiScreenComposable mode 3: Dolby Vision, audio passthrough and auto frame
            // rate, the last one being the settings state this lambda holds).
            AnimatedVisibilityKt.AnimatedVisibility(!(Boolean) useExternal.getValue(), null, s.k0_2.b().plus(s.k0_2.c(null, 3)), s.k0_2.g().plus(s.k0_2.d(null, 3)),
                    null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2066076744, true, new MultiScreenComposable(viewModel, autoResume, color, heartbeats, settingsState, 3), composer, 0),
                    composer, 200064, 18);
            // The value 16 is both the spacer height and the last numeric argument given to
            // b0.c_2.w for the divider's modifier.
            float dividerSpacing = 16;
            SpacerKt.Spacer(b0.y1_2.g(baseModifier, dividerSpacing), composer, 0);
            z0.a1_2.d(b0.c_2.w(baseModifier, 0.0F, 0.0F, 0.0F, dividerSpacing, 7), 1, x1.v_2.c(white, 0.1F), composer, 438);
            String externalLabel = ((Boolean) useExternal.getValue()).booleanValue() ? "\u25cf Externer Player (Vimu/VLC ...)"
                    : "\u25cb Externen Player nutzen";
            boolean externalSelected = (Boolean) useExternal.getValue();
            // When useExternal is true, the external button reads "● Externer Player (Vimu/VLC
            // ...)", is selected and uses x1.v_2.h_2. Otherwise it reads "○ Externen Player
            // nutzen" in accentColor.
            long externalColor = ((Boolean) useExternal.getValue()).booleanValue() ? x1.v_2.h_2 : color;
            long externalFontSize = TextUnitKt.getSp(14);
            Dp externalWidth = n3.i_2.create(buttonWidth);
            boolean viewModelChangedAgain = composer.changedInstance(viewModel);
            Object externalSlot = composer.rememberedValue();
            if (viewModelChangedAgain || externalSlot == empty) {
                externalSlot = new ViewModelLauncher(viewModel, 1);
                composer.updateRememberedValue(externalSlot);
            }
            HomeSectionsKt.ActionButton(externalLabel, externalSelected, externalColor, null, buttonHeight, externalWidth,
                    externalFontSize, (Function0) externalSlot, composer, 1794048, 8);
            // Closes the padded column opened at the top of the panel. Every heading, button,
            // spacer and divider above is its child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Receives the scope as receiver, the Composer as composerArg and the changed mask as an
     * Integer. Each case casts first and second to the types its kind stores and always returns
     * Unit. Kinds 3 and 4 delegate to the private helpers.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // The kind, the empty-slot marker and both stored objects are read once into locals so
        // that every case can use them.
        int kind = this.kind;
        Modifier.Companion baseModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Object secondArg = second;
        Object firstArg = first;
        switch (kind) {
            case 0:
                {
                    // Kind 0 draws two equal chips side by side, "Kein Start" and "Kein Ende".
                    // Each chip is selected when its marker holds null.
                    MutableState startMarker = (MutableState) firstArg;
                    MutableState endMarker = (MutableState) secondArg;
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    boolean shouldRender = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerParam;
                    // This uses the same skip rule as the other kinds: shouldExecute can skip only
                    // when the changed mask has bit 4 set and bit 0 clear.
                    if (composer.shouldExecute(shouldRender, changed & 1)) {
                        Modifier rowModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        c1.u_2.G(composer, rowPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        c1.u_2.G(composer, rowLocals, setLocals);
                        Integer hashKey = rowHash;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        c1.u_2.x(composer, hashKey, setHash);
                        Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        c1.u_2.C(composer, applyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        c1.u_2.G(composer, rowMaterialized, setModifier);
                        // Both boxes get weight 1 with fill true, so they split the row width that
                        // remains after the middle spacer equally.
                        Modifier startBoxModifier = RowScopeInstance.INSTANCE.weight(baseModifier, 1.0F, true);
                        // Despite the name center, both chip boxes align their content to the top
                        // start.
                        Alignment center = Alignment.Companion.getTopStart();
                        MeasurePolicy startBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int startBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap startBoxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier startBoxMaterialized = ComposedModifierKt.materializeModifier(composer, startBoxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        c1.u_2.G(composer, startBoxPolicy, setMeasurePolicy);
                        c1.u_2.G(composer, startBoxLocals, setLocals);
                        n0.c_2.s(startBoxHash, composer, setHash, composer, applyHash);
                        c1.u_2.G(composer, startBoxMaterialized, setModifier);
                        // noStart is true only when the marker holds null. For example, a marker
                        // holding 120 leaves "Kein Start" unselected, and setting it to null
                        // selects the chip. A value that is not an Integer fails the cast.
                        boolean noStart = (Integer) startMarker.getValue() == null;
                        // The action is remembered without keys, so it stays bound to the
                        // startMarker of the first composition. StateAction gets mode 2 here and
                        // mode 3 for the end marker.
                        Object clearStartSlot = composer.rememberedValue();
                        if (clearStartSlot == empty) {
                            clearStartSlot = new StateAction(startMarker, 2);
                            composer.updateRememberedValue(clearStartSlot);
                        }
                        Function0 onClearStart = (Function0) clearStartSlot;
                        long color = this.accentColor;
                        HomeSectionsKt.chipItem("Kein Start", noStart, false, true, false, color, false, onClearStart, composer, 14183814, 0);
                        composer.endNode();
                        SpacerKt.Spacer(b0.y1_2.o(baseModifier, 16), composer, 0);
                        Modifier endBoxModifier = RowScopeInstance.INSTANCE.weight(baseModifier, 1.0F, true);
                        MeasurePolicy endBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int endBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap endBoxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier endBoxMaterialized = ComposedModifierKt.materializeModifier(composer, endBoxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        c1.u_2.G(composer, endBoxPolicy, setMeasurePolicy);
                        c1.u_2.G(composer, endBoxLocals, setLocals);
                        n0.c_2.s(endBoxHash, composer, setHash, composer, applyHash);
                        c1.u_2.G(composer, endBoxMaterialized, setModifier);
                        // Uses the same rule as the start chip: "Kein Ende" is selected exactly
                        // when the end marker's value is null.
                        boolean noEnd = (Integer) endMarker.getValue() == null;
                        Object clearEndSlot = composer.rememberedValue();
                        if (clearEndSlot == empty) {
                            clearEndSlot = new StateAction(endMarker, 3);
                            composer.updateRememberedValue(clearEndSlot);
                        }
                        HomeSectionsKt.chipItem("Kein Ende", noEnd, false, true, false, color, false, (Function0) clearEndSlot, composer, 12610950, 64);
                        composer.endNode();
                        // The first endNode closes the end box and the second closes the row.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 fills a FlowRow with one ItemCard per ProviderItem. It emits no nodes
                    // of its own, so each card's position comes from the FlowRow's layout.
                    List items = (List) firstArg;
                    NavHostController navigator = (NavHostController) secondArg;
                    FlowRowScope flowRowScope = (FlowRowScope) receiver;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                    boolean shouldRender = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerParam;
                    if (composer.shouldExecute(shouldRender, changed & 1)) {
                        // The index counts items from 0 and feeds both the remembered keys and the
                        // card. Overflow is checked the same way as in the tab loops.
                        Iterator iterator = items.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            ProviderItem item = (ProviderItem) element;
                            String title = item.label;
                            String id = item.id;
                            // Each card carries its item's own FocusRequester, which other code
                            // can use to move focus to that specific card.
                            Modifier focusModifier = FocusRequesterModifierKt.focusRequester(baseModifier, item.requester);
                            // The bitwise | makes both changed calls run on every pass. Each call
                            // reads and records a slot, and a short-circuit || would skip one and
                            // shift every later slot.
                            boolean focusInputsChanged = composer.changed(item) | composer.changed(index);
                            Object focusSlot = composer.rememberedValue();
                            if (focusInputsChanged || focusSlot == empty) {
                                // The focus callback gets the index, mode 1 and the item, and is
                                // rebuilt when either the item or its index changes.
                                focusSlot = new ProviderFocusCallback(index, 1, item);
                                composer.updateRememberedValue(focusSlot);
                            }
                            Modifier itemModifier = FocusChangedModifierKt.onFocusChanged(focusModifier, (Function1) focusSlot);
                            // The card receives the list size along with its index. For example,
                            // five items give indices 0 to 4, each paired with size 5.
                            int size = items.size();
                            // The click action is keyed on the navigator instance and the item.
                            // Providing a new NavHostController rebuilds it for every card.
                            boolean clickInputsChanged = composer.changedInstance(navigator) | composer.changed(item);
                            Object clickSlot = composer.rememberedValue();
                            if (clickInputsChanged || clickSlot == empty) {
                                clickSlot = new ProviderClickAction(navigator, item);
                                composer.updateRememberedValue(clickSlot);
                            }
                            Function0 onClick = (Function0) clickSlot;
                            // The move callback is keyed only on the list instance. A list changed
                            // in place keeps the callback built earlier for that same list object.
                            boolean listChanged = composer.changedInstance(items);
                            Object moveSlot = composer.rememberedValue();
                            if (listChanged || moveSlot == empty) {
                                moveSlot = new RowItemCallback(7, items);
                                composer.updateRememberedValue(moveSlot);
                            }
                            Function1 onMove = (Function1) moveSlot;
                            HomeSectionsKt.ItemCard(title, this.accentColor, itemModifier, id, onClick, index, size, onMove, composer, 0, 32);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 draws an actor detail in a lazy grid item: a framed photo on the left
                    // and, after a spacer, a weighted column with the name, the dates and place,
                    // and the biography.
                    FocusRequester focusRequester = (FocusRequester) firstArg;
                    ActorInfo info = (ActorInfo) secondArg;
                    LazyGridItemScope gridItemScope = (LazyGridItemScope) receiver;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(gridItemScope, "$this$item");
                    boolean shouldRender = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerParam;
                    if (composer.shouldExecute(shouldRender, changed & 1)) {
                        Modifier rowModifier = b0.c_2.w(SizeKt.fillMaxWidth(baseModifier, 1.0F), 0.0F, 0.0F, 0.0F, 40, 7);
                        Alignment.Vertical centerVertically = Alignment.Companion.getTop();
                        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        c1.u_2.G(composer, rowPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        c1.u_2.G(composer, rowLocals, setLocals);
                        Integer hashKey = rowHash;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        c1.u_2.x(composer, hashKey, setHash);
                        Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        c1.u_2.C(composer, applyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        c1.u_2.G(composer, rowMaterialized, setModifier);
                        // The photo remembers its own focus flag, which starts as false. A keyless
                        // callback built on that flag is attached through onFocusChanged.
                        Object focusedSlot = composer.rememberedValue();
                        if (focusedSlot == empty) {
                            focusedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(focusedSlot);
                        }
                        MutableState focused = (MutableState) focusedSlot;
                        // Aspect ratio 0.6666667 is width divided by height, that is 2:3. A width
                        // of 220 therefore gives a height of 330. The FocusRequester from first is
                        // attached to this modifier.
                        Modifier photoModifier = FocusRequesterModifierKt.focusRequester(AspectRatioKt.aspectRatio(b0.y1_2.o(baseModifier, 220), 0.6666667F, false), focusRequester);
                        Object focusCallback = composer.rememberedValue();
                        if (focusCallback == empty) {
                            focusCallback = new StateBindingAction(focused, 19);
                            composer.updateRememberedValue(focusCallback);
                        }
                        Modifier focusablePhoto = FocusChangedModifierKt.onFocusChanged(photoModifier, (Function1) focusCallback);
                        // The border is 3 wide when the photo is focused and 1 when it is not. Its
                        // colour is accentColor when focused and x1.v_2.c(x1.v_2.f, 0.2F)
                        // otherwise, while accent stays accentColor for the icons below.
                        float borderWidth = ((Boolean) focused.getValue()).booleanValue() ? 3 : 1;
                        boolean isFocused = (Boolean) focused.getValue();
                        long borderColor = this.accentColor;
                        long accent;
                        if (isFocused) {
                            accent = borderColor;
                        } else {
                            accent = borderColor;
                            borderColor = x1.v_2.c(x1.v_2.f, 0.2F);
                        }
                        float cornerRadius = 16;
                        // The same corner radius of 16 is used for the border and the clip.
                        // focusable(true) is applied last, so the photo can take focus from the
                        // remote or keyboard.
                        Modifier photoBoxModifier = FocusableKt.focusable(ClipKt.clip(v.n_2.h(focusablePhoto, borderWidth, borderColor, j0.g_2.a(cornerRadius)), j0.g_2.a(cornerRadius)), true, null);
                        MeasurePolicy photoBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int photoBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap photoBoxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier photoBoxMaterialized = ComposedModifierKt.materializeModifier(composer, photoBoxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        c1.u_2.G(composer, photoBoxPolicy, setMeasurePolicy);
                        c1.u_2.G(composer, photoBoxLocals, setLocals);
                        n0.c_2.s(photoBoxHash, composer, setHash, composer, applyHash);
                        c1.u_2.G(composer, photoBoxMaterialized, setModifier);
                        // Receives the profile path, the actor's name, a fill-size modifier and
                        // Crop scaling. The photo box closes immediately afterwards, so the image
                        // is its only child.
                        e8.n_2.b(info.getProfile_path(), info.getName(), SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ContentScale.Companion.getCrop(), 0.0F, null, composer, 1573248,
                                4024);
                        composer.endNode();
                        SpacerKt.Spacer(b0.y1_2.o(baseModifier, 50), composer, 0);
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true lets the text column take all the width left
                        // after the photo and the spacer.
                        Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weightModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        c1.u_2.G(composer, columnPolicy, setMeasurePolicy);
                        c1.u_2.G(composer, columnLocals, setLocals);
                        n0.c_2.s(columnHash, composer, setHash, composer, applyHash);
                        c1.u_2.G(composer, columnMaterialized, setModifier);
                        long black;
                        k0.t_2.c(info.getName(), null,
                                b3.m0_2.create(x1.v_2.f, TextUnitKt.getSp(42), FontWeight.Companion.getBlack(), 0L, x1.z0_2.create(black = x1.v_2.b, 15.0F, 2),
                                0, 0L, 16769016), null, 0, false, 0, 0, composer, 384, 1018);
                        SpacerKt.Spacer(b0.y1_2.g(baseModifier, 10), composer, 0);
                        // The details row centres its children vertically. The birthday, death and
                        // birthplace parts each run in their own replace group with a distinct
                        // key.
                        MeasurePolicy detailsRowPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getCenterVertically(), composer, 48);
                        int detailsRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap detailsRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier detailsRowMaterialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        c1.u_2.G(composer, detailsRowPolicy, setMeasurePolicy);
                        c1.u_2.G(composer, detailsRowLocals, setLocals);
                        n0.c_2.s(detailsRowHash, composer, setHash, composer, applyHash);
                        c1.u_2.G(composer, detailsRowMaterialized, setModifier);
                        String birthday = info.getBirthday();
                        // The birthday part appears only when the birthday is neither null nor
                        // empty. An empty string is treated the same as a missing value.
                        if (birthday != null && birthday.length() != 0) {
                            composer.startReplaceGroup(-76611833);
                            ImageVector cakeIcon = CakeKt.getCake(Icons.Filled.INSTANCE);
                            z0.f0_2.b(cakeIcon, null, b0.y1_2.l(baseModifier, 14), accent, composer, 432, 0);
                            SpacerKt.Spacer(b0.y1_2.o(baseModifier, 6), composer, 0);
                            String deathday = info.getDeathday();
                            String birthdayText;
                            // With a death date, the birthday is shown as a plain reordered date.
                            // Without one, it goes through formatDateWithAge with a null second
                            // argument.
                            if (deathday != null && deathday.length() != 0) {
                                birthdayText = info.getBirthday();
                                Intrinsics.checkNotNullParameter(birthdayText, "<this>");
                                // Turns yyyy-MM-dd into dd.MM.yyyy
                                try {
                                    // For example, "1950-07-04" splits into three parts and
                                    // becomes "04.07.1950". "1950-07" gives only two parts and
                                    // stays as it was. Any exception also leaves the text as it
                                    // was read.
                                    List parts = StringsKt.split(birthdayText, new String[]{"-"}, false, 0);
                                    if (parts.size() == 3) {
                                        birthdayText = (String) parts.get(2) + "." + (String) parts.get(1) + "."
                                                + (String) parts.get(0);
                                    }
                                } catch (Exception ignored) {}
                            } else {
                                birthdayText = CategoryScreens.formatDateWithAge(info.getBirthday(), null);
                            }
                            k0.t_2.c(birthdayText, null,
                                    b3.m0_2.create(x1.v_2.f, TextUnitKt.getSp(14), null, 0L, null, 0, 0L, 16777212), null, 0,
                                    false, 0, 0, composer, 384, 1018);
                            SpacerKt.Spacer(b0.y1_2.o(baseModifier, 20), composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // The empty group has its own key, so the composer can tell a missing
                            // birthday apart from a present one and swap content cleanly when the
                            // data changes.
                            composer.startReplaceGroup(-75709454);
                            composer.endReplaceGroup();
                        }
                        String deathday = info.getDeathday();
                        // With a death date, an event icon is shown, followed by text built by
                        // n0.c_2.j from "Verstorben am " and formatDateWithAge of the birthday and
                        // the death date. The text uses x1.v_2.c(x1.v_2.f, 0.7F).
                        if (deathday != null && deathday.length() != 0) {
                            composer.startReplaceGroup(-75553183);
                            ImageVector eventIcon = EventKt.getEvent(Icons.Filled.INSTANCE);
                            z0.f0_2.b(eventIcon, null, b0.y1_2.l(baseModifier, 14), accent, composer, 432, 0);
                            SpacerKt.Spacer(b0.y1_2.o(baseModifier, 6), composer, 0);
                            k0.t_2.c(n0.c_2.j("Verstorben am ", CategoryScreens.formatDateWithAge(info.getBirthday(), info.getDeathday())),
                                    null,
                                    b3.m0_2.create(x1.v_2.c(x1.v_2.f, 0.7F), TextUnitKt.getSp(14), null, 0L, null, 0, 0L, 16777212),
                                    null, 0, false, 0, 0, composer, 384, 1018);
                            SpacerKt.Spacer(b0.y1_2.o(baseModifier, 20), composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-74798798);
                            composer.endReplaceGroup();
                        }
                        // The birthplace part has no trailing spacer, unlike the two date parts,
                        // because it is the last child of the row.
                        String place_of_birth = info.getPlace_of_birth();
                        if (place_of_birth != null && place_of_birth.length() != 0) {
                            composer.startReplaceGroup(-74668443);
                            ImageVector placeIcon = PlaceKt.getPlace(Icons.Filled.INSTANCE);
                            z0.f0_2.b(placeIcon, null, b0.y1_2.l(baseModifier, 14), accent, composer, 432, 0);
                            SpacerKt.Spacer(b0.y1_2.o(baseModifier, 6), composer, 0);
                            k0.t_2.c(info.getPlace_of_birth(), null,
                                    b3.m0_2.create(x1.v_2.c(x1.v_2.f, 0.6F), TextUnitKt.getSp(14), null, 0L, null, 0, 0L, 16777212),
                                    null, 0, false, 0, 0, composer, 384, 1018);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-74225422);
                            composer.endReplaceGroup();
                        }
                        // Closes the details row. The spacer that follows belongs to the text
                        // column.
                        composer.endNode();
                        SpacerKt.Spacer(b0.y1_2.g(baseModifier, 20), composer, 0);
                        String biography = info.getBiography();
                        // A null biography shows "Keine Biografie verfügbar.", but an empty string
                        // is shown as it is. The text uses size 16 with 24 as its line-height
                        // argument.
                        k0.t_2.c(biography == null ? "Keine Biografie verf\u00fcgbar." : biography, null,
                                b3.m0_2.create(x1.v_2.c(x1.v_2.f, 0.8F), TextUnitKt.getSp(16), null, 0L, null, 0, TextUnitKt.getSp(24),
                                16646140), null, 0, false, 8, 0, composer, 1573248, 954);
                        // The first endNode closes the text column and the second closes the outer
                        // row, matching the row opened at the start of this case.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                // Kind 3 takes the tab path, where a List of titles and a MutableIntState for the
                // selected index are expected.
                return invokeTabs(receiver, composerArg, changedArg);
            case 4:
                // Kind 4 takes the player settings path, where a ProfileViewModel and a State are
                // expected.
                return invokePlayerSettings(receiver, composerArg, changedArg);
            case 5:
                {
                    // Kind 5 stores the focus requester in second and the query in first, matching
                    // the dedicated constructor.
                    FocusRequester focusRequester = (FocusRequester) secondArg;
                    MutableState query = (MutableState) firstArg;
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    boolean shouldRender = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerParam;
                    if (composer.shouldExecute(shouldRender, changed & 1)) {
                        // The column is full width, and b0.c_2.u receives 60 for it.
                        Modifier columnModifier = b0.c_2.u(SizeKt.fillMaxWidth(baseModifier, 1.0F), 60, 0.0F, 2);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        c1.u_2.G(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        c1.u_2.G(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        c1.u_2.x(composer, columnHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        c1.u_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        c1.u_2.G(composer, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
                        // The query is read on every composition, so writing a new string to the
                        // state recomposes this item and the field shows it.
                        String value = (String) query.getValue();
                        Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(baseModifier, focusRequester);
                        Object valueChangeSlot = composer.rememberedValue();
                        // The change callback is remembered without keys and stays bound to the
                        // query state from the first composition.
                        if (valueChangeSlot == empty) {
                            valueChangeSlot = new StateUpdateCallback(query, 1);
                            composer.updateRememberedValue(valueChangeSlot);
                        }
                        // HomeSection receives the current value, the change callback,
                        // accentColor, the focus modifier and the placeholder "Suche drücken zum
                        // Tippen...".
                        HomeSectionsKt.HomeSection(value, (Function1) valueChangeSlot, this.accentColor, fieldModifier, "Suche dr\u00fccken zum Tippen...", null, null, composer,
                                24624);
                        SpacerKt.Spacer(b0.y1_2.g(baseModifier, 16), composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The default branch draws the same kind of tab bar as kind 3, but inside a
                    // lazy grid item. first must be an ArrayList here, not just any List.
                    ArrayList tabs = (ArrayList) firstArg;
                    MutableIntState selectedTab = (MutableIntState) secondArg;
                    LazyGridItemScope gridItemScope = (LazyGridItemScope) receiver;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getStart();
                    Intrinsics.checkNotNullParameter(gridItemScope, "$this$item");
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerParam;
                    if (composer.shouldExecute(shouldRender, forceFlag)) {
                        // An empty title list produces only an empty group with its own key and no
                        // nodes. Kind 3, by contrast, still draws its spacers and an empty row.
                        if (!tabs.isEmpty()) {
                            composer.startReplaceGroup(-778078815);
                            MeasurePolicy outerColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 0);
                            int outerColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap outerColumnLocals = composer.getCurrentCompositionLocalMap();
                            Modifier.Companion modifier = Modifier.Companion;
                            Modifier outerColumnMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            c1.u_2.G(composer, outerColumnPolicy, setMeasurePolicy);
                            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            c1.u_2.G(composer, outerColumnLocals, setLocals);
                            Integer hashKey = outerColumnHash;
                            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            c1.u_2.x(composer, hashKey, setHash);
                            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                            c1.u_2.C(composer, applyHash);
                            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                            c1.u_2.G(composer, outerColumnMaterialized, setModifier);
                            // The top spacer here uses 25, where kind 3 uses 40.
                            SpacerKt.Spacer(b0.y1_2.g(modifier, 25), composer, 0);
                            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            float rowSpacing = 20;
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(b0.i_2.g(rowSpacing), Alignment.Companion.getTop(), composer, 6);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            c1.u_2.G(composer, rowPolicy, setMeasurePolicy);
                            c1.u_2.G(composer, rowLocals, setLocals);
                            n0.c_2.s(rowHash, composer, setHash, composer, applyHash);
                            c1.u_2.G(composer, rowMaterialized, setModifier);
                            composer.startReplaceGroup(-1347597911);
                            // index and position both start at 0 and rise together. position
                            // drives tabs.get, and index drives selection, the remembered keys and
                            // the overflow check.
                            int size = tabs.size();
                            int index = 0;
                            int position = 0;
                            while (position < size) {
                                Object element = tabs.get(position);
                                position++;
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                String title = (String) element;
                                // Selection works as in kind 3: a value of 2 selects the third
                                // title, and any value outside the list selects none.
                                int selected = ((MutableIntState) selectedTab).getIntValue() == index ? 1 : 0;
                                Object focusedSlot = composer.rememberedValue();
                                if (focusedSlot == empty) {
                                    focusedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                                    composer.updateRememberedValue(focusedSlot);
                                }
                                MutableState focused = (MutableState) focusedSlot;
                                RoundedCornerShape tabShape = j0.g_2.a(12);
                                MeasurePolicy tabColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                                int tabColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap tabColumnLocals = composer.getCurrentCompositionLocalMap();
                                Modifier tabColumnMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                                ComposeUiNode.Companion.getClass();
                                Function0 tabNodeFactory = ComposeUiNode.Companion.getConstructor();
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(tabNodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                Function2 tabSetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                                c1.u_2.G(composer, tabColumnPolicy, tabSetMeasurePolicy);
                                Function2 tabSetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                                c1.u_2.G(composer, tabColumnLocals, tabSetLocals);
                                Integer tabHashKey = tabColumnHash;
                                Function2 tabSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                c1.u_2.x(composer, tabHashKey, tabSetHash);
                                Function1 tabApplyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                                c1.u_2.C(composer, tabApplyHash);
                                Function2 tabSetModifier = ComposeUiNode.Companion.getSetModifier();
                                c1.u_2.G(composer, tabColumnMaterialized, tabSetModifier);
                                Object focusCallback = composer.rememberedValue();
                                if (focusCallback == empty) {
                                    // The focus callback here is a StateUpdateCallback with mode
                                    // 5, remembered once per tab slot and built on that tab's
                                    // focused state.
                                    focusCallback = new StateUpdateCallback(focused, 5);
                                    composer.updateRememberedValue(focusCallback);
                                }
                                Modifier focusableTab = ClipKt.clip(FocusChangedModifierKt.onFocusChanged(modifier, (Function1) focusCallback), tabShape);
                                float borderWidth = (float) 2.5;
                                boolean isFocused = (Boolean) focused.getValue();
                                State focusedValue = focused;
                                long borderColor = this.accentColor;
                                long accent;
                                if (isFocused) {
                                    accent = borderColor;
                                } else {
                                    long transparent = x1.v_2.m;
                                    accent = borderColor;
                                    borderColor = transparent;
                                }
                                // This tab gets only a border and no background fill, unlike kind
                                // 3. The border colour is accentColor when focused and x1.v_2.m
                                // otherwise.
                                Modifier borderedTab = v.n_2.h(focusableTab, borderWidth, borderColor, tabShape);
                                // The click action is rebuilt when either the selectedTab instance
                                // or the index changes. Both changed calls run because of the
                                // bitwise |.
                                boolean clickInputsChanged = composer.changed(selectedTab) | composer.changed(index);
                                Object clickSlot = composer.rememberedValue();
                                if (clickInputsChanged || clickSlot == empty) {
                                    clickSlot = new IndexedAction(index, selectedTab, 2);
                                    composer.updateRememberedValue(clickSlot);
                                }
                                Modifier clickableTab = b0.c_2.t(FocusableKt.focusable(v.n_2.k(borderedTab, false, null, (Function0) clickSlot, 15), true, null), 16, 8);
                                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, clickableTab);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(tabNodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                c1.u_2.G(composer, boxPolicy, tabSetMeasurePolicy);
                                c1.u_2.G(composer, boxLocals, tabSetLocals);
                                n0.c_2.s(boxHash, composer, tabSetHash, composer, tabApplyHash);
                                c1.u_2.G(composer, boxMaterialized, tabSetModifier);
                                k0.t_2.c(title, null,
                                        b3.m0_2.create(!((Boolean) focusedValue.getValue()).booleanValue() && selected == 0 ? x1.v_2.f
                                        : accent, TextUnitKt.getSp(18), FontWeight.Companion.getBold(), 0L, null, 0, 0L, 16777208), null, 0, false, 0, 0,
                                        composer, 0, 1018);
                                composer.endNode();
                                // Underline indicator, only coloured for the selected tab
                                BoxKt.Box(v.n_2.f(b0.y1_2.o(b0.y1_2.g(b0.c_2.w(modifier, 4, 6, 0.0F, 0.0F, 12), 3), 40),
                                        selected != 0 ? accent : x1.v_2.m, j0.g_2.a(2)), composer, 0);
                                // Closes the tab column. Each pass through the loop opens a column
                                // and a box, and closes both.
                                composer.endNode();
                                index = nextIndex;
                            }
                            // The closing order is the inner group, the row node, the spacer, the
                            // outer column node and then the outer group. This mirrors the order
                            // in which they were opened above.
                            composer.endReplaceGroup();
                            composer.endNode();
                            SpacerKt.Spacer(b0.y1_2.g(modifier, rowSpacing), composer, 0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // The empty-list branch uses a different group key from the non-empty
                            // one, so switching between the two replaces the content cleanly.
                            composer.startReplaceGroup(-774610566);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor for any kind. The caller must pass the first and second types that the
     * chosen case casts to, or invoke fails.
     */
    public ComposeLambda(Object first, long accentColor, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.accentColor = accentColor;
        this.second = second;
    }

    /**
     * Used for the tab kinds: 3, or any value outside 0 to 5, which reaches the default branch.
     * The default branch needs the list to be an ArrayList.
     */
    public ComposeLambda(List list, MutableIntState selectedIndex, long accentColor, int kind) {
        this.kind = kind;
        first = list;
        second = selectedIndex;
        this.accentColor = accentColor;
    }

    /**
     * Fixes kind to 5. The focus requester goes into second and the query state into first, the
     * order that case 5 reads them in.
     */
    public ComposeLambda(FocusRequester focusRequester, long accentColor, MutableState queryState) {
        kind = 5;
        second = focusRequester;
        this.accentColor = accentColor;
        first = queryState;
    }
}
