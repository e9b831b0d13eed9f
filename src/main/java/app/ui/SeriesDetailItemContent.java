package app.ui;

import androidx.compose.runtime.Composer;

import android.content.Context;

import com.example.jellyclient2025.api.AvailabilityResponse;
import com.example.jellyclient2025.api.BackendGenre;
import com.example.jellyclient2025.api.BackendNetwork;
import com.example.jellyclient2025.api.JellyfinItemDetailFull;
import com.example.jellyclient2025.api.SeriesFullDetailsResponse;
import com.example.jellyclient2025.api.UserData;

import collections.CollectionUtils;
import common.UnitValue;
import coroutines.TaskScope;
import draw.DrawModifiers;
import app.feed.HomeViewModel;
import focus.FocusHandle;
import focus.FocusModifiers;
import fonts.FontWeightSpec;
import foundation.FoundationModifiers;
import kotlin.jvm.functions.Function0;
import functions.Action1;
import functions.ComposableContent3;
import gradients.GradientFactory;
import graphics.ColorValue;
import graphics.Colors;
import graphics.SolidFill;
import graphics.TintFilter;
import app.home.LibraryViewModel;
import icons.ActionRunner;
import icons.ExtraIcons;
import icons.PlayIcons;
import icons.SpacingKt;
import images.ImageComponent;
import layout.Arrangements;
import layout.BoxLayouts;
import layout.BoxScopeImpl;
import layout.ColumnLayouts;
import layout.ColumnPolicy;
import layout.HorizontalArrangement;
import app.lambda.PaddingModifiers;
import layout.RowLayouts;
import layout.RowPolicy;
import layout.SharedArrangement;
import app.lambda.SizeModifiers;
import layout.VerticalArrangement;
import app.lambda.WeightModifier;
import material.IconViews;
import material.ProgressIndicators;
import measure.ImageScale;
import measure.MeasureRules;
import app.movies.ui.HomeSectionsKt;
import navigation.NavHandler;
import node.NodeFactory;
import node.NodeSetters;
import app.media.ComposeNodeUtils;
import precondition.Preconditions;
import routing.ScreenNavigator;
import app.runtime.ComposerCompanion;
import app.runtime.Composables;
import app.runtime.EmptyMarker;
import runtime.LocalsMap;
import app.runtime.MutableState;
import runtime.State;
import shapes.RoundedShapes;
import strings.StringChecks;
import strings.StringParsing;
import textstyle.TextStyleSpec;
import typography.FontWeights;
import uicore.Alignments;
import uicore.BaseModifier;
import uicore.BoxAlignment;
import uicore.HorizontalAlignment;
import uicore.ModifierMaterializer;
import uicore.UiModifier;
import uicore.VerticalAlignment;
import util.ListFactory;
import vector.IconBuilder;
import vector.PathBuilder;
import vector.PathDefaults;
import vector.VectorIcon;
import widgets.TextViews;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Renders one series detail row: a poster column with badges, action buttons, and the trailer and
 * quality buttons on the left, and a weighted metadata column on the right. Every node opened with
 * startReusableNode must be closed by a matching endNode, and every startReplaceGroup by
 * endReplaceGroup, in the same order. Otherwise the composer's slot positions go out of step
 * between recompositions.
 */
public final class SeriesDetailItemContent implements ComposableContent3 {
    public final String itemId;
    public final MutableState seriesDetails;
    public final State availabilityState;
    public final LibraryViewModel libraryViewModel;
    public final Context context;
    public final long accentColor;
    public final HomeViewModel homeViewModel;
    public final String serverUrl;
    public final boolean isWatched;
    public final String subtitle;
    public final State isSelected;
    public final NavHandler callbacks;
    public final MutableState itemState;
    public final TaskScope coroutineScope;
    public final ScreenNavigator playback;
    public final MutableState trailerLoading;
    public final FocusHandle focusHandle;

