/*
 * Packs the arguments for one of six composable calls into a single Function2 that is invoked with
 * a Composer and an Integer. The constructor used picks the variant and stores up to three objects
 * and one long in untyped fields. invoke casts those fields back to the types the chosen variant
 * expects, so a constructor call whose objects do not fit its variant fails with
 * ClassCastException only when invoke runs. Five variants forward to a named component and hand on
 * a fixed flag value instead of the incoming Integer. Variant 3 instead builds its own nested
 * column, row and text column inline.
 */
package app.movies.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

import app.feed.Episode;
import app.feed.SearchViewModel2;
import app.feed.SelectionViewModel2;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavHostController;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SkipNextKt;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.prefs.AppPreferences;
import app.ui.CategoryScreens;
import app.ui.StateValueGetter;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {

    /**
     * Selects the branch of invoke: 0 labelButton, 1 MoviesScreen, 2 newsScreen, 3 the inline
     * layout, 4 EpisodeCard, and any other value SectionHeader.
     */
    public final int variant;
    /**
     * Holds a Modifier in variants 0, 4 and 5, an AppPreferences in 1 and 2, and the progress
     * State in 3.
     */
    public final Object second;
    /**
     * Passed as the color argument in every variant; in variant 3 it is also given to the fixed
     * label and tints the icon while highlighted.
     */
    public final long color;
    /**
     * Holds a String in variants 0, 3 and 5, an Episode in 4, and a NavHostController in 1 and 2.
     */
    public final Object first;
    /**
     * Holds a Function0 in variants 0 and 4, a view model in 1 and 2, the highlight MutableState
     * in 3, and a second String in 5.
     */
    public final Object third;

    /**
     * This is the only constructor that fixes variant 3; the title goes into first and the
     * highlight state into third.
     */
    public ComposableLambda(State progressState, long j, String str, MutableState mutableState) {
        this.variant = 3;
        this.second = progressState;
        this.color = j;
        this.first = str;
        this.third = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                String str = (String) this.first;
                Modifier modifier = (Modifier) this.second;
                Function0 action0 = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming Integer is unboxed but not used; the flag value handed on here is
                // updateChangedFlags(1).
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                HomeSectionsKt.labelButton(str, this.color, modifier, action0, composer, changed);
                break;
            }
            case 1: {
                NavHostController navigator = (NavHostController) this.first;
                AppPreferences appPreferences = (AppPreferences) this.second;
                // third is cast to SelectionViewModel2, so variant 1 must be built through the
                // ViewModel-typed constructor with that view model.
                SelectionViewModel2 selectionViewModel = (SelectionViewModel2) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryScreens.MoviesScreen(navigator, appPreferences, this.color, selectionViewModel, composer, changed, 0);
                break;
            }
            case 2: {
                NavHostController navigator = (NavHostController) this.first;
                AppPreferences appPreferences = (AppPreferences) this.second;
                // Same argument layout as variant 1, except that third must be a SearchViewModel2.
                SearchViewModel2 searchViewModel = (SearchViewModel2) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryScreens.newsScreen(navigator, appPreferences, this.color, searchViewModel, composer, changed);
                break;
            }
            case 3: {
                State progressState = (State) this.second;
                String title = (String) this.first;
                State highlightState = (MutableState) this.third;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // shouldRun is false only when the low two bits of changed are exactly 2. For
                // example, 2 or 6 give false, while 0, 1 or 3 give true; bit 0 is passed to
                // shouldExecute separately.
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                Composer composerImpl = (Composer) composer;
                // When shouldExecute returns false, none of the emission below runs and the
                // composer skips to the end of this group.
                if (composerImpl.shouldExecute(shouldRun, flag)) {
                    // outer column: progress bar on top, row below
                    Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    Horizontal alignment = Alignment.Companion.getStart();
                    // The outer column stacks its children from the top and aligns them to the
                    // start; the inner text column reuses the same arrangement and alignment.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composerImpl, 0);
                    // Each node takes the composite key hash current at its own position, folded
                    // from a long to an int.
                    int columnKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier.Companion baseModifier = Modifier.Companion;
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
                    ComposeUiNode.Companion.getClass();
                    // The node factory fetched here and the setter functions fetched below are
                    // reused for the row and the text column.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Every node follows the same pattern: create it on first insertion or reuse
                    // it on recomposition, then apply measure policy, composition locals, key hash
                    // and modifier before any children are emitted.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    c1.u_2.G(composerImpl, columnPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    c1.u_2.G(composerImpl, columnLocals, setLocals);
                    Integer columnKeyValue = columnKey;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    c1.u_2.x(composerImpl, columnKeyValue, setHash);
                    Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    c1.u_2.C(composerImpl, applyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    c1.u_2.G(composerImpl, columnModifier, setModifier);
                    // The getter is rebuilt only when progressState differs from the value the
                    // composer recorded last time, or when nothing is stored yet. Otherwise the
                    // same Function0 instance is handed on across recompositions.
                    boolean stateChanged = composerImpl.changed(progressState);
                    Object remembered = composerImpl.rememberedValue();
                    if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateValueGetter(progressState, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 progress = (Function0) remembered;
                    // fillMaxWidth(1.0F) spans the full width before b0.y1_2.g is applied with 4.
                    Modifier barModifier = b0.y1_2.g(SizeKt.fillMaxWidth(baseModifier, 1.0F), 4);
                    long trackColor = x1.v_2.m;
                    long color = this.color;
                    // Receives the remembered getter instead of a value read here, along with the
                    // bar modifier, this.color and x1.v_2.m.
                    z0.w0.c(progress, barModifier, color, trackColor, 0, 0.0F, null, composerImpl, 3120, 112);
                    // row: text column and trailing icon
                    Modifier rowPadding = b0.c_2.s(baseModifier, 16);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
                    int rowKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, rowPadding);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    c1.u_2.G(composerImpl, rowPolicy, setPolicy);
                    c1.u_2.G(composerImpl, rowLocals, setLocals);
                    n0.c_2.s(rowKey, composerImpl, setHash, composerImpl, applyHash);
                    c1.u_2.G(composerImpl, rowModifier, setModifier);
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set to true gives the text column all the row width left
                    // after the unweighted icon is measured, which places the icon at the end.
                    Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composerImpl, 0);
                    int textColumnKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap textColumnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier textColumnModifier = ComposedModifierKt.materializeModifier(composerImpl, weight);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    c1.u_2.G(composerImpl, textColumnPolicy, setPolicy);
                    c1.u_2.G(composerImpl, textColumnLocals, setLocals);
                    n0.c_2.s(textColumnKey, composerImpl, setHash, composerImpl, applyHash);
                    c1.u_2.G(composerImpl, textColumnModifier, setModifier);
                    // Typography is read from the composition local at this point, so both text
                    // styles follow the theme in effect here.
                    ProvidableCompositionLocal themeLocal = TypographyKt.getLocalTypography();
                    TextStyle labelStyle = ((Typography) composerImpl.consume(themeLocal)).getLabelSmall();
                    // The fixed label receives this.color, the bold font weight and labelSmall;
                    // the title below receives x1.v_2.f and bodyMedium.
                    z0.p1_2.a("N\u00c4CHSTE FOLGE", null, color, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 1572870, 0, 131002);
                    TextStyle titleStyle = ((Typography) composerImpl.consume(themeLocal)).getBodyMedium();
                    long textColor = x1.v_2.f;
                    z0.p1_2.a(title, null, textColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, composerImpl, 384, 24576, 114682);
                    // Closes the text column, so the icon that follows becomes a child of the row,
                    // placed after the text.
                    composerImpl.endNode();
                    // The tint is this.color while highlightState holds true and textColor
                    // otherwise. Reading the state during composition makes a change to it
                    // recompose this scope.
                    z0.f0_2.b(SkipNextKt.getSkipNext(Icons.Filled.INSTANCE), null, null, ((Boolean) highlightState.getValue()).booleanValue() ? color : textColor, composerImpl, 48, 4);
                    // Closes the row, and the next call closes the outer column; the three endNode
                    // calls must pair with the three startReusableNode calls in reverse order.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Variant 4 shares the Object-typed constructor with variant 0, but here first
                // must be an Episode instead of a String.
                Episode episode = (Episode) this.first;
                Modifier modifier = (Modifier) this.second;
                Function0 action0 = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryScreens.EpisodeCard(episode, this.color, modifier, action0, composer, changed);
                break;
            }
            default: {
                String str = (String) this.first;
                String str2 = (String) this.third;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // SectionHeader gets updateChangedFlags(7) instead of 1, and its color argument
                // comes after the modifier.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                CategoryScreens.SectionHeader(str, str2, modifier, this.color, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds variant 0 or 4 as chosen by i2, which is stored without a range check; the stored
     * objects must fit the casts of the branch it selects.
     */
    public ComposableLambda(Object obj, long j, Modifier modifier, Function0 action0, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.color = j;
        this.second = modifier;
        this.third = action0;
    }

    /**
     * Fixes variant 5, storing the second String in third and the modifier in second to match the
     * casts in the default branch.
     */
    public ComposableLambda(String str, String str2, Modifier modifier, long j, int i) {
        this.variant = 5;
        this.first = str;
        this.third = str2;
        this.second = modifier;
        this.color = j;
    }

    /**
     * Builds variant 1 or 2 from i2. The view model is stored untyped and cast to
     * SelectionViewModel2 or SearchViewModel2 in invoke.
     */
    public ComposableLambda(NavHostController navigator, AppPreferences appPreferences, long j, ViewModel viewModel, int i, int i2) {
        this.variant = i2;
        this.first = navigator;
        this.second = appPreferences;
        this.color = j;
        this.third = viewModel;
    }
}
