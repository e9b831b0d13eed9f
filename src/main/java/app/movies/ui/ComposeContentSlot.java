package app.movies.ui;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.tv.material3.TextKt;

import animation.AnimatedScope;

import app.actions.DispatchLambda;
import app.feed.PlayerViewModel;
import app.feed.ProfileViewModel;
import app.feed.UpdateUiState;
import app.ui.ItemDetailEffect;


import kotlin.Unit;

import focus.ScrollState;

import font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import graphics.ColorKt;
import graphics.ColorPalette;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambdas;

import app.lambda.ImageLayout;
import app.lambda.ImageLayoutFactory;
import app.lambda.LayoutFactory;
import app.lambda.LayoutInfo;
import app.lambda.PaddingModifiers;
import app.lambda.PaddingTokens;
import app.lambda.SizeModifiers;


import material.ProgressIndicator;
import material.SurfaceComponent;
import material.TextComponent;

import nodes.ComposeNodeFactories;
import nodes.ComposeNodeFactoryHolder;
import nodes.CompositionState;
import nodes.NodeInitializer;
import nodes.NodeSetter;

import runtime.Composables;
import runtime.CompositionLocalMap;

import strings.StringExtensions;

import support.StringsKt;

import ui.AlignmentPresets;
import ui.HorizontalAlignment;
import ui.ModifierCompanion;
import ui.ModifierUtils;

import units.DimensionSpec;
import units.SpacingKt;

import java.util.Collection;
import java.util.List;

/**
 * Composable content lambda with three layouts chosen by variant: a detail card (0), an
 * update-settings section (1) and a side panel (2). Each constructor fixes the variant and reuses
 * the generic fields with different types, so the field names describe only variant 0.
 */
public final class ComposeContentSlot implements Function3 {

    public final int variant;
    public final Object genres;
    public final long textColor;
    public final Object title;
    public final Object subtitle;
    public final Object rating;
    public final Object sizeInfo;
    public final Object description;