    public SeriesDetailItemContent(String itemId, MutableState seriesDetails, State availabilityState, LibraryViewModel libraryViewModel, Context context, long accentColor, HomeViewModel homeViewModel, String serverUrl, boolean isWatched, String subtitle, State isSelected, NavHandler callbacks, MutableState itemState, TaskScope coroutineScope, ScreenNavigator playback, MutableState trailerLoading, FocusHandle focusHandle) {
        this.itemId = itemId;
        this.seriesDetails = seriesDetails;
        this.availabilityState = availabilityState;
        this.libraryViewModel = libraryViewModel;
        this.context = context;
        this.accentColor = accentColor;
        this.homeViewModel = homeViewModel;
        this.serverUrl = serverUrl;
        this.isWatched = isWatched;
        this.subtitle = subtitle;
        this.isSelected = isSelected;
        this.callbacks = callbacks;
        this.itemState = itemState;
        this.coroutineScope = coroutineScope;
        this.playback = playback;
        this.trailerLoading = trailerLoading;
        this.focusHandle = focusHandle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When the composer reports nothing to do, the whole group is skipped and the nodes
        // emitted last time stay in place. No state is read and no callback is rebuilt on that
        // path.
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        BaseModifier base = BaseModifier.INSTANCE;
        UiModifier fillWidth = SizeModifiers.fillMaxWidth(base);
        float zeroWidth = 0;
        UiModifier outerPadding = PaddingModifiers.paddingEach(fillWidth, 0.0f, zeroWidth, 0.0f, 20, 5);
        VerticalAlignment top = Alignments.TOP;
        HorizontalArrangement start = Arrangements.START;
        RowPolicy outerRowPolicy = RowLayouts.rowPolicy(start, top, composer, 48);
        // The key hash, locals and materialized modifier are taken before the node is created.
        // They belong to the node that is about to be emitted, and this same sequence repeats for
        // every layout node below.
        int outerHash = Long.hashCode(Composables.currentCompositeKeyHash(composer));
        LocalsMap outerLocals = composer.getCurrentCompositionLocalMap();
        UiModifier outerModifier = ModifierMaterializer.materialize(composer, outerPadding);
        NodeFactory outerFactory = NodeSetters.factory();
        // Emit a layout node: create it while inserting, otherwise reuse the existing one
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(outerFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeUtils.finishNode(composer, ComposeNodeUtils.setRowPolicy(composer, outerRowPolicy, composer, outerLocals, outerHash), composer, composer, outerModifier);

        // --- POSTER COLUMN ---
        UiModifier posterColumnWidth = SizeModifiers.width(base, 180);
        HorizontalAlignment centerHorizontal = Alignments.CENTER_HORIZONTAL;
        VerticalArrangement topArrangement = Arrangements.TOP;
        ColumnPolicy posterColumnPolicy = ColumnLayouts.columnPolicy(topArrangement, centerHorizontal, composer, 48);
        int posterColumnHash = Long.hashCode(Composables.currentCompositeKeyHash(composer));
        LocalsMap posterColumnLocals = composer.getCurrentCompositionLocalMap();
        UiModifier posterColumnModifier = ModifierMaterializer.materialize(composer, posterColumnWidth);
        NodeFactory posterColumnFactory = NodeSetters.factory();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(posterColumnFactory);
        } else {
            composer.useNode();
        }
        Composables.set(composer, posterColumnPolicy, NodeSetters.setMeasurePolicy());
        Composables.set(composer, posterColumnLocals, NodeSetters.setLocals());
        ComposeNodeUtils.finishNode(composer, posterColumnHash, composer, composer, posterColumnModifier);

        // --- POSTER CARD ---
        UiModifier posterRatio = PaddingModifiers.aspectRatio(SizeModifiers.fillMaxWidth(base), 0.6666667f);
        float mediumSpace = 16;
        UiModifier posterClipped = DrawModifiers.clip(posterRatio, RoundedShapes.rounded(mediumSpace));
        int colorStability = ColorValue.STABILITY;
        UiModifier posterBordered = FoundationModifiers.border(posterClipped, 1, ColorValue.withAlpha(Colors.white(), 0.15f), RoundedShapes.rounded(mediumSpace));
        BoxAlignment topStart = Alignments.TOP_START;
        MeasureRules posterBoxPolicy = BoxLayouts.boxPolicy(topStart, false);
        int posterHash = Long.hashCode(Composables.currentCompositeKeyHash(composer));
        LocalsMap posterLocals = composer.getCurrentCompositionLocalMap();
        UiModifier posterModifier = ModifierMaterializer.materialize(composer, posterBordered);
        NodeFactory posterFactory = NodeSetters.factory();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(posterFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeUtils.finishNode(composer, ComposeNodeUtils.setBoxPolicy(composer, posterBoxPolicy, composer, posterLocals, posterHash), composer, composer, posterModifier);
        MutableState seriesDetails = this.seriesDetails;
        // A missing series response gives a null URL, so the image is requested with no source
        // rather than skipped.
        SeriesFullDetailsResponse posterResponse = CategoryScreens.unwrapSeries(seriesDetails);
        ImageComponent.asyncImage(posterResponse != null ? posterResponse.getPoster_url() : null, null, SizeModifiers.fillMaxSize(base), ImageScale.CROP, 0.0f, null, composer,
                1573296, 4024);

        // --- QUALITY BADGE (4K / HD) ---
        State availability = this.availabilityState;
        // The badge appears only once availability has loaded. Before that, the else branch emits
        // an empty group so the group structure keeps the same shape.
        AvailabilityResponse availabilityValue = (AvailabilityResponse) availability.getValue();
        String itemId = this.itemId;
        String qualityLabel = "HD";
        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
        if (availabilityValue != null) {
            composer.startReplaceGroup(619810833);
            AvailabilityResponse currentAvailability = (AvailabilityResponse) availability.getValue();
            // The badge says "4K" only when this item's id equals the UHD id. Any other id,
            // including one that matches neither the HD nor the UHD id, shows "HD".
            boolean is4K = Objects.equals(itemId, currentAvailability != null ? currentAvailability.getUhdId() : null);
            UiModifier badgePosition = PaddingModifiers.padding(boxScope.align(base, Alignments.TOP_END), 8);
            long badgeBackground;
            if (is4K) {
                badgeBackground = Colors.fromArgb(4294956800L);
            } else {
                badgeBackground = ColorValue.withAlpha(Colors.black(), 0.7f);
            }
            UiModifier badgePadded = PaddingModifiers.paddingSymmetric(FoundationModifiers.backgroundShaped(badgePosition, badgeBackground, RoundedShapes.rounded(4)), 6, 2);
            MeasureRules badgePolicy = BoxLayouts.boxPolicy(topStart, false);
            int badgeHash = Long.hashCode(Composables.currentCompositeKeyHash(composer));
            LocalsMap badgeLocals = composer.getCurrentCompositionLocalMap();
            UiModifier badgeModifier = ModifierMaterializer.materialize(composer, badgePadded);
            NodeFactory badgeFactory = NodeSetters.factory();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(badgeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeUtils.finishNode(composer, ComposeNodeUtils.setBoxPolicy(composer, badgePolicy, composer, badgeLocals, badgeHash), composer, composer, badgeModifier);
            String badgeText = is4K ? "4K" : "HD";
            Object badgeDefaultStyle = TextStyleSpec.DEFAULT;
            long badgeTextColor = is4K ? Colors.black() : Colors.white();
            long badgeTextSize = SpacingKt.sp(11);
            FontWeightSpec badgeMedium = FontWeightSpec.MEDIUM;
            FontWeightSpec badgeWeight = FontWeights.semiBold();
            TextViews.text(badgeText, null, new TextStyleSpec(badgeTextColor, badgeTextSize, badgeWeight, 0L, null, 0, 0L, 16777208), null, 0, false, 0, 0, composer, 0,
                    1018);
            // This closes the badge box only. The poster card stays open because the overlay below
            // is also placed inside it.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(621119715);
            composer.endReplaceGroup();
        }

        // --- ACTION BUTTONS OVERLAY (Heart, Eye, Shuffle) ---
        UiModifier overlayGradient = FoundationModifiers.gradientBackground(SizeModifiers.fillMaxWidth(boxScope.align(base, Alignments.BOTTOM_CENTER)),
                GradientFactory.verticalGradient(ListFactory.listOf(new ColorValue[]{ColorValue.box(Colors.transparent()), ColorValue.box(ColorValue.withAlpha(Colors.black(), 0.8f))}), 0.0f,
                200.0f, 8));
        float smallGap = 12;
        float sectionGap = 24;
        UiModifier overlayPadded = PaddingModifiers.paddingEach(overlayGradient, 0.0f, sectionGap, 0.0f, smallGap, 5);
        MeasureRules overlayPolicy = BoxLayouts.boxPolicy(topStart, false);
        int overlayHash = Long.hashCode(Composables.currentCompositeKeyHash(composer));
        LocalsMap overlayLocals = composer.getCurrentCompositionLocalMap();
        UiModifier overlayModifier = ModifierMaterializer.materialize(composer, overlayPadded);
        NodeFactory overlayFactory = NodeSetters.factory();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(overlayFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeUtils.finishNode(composer, ComposeNodeUtils.setBoxPolicy(composer, overlayPolicy, composer, overlayLocals, overlayHash), composer, composer, overlayModifier);
        UiModifier actionRowWidth = SizeModifiers.fillMaxWidth(base);
        SharedArrangement centerArrangement = Arrangements.CENTER;
        VerticalAlignment centerVertical = Alignments.CENTER_VERTICAL;
        RowPolicy actionRowPolicy = RowLayouts.rowPolicy(centerArrangement, centerVertical, composer, 54);
        int actionRowHash = Long.hashCode(Composables.currentCompositeKeyHash(composer));
        LocalsMap actionRowLocals = composer.getCurrentCompositionLocalMap();
        UiModifier actionRowModifier = ModifierMaterializer.materialize(composer, actionRowWidth);
        NodeFactory actionRowFactory = NodeSetters.factory();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(actionRowFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeUtils.finishNode(composer, ComposeNodeUtils.setRowPolicy(composer, actionRowPolicy, composer, actionRowLocals, actionRowHash), composer, composer, actionRowModifier);

        // Action 1: Favorite (Heart)
        MutableState itemState = this.itemState;
        // Favorite state is read twice, once for the icon and once for the tint. In both reads a
        // missing detail or missing user data counts as not favorite.
        JellyfinItemDetailFull favoriteDetail = CategoryScreens.unwrapItemDetail(itemState);
        UserData favoriteUserData;
        boolean isFavorite;
        if (favoriteDetail != null && (favoriteUserData = favoriteDetail.getUserData()) != null) {
            isFavorite = Objects.equals(favoriteUserData.getIsFavorite(), Boolean.TRUE);
        } else {
            isFavorite = false;
        }
        VectorIcon favoriteIcon = isFavorite ? SpacingKt.favoriteFilled() : ActionRunner.favoriteOutline();
        JellyfinItemDetailFull favoriteTintDetail = CategoryScreens.unwrapItemDetail(itemState);
        UserData favoriteTintUserData;
        boolean isFavoriteTint;
        if (favoriteTintDetail != null && (favoriteTintUserData = favoriteTintDetail.getUserData()) != null) {
            isFavoriteTint = Objects.equals(favoriteTintUserData.getIsFavorite(), Boolean.TRUE);
        } else {
            isFavoriteTint = false;
        }
        long favoriteTint = isFavoriteTint ? Colors.highlight() : Colors.white();
        LibraryViewModel libraryViewModel = this.libraryViewModel;
        // Every changed and changedInstance call uses the composer's next slot. The calls must
        // stay in this order and must not be made conditional, or later comparisons read the wrong
        // stored values.
        boolean viewModelChanged = composer.changedInstance(libraryViewModel);
        Context context = this.context;
        boolean favoriteInputsChanged = viewModelChanged | composer.changedInstance(context);
        Object favoriteRunAction = composer.rememberedValue();
        EmptyMarker empty = ComposerCompanion.EMPTY;
        // The click action is rebuilt only when the view model or context instance changes, or on
        // first composition. Otherwise the remembered instance is reused, so the button's callback
        // stays the same object.
        if (favoriteInputsChanged || favoriteRunAction == empty) {
            favoriteRunAction = new DetailClickAction(itemState, libraryViewModel, context, 1);
            composer.updateRememberedValue(favoriteRunAction);
        }
        Function0 favoriteAction = (Function0) favoriteRunAction;
        long accentColor = this.accentColor;
        HomeSectionsKt.actionIconButton(favoriteIcon, favoriteAction, accentColor, null, favoriteTint, 0.0f, composer, 0, 40);

        // Action 2: Eye (Status gesehen)
        JellyfinItemDetailFull watchedDetail = CategoryScreens.unwrapItemDetail(itemState);
        UserData watchedUserData;
        boolean isPlayed;
        // Only an explicit TRUE counts as played. A null value or missing user data shows the eye
        // in white.
        if (watchedDetail != null && (watchedUserData = watchedDetail.getUserData()) != null) {
            isPlayed = Objects.equals(watchedUserData.getPlayed(), Boolean.TRUE);
        } else {
            isPlayed = false;
        }
        VectorIcon eyeIcon = ExtraIcons.visibility();
        long eyeColor = isPlayed ? Colors.highlight() : Colors.white();
        // isPlayed is captured by value in the eye action, so it must be part of the change check.
        // Otherwise a click after the state flips would still act on the old value.
        boolean playedChanged = composer.changed(isPlayed);
        HomeViewModel homeViewModel = this.homeViewModel;
        boolean watchedInputs = playedChanged | composer.changedInstance(homeViewModel);
        String serverUrl = this.serverUrl;
        boolean watchedInputsChanged = watchedInputs | composer.changed(serverUrl) | composer.changedInstance(context);
        Object runEyeAction = composer.rememberedValue();
        if (watchedInputsChanged || runEyeAction == empty) {
            runEyeAction = new StartButtonAction(itemState, isPlayed, homeViewModel, serverUrl, context);
            composer.updateRememberedValue(runEyeAction);
        }
        HomeSectionsKt.actionIconButton(eyeIcon, (Function0) runEyeAction, accentColor, null, eyeColor, 0.0f, composer, 0, 40);

        // Action 3: Shuffle
        VectorIcon shuffleIcon = ActionRunner.shuffle;
        // The shuffle icon is built once and cached in the static field ActionRunner.shuffle.
        // Later compositions, and other screens reading that field, reuse the same vector.
        if (shuffleIcon == null) {
            // The path coordinates below are in a 24 × 24 viewport, which matches the viewport
            // size given here.
            IconBuilder iconBuilder = new IconBuilder("Filled.Shuffle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = PathDefaults.FILL_TYPE;
            long pathColorValue = ColorValue.BLACK;
            SolidFill pathColor = new SolidFill(pathColorValue);
            PathBuilder pathBuilder = new PathBuilder(0);
            pathBuilder.moveTo(10.59f, 9.17f);
            pathBuilder.lineTo(5.41f, 4.0f);
            pathBuilder.lineTo(4.0f, 5.41f);
            pathBuilder.lineToRelative(5.17f, 5.17f);
            pathBuilder.lineToRelative(1.42f, -1.41f);
            pathBuilder.close();
            pathBuilder.moveTo(14.5f, 4.0f);
            pathBuilder.lineToRelative(2.04f, 2.04f);
            pathBuilder.lineTo(4.0f, 18.59f);
            pathBuilder.lineTo(5.41f, 20.0f);
            pathBuilder.lineTo(17.96f, 7.46f);
            pathBuilder.lineTo(20.0f, 9.5f);
            pathBuilder.lineTo(20.0f, 4.0f);
            pathBuilder.horizontalLineToRelative(-5.5f);
            pathBuilder.close();
            pathBuilder.moveTo(14.83f, 13.41f);
            pathBuilder.lineToRelative(-1.41f, 1.41f);
            pathBuilder.lineToRelative(3.13f, 3.13f);
            pathBuilder.lineTo(14.5f, 20.0f);
            pathBuilder.lineTo(20.0f, 20.0f);
            pathBuilder.verticalLineToRelative(-5.5f);
            pathBuilder.lineToRelative(-2.04f, 2.04f);
            pathBuilder.lineToRelative(-3.13f, -3.13f);
            pathBuilder.close();
            IconBuilder.addPath(iconBuilder, pathBuilder.nodes, pathColor);
            shuffleIcon = iconBuilder.build();
            ActionRunner.shuffle = shuffleIcon;
        }
        // The shuffle action captures all of these values. Any of them changing, including the
        // isWatched flag and the subtitle string, creates a new action instance.
        boolean detailsChanged = composer.changed(seriesDetails);
        boolean isWatched = this.isWatched;
        boolean shuffleInputs = detailsChanged | composer.changed(isWatched);
        String subtitle = this.subtitle;
        boolean shuffleInputs2 = shuffleInputs | composer.changed(subtitle) | composer.changedInstance(libraryViewModel);
        State isSelected = this.isSelected;
        boolean shuffleInputs3 = shuffleInputs2 | composer.changed(isSelected);
        NavHandler callbacks = this.callbacks;
        boolean shuffleInputsChanged = shuffleInputs3 | composer.changedInstance(callbacks) | composer.changedInstance(context);
        Object runShuffleAction = composer.rememberedValue();
        if (shuffleInputsChanged || runShuffleAction == empty) {
            runShuffleAction = new UiActionRunner(isWatched, subtitle, libraryViewModel, callbacks, context, seriesDetails, isSelected, itemState);
            composer.updateRememberedValue(runShuffleAction);
        }
        HomeSectionsKt.actionIconButton(shuffleIcon, (Function0) runShuffleAction, accentColor, null, 0L, 0.0f, composer, 0, 56);
        // These three endNode calls close, in order, the action row, the overlay box and the
        // poster card.
        composer.endNode();
        composer.endNode();
        composer.endNode();
        PaddingModifiers.spacer(composer, SizeModifiers.height(base, smallGap));

        // Trailer / quality row below the poster
        UiModifier trailerRowWidth = SizeModifiers.fillMaxWidth(base);
        RowPolicy trailerRowPolicy = RowLayouts.rowPolicy(centerArrangement, centerVertical, composer, 54);
        int trailerRowHash = Long.hashCode(Composables.currentCompositeKeyHash(composer));
        LocalsMap trailerRowLocals = composer.getCurrentCompositionLocalMap();
        UiModifier trailerRowModifier = ModifierMaterializer.materialize(composer, trailerRowWidth);
        NodeFactory trailerRowFactory = NodeSetters.factory();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(trailerRowFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeUtils.finishNode(composer, ComposeNodeUtils.setRowPolicy(composer, trailerRowPolicy, composer, trailerRowLocals, trailerRowHash), composer, composer, trailerRowModifier);
        // hasOtherQuality is true only when this item is one of the two versions and the other
        // version's id exists. For example, with itemId equal to hdId and a non-null uhdId, it is
        // true. An item matching neither id gives false, and so does a 3D item.
        AvailabilityResponse availabilityInfo = (AvailabilityResponse) availability.getValue();
        boolean hasOtherQuality;
        if (availabilityInfo != null) {
            boolean isHdItem = Objects.equals(itemId, availabilityInfo.getHdId());
            boolean isUhdItem = Objects.equals(itemId, availabilityInfo.getUhdId());
            hasOtherQuality = isHdItem && availabilityInfo.getUhdId() != null || isUhdItem && availabilityInfo.getHdId() != null;
        } else {
            hasOtherQuality = false;
        }
        SeriesFullDetailsResponse trailerResponse = CategoryScreens.unwrapSeries(seriesDetails);
        String trailerKey;
        if (trailerResponse != null) {
            trailerKey = trailerResponse.getTrailer_key();
        } else {
            trailerKey = null;
        }

        // Trailer button, or a loading indicator while the trailer is being opened
        if (trailerKey != null && !StringChecks.isBlank(trailerKey) && !Objects.equals(trailerKey, "none")
                && availabilityInfo != null) {
            composer.startReplaceGroup(-1973481000);
            boolean isHdTrailer = Objects.equals(itemId, availabilityInfo.getHdId());
            boolean isUhdTrailer = Objects.equals(itemId, availabilityInfo.getUhdId());
            boolean is3dTrailer = Objects.equals(itemId, availabilityInfo.getThreedId());
            // The short label "Trailer" is used when the current item has at least one other
            // version (HD, UHD or 3D). Otherwise the label is "Trailer Abspielen". Unlike
            // hasOtherQuality, this test also counts a 3D version.
            String trailerLabel = isHdTrailer && (availabilityInfo.getUhdId() != null || availabilityInfo.getThreedId() != null)
                    || isUhdTrailer && (availabilityInfo.getHdId() != null || availabilityInfo.getThreedId() != null)
                    || is3dTrailer && (availabilityInfo.getHdId() != null || availabilityInfo.getUhdId() != null) ? "Trailer"
                    : "Trailer Abspielen";
            MutableState trailerLoading = this.trailerLoading;
            // While the trailer is being opened, a 34-wide box with a spinner replaces the button.
            // The button's replace group is left at that point, so its remembered focus state is
            // dropped and starts again at false when the button returns.
            if ((Boolean) trailerLoading.getValue()) {
                composer.startReplaceGroup(-1972718245);
                UiModifier loadingSize = SizeModifiers.size(base, 34);
                MeasureRules loadingPolicy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
                int loadingHash = Long.hashCode(Composables.currentCompositeKeyHash(composer));
                LocalsMap loadingLocals = composer.getCurrentCompositionLocalMap();
                UiModifier loadingModifier = ModifierMaterializer.materialize(composer, loadingSize);
                NodeFactory loadingFactory = NodeSetters.factory();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(loadingFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeUtils.finishNode(composer, ComposeNodeUtils.setBoxPolicy(composer, loadingPolicy, composer, loadingLocals, loadingHash), composer, composer, loadingModifier);
                ProgressIndicators.circular(SizeModifiers.size(base, 18), accentColor, 2, 0L, 0, 0.0f, composer, 390, 56);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1971888592);
                // The focus flag is remembered with no keys. It is created once per entry into
                // this group and survives recomposition only while the button stays shown.
                Object trailerFocusValue = composer.rememberedValue();
                if (trailerFocusValue == empty) {
                    trailerFocusValue = Composables.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(trailerFocusValue);
                }
                MutableState trailerFocused = (MutableState) trailerFocusValue;
                UiModifier trailerSize = SizeModifiers.wrapContentWidth(SizeModifiers.height(base, 34));
                Object trailerFocusCallback = composer.rememberedValue();
                if (trailerFocusCallback == empty) {
                    trailerFocusCallback = new StateUpdateCallback(trailerFocused, 3);
                    composer.updateRememberedValue(trailerFocusCallback);
                }
                UiModifier trailerFocusable = FocusModifiers.onFocusChanged(trailerSize, (Action1) trailerFocusCallback);
                State trailerFocusState = trailerFocused;
                float innerGap = 8;
                // Focus changes the background to the accent color and adds a 2-wide white border.
                // Unfocused, the background is 10 % white and the border is 0 wide and
                // transparent, so the button keeps the same size in both states.
                UiModifier trailerStyled = FoundationModifiers.border(FoundationModifiers.background(DrawModifiers.clip(trailerFocusable, RoundedShapes.rounded(innerGap)),
                        ((Boolean) trailerFocusState.getValue()).booleanValue() ? accentColor : ColorValue.withAlpha(Colors.white(), 0.1f)),
                        ((Boolean) trailerFocusState.getValue()).booleanValue() ? 2 : zeroWidth,
                        ((Boolean) trailerFocusState.getValue()).booleanValue() ? Colors.white() : Colors.transparent(), RoundedShapes.rounded(innerGap));
                TaskScope coroutineScope = this.coroutineScope;
                // trailerLoading and itemState are captured but not part of this check. Both are
                // passed as state holders, so the same holder instance is reused between passes.
                boolean trailerInputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(homeViewModel) | composer.changed(trailerKey)
                        | composer.changedInstance(context) | composer.changed(seriesDetails) | composer.changedInstance(callbacks);
                Object trailerRunAction = composer.rememberedValue();
                if (trailerInputsChanged || trailerRunAction == empty) {
                    trailerRunAction = new TrailerClickAction(coroutineScope, trailerLoading, homeViewModel, trailerKey, context, callbacks, seriesDetails, itemState, 1);
                    composer.updateRememberedValue(trailerRunAction);
                }
                UiModifier trailerClickable = PaddingModifiers.paddingSymmetricDefault(FoundationModifiers.focusable(FoundationModifiers.clickable(trailerStyled, false, null, (Function0) trailerRunAction, 15), false, null, 3), smallGap,
                        0.0f, 2);
                RowPolicy trailerButtonPolicy = RowLayouts.rowPolicy(start, centerVertical, composer, 48);
                int trailerButtonHash = Long.hashCode(Composables.currentCompositeKeyHash(composer));
                LocalsMap trailerButtonLocals = composer.getCurrentCompositionLocalMap();
                UiModifier trailerButtonModifier = ModifierMaterializer.materialize(composer, trailerClickable);
                NodeFactory trailerButtonFactory = NodeSetters.factory();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(trailerButtonFactory);
                } else {
                    composer.useNode();
                }
                // This node applies its setters one by one instead of using finishNode. The
                // measure policy and key hash are set first, then the node is initialized, then
                // the modifier is set.
                Composables.updateKeyHash(composer, ComposeNodeUtils.setRowPolicy(composer, trailerButtonPolicy, composer, trailerButtonLocals, trailerButtonHash), NodeSetters.setKeyHash());
                Composables.applySetter(composer, NodeSetters.initNode());
                Composables.set(composer, trailerButtonModifier, NodeSetters.setModifier());
                VectorIcon trailerIcon = PlayIcons.playCircle();
                // On focus, the icon and text turn black so they contrast with the accent
                // background. Unfocused, they are white on the translucent background.
                long trailerIconTint = ((Boolean) trailerFocusState.getValue()).booleanValue() ? Colors.black() : Colors.white();
                IconViews.icon(trailerIcon, null, SizeModifiers.size(base, 18), trailerIconTint, composer, 432, 0);
                PaddingModifiers.spacer(composer, SizeModifiers.width(base, innerGap));
                Object trailerDefaultStyle = TextStyleSpec.DEFAULT;
                long trailerTextColor = ((Boolean) trailerFocusState.getValue()).booleanValue() ? Colors.black() : Colors.white();
                long trailerTextSize = SpacingKt.sp(13);
                FontWeightSpec trailerMedium = FontWeightSpec.MEDIUM;
                FontWeightSpec trailerWeight = FontWeights.semiBold();
                TextViews.text(trailerLabel, null, new TextStyleSpec(trailerTextColor, trailerTextSize, trailerWeight, 0L, null, 0, 0L, 16777208), null, 0, false, 0, 0, composer, 0,
                        1018);
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1966522399);
            composer.endReplaceGroup();
        }

        // Switch to the other quality version (HD / UHD)
        if (availabilityInfo != null && hasOtherQuality) {
            composer.startReplaceGroup(-1966120794);
            // When the current item is HD, the button targets the UHD id and its label changes
            // from the default "HD" to "UHD". Otherwise it targets the HD id and the label stays
            // "HD". The label therefore names the version the button switches to.
            boolean isHd = Objects.equals(itemId, availabilityInfo.getHdId());
            String targetId = isHd ? availabilityInfo.getUhdId() : availabilityInfo.getHdId();
            if (isHd) {
                qualityLabel = "UHD";
            }
            Object qualityFocusValue = composer.rememberedValue();
            if (qualityFocusValue == empty) {
                qualityFocusValue = Composables.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(qualityFocusValue);
            }
            MutableState qualityFocused = (MutableState) qualityFocusValue;
            float qualityGap = 8;
            // The button is left-padded by 8 so it keeps a gap from the trailer button in the same
            // row. The row places it after the trailer button.
            UiModifier qualitySize = SizeModifiers.wrapContentWidth(SizeModifiers.height(PaddingModifiers.paddingEach(base, qualityGap, 0.0f, 0.0f, 0.0f, 14), 34));
            Object qualityFocusCallback = composer.rememberedValue();
            if (qualityFocusCallback == empty) {
                qualityFocusCallback = new StateUpdateCallback(qualityFocused, 4);
                composer.updateRememberedValue(qualityFocusCallback);
            }
            UiModifier qualityBackground = FoundationModifiers.background(DrawModifiers.clip(FocusModifiers.onFocusChanged(qualitySize, (Action1) qualityFocusCallback), RoundedShapes.rounded(qualityGap)),
                    ((Boolean) qualityFocused.getValue()).booleanValue() ? accentColor : ColorValue.withAlpha(Colors.white(), 0.1f));
            float qualityBorderWidth = ((Boolean) qualityFocused.getValue()).booleanValue() ? 2 : zeroWidth;
            long qualityBorderColor = ((Boolean) qualityFocused.getValue()).booleanValue() ? Colors.white() : Colors.transparent();
            State qualityFocusState = qualityFocused;
            UiModifier qualityStyled = FoundationModifiers.border(qualityBackground, qualityBorderWidth, qualityBorderColor, RoundedShapes.rounded(qualityGap));
            boolean targetChanged = composer.changed(targetId);
            ScreenNavigator playback = this.playback;
            // availabilityInfo is part of the check, so a new availability response rebuilds the
            // action even when the target id is unchanged.
            boolean qualityInputsChanged = targetChanged | composer.changedInstance(playback) | composer.changed(isHd) | composer.changed(itemId) | composer.changed(availabilityInfo);
            Object qualityRunAction = composer.rememberedValue();
            if (qualityInputsChanged || qualityRunAction == empty) {
                qualityRunAction = new StartButtonAction(targetId, playback, isHd, itemId, availabilityInfo, 2);
                composer.updateRememberedValue(qualityRunAction);
            }
            UiModifier qualityClickable = PaddingModifiers.paddingSymmetricDefault(FoundationModifiers.focusable(FoundationModifiers.clickable(qualityStyled, false, null, (Function0) qualityRunAction, 15), false, null, 3), smallGap, 0.0f,
                    2);
            RowPolicy qualityButtonPolicy = RowLayouts.rowPolicy(start, centerVertical, composer, 48);
            int qualityButtonHash = Long.hashCode(Composables.currentCompositeKeyHash(composer));
            LocalsMap qualityButtonLocals = composer.getCurrentCompositionLocalMap();
            UiModifier qualityButtonModifier = ModifierMaterializer.materialize(composer, qualityClickable);
            NodeFactory qualityButtonFactory = NodeSetters.factory();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(qualityButtonFactory);
            } else {
                composer.useNode();
            }
            Composables.updateKeyHash(composer, ComposeNodeUtils.setRowPolicy(composer, qualityButtonPolicy, composer, qualityButtonLocals, qualityButtonHash), NodeSetters.setKeyHash());
            Composables.applySetter(composer, NodeSetters.initNode());
            Composables.set(composer, qualityButtonModifier, NodeSetters.setModifier());
            VectorIcon qualityIcon = ActionRunner.highQuality();
            // Focus wins over quality, so a focused button always has a black icon. Unfocused, an
            // HD item gets the fixed highlight color and any other item gets white.
            long qualityIconTint = ((Boolean) qualityFocusState.getValue()).booleanValue() ? Colors.black()
                    : isHd ? Colors.fromArgb(4294956800L) : Colors.white();
            IconViews.icon(qualityIcon, null, SizeModifiers.size(base, 18), qualityIconTint, composer, 432, 0);
            PaddingModifiers.spacer(composer, SizeModifiers.width(base, qualityGap));
            Object qualityDefaultStyle = TextStyleSpec.DEFAULT;
            long qualityTextColor = ((Boolean) qualityFocusState.getValue()).booleanValue() ? Colors.black() : Colors.white();
            long qualityTextSize = SpacingKt.sp(13);
            FontWeightSpec qualityMedium = FontWeightSpec.MEDIUM;
            FontWeightSpec qualityWeight = FontWeights.semiBold();
            TextViews.text(qualityLabel, null, new TextStyleSpec(qualityTextColor, qualityTextSize, qualityWeight, 0L, null, 0, 0L, 16777208), null, 0, false, 0, 0, composer, 0,
                    1018);
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1963142655);
            composer.endReplaceGroup();
        }
        // These close the trailer and quality row and then the poster column. The next spacer sits
        // between the two top-level columns of the outer row.
        composer.endNode();
        composer.endNode();
        PaddingModifiers.spacer(composer, SizeModifiers.width(base, 60));

        // --- DETAILED METADATA SECTION ---
        if (!(1.0F > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // The weighted column takes all width left over after the 180 poster column and the 60
        // spacer.
        WeightModifier metaWeight = new WeightModifier(1.0f, true);
        ColumnPolicy metaColumnPolicy = ColumnLayouts.columnPolicy(topArrangement, Alignments.START, composer, 0);
        int metaColumnHash = Long.hashCode(Composables.currentCompositeKeyHash(composer));
        LocalsMap metaColumnLocals = composer.getCurrentCompositionLocalMap();
        UiModifier metaColumnModifier = ModifierMaterializer.materialize(composer, metaWeight);
        NodeFactory metaColumnFactory = NodeSetters.factory();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(metaColumnFactory);
        } else {
            composer.useNode();
        }
        Composables.set(composer, metaColumnPolicy, NodeSetters.setMeasurePolicy());
        Composables.set(composer, metaColumnLocals, NodeSetters.setLocals());
        ComposeNodeUtils.finishNode(composer, metaColumnHash, composer, composer, metaColumnModifier);

        // Network Logo
        SeriesFullDetailsResponse networkResponse = CategoryScreens.unwrapSeries(seriesDetails);
        List<BackendNetwork> networks;
        BackendNetwork network;
        // Only the first network is shown. A null or empty list, or a missing series response,
        // shows no logo.
        if (networkResponse != null && (networks = networkResponse.getNetworks()) != null) {
            network = (BackendNetwork) CollectionUtils.firstOrNull(networks);
        } else {
            network = null;
        }
        if (network == null) {
            composer.startReplaceGroup(-1164323555);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1164323554);
            String logoPath = network.getLogo_path();
            // A null or empty logo path shows no logo, and the 12-high spacer after it is also
            // skipped so no gap is left.
            if (logoPath != null && logoPath.length() != 0) {
                composer.startReplaceGroup(-2020636616);
                // The path is appended directly to the base URL, so it must carry its own leading
                // separator.
                String logoUri = "https://image.tmdb.org/t/p/w200" + network.getLogo_path();
                String contentDesc = network.getName();
                UiModifier logoModifier = DrawModifiers.alpha(SizeModifiers.height(base, 30), 1.0f);
                long netColorTint = Colors.fromArgb(4294940672L);
                TintFilter logoFilter = new TintFilter(netColorTint, 5);
                ImageComponent.asyncImage(logoUri, contentDesc, logoModifier, ImageScale.FIT, 0.0f, logoFilter, composer, 102236544, 3768);
                PaddingModifiers.spacer(composer, SizeModifiers.height(base, smallGap));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2019615073);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        }

        // 1. Title
        SeriesFullDetailsResponse titleResponse = CategoryScreens.unwrapSeries(seriesDetails);
        String yearFallback = "";
        String titleStr;
        // The title comes first from the series response, then from the item name, and finally
        // falls back to an empty string. The text is always emitted, even when it is empty.
        if (titleResponse == null || (titleStr = titleResponse.getTitle()) == null) {
            JellyfinItemDetailFull titleDetail = CategoryScreens.unwrapItemDetail(itemState);
            String detailName;
            if (titleDetail != null) {
                detailName = titleDetail.getName();
            } else {
                detailName = null;
            }
            titleStr = detailName == null ? "" : detailName;
        }
        Object titleDefaultStyle = TextStyleSpec.DEFAULT;
        long titleColor = Colors.white();
        long titleSize = SpacingKt.sp(26);
        FontWeightSpec titleWeight = FontWeightSpec.BOLD;
        long titleSpacing = SpacingKt.sp(-1);
        TextStyleSpec titleStyle = new TextStyleSpec(titleColor, titleSize, titleWeight, titleSpacing, null, 0, 0L, 16777080);
        // The title carries the shared focus handle and is made focusable, so focus can be moved
        // to it from outside this content.
        TextViews.text(titleStr, FoundationModifiers.focusable(FocusModifiers.focusHandle(base, focusHandle), false, null, 3), titleStyle, null, 0, false, 0, 0, composer, 384, 1016);
        PaddingModifiers.spacer(composer, SizeModifiers.height(base, mediumSpace));

        // 2. Meta Row (Rating, Year, FSK)
        RowPolicy metaRowPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(mediumSpace), centerVertical, composer, 54);
        int metaRowHash = Long.hashCode(Composables.currentCompositeKeyHash(composer));
        LocalsMap metaRowLocals = composer.getCurrentCompositionLocalMap();
        UiModifier metaRowModifier = ModifierMaterializer.materialize(composer, base);
        NodeFactory metaRowFactory = NodeSetters.factory();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(metaRowFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeUtils.finishNode(composer, ComposeNodeUtils.setRowPolicy(composer, metaRowPolicy, composer, metaRowLocals, metaRowHash), composer, composer, metaRowModifier);

        // Rating-Badge
        SeriesFullDetailsResponse ratingResponse = CategoryScreens.unwrapSeries(seriesDetails);
        // The rating arrives as a string. A null value or one that cannot be parsed gives no
        // badge.
        String voteAverage;
        Number rating;
        if (ratingResponse != null && (voteAverage = ratingResponse.getVote_average()) != null) {
            rating = StringParsing.toDoubleOrNull(voteAverage);
        } else {
            rating = null;
        }
        if (rating == null) {
            composer.startReplaceGroup(92031899);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(92031900);
            double ratingValue = rating.doubleValue();
            // Zero and negative ratings are also hidden, so an unrated series does not show "★
            // 0.0".
            if (ratingValue > 0.0) {
                composer.startReplaceGroup(-1388041252);
                long pillColor = Colors.fromArgb(4294296856L);
                float pillPadding = 8;
                UiModifier pillModifier = PaddingModifiers.paddingSymmetric(FoundationModifiers.backgroundShaped(base, pillColor, RoundedShapes.rounded(pillPadding)), pillPadding, 2);
                MeasureRules pillPolicy = BoxLayouts.boxPolicy(topStart, false);
                int pillHash = Long.hashCode(Composables.currentCompositeKeyHash(composer));
                LocalsMap pillLocals = composer.getCurrentCompositionLocalMap();
                UiModifier finalPillMod = ModifierMaterializer.materialize(composer, pillModifier);
                NodeFactory pillFactory = NodeSetters.factory();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(pillFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeUtils.finishNode(composer, ComposeNodeUtils.setBoxPolicy(composer, pillPolicy, composer, pillLocals, pillHash), composer, composer, finalPillMod);
                // The rating is formatted with one decimal in the default locale. For example,
                // 7.46 becomes "★ 7.5", or "★ 7,5" in a locale with a decimal comma.
                String ratingFormatted = String.format("\u2605 %.1f",
                        Arrays.copyOf(new Object[]{Double.valueOf(ratingValue)}, 1));
                long ratingColor = Colors.black();
                long ratingSize = SpacingKt.sp(14);
                FontWeightSpec ratingWeight = FontWeights.semiBold();
                TextViews.text(ratingFormatted, null, new TextStyleSpec(ratingColor, ratingSize, ratingWeight, 0L, null, 0, 0L, 16777208), null, 0, false, 0, 0, composer,
                        384, 1018);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1387182118);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        }

        // Year
        SeriesFullDetailsResponse yearResponse = CategoryScreens.unwrapSeries(seriesDetails);
        Integer year;
        String yearStr;
        // The year comes from the series response first, then from the item's production year. If
        // neither exists, yearFallback stays "" and an empty chip is still emitted.
        if (yearResponse == null || (year = yearResponse.getYear()) == null
                || (yearStr = String.valueOf(year.intValue())) == null) {
            JellyfinItemDetailFull yearDetail = CategoryScreens.unwrapItemDetail(itemState);
            if (yearDetail != null) {
                Integer productionYear = yearDetail.getProductionYear();
                if (productionYear != null) {
                    yearFallback = String.valueOf(productionYear.intValue());
                }
            }
            yearStr = yearFallback;
        }
        CategoryScreens.metaChip(yearStr, composer, 0);

        // FSK
        JellyfinItemDetailFull fskDetail = CategoryScreens.unwrapItemDetail(itemState);
        String fsk;
        // A missing item detail or missing rating shows the placeholder "FSK ?" instead of
        // dropping the chip.
        if (fskDetail == null || (fsk = fskDetail.getOfficialRating()) == null) {
            fsk = "FSK ?";
        }
        CategoryScreens.metaChip(fsk, composer, 0);
        composer.endNode();
        PaddingModifiers.spacer(composer, SizeModifiers.height(base, mediumSpace));

        // 3. Genres
        RowPolicy genreRowPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(8), top, composer, 6);
        int genreRowHash = Long.hashCode(Composables.currentCompositeKeyHash(composer));
        LocalsMap genreRowLocals = composer.getCurrentCompositionLocalMap();
        UiModifier genreModifier = ModifierMaterializer.materialize(composer, base);
        NodeFactory genreRowFactory = NodeSetters.factory();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(genreRowFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeUtils.finishNode(composer, ComposeNodeUtils.setRowPolicy(composer, genreRowPolicy, composer, genreRowLocals, genreRowHash), composer, composer, genreModifier);
        SeriesFullDetailsResponse genreResponse = CategoryScreens.unwrapSeries(seriesDetails);
        List<BackendGenre> genres;
        List genresList;
        if (genreResponse != null && (genres = genreResponse.getGenres()) != null) {
            // Only the first three genres are joined. For example, four genres A, B, C, D give "A
            // •  B  •  C", with two spaces on each side of the bullet, and each genre is turned
            // into text by the remembered mapper.
            genresList = CollectionUtils.take(3, genres);
        } else {
            genresList = null;
        }
        String genreText;
        // Only a null genre list skips the text. An empty list produces an empty string, and that
        // empty text is still emitted.
        if (genresList == null) {
            composer.startReplaceGroup(774416141);
            composer.endReplaceGroup();
            genreText = null;
        } else {
            composer.startReplaceGroup(-1914681484);
            Object genreMapper = composer.rememberedValue();
            // The mapper is remembered once with no keys because it captures nothing from this
            // composition.
            if (genreMapper == empty) {
                genreMapper = new MapperAction(19);
                composer.updateRememberedValue(genreMapper);
            }
            genreText = CollectionUtils.joinToString(genresList, "  \u2022  ", null, null, (Action1) genreMapper, 30);
            composer.endReplaceGroup();
        }
        if (genreText == null) {
            composer.startReplaceGroup(774495253);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(774495254);
            long genreColor = ColorValue.GRAY;
            long genreSize = SpacingKt.sp(15);
            TextViews.text(genreText, null, new TextStyleSpec(genreColor, genreSize, null, 0L, null, 0, 0L, 16777212), null, 0, false, 0, 0, composer, 384,
                    1018);
            composer.endReplaceGroup();
        }
        composer.endNode();
        PaddingModifiers.spacer(composer, SizeModifiers.height(base, sectionGap));

        // 4. Overview
        SeriesFullDetailsResponse overviewResponse = CategoryScreens.unwrapSeries(seriesDetails);
        String seriesOverview;
        if (overviewResponse != null) {
            seriesOverview = overviewResponse.getOverview();
        } else {
            seriesOverview = null;
        }
        String overviewText;
        // The series overview wins when it is non-blank. Otherwise a non-blank item overview is
        // used, and if both are missing or blank, a fixed placeholder text is shown.
        if (seriesOverview != null && !StringChecks.isBlank(seriesOverview)) {
            SeriesFullDetailsResponse overviewResponse2 = CategoryScreens.unwrapSeries(seriesDetails);
            if (overviewResponse2 != null) {
                overviewText = overviewResponse2.getOverview();
            } else {
                overviewText = null;
            }
        } else {
            JellyfinItemDetailFull overviewDetail = CategoryScreens.unwrapItemDetail(itemState);
            String jellyOverview;
            if (overviewDetail != null) {
                jellyOverview = overviewDetail.getOverview();
            } else {
                jellyOverview = null;
            }
            if (jellyOverview == null || StringChecks.isBlank(jellyOverview)) {
                overviewText = "Keine Beschreibung verf\u00fcgbar.";
            } else {
                JellyfinItemDetailFull overviewDetail2 = CategoryScreens.unwrapItemDetail(itemState);
                if (overviewDetail2 != null) {
                    overviewText = overviewDetail2.getOverview();
                } else {
                    overviewText = null;
                }
            }
        }
        // Only the series and item branches can produce null or empty text here. In that case the
        // overview box is not emitted.
        if (overviewText != null && overviewText.length() != 0) {
            composer.startReplaceGroup(-1159549771);
            // The overview spans 95 % of the column width. Its height is capped at 160 with no
            // minimum, since NaN leaves the lower bound unspecified.
            UiModifier constrainedWidthMod = SizeModifiers.heightIn(SizeModifiers.fillMaxWidthFraction(base, 0.95f), Float.NaN, 160);
            MeasureRules overviewPolicy = BoxLayouts.boxPolicy(topStart, false);
            int overviewHash = Long.hashCode(Composables.currentCompositeKeyHash(composer));
            LocalsMap overviewLocals = composer.getCurrentCompositionLocalMap();
            UiModifier finalWidthMod = ModifierMaterializer.materialize(composer, constrainedWidthMod);
            NodeFactory overviewFactory = NodeSetters.factory();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(overviewFactory);
            } else {
                composer.useNode();
            }
            Composables.updateKeyHash(composer, ComposeNodeUtils.setBoxPolicy(composer, overviewPolicy, composer, overviewLocals, overviewHash), NodeSetters.setKeyHash());
            Composables.applySetter(composer, NodeSetters.initNode());
            Composables.set(composer, finalWidthMod, NodeSetters.setModifier());
            CategoryScreens.descriptionText(null, overviewText, ColorValue.withAlpha(Colors.white(), 0.7f), SpacingKt.sp(17), SpacingKt.sp(13), composer, 28032);
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1158781932);
            composer.endReplaceGroup();
        }
        // These close the metadata column and then the outer row opened at the top.
        composer.endNode();
        composer.endNode();
        return UnitValue.INSTANCE;
    }
}
