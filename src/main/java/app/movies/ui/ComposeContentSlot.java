/*
 * Emits one of three Compose UI blocks, chosen by the variant that each constructor fixes. Variant
 * 0 is an item detail column inside AnimatedVisibility. Variant 1 is a lazy-list item with the
 * current version text, an update-check button and a status message. Variant 2 is a full-height
 * side panel whose body is delegated to PlayerContentLambda, plus an effect keyed on a visibility
 * state. Each constructor fills the seven generic fields with different types, and invoke casts
 * them back in the matching branch, so the field names only describe variant 0. Every layout node
 * opened with startReusableNode must be closed by endNode in the same branch.
 */
package app.movies.ui;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.tv.material3.TextKt;

import app.actions.DispatchLambda;
import app.feed.PlayerViewModel;
import app.feed.ProfileViewModel;
import app.feed.UpdateUiState;
import app.lambda.SizeModifiers;
import app.ui.ItemDetailEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import runtime.Composables;

import java.util.Collection;
import java.util.List;

public final class ComposeContentSlot implements Function3 {

    /**
     * 0 selects the detail column, 1 the update item, and any other value (2 from its constructor)
     * the player panel.
     */
    public final int variant;
    public final Object genres;
    /**
     * Packed color used in every variant: as the title color in variant 0, for ActionButton and
     * z0.w0.a in variant 1, and passed on to PlayerContentLambda in variant 2.
     */
    public final long textColor;
    public final Object title;
    public final Object subtitle;
    public final Object rating;
    public final Object sizeInfo;
    public final Object description;