    /**
     * Variant 2 constructor. Here title holds the PlayerViewModel, subtitle the player, rating the
     * ScrollState, and sizeInfo and description two MutableStates.
     */
    public ComposeContentSlot(final long textColor, final ExoPlayer subtitle, final MutableState sizeInfo, final MutableState description, final PlayerViewModel title, final List genres, final ScrollState rating) {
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
                final AnimatedScope animatedScope = (AnimatedScope)o;
                // The changed-flags argument is unboxed only for its null check. This variant
                // never skips, so it recomposes fully every time.
                final Composer composer = (Composer)o2;
                ((Integer)o3).getClass();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                final ModifierCompanion a = ModifierCompanion.INSTANCE;
                // Card column: width is capped at 290 with a padding of 10 on every side.
                final Modifier paddedModifier = PaddingModifiers.padding(SizeModifiers.widthInDefault(a, 0.0f, 290, 1), 10);
                final LayoutInfo c = LayoutFactory.columnMeasurePolicy(PaddingTokens.top, AlignmentPresets.start, composer, 0);
                final Composer composerImpl = (Composer)composer;
                final int l = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                final CompositionLocalMap l2 = composerImpl.getCurrentCompositionLocalMap();
                final Modifier stub = ModifierUtils.materialize(composer, paddedModifier);
                ComposeNodeFactoryHolder.INSTANCE.getClass();
                final CompositionState g = ComposeNodeFactories.Constructor;
                // Opens the column node. It is created on first insertion and reused on
                // recomposition. Every end(true) below must pair with one of these starts.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(g);
                }
                else {
                    composerImpl.useNode();
                }
                Composables.set(composer, c, ComposeNodeFactories.SetMeasurePolicy);
                Composables.set(composer, l2, ComposeNodeFactories.SetDensity);
                Composables.setKeyHash(composer, l, ComposeNodeFactories.SetCompositeKeyHash);
                Composables.init(composer, ComposeNodeFactories.Init);
                Composables.set(composer, stub, ComposeNodeFactories.SetModifier);
                // Title is bold 15sp and limited to two lines.
                TextKt.Text__4IGK_g(s, SizeModifiers.fillMaxWidth(a, 1.0f), textColor, SpacingKt.sp(15), null, FontWeight.bold, null, 0L, null, null, SpacingKt.sp(18), 2, false, 2, 0, null, null, composer, 199728, 3126, 119760);
                // A null or blank subtitle leaves its row out entirely, not as an empty line.
                if (s2 != null && !StringExtensions.isBlank(s2)) {
                    // Each optional block uses a distinct group key in both branches, so Compose
                    // keeps its slot table stable when content appears or disappears. The keys
                    // must stay unique within this function.
                    composerImpl.startReplaceGroup(338145167);
                    TextKt.Text__4IGK_g(s2, PaddingModifiers.paddingDefault(a, 0.0f, 2, 0.0f, 0.0f, 13), ColorPalette.withAlpha(ColorPalette.Muted, 0.5f), SpacingKt.sp(12), null, FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
                    composerImpl.endReplaceGroup();
                }
                else {
                    composerImpl.startReplaceGroup(338441713);
                    composerImpl.endReplaceGroup();
                }
                PaddingModifiers.spacer(composer, SizeModifiers.height(a, 8));
                // Genres are joined with ", " into a single line. An empty list draws neither the
                // text nor its spacer.
                if (genres != null && !genres.isEmpty()) {
                    composerImpl.startReplaceGroup(338579942);
                    TextKt.Text__4IGK_g(CollectionsKt.joinToString(genres, ", ", null, null, null, 62), null, ColorKt.color(4290493371L), SpacingKt.sp(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
                    PaddingModifiers.spacer(composer, SizeModifiers.height(a, 6));
                    composerImpl.endReplaceGroup();
                }
                else {
                    composerImpl.startReplaceGroup(338928785);
                    composerImpl.endReplaceGroup();
                }
                String ratingText;
                // rating takes precedence, and sizeInfo is shown only when rating is null. A blank
                // rating still wins and then hides the row. For example, rating "7.8" renders as
                // "★ 7.8 / 10".
                if (s3 == null) {
                    ratingText = s4;
                }
                else {
                    ratingText = s3;
                }
                if (ratingText != null && !StringExtensions.isBlank(ratingText)) {
                    composerImpl.startReplaceGroup(339083444);
                    TextKt.Text__4IGK_g("\u2605 " + ratingText + " / 10", null, ColorKt.color(4294296856L), SpacingKt.sp(14), null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    PaddingModifiers.spacer(composer, SizeModifiers.height(a, 6));
                    composerImpl.endReplaceGroup();
                }
                else {
                    composerImpl.startReplaceGroup(339388081);
                    composerImpl.endReplaceGroup();
                }
                // description is assumed non-null here, unlike the other optional fields.
                if (!StringExtensions.isBlank(s5)) {
                    composerImpl.startReplaceGroup(339508547);
                    TextKt.Text__4IGK_g(s5, null, ColorPalette.Content, SpacingKt.sp(12), null, null, null, 0L, null, null, SpacingKt.sp(16), 2, false, 3, 0, null, null, composer, 3456, 3126, 119794);
                    composerImpl.endReplaceGroup();
                }
                else {
                    composerImpl.startReplaceGroup(339878129);
                    composerImpl.endReplaceGroup();
                }
                // Closes the column node opened above.
                composerImpl.endNode();
                return Unit.INSTANCE;
            }
            // Variant 1: the app version line, an update-check button with an optional busy
            // spinner, and an optional status message.
            case 1: {
                final String s6 = (String)this.title;
                final ProfileViewModel profileViewModel = (ProfileViewModel)this.subtitle;
                final Context context = (Context)this.rating;
                final State readableState = (State)this.sizeInfo;
                final State readableState2 = (State)this.description;
                final State readableState3 = (State)this.genres;
                final LazyItemScope lazyItemScope = (LazyItemScope)o;
                final Composer composer2 = (Composer)o2;
                // Standard Compose skip check. When the flags show nothing changed and
                // recomposition may be skipped, shouldExecute returns false and the whole group is
                // skipped.
                final int intValue = (Integer)o3;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                final boolean changed = (intValue & 0x11) != 16;
                final int i = intValue & 1;
                final Composer composerImpl2 = (Composer)composer2;
                if (composerImpl2.shouldExecute(changed, i)) {
                    final LayoutInfo c2 = LayoutFactory.columnMeasurePolicy(PaddingTokens.top, AlignmentPresets.start, composerImpl2, 0);
                    final int l3 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    final CompositionLocalMap l4 = composerImpl2.getCurrentCompositionLocalMap();
                    final ModifierCompanion a2 = ModifierCompanion.INSTANCE;
                    final Modifier stub2 = ModifierUtils.materialize(composerImpl2, a2);
                    ComposeNodeFactoryHolder.INSTANCE.getClass();
                    final CompositionState g2 = ComposeNodeFactories.Constructor;
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(g2);
                    }
                    else {
                        composerImpl2.useNode();
                    }
                    final NodeSetter setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy;
                    Composables.set(composerImpl2, c2, setMeasurePolicy);
                    final NodeSetter setDensity = ComposeNodeFactories.SetDensity;
                    Composables.set(composerImpl2, l4, setDensity);
                    final Integer keyHash = l3;
                    final NodeSetter setKeyHash = ComposeNodeFactories.SetCompositeKeyHash;
                    Composables.setKeyHash(composerImpl2, keyHash, setKeyHash);
                    final NodeInitializer init = ComposeNodeFactories.Init;
                    Composables.init(composerImpl2, init);
                    final NodeSetter setModifier = ComposeNodeFactories.SetModifier;
                    Composables.set(composerImpl2, stub2, setModifier);
                    TextComponent.text("Aktuelle Version: " + s6, null, ColorPalette.Secondary, SpacingKt.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 24960, 0, 262122);
                    final float spacing = 16;
                    PaddingModifiers.spacer(composerImpl2, SizeModifiers.height(a2, spacing));
                    final HorizontalAlignment t = AlignmentPresets.centerVertically;
                    // Inner row that holds the button and spinner, nested inside the column node.
                    final ImageLayout c3 = ImageLayoutFactory.rowMeasurePolicy(PaddingTokens.start, t, composerImpl2, 48);
                    final int l5 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    final CompositionLocalMap l6 = composerImpl2.getCurrentCompositionLocalMap();
                    final Modifier stub3 = ModifierUtils.materialize(composerImpl2, a2);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(g2);
                    }
                    else {
                        composerImpl2.useNode();
                    }
                    Composables.set(composerImpl2, c3, setMeasurePolicy);
                    Composables.set(composerImpl2, l6, setDensity);
                    StringsKt.setKeyHashAndInit(l5, composerImpl2, setKeyHash, composerImpl2, init);
                    Composables.set(composerImpl2, stub3, setModifier);
                    final float buttonHeight = 40;
                    final long buttonFontSize = SpacingKt.sp(14);
                    final DimensionSpec dimensionSpec = new DimensionSpec(280);
                    // The click action is rebuilt only when the view model or context changes.
                    // Otherwise the remembered instance is reused, so the button does not see a
                    // new lambda on every recomposition.
                    final boolean h = composerImpl2.changed(profileViewModel);
                    final boolean h2 = composerImpl2.changed(context);
                    Object remembered = composerImpl2.rememberedValue();
                    if (h | h2 || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DispatchLambda(11, profileViewModel, context);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    final Function0 onCheckUpdates = (Function0)remembered;
                    final long textColor2 = this.textColor;
                    HomeSectionsKt.ActionButton("Jetzt nach Updates suchen", false, textColor2, null, buttonHeight, dimensionSpec, buttonFontSize, onCheckUpdates, composerImpl2, 1794102, 8);
                    // sizeInfo is the loading flag here, and the spinner shows next to the button
                    // while it is true.
                    if ((Boolean)readableState.getValue()) {
                        composerImpl2.startReplaceGroup(87061422);
                        PaddingModifiers.spacer(composerImpl2, SizeModifiers.width(a2, spacing));
                        ProgressIndicator.indicator(SizeModifiers.size(a2, 20), textColor2, 2, 0L, 0, 0.0f, composerImpl2, 390, 56);
                        composerImpl2.endReplaceGroup();
                    }
                    else {
                        composerImpl2.startReplaceGroup(87466964);
                        composerImpl2.endReplaceGroup();
                    }
                    // Closes the row. The status message below belongs to the outer column.
                    composerImpl2.endNode();
                    final String s7 = (String)readableState2.getValue();
                    // With no status message, nothing is drawn, not even the spacer above it.
                    if (s7 == null) {
                        composerImpl2.startReplaceGroup(-805320588);
                        composerImpl2.endReplaceGroup();
                    }
                    else {
                        composerImpl2.startReplaceGroup(-805320587);
                        PaddingModifiers.spacer(composerImpl2, SizeModifiers.height(a2, 10));
                        final long messageColor;
                        // The message is highlighted only when the update state reports an
                        // available update.
                        if (((UpdateUiState)readableState3.getValue()).hasUpdate) {
                            messageColor = ColorPalette.Highlight;
                        }
                        else {
                            messageColor = ColorPalette.Content;
                        }
                        TextComponent.text(s7, null, messageColor, SpacingKt.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 24576, 0, 262122);
                        composerImpl2.endReplaceGroup();
                    }
                    // Closes the outer column.
                    composerImpl2.endNode();
                }
                else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 2: a full-height panel of width 350 on a nearly opaque backdrop. It also
            // keeps an effect that reacts to the visibility state.
            default: {
                final List genres2 = (List)this.genres;
                final long textColor3 = this.textColor;
                final PlayerViewModel playerViewModel = (PlayerViewModel)this.title;
                final ExoPlayer exoPlayer = (ExoPlayer)this.subtitle;
                final ScrollState scrollState = (ScrollState)this.rating;
                final MutableState focusState = (MutableState)this.sizeInfo;
                final MutableState visibilityState = (MutableState)this.description;
                final AnimatedScope animatedScope2 = (AnimatedScope)o;
                final Composer composer4 = (Composer)o2;
                ((Integer)o3).getClass();
                Intrinsics.checkNotNullParameter(animatedScope2, "$this$AnimatedVisibility");
                final Modifier panelModifier = SizeModifiers.width(SizeModifiers.fillMaxHeight(ModifierCompanion.INSTANCE, 1.0f), 350);
                // The panel body is a separate composable, wrapped below under a fixed group key.
                // That key must not change, or the body's state is lost.
                final LoadSessionCoroutine content = new LoadSessionCoroutine(textColor3, exoPlayer, focusState, visibilityState, playerViewModel, genres2, scrollState);
                SurfaceComponent.surface(panelModifier, null, ColorPalette.withAlpha(ColorPalette.Backdrop, 0.95f), 0.0f, null, ComposableLambdas.composableLambda(665309073, content, composer4), composer4, 12583302, 122);
                // The visibility value is read during composition so that changes to it restart
                // the effect keyed on it.
                final Boolean b2 = (Boolean)visibilityState.getValue();
                b2.booleanValue();
                final Composer composerImpl = (Composer)composer4;
                Object q2 = composerImpl.rememberedValue();
                // The effect lambda is created once and reused. The effect itself restarts
                // whenever the key b2 changes.
                if (q2 == Composer.Companion.getEmpty()) {
                    q2 = new ItemDetailEffect(scrollState, visibilityState, null, 12);
                    composerImpl.updateRememberedValue(q2);
                }
                Composables.launchedEffect(composerImpl, b2, (Function2)q2);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 1 constructor. subtitle holds the view model, rating the Context, and sizeInfo,
     * description and genres hold the loading, message and update states.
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
     * Variant 0 constructor. Every field holds plain display data, and a null subtitle, genres or
     * rating/sizeInfo hides that row.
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