    /**
     * Variant 2 constructor. Here title holds the PlayerViewModel, subtitle the player, rating the
     * FocusRequester, and sizeInfo and description two MutableStates.
     */
    public ComposeContentSlot(final long textColor, final ExoPlayer subtitle, final MutableState sizeInfo, final MutableState description, final PlayerViewModel title, final List genres, final FocusRequester rating) {
        // variant alone picks the branch in invoke. The casts in that branch decide what each
        // Object field must hold, so swapping constructor arguments fails only at composition
        // time.
        this.variant = 2;
        this.genres = genres;
        this.textColor = textColor;
        this.title = title;
        this.subtitle = subtitle;
        this.rating = rating;
        this.sizeInfo = sizeInfo;
        this.description = description;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.variant) {
            case 0: {
                final String s = (String)this.title;
                final long textColor = this.textColor;
                final String s2 = (String)this.subtitle;
                final Collection genres = (List)this.genres;
                final String s3 = (String)this.rating;
                final String s4 = (String)this.sizeInfo;
                final String s5 = (String)this.description;
                final AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope)o;
                final Composer composer = (Composer)o2;
                ((Integer)o3).getClass();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                final Modifier.Companion a = Modifier.Companion;
                final Modifier paddedModifier = b0.c_2.s(SizeModifiers.widthInDefault(a, 0.0f, 290, 1), 10);
                final MeasurePolicy c = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                final Composer composerImpl = (Composer)composer;
                // The composite key hash is folded from long to int with Long.hashCode and later
                // stored on the node through setCompositeKeyHash.
                final int l = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                final CompositionLocalMap l2 = composerImpl.getCurrentCompositionLocalMap();
                final Modifier stub = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                ComposeUiNode.Companion.getClass();
                final Function0 g = ComposeUiNode.Companion.getConstructor();
                // Inline layout node. While inserting, a new node is created from the
                // ComposeUiNode constructor; on recomposition the existing node is reused. Every
                // Text and Spacer emitted before the matching endNode becomes a child of this
                // column.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(g);
                }
                else {
                    composerImpl.useNode();
                }
                // Measure policy, composition locals, key hash and materialized modifier are
                // applied to the node through Composables helpers using the ComposeUiNode setters.
                // Both variant 0 and variant 1 use this order.
                Composables.set(composer, c, ComposeUiNode.Companion.getSetMeasurePolicy());
                Composables.set(composer, l2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Composables.setKeyHash(composer, l, ComposeUiNode.Companion.getSetCompositeKeyHash());
                Composables.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Composables.set(composer, stub, ComposeUiNode.Companion.getSetModifier());
                TextKt.Text__4IGK_g(s, SizeKt.fillMaxWidth(a, 1.0f), textColor, TextUnitKt.getSp(15), null, FontWeight.Companion.getBold(), null, 0L, null, null, TextUnitKt.getSp(18), 2, false, 2, 0, null, null, composer, 199728, 3126, 119760);
                // The subtitle appears only when it is non-null and not blank. Each optional piece
                // sits in a replace group with its own key, and the else side opens an empty group
                // under a different key, so the composer keeps the two shapes apart when the value
                // toggles.
                if (s2 != null && !StringsKt.isBlank(s2)) {
                    composerImpl.startReplaceGroup(338145167);
                    TextKt.Text__4IGK_g(s2, b0.c_2.w(a, 0.0f, 2, 0.0f, 0.0f, 13), x1.v_2.c(x1.v_2.f, 0.5f), TextUnitKt.getSp(12), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
                    composerImpl.endReplaceGroup();
                }
                else {
                    composerImpl.startReplaceGroup(338441713);
                    composerImpl.endReplaceGroup();
                }
                SpacerKt.Spacer(SizeModifiers.height(a, 8), composer, 0);
                // Genres are joined with comma and space and no limit (-1), so [Drama, Crime]
                // shows as "Drama, Crime". A null or empty list also drops the 6-high spacer.
                if (genres != null && !genres.isEmpty()) {
                    composerImpl.startReplaceGroup(338579942);
                    TextKt.Text__4IGK_g(CollectionsKt.joinToString(genres, ", ", "", "", -1, "...", null), null, ColorKt.Color(4290493371L), TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
                    SpacerKt.Spacer(SizeModifiers.height(a, 6), composer, 0);
                    composerImpl.endReplaceGroup();
                }
                else {
                    composerImpl.startReplaceGroup(338928785);
                    composerImpl.endReplaceGroup();
                }
                // rating wins over sizeInfo whenever it is non-null. With rating null and sizeInfo
                // "7.8" the line reads "★ 7.8 / 10". A non-null blank rating is still picked, and
                // it then hides the line even if sizeInfo has a value.
                String ratingText;
                if (s3 == null) {
                    ratingText = s4;
                }
                else {
                    ratingText = s3;
                }
                if (ratingText != null && !StringsKt.isBlank(ratingText)) {
                    composerImpl.startReplaceGroup(339083444);
                    TextKt.Text__4IGK_g("\u2605 " + ratingText + " / 10", null, ColorKt.Color(4294296856L), TextUnitKt.getSp(14), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    SpacerKt.Spacer(SizeModifiers.height(a, 6), composer, 0);
                    composerImpl.endReplaceGroup();
                }
                else {
                    composerImpl.startReplaceGroup(339388081);
                    composerImpl.endReplaceGroup();
                }
                // The description is shown only when it is not blank, in 12 sp text with a 16 sp
                // line height.
                if (!StringsKt.isBlank(s5)) {
                    composerImpl.startReplaceGroup(339508547);
                    TextKt.Text__4IGK_g(s5, null, x1.v_2.e, TextUnitKt.getSp(12), null, null, null, 0L, null, null, TextUnitKt.getSp(16), 2, false, 3, 0, null, null, composer, 3456, 3126, 119794);
                    composerImpl.endReplaceGroup();
                }
                else {
                    composerImpl.startReplaceGroup(339878129);
                    composerImpl.endReplaceGroup();
                }
                // Closes the column node opened above. Each startReusableNode needs exactly one
                // endNode, or the composer's node nesting no longer matches.
                composerImpl.endNode();
                return Unit.INSTANCE;
            }
            case 1: {
                final String s6 = (String)this.title;
                final ProfileViewModel profileViewModel = (ProfileViewModel)this.subtitle;
                final Context context = (Context)this.rating;
                final State readableState = (State)this.sizeInfo;
                final State readableState2 = (State)this.description;
                final State readableState3 = (State)this.genres;
                final LazyItemScope lazyItemScope = (LazyItemScope)o;
                final Composer composer2 = (Composer)o2;
                final int intValue = (Integer)o3;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Compose skipping check. Flags of 16 give (16 & 0x11) == 16, meaning no argument
                // changed, so shouldExecute may let the composer skip. Flags of 17 set bit 0 and
                // force the body to run, as does any other bit pattern.
                final boolean changed = (intValue & 0x11) != 16;
                final int i = intValue & 1;
                final Composer composerImpl2 = (Composer)composer2;
                if (composerImpl2.shouldExecute(changed, i)) {
                    final MeasurePolicy c2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl2, 0);
                    final int l3 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    final CompositionLocalMap l4 = composerImpl2.getCurrentCompositionLocalMap();
                    final Modifier.Companion a2 = Modifier.Companion;
                    final Modifier stub2 = ComposedModifierKt.materializeModifier(composerImpl2, a2);
                    ComposeUiNode.Companion.getClass();
                    final Function0 g2 = ComposeUiNode.Companion.getConstructor();
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(g2);
                    }
                    else {
                        composerImpl2.useNode();
                    }
                    final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Composables.set(composerImpl2, c2, setMeasurePolicy);
                    final Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Composables.set(composerImpl2, l4, setDensity);
                    final Integer keyHash = l3;
                    final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Composables.setKeyHash(composerImpl2, keyHash, setKeyHash);
                    final Function1 init = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    Composables.init(composerImpl2, init);
                    final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Composables.set(composerImpl2, stub2, setModifier);
                    // Shows "Aktuelle Version: " followed by title, which in this variant is the
                    // string from the variant 1 constructor.
                    z0.p1_2.a("Aktuelle Version: " + s6, null, x1.v_2.d, TextUnitKt.getSp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 24960, 0, 262122);
                    final float spacing = 16;
                    SpacerKt.Spacer(SizeModifiers.height(a2, spacing), composerImpl2, 0);
                    final Alignment.Vertical t = Alignment.Companion.getCenterVertically();
                    // A nested row is built the same way as the column, with its own reusable
                    // node, and reuses the column's node constructor and setter functions. It
                    // holds the update button and the optional element after it.
                    final MeasurePolicy c3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), t, composerImpl2, 48);
                    final int l5 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    final CompositionLocalMap l6 = composerImpl2.getCurrentCompositionLocalMap();
                    final Modifier stub3 = ComposedModifierKt.materializeModifier(composerImpl2, a2);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(g2);
                    }
                    else {
                        composerImpl2.useNode();
                    }
                    Composables.set(composerImpl2, c3, setMeasurePolicy);
                    Composables.set(composerImpl2, l6, setDensity);
                    n0.c_2.s(l5, composerImpl2, setKeyHash, composerImpl2, init);
                    Composables.set(composerImpl2, stub3, setModifier);
                    final float buttonHeight = 40;
                    final long buttonFontSize = TextUnitKt.getSp(14);
                    final Dp dimensionSpec = n3.i_2.create(280);
                    // Both changed calls run on every pass because the non-short-circuit | is
                    // used, which keeps the composer's reads in a fixed order. The DispatchLambda
                    // is rebuilt only when the view model or context changes, or when no value is
                    // stored yet.
                    final boolean h = composerImpl2.changed(profileViewModel);
                    final boolean h2 = composerImpl2.changed(context);
                    Object remembered = composerImpl2.rememberedValue();
                    if (h | h2 || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DispatchLambda(11, profileViewModel, context);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    final Function0 onCheckUpdates = (Function0)remembered;
                    final long textColor2 = this.textColor;
                    // Button labeled "Jetzt nach Updates suchen", 40 high, with 14 sp text. It
                    // runs the remembered lambda when clicked.
                    HomeSectionsKt.ActionButton("Jetzt nach Updates suchen", false, textColor2, null, buttonHeight, dimensionSpec, buttonFontSize, onCheckUpdates, composerImpl2, 1794102, 8);
                    // Reads the Boolean held in sizeInfo. When true, a 16-wide spacer and a
                    // 20-sized z0.w0.a element in textColor follow the button inside the row.
                    if ((Boolean)readableState.getValue()) {
                        composerImpl2.startReplaceGroup(87061422);
                        SpacerKt.Spacer(SizeModifiers.width(a2, spacing), composerImpl2, 0);
                        z0.w0.a(SizeModifiers.size(a2, 20), textColor2, 2, 0L, 0, 0.0f, composerImpl2, 390, 56);
                        composerImpl2.endReplaceGroup();
                    }
                    else {
                        composerImpl2.startReplaceGroup(87466964);
                        composerImpl2.endReplaceGroup();
                    }
                    // Ends the row node. The message below belongs to the outer column, which the
                    // second endNode closes.
                    composerImpl2.endNode();
                    // Message string from description. Null adds nothing. Otherwise a 10-high
                    // spacer and the text follow, colored x1.v_2.h_2 when the UpdateUiState in
                    // genres has hasUpdate set and x1.v_2.e when it does not.
                    final String s7 = (String)readableState2.getValue();
                    if (s7 == null) {
                        composerImpl2.startReplaceGroup(-805320588);
                        composerImpl2.endReplaceGroup();
                    }
                    else {
                        composerImpl2.startReplaceGroup(-805320587);
                        SpacerKt.Spacer(SizeModifiers.height(a2, 10), composerImpl2, 0);
                        final long messageColor;
                        if (((UpdateUiState)readableState3.getValue()).hasUpdate) {
                            messageColor = x1.v_2.h_2;
                        }
                        else {
                            messageColor = x1.v_2.e;
                        }
                        z0.p1_2.a(s7, null, messageColor, TextUnitKt.getSp(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 24576, 0, 262122);
                        composerImpl2.endReplaceGroup();
                    }
                    composerImpl2.endNode();
                }
                else {
                    // No argument changed and skipping is allowed, so the output from the previous
                    // composition is kept.
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final List genres2 = (List)this.genres;
                final long textColor3 = this.textColor;
                final PlayerViewModel playerViewModel = (PlayerViewModel)this.title;
                final ExoPlayer exoPlayer = (ExoPlayer)this.subtitle;
                final FocusRequester scrollState = (FocusRequester)this.rating;
                final MutableState focusState = (MutableState)this.sizeInfo;
                final MutableState visibilityState = (MutableState)this.description;
                final AnimatedVisibilityScope animatedScope2 = (AnimatedVisibilityScope)o;
                final Composer composer4 = (Composer)o2;
                ((Integer)o3).getClass();
                Intrinsics.checkNotNullParameter(animatedScope2, "$this$AnimatedVisibility");
                // The panel fills the full height and is fixed at 350 wide.
                final Modifier panelModifier = SizeModifiers.width(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f), 350);
                // The panel body receives the same seven captured values through
                // PlayerContentLambda. rememberComposableLambda with a fixed key keeps one lambda
                // instance across recompositions and updates its content.
                final PlayerContentLambda content = new PlayerContentLambda(textColor3, exoPlayer, focusState, visibilityState, playerViewModel, genres2, scrollState);
                z0.j1_2.a(panelModifier, null, x1.v_2.c(x1.v_2.b, 0.95f), 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(665309073, true, content, composer4, 0), composer4, 12583302, 122);
                // Reading visibilityState here makes this scope recompose when the state changes.
                // The value also keys the LaunchedEffect below, which cancels and restarts
                // ItemDetailEffect every time it flips.
                final Boolean b2 = (Boolean)visibilityState.getValue();
                b2.booleanValue();
                final Composer composerImpl = (Composer)composer4;
                // The effect body is remembered only when the slot is empty, so it keeps the
                // FocusRequester and state objects captured on first composition.
                Object q2 = composerImpl.rememberedValue();
                if (q2 == Composer.Companion.getEmpty()) {
                    q2 = new ItemDetailEffect(scrollState, visibilityState, null, 12);
                    composerImpl.updateRememberedValue(q2);
                }
                EffectsKt.LaunchedEffect(b2, (Function2)q2, composerImpl, 0);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 1: title is the version string, subtitle the ProfileViewModel and rating the
     * Context. sizeInfo, description and genres are States holding the busy flag, the message and
     * the UpdateUiState.
     */
    public ComposeContentSlot(final String title, final long textColor, final ProfileViewModel subtitle, final Context rating, final State sizeInfo, final State description, final State genres) {
        this.variant = 1;
        this.title = title;
        this.textColor = textColor;
        this.subtitle = subtitle;
        this.rating = rating;
        this.sizeInfo = sizeInfo;
        this.description = description;
        this.genres = genres;
    }

    /**
     * Variant 0: every field is a plain String except genres, which is a List. Any of them may be
     * null except description, which is checked only for blankness.
     */
    public ComposeContentSlot(final String title, final long textColor, final String subtitle, final List genres, final String rating, final String sizeInfo, final String description) {
        this.variant = 0;
        this.title = title;
        this.textColor = textColor;
        this.subtitle = subtitle;
        this.genres = genres;
        this.rating = rating;
        this.sizeInfo = sizeInfo;
        this.description = description;
    }
}
