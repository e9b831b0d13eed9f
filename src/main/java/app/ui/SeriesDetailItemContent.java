/*
 * Builds a series detail layout on the composer: an outer row with a poster column on the left and
 * a weighted metadata column on the right. The poster column shows the poster, a quality badge,
 * favorite, watched and shuffle buttons, and a row with a trailer button and a quality switch. The
 * metadata column shows a network logo, title, rating, year, age rating, genres and a description.
 * Title, year and description prefer series data and fall back to item detail. Click handlers are
 * remembered objects, rebuilt when their captured inputs change, and nodes are opened and closed
 * in strict nesting order.
 */
package app.ui;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteBorderKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.material.icons.filled.HighQualityKt;
import androidx.compose.material.icons.filled.PlayCircleKt;
import androidx.compose.material.icons.filled.ShuffleKt;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation.NavHostController;

import com.example.jellyclient2025.api.AvailabilityResponse;
import com.example.jellyclient2025.api.BackendGenre;
import com.example.jellyclient2025.api.BackendNetwork;
import com.example.jellyclient2025.api.JellyfinItemDetailFull;
import com.example.jellyclient2025.api.SeriesFullDetailsResponse;
import com.example.jellyclient2025.api.UserData;

import app.feed.HomeViewModel;
import app.home.LibraryViewModel;
import app.lambda.SizeModifiers;
import app.movies.ui.HomeSectionsKt;
import app.runtime.Composables;
import gradients.GradientFactory;
import graphics.TintFilter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Captures everything the layout reads as final fields and renders it when invoked with a composer
 * and change flags. Plain values such as itemId, accentColor, isWatched and subtitle are fixed per
 * instance. seriesDetails, itemState, availabilityState, isSelected and trailerLoading are state
 * holders, so reading them during invoke ties the layout to later changes of their values.
 */
public final class SeriesDetailItemContent implements Function3 {
    /**
     * Compared against the HD, UHD and 3D identifiers of the availability response to choose the
     * badge text, the trailer label and the quality-switch target.
     */
    public final String itemId;
    /**
     * Holder of the series response, read through CategoryScreens.unwrapSeries for the poster,
     * network, title, rating, year, genres, trailer key and description; also handed to the
     * shuffle and trailer actions.
     */
    public final MutableState seriesDetails;
    /**
     * Holder of an AvailabilityResponse or null; null hides the badge, the trailer button and the
     * quality switch.
     */
    public final State availabilityState;
    /**
     * Handed to the favorite and shuffle actions; a new instance rebuilds both remembered actions.
     */
    public final LibraryViewModel libraryViewModel;
    /**
     * Handed to the favorite, watched, shuffle and trailer actions, and each of them is rebuilt
     * when the instance changes.
     */
    public final Context context;
    /**
     * Packed color value used as the action buttons' accent, as the focused background of the
     * trailer and quality buttons, and for the element shown while the trailer is loading.
     */
    public final long accentColor;
    /**
     * Handed to the watched and trailer actions.
     */
    public final HomeViewModel homeViewModel;
    /**
     * Handed only to the watched action and part of its change check.
     */
    public final String serverUrl;
    /**
     * isWatched and subtitle are passed only to the shuffle action and take part in its change
     * check.
     */
    public final boolean isWatched;
    public final String subtitle;
    /**
     * Passed as a holder to the shuffle action; this layout never reads its value.
     */
    public final State isSelected;
    /**
     * Launcher handed to the shuffle and trailer actions.
     */
    public final ActivityResultLauncher callbacks;
    /**
     * Holder of the item detail, read through CategoryScreens.unwrapItemDetail for the favorite
     * and played flags, the age rating and the title, year and description fallbacks; also handed
     * to the favorite, watched, shuffle and trailer actions.
     */
    public final MutableState itemState;
    /**
     * Scope handed only to the trailer action.
     */
    public final CoroutineScope coroutineScope;
    /**
     * Navigation controller handed only to the quality-switch action.
     */
    public final NavHostController playback;
    /**
     * Boolean holder; while it is true, a fixed-size box replaces the trailer button, and the
     * trailer action receives the holder itself.
     */
    public final MutableState trailerLoading;
    /**
     * Attached to the title text, which is made focusable, so a focus request through this handle
     * moves focus onto the title.
     */
    public final FocusRequester focusHandle;

    /**
     * Stores each argument unchanged, without copies or null checks.
     */
    public SeriesDetailItemContent(String itemId, MutableState seriesDetails, State availabilityState, LibraryViewModel libraryViewModel, Context context, long accentColor, HomeViewModel homeViewModel, String serverUrl, boolean isWatched, String subtitle, State isSelected, ActivityResultLauncher callbacks, MutableState itemState, CoroutineScope coroutineScope, NavHostController playback, MutableState trailerLoading, FocusRequester focusHandle) {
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

    /**
     * Receives an unused first argument, the Composer as the second and the change flags as the
     * third. It emits the whole layout as nested nodes and returns Unit whether it draws or skips.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When the flags report no changed input and no forced run, the composer may skip this
        // body and keep the nodes emitted earlier.
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // base is the empty Modifier that each chain below starts from.
        Modifier.Companion base = Modifier.Companion;
        Modifier fillWidth = SizeKt.fillMaxWidth(base, 1.0f);
        // zeroWidth is reused later as the border width of the trailer and quality buttons while
        // they lack focus.
        float zeroWidth = 0;
        Modifier outerPadding = b0.c_2.w(fillWidth, 0.0f, zeroWidth, 0.0f, 20, 5);
        Alignment.Vertical top = Alignment.Companion.getTop();
        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
        // Outer row: the poster column, a 60-wide spacer, then the weighted metadata column, with
        // children aligned to the top.
        MeasurePolicy outerRowPolicy = RowKt.rowMeasurePolicy(start, top, composer, 48);
        // The composite key hash of this position is stored on the node. Each node below repeats
        // the same steps: measure policy, composition locals, key hash and modifier, then its
        // children, then endNode.
        int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
        Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, outerPadding);
        Function0 outerFactory = ComposeUiNode.Companion.getConstructor();
        // Emit a layout node: create it while inserting, otherwise reuse the existing one
        composer.startReusableNode();
        // createNode is only valid while inserting new content. On recomposition the existing node
        // is reused instead, so the node structure must match earlier runs.
        if (composer.getInserting()) {
            composer.createNode(outerFactory);
        } else {
            composer.useNode();
        }
        a5.b_2.w(composer, a5.b_2.c(composer, outerRowPolicy, composer, outerLocals, outerHash), composer, composer, outerModifier);

        // --- POSTER COLUMN ---
        Modifier posterColumnWidth = SizeModifiers.width(base, 180);
        // Poster column: children are centered horizontally and stacked from the top. It stays
        // open until the second endNode after the quality switch.
        Alignment.Horizontal centerHorizontal = Alignment.Companion.getCenterHorizontally();
        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
        MeasurePolicy posterColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, centerHorizontal, composer, 48);
        int posterColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap posterColumnLocals = composer.getCurrentCompositionLocalMap();
        Modifier posterColumnModifier = ComposedModifierKt.materializeModifier(composer, posterColumnWidth);
        Function0 posterColumnFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(posterColumnFactory);
        } else {
            composer.useNode();
        }
        Composables.set(composer, posterColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Composables.set(composer, posterColumnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        a5.b_2.w(composer, posterColumnHash, composer, composer, posterColumnModifier);

        // --- POSTER CARD ---
        Modifier posterRatio = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(base, 1.0f), 0.6666667f, false);
        // mediumSpace (16) is passed when building the poster card's clip and border, and is
        // reused for the spacers around the metadata row and for that row's spacing.
        float mediumSpace = 16;
        // The card fills the column width at a width-to-height ratio of 0.6666667 (2:3), so a
        // column 180 wide gives a card 270 tall.
        Modifier posterClipped = ClipKt.clip(posterRatio, j0.g_2.a(mediumSpace));
        Modifier posterBordered = v.n_2.h(posterClipped, 1, x1.v_2.c(x1.v_2.f, 0.15f), j0.g_2.a(mediumSpace));
        Alignment topStart = Alignment.Companion.getTopStart();
        // Box policy with top-start alignment and no propagated minimum constraints; the badge and
        // the overlay then place themselves through BoxScopeInstance.align.
        MeasurePolicy posterBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
        int posterHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap posterLocals = composer.getCurrentCompositionLocalMap();
        Modifier posterModifier = ComposedModifierKt.materializeModifier(composer, posterBordered);
        Function0 posterFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(posterFactory);
        } else {
            composer.useNode();
        }
        a5.b_2.w(composer, a5.b_2.d(composer, posterBoxPolicy, composer, posterLocals, posterHash), composer, composer, posterModifier);
        MutableState seriesDetails = this.seriesDetails;
        // Missing series data yields a null image source; the image fills the card and is cropped
        // to it.
        SeriesFullDetailsResponse posterResponse = CategoryScreens.unwrapSeries(seriesDetails);
        e8.n_2.b(posterResponse != null ? posterResponse.getPoster_url() : null, null, SizeKt.fillMaxSize(base, 1.0f), ContentScale.Companion.getCrop(), 0.0f, null, composer,
                1573296, 4024);

        // --- QUALITY BADGE (4K / HD) ---
        State availability = this.availabilityState;
        // Availability is read from the state holder, so the badge appears or disappears when that
        // value changes.
        AvailabilityResponse availabilityValue = (AvailabilityResponse) availability.getValue();
        String itemId = this.itemId;
        // qualityLabel starts as HD and is changed only in the quality-switch branch below, where
        // it becomes UHD when this item is the HD version.
        String qualityLabel = "HD";
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        if (availabilityValue != null) {
            // Each branch opens a replace group with its own key, and the empty else branch still
            // opens and closes one. This way, slots remembered in one branch are never matched
            // against another branch's slots.
            composer.startReplaceGroup(619810833);
            AvailabilityResponse currentAvailability = (AvailabilityResponse) availability.getValue();
            // The item counts as 4K only when itemId equals the UHD identifier; any other item,
            // including one that matches neither identifier, gets the HD badge. For example, uhdId
            // "x" with itemId "x" gives 4K, while itemId "y" gives HD.
            boolean is4K = Objects.equals(itemId, currentAvailability != null ? currentAvailability.getUhdId() : null);
            // The badge is aligned to the top-end corner of the poster card.
            Modifier badgePosition = b0.c_2.s(boxScope.align(base, Alignment.Companion.getTopEnd()), 8);
            long badgeBackground;
            // 4K uses a fixed packed color as its background and HD a translucent one; the text
            // color below flips with the same flag.
            if (is4K) {
                badgeBackground = ColorKt.Color(4294956800L);
            } else {
                badgeBackground = x1.v_2.c(x1.v_2.b, 0.7f);
            }
            Modifier badgePadded = b0.c_2.t(v.n_2.f(badgePosition, badgeBackground, j0.g_2.a(4)), 6, 2);
            MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int badgeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            Modifier badgeModifier = ComposedModifierKt.materializeModifier(composer, badgePadded);
            Function0 badgeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(badgeFactory);
            } else {
                composer.useNode();
            }
            a5.b_2.w(composer, a5.b_2.d(composer, badgePolicy, composer, badgeLocals, badgeHash), composer, composer, badgeModifier);
            String badgeText = is4K ? "4K" : "HD";
            Object badgeDefaultStyle = TextStyle.Companion.getDefault();
            long badgeTextColor = is4K ? x1.v_2.b : x1.v_2.f;
            long badgeTextSize = TextUnitKt.getSp(11);
            FontWeight badgeMedium = FontWeight.Companion.getMedium();
            FontWeight badgeWeight = FontWeight.Companion.getSemiBold();
            k0.t_2.c(badgeText, null, b3.m0_2.create(badgeTextColor, badgeTextSize, badgeWeight, 0L, null, 0, 0L, 16777208), null, 0, false, 0, 0, composer, 0,
                    1018);
            // Closes the badge box; the next node is a sibling inside the poster card.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(621119715);
            composer.endReplaceGroup();
        }

        // --- ACTION BUTTONS OVERLAY (Heart, Eye, Shuffle) ---
        Modifier overlayGradient = BackgroundKt.background(SizeKt.fillMaxWidth(boxScope.align(base, Alignment.Companion.getBottomCenter()), 1.0f), GradientFactory.verticalGradient(CollectionsKt.listOf(new Color[]{x1.v_2.create(x1.v_2.m), x1.v_2.create(x1.v_2.c(x1.v_2.b, 0.8f))}), 0.0f,
                200.0f, 8), RectangleShapeKt.getRectangleShape(), 1.0f);
        // smallGap (12) is reused for the spacer under the card, inside the trailer and quality
        // buttons' modifier chains, and for the spacer under the network logo. sectionGap (24)
        // also separates the genres from the description.
        float smallGap = 12;
        float sectionGap = 24;
        // The overlay is anchored to the card's bottom center at full width, with a
        // GradientFactory background over two colors behind the buttons.
        Modifier overlayPadded = b0.c_2.w(overlayGradient, 0.0f, sectionGap, 0.0f, smallGap, 5);
        MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
        int overlayHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
        Modifier overlayModifier = ComposedModifierKt.materializeModifier(composer, overlayPadded);
        Function0 overlayFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(overlayFactory);
        } else {
            composer.useNode();
        }
        a5.b_2.w(composer, a5.b_2.d(composer, overlayPolicy, composer, overlayLocals, overlayHash), composer, composer, overlayModifier);
        Modifier actionRowWidth = SizeKt.fillMaxWidth(base, 1.0f);
        Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
        Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
        // The action row centers its three buttons both horizontally and vertically.
        MeasurePolicy actionRowPolicy = RowKt.rowMeasurePolicy(centerArrangement, centerVertical, composer, 54);
        int actionRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap actionRowLocals = composer.getCurrentCompositionLocalMap();
        Modifier actionRowModifier = ComposedModifierKt.materializeModifier(composer, actionRowWidth);
        Function0 actionRowFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(actionRowFactory);
        } else {
            composer.useNode();
        }
        a5.b_2.w(composer, a5.b_2.c(composer, actionRowPolicy, composer, actionRowLocals, actionRowHash), composer, composer, actionRowModifier);

        // Action 1: Favorite (Heart)
        MutableState itemState = this.itemState;
        // Favorite is true only when the item detail exists, has UserData, and its IsFavorite is
        // exactly TRUE; a null flag counts as not favorite.
        JellyfinItemDetailFull favoriteDetail = CategoryScreens.unwrapItemDetail(itemState);
        UserData favoriteUserData;
        boolean isFavorite;
        if (favoriteDetail != null && (favoriteUserData = favoriteDetail.getUserData()) != null) {
            isFavorite = Objects.equals(favoriteUserData.getIsFavorite(), Boolean.TRUE);
        } else {
            isFavorite = false;
        }
        // Filled heart when favorite, outlined heart otherwise.
        ImageVector favoriteIcon = isFavorite ? FavoriteKt.getFavorite(Icons.Filled.INSTANCE) : FavoriteBorderKt.getFavoriteBorder(Icons.Filled.INSTANCE);
        // The flag is computed a second time from the same holder to choose the tint between two
        // colors.
        JellyfinItemDetailFull favoriteTintDetail = CategoryScreens.unwrapItemDetail(itemState);
        UserData favoriteTintUserData;
        boolean isFavoriteTint;
        if (favoriteTintDetail != null && (favoriteTintUserData = favoriteTintDetail.getUserData()) != null) {
            isFavoriteTint = Objects.equals(favoriteTintUserData.getIsFavorite(), Boolean.TRUE);
        } else {
            isFavoriteTint = false;
        }
        long favoriteTint = isFavoriteTint ? x1.v_2.g : x1.v_2.f;
        LibraryViewModel libraryViewModel = this.libraryViewModel;
        // Inputs are combined with the non-short-circuit | so that every changed or
        // changedInstance call runs. Each call consumes a slot in the composer, and skipping one
        // would shift the slots read after it.
        boolean viewModelChanged = composer.changedInstance(libraryViewModel);
        Context context = this.context;
        boolean favoriteInputsChanged = viewModelChanged | composer.changedInstance(context);
        Object favoriteRunAction = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The remembered action is rebuilt when the view model or context instance changes, or on
        // first composition while the slot still holds the empty marker.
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
        // Played follows the same rule as favorite: only an explicit TRUE counts.
        if (watchedDetail != null && (watchedUserData = watchedDetail.getUserData()) != null) {
            isPlayed = Objects.equals(watchedUserData.getPlayed(), Boolean.TRUE);
        } else {
            isPlayed = false;
        }
        ImageVector eyeIcon = VisibilityKt.getVisibility(Icons.Filled.INSTANCE);
        // The eye icon is the same in both states; only its tint shows whether the item is played.
        long eyeColor = isPlayed ? x1.v_2.g : x1.v_2.f;
        // isPlayed is part of the change check, so after the played flag flips, a new
        // UiActionRunner is built with the new value.
        boolean playedChanged = composer.changed(isPlayed);
        HomeViewModel homeViewModel = this.homeViewModel;
        boolean watchedInputs = playedChanged | composer.changedInstance(homeViewModel);
        String serverUrl = this.serverUrl;
        boolean watchedInputsChanged = watchedInputs | composer.changed(serverUrl) | composer.changedInstance(context);
        Object runEyeAction = composer.rememberedValue();
        if (watchedInputsChanged || runEyeAction == empty) {
            runEyeAction = new UiActionRunner(itemState, isPlayed, homeViewModel, serverUrl, context);
            composer.updateRememberedValue(runEyeAction);
        }
        HomeSectionsKt.actionIconButton(eyeIcon, (Function0) runEyeAction, accentColor, null, eyeColor, 0.0f, composer, 0, 40);

        // Action 3: Shuffle
        // The shuffle icon comes from the icon set's getter, which builds the vector once and
        // caches it, so later compositions and other screens reuse the same vector.
        ImageVector shuffleIcon = ShuffleKt.getShuffle(Icons.Filled.INSTANCE);
        // The shuffle action is rebuilt when the series holder, isWatched, subtitle, isSelected,
        // the view model, the launcher or the context changes.
        boolean detailsChanged = composer.changed(seriesDetails);
        boolean isWatched = this.isWatched;
        boolean shuffleInputs = detailsChanged | composer.changed(isWatched);
        String subtitle = this.subtitle;
        boolean shuffleInputs2 = shuffleInputs | composer.changed(subtitle) | composer.changedInstance(libraryViewModel);
        State isSelected = this.isSelected;
        boolean shuffleInputs3 = shuffleInputs2 | composer.changed(isSelected);
        ActivityResultLauncher callbacks = this.callbacks;
        boolean shuffleInputsChanged = shuffleInputs3 | composer.changedInstance(callbacks) | composer.changedInstance(context);
        Object runShuffleAction = composer.rememberedValue();
        if (shuffleInputsChanged || runShuffleAction == empty) {
            runShuffleAction = new RandomEpisodePlayer(isWatched, subtitle, libraryViewModel, callbacks, context, seriesDetails, isSelected, itemState);
            composer.updateRememberedValue(runShuffleAction);
        }
        HomeSectionsKt.actionIconButton(shuffleIcon, (Function0) runShuffleAction, accentColor, null, 0L, 0.0f, composer, 0, 56);
        // Closes, in order, the action row, the overlay box and the poster card box.
        composer.endNode();
        composer.endNode();
        composer.endNode();
        // Spacer under the poster card, still inside the poster column.
        SpacerKt.Spacer(SizeModifiers.height(base, smallGap), composer, 0);

        // Trailer / quality row below the poster
        Modifier trailerRowWidth = SizeKt.fillMaxWidth(base, 1.0f);
        // Row under the poster that holds the trailer button (or its loading box) and the quality
        // switch, centered like the action row.
        MeasurePolicy trailerRowPolicy = RowKt.rowMeasurePolicy(centerArrangement, centerVertical, composer, 54);
        int trailerRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap trailerRowLocals = composer.getCurrentCompositionLocalMap();
        Modifier trailerRowModifier = ComposedModifierKt.materializeModifier(composer, trailerRowWidth);
        Function0 trailerRowFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(trailerRowFactory);
        } else {
            composer.useNode();
        }
        a5.b_2.w(composer, a5.b_2.c(composer, trailerRowPolicy, composer, trailerRowLocals, trailerRowHash), composer, composer, trailerRowModifier);
        // Availability is read again here; this value drives both the trailer branch and the
        // quality switch.
        AvailabilityResponse availabilityInfo = (AvailabilityResponse) availability.getValue();
        boolean hasOtherQuality;
        if (availabilityInfo != null) {
            boolean isHdItem = Objects.equals(itemId, availabilityInfo.getHdId());
            boolean isUhdItem = Objects.equals(itemId, availabilityInfo.getUhdId());
            // hasOtherQuality is true when the item is the HD version and a UHD one exists, or the
            // reverse. Example: hdId "a", uhdId "b" and itemId "a" give true; itemId "a" with no
            // uhdId gives false. The 3D identifier plays no part here.
            hasOtherQuality = isHdItem && availabilityInfo.getUhdId() != null || isUhdItem && availabilityInfo.getHdId() != null;
        } else {
            hasOtherQuality = false;
        }
        // The trailer key comes only from series data and is null when that data is absent.
        SeriesFullDetailsResponse trailerResponse = CategoryScreens.unwrapSeries(seriesDetails);
        String trailerKey;
        if (trailerResponse != null) {
            trailerKey = trailerResponse.getTrailer_key();
        } else {
            trailerKey = null;
        }

        // Trailer button, or a loading indicator while the trailer is being opened
        if (trailerKey != null && !StringsKt.isBlank(trailerKey) && !Objects.equals(trailerKey, "none")
                && availabilityInfo != null) {
            // Reached only with a non-blank key other than the literal "none" and a non-null
            // availability response; otherwise the empty group in the else branch keeps the group
            // structure.
            composer.startReplaceGroup(-1973481000);
            boolean isHdTrailer = Objects.equals(itemId, availabilityInfo.getHdId());
            boolean isUhdTrailer = Objects.equals(itemId, availabilityInfo.getUhdId());
            boolean is3dTrailer = Objects.equals(itemId, availabilityInfo.getThreedId());
            // The short label "Trailer" is used when the item matches one of HD, UHD or 3D and at
            // least one other of those versions exists; otherwise the label is "Trailer
            // Abspielen". Example: itemId equal to hdId, with only threedId also set, gives
            // "Trailer" even though the quality switch stays hidden.
            String trailerLabel = isHdTrailer && (availabilityInfo.getUhdId() != null || availabilityInfo.getThreedId() != null)
                    || isUhdTrailer && (availabilityInfo.getHdId() != null || availabilityInfo.getThreedId() != null)
                    || is3dTrailer && (availabilityInfo.getHdId() != null || availabilityInfo.getUhdId() != null) ? "Trailer"
                    : "Trailer Abspielen";
            MutableState trailerLoading = this.trailerLoading;
            // While this value is true, a 34-sized box centering an 18-sized element in the accent
            // color takes the button's place.
            if ((Boolean) trailerLoading.getValue()) {
                composer.startReplaceGroup(-1972718245);
                Modifier loadingSize = SizeModifiers.size(base, 34);
                MeasurePolicy loadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int loadingHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                Modifier loadingModifier = ComposedModifierKt.materializeModifier(composer, loadingSize);
                Function0 loadingFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(loadingFactory);
                } else {
                    composer.useNode();
                }
                a5.b_2.w(composer, a5.b_2.d(composer, loadingPolicy, composer, loadingLocals, loadingHash), composer, composer, loadingModifier);
                z0.w0.a(SizeModifiers.size(base, 18), accentColor, 2, 0L, 0, 0.0f, composer, 390, 56);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // The button branch has its own group key. The remembered focus flag and callbacks
                // below therefore live only while the button is shown, and are created anew when
                // it returns after loading.
                composer.startReplaceGroup(-1971888592);
                Object trailerFocusValue = composer.rememberedValue();
                if (trailerFocusValue == empty) {
                    // The focus flag starts false and is remembered without inputs, so it survives
                    // recomposition. Structural equality means writing the same value again
                    // triggers no recomposition.
                    trailerFocusValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(trailerFocusValue);
                }
                MutableState trailerFocused = (MutableState) trailerFocusValue;
                // Height 34, with the width wrapped to the content and centered horizontally.
                Modifier trailerSize = SizeKt.wrapContentWidth(SizeModifiers.height(base, 34), Alignment.Companion.getCenterHorizontally(), false);
                Object trailerFocusCallback = composer.rememberedValue();
                if (trailerFocusCallback == empty) {
                    // StateUpdateCallback receives the focus flag and is created once. It is
                    // passed to onFocusChanged, which sits earlier in the chain than focusable and
                    // so observes that element's focus.
                    trailerFocusCallback = new StateUpdateCallback(trailerFocused, 3);
                    composer.updateRememberedValue(trailerFocusCallback);
                }
                Modifier trailerFocusable = FocusChangedModifierKt.onFocusChanged(trailerSize, (Function1) trailerFocusCallback);
                State trailerFocusState = trailerFocused;
                float innerGap = 8;
                // With focus, the button uses the accent color as background and a border of width
                // 2; without focus, the background is translucent and the border width is
                // zeroWidth. Background, border, icon and text all read the same state, so one
                // focus change restyles the whole button.
                Modifier trailerStyled = v.n_2.h(v.n_2.f(ClipKt.clip(trailerFocusable, j0.g_2.a(innerGap)), ((Boolean) trailerFocusState.getValue()).booleanValue() ? accentColor : x1.v_2.c(x1.v_2.f, 0.1f), RectangleShapeKt.getRectangleShape()),
                        ((Boolean) trailerFocusState.getValue()).booleanValue() ? 2 : zeroWidth,
                        ((Boolean) trailerFocusState.getValue()).booleanValue() ? x1.v_2.f : x1.v_2.m, j0.g_2.a(innerGap));
                CoroutineScope coroutineScope = this.coroutineScope;
                // Trailer action inputs are the scope, home view model, trailer key, context,
                // series holder and launcher; a change to any of them rebuilds TrailerClickAction.
                boolean trailerInputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(homeViewModel) | composer.changed(trailerKey)
                        | composer.changedInstance(context) | composer.changed(seriesDetails) | composer.changedInstance(callbacks);
                Object trailerRunAction = composer.rememberedValue();
                if (trailerInputsChanged || trailerRunAction == empty) {
                    trailerRunAction = new TrailerClickAction(coroutineScope, trailerLoading, homeViewModel, trailerKey, context, callbacks, seriesDetails, itemState, 1);
                    composer.updateRememberedValue(trailerRunAction);
                }
                // focusable(true) makes the button a focus target, so key navigation can reach it
                // and trigger the focus callback.
                Modifier trailerClickable = b0.c_2.u(FocusableKt.focusable(v.n_2.k(trailerStyled, false, null, (Function0) trailerRunAction, 15), true, null), smallGap, 0.0f, 2);
                // Inside the button, the icon, an 8-wide spacer and the label sit in a
                // start-aligned row, centered vertically.
                MeasurePolicy trailerButtonPolicy = RowKt.rowMeasurePolicy(start, centerVertical, composer, 48);
                int trailerButtonHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap trailerButtonLocals = composer.getCurrentCompositionLocalMap();
                Modifier trailerButtonModifier = ComposedModifierKt.materializeModifier(composer, trailerClickable);
                Function0 trailerButtonFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(trailerButtonFactory);
                } else {
                    composer.useNode();
                }
                // This node applies its setters one by one instead of using a5.b_2.w. The
                // measure policy and key hash are set first, then the node is initialized, then
                // the modifier is set.
                Composables.updateKeyHash(composer, a5.b_2.c(composer, trailerButtonPolicy, composer, trailerButtonLocals, trailerButtonHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                Composables.applySetter(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Composables.set(composer, trailerButtonModifier, ComposeUiNode.Companion.getSetModifier());
                ImageVector trailerIcon = PlayCircleKt.getPlayCircle(Icons.Filled.INSTANCE);
                // Icon and text share one color choice: one color when focused, another otherwise.
                long trailerIconTint = ((Boolean) trailerFocusState.getValue()).booleanValue() ? x1.v_2.b : x1.v_2.f;
                z0.f0_2.b(trailerIcon, null, SizeModifiers.size(base, 18), trailerIconTint, composer, 432, 0);
                SpacerKt.Spacer(SizeModifiers.width(base, innerGap), composer, 0);
                Object trailerDefaultStyle = TextStyle.Companion.getDefault();
                long trailerTextColor = ((Boolean) trailerFocusState.getValue()).booleanValue() ? x1.v_2.b : x1.v_2.f;
                long trailerTextSize = TextUnitKt.getSp(13);
                FontWeight trailerMedium = FontWeight.Companion.getMedium();
                FontWeight trailerWeight = FontWeight.Companion.getSemiBold();
                k0.t_2.c(trailerLabel, null, b3.m0_2.create(trailerTextColor, trailerTextSize, trailerWeight, 0L, null, 0, 0L, 16777208), null, 0, false, 0, 0, composer, 0,
                        1018);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the outer trailer group opened for the valid-key case.
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1966522399);
            composer.endReplaceGroup();
        }

        // Switch to the other quality version (HD / UHD)
        if (availabilityInfo != null && hasOtherQuality) {
            // Quality switch, shown only when the other version exists.
            composer.startReplaceGroup(-1966120794);
            boolean isHd = Objects.equals(itemId, availabilityInfo.getHdId());
            // The target is the UHD identifier when this item is the HD version, otherwise the HD
            // identifier. With hdId "a" and uhdId "b", itemId "a" targets "b" and the label reads
            // UHD, while itemId "b" targets "a" and keeps HD.
            String targetId = isHd ? availabilityInfo.getUhdId() : availabilityInfo.getHdId();
            if (isHd) {
                qualityLabel = "UHD";
            }
            Object qualityFocusValue = composer.rememberedValue();
            if (qualityFocusValue == empty) {
                qualityFocusValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(qualityFocusValue);
            }
            MutableState qualityFocused = (MutableState) qualityFocusValue;
            float qualityGap = 8;
            // Height 34 with content width, and a gap of 8 passed into the chain ahead of the
            // size. The focus flag and its callback follow the trailer button's pattern but use
            // their own slots.
            Modifier qualitySize = SizeKt.wrapContentWidth(SizeModifiers.height(b0.c_2.w(base, qualityGap, 0.0f, 0.0f, 0.0f, 14), 34), Alignment.Companion.getCenterHorizontally(), false);
            Object qualityFocusCallback = composer.rememberedValue();
            if (qualityFocusCallback == empty) {
                qualityFocusCallback = new StateUpdateCallback(qualityFocused, 4);
                composer.updateRememberedValue(qualityFocusCallback);
            }
            Modifier qualityBackground = v.n_2.f(ClipKt.clip(FocusChangedModifierKt.onFocusChanged(qualitySize, (Function1) qualityFocusCallback), j0.g_2.a(qualityGap)), ((Boolean) qualityFocused.getValue()).booleanValue() ? accentColor : x1.v_2.c(x1.v_2.f, 0.1f), RectangleShapeKt.getRectangleShape());
            // Border width 2 with focus, zeroWidth without.
            float qualityBorderWidth = ((Boolean) qualityFocused.getValue()).booleanValue() ? 2 : zeroWidth;
            long qualityBorderColor = ((Boolean) qualityFocused.getValue()).booleanValue() ? x1.v_2.f : x1.v_2.m;
            State qualityFocusState = qualityFocused;
            Modifier qualityStyled = v.n_2.h(qualityBackground, qualityBorderWidth, qualityBorderColor, j0.g_2.a(qualityGap));
            boolean targetChanged = composer.changed(targetId);
            NavHostController playback = this.playback;
            // The action is rebuilt when the target, the controller, isHd, itemId or the
            // availability response changes.
            boolean qualityInputsChanged = targetChanged | composer.changedInstance(playback) | composer.changed(isHd) | composer.changed(itemId) | composer.changed(availabilityInfo);
            Object qualityRunAction = composer.rememberedValue();
            if (qualityInputsChanged || qualityRunAction == empty) {
                // UiActionRunner here receives the target, the controller, the direction flag,
                // both identifiers and a trailing 2; the watched button uses a different
                // constructor of the same type.
                qualityRunAction = new UiActionRunner(targetId, playback, isHd, itemId, availabilityInfo, 2);
                composer.updateRememberedValue(qualityRunAction);
            }
            Modifier qualityClickable = b0.c_2.u(FocusableKt.focusable(v.n_2.k(qualityStyled, false, null, (Function0) qualityRunAction, 15), true, null), smallGap, 0.0f, 2);
            MeasurePolicy qualityButtonPolicy = RowKt.rowMeasurePolicy(start, centerVertical, composer, 48);
            int qualityButtonHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap qualityButtonLocals = composer.getCurrentCompositionLocalMap();
            Modifier qualityButtonModifier = ComposedModifierKt.materializeModifier(composer, qualityClickable);
            Function0 qualityButtonFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(qualityButtonFactory);
            } else {
                composer.useNode();
            }
            Composables.updateKeyHash(composer, a5.b_2.c(composer, qualityButtonPolicy, composer, qualityButtonLocals, qualityButtonHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            Composables.applySetter(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Composables.set(composer, qualityButtonModifier, ComposeUiNode.Companion.getSetModifier());
            ImageVector qualityIcon = HighQualityKt.getHighQuality(Icons.Filled.INSTANCE);
            // Unfocused, the icon gets the fixed packed color when the switch leads to UHD and the
            // plain color when it leads to HD; focused, it matches the text color.
            long qualityIconTint = ((Boolean) qualityFocusState.getValue()).booleanValue() ? x1.v_2.b
                    : isHd ? ColorKt.Color(4294956800L) : x1.v_2.f;
            z0.f0_2.b(qualityIcon, null, SizeModifiers.size(base, 18), qualityIconTint, composer, 432, 0);
            SpacerKt.Spacer(SizeModifiers.width(base, qualityGap), composer, 0);
            Object qualityDefaultStyle = TextStyle.Companion.getDefault();
            long qualityTextColor = ((Boolean) qualityFocusState.getValue()).booleanValue() ? x1.v_2.b : x1.v_2.f;
            long qualityTextSize = TextUnitKt.getSp(13);
            FontWeight qualityMedium = FontWeight.Companion.getMedium();
            FontWeight qualityWeight = FontWeight.Companion.getSemiBold();
            k0.t_2.c(qualityLabel, null, b3.m0_2.create(qualityTextColor, qualityTextSize, qualityWeight, 0L, null, 0, 0L, 16777208), null, 0, false, 0, 0, composer, 0,
                    1018);
            // Closes the quality button.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1963142655);
            composer.endReplaceGroup();
        }
        // Closes the trailer row, then the poster column.
        composer.endNode();
        composer.endNode();
        // Spacer of width 60 between the poster column and the metadata column, both children of
        // the outer row.
        SpacerKt.Spacer(SizeModifiers.width(base, 60), composer, 0);

        // --- DETAILED METADATA SECTION ---
        if (!(1.0F > 0.0)) {
            // The constant weight of 1 passes this guard, which rejects weights that are not
            // positive.
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
        }
        // Weight 1 with fill true gives the metadata column all the row width left after the
        // poster column and the spacer.
        Modifier metaWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
        // Children are stacked from the top and aligned to the start edge.
        MeasurePolicy metaColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
        int metaColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap metaColumnLocals = composer.getCurrentCompositionLocalMap();
        Modifier metaColumnModifier = ComposedModifierKt.materializeModifier(composer, metaWeight);
        Function0 metaColumnFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(metaColumnFactory);
        } else {
            composer.useNode();
        }
        Composables.set(composer, metaColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Composables.set(composer, metaColumnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        a5.b_2.w(composer, metaColumnHash, composer, composer, metaColumnModifier);

        // Network Logo
        SeriesFullDetailsResponse networkResponse = CategoryScreens.unwrapSeries(seriesDetails);
        List<BackendNetwork> networks;
        BackendNetwork network;
        // Only the first network is used; a null or empty list gives no logo.
        if (networkResponse != null && (networks = networkResponse.getNetworks()) != null) {
            network = (BackendNetwork) CollectionsKt.firstOrNull(networks);
        } else {
            network = null;
        }
        if (network == null) {
            composer.startReplaceGroup(-1164323555);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1164323554);
            String logoPath = network.getLogo_path();
            // A logo is drawn only for a non-empty path; a network without one produces an empty
            // group and no spacer.
            if (logoPath != null && logoPath.length() != 0) {
                composer.startReplaceGroup(-2020636616);
                // The path is appended to a fixed image base address with no separator added
                // between them.
                String logoUri = "https://image.tmdb.org/t/p/w200" + network.getLogo_path();
                String contentDesc = network.getName();
                // The logo uses height 30, fit scaling and the network name as its description,
                // with a TintFilter built from a fixed packed color.
                Modifier logoModifier = AlphaKt.alpha(SizeModifiers.height(base, 30), 1.0f);
                long netColorTint = ColorKt.Color(4294940672L);
                ColorFilter logoFilter = TintFilter.create(netColorTint, 5);
                e8.n_2.b(logoUri, contentDesc, logoModifier, ContentScale.Companion.getFit(), 0.0f, logoFilter, composer, 102236544, 3768);
                // This spacer exists only together with the logo, so the title sits at the top of
                // the column when there is no logo.
                SpacerKt.Spacer(SizeModifiers.height(base, smallGap), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2019615073);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        }

        // 1. Title
        SeriesFullDetailsResponse titleResponse = CategoryScreens.unwrapSeries(seriesDetails);
        // yearFallback stays empty unless the year section finds a production year.
        String yearFallback = "";
        String titleStr;
        // The title falls back from the series title to the item detail name, then to an empty
        // string.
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
        Object titleDefaultStyle = TextStyle.Companion.getDefault();
        long titleColor = x1.v_2.f;
        long titleSize = TextUnitKt.getSp(26);
        FontWeight titleWeight = FontWeight.Companion.getBold();
        long titleSpacing = TextUnitKt.getSp(-1);
        // 26 sp bold with -1 sp letter spacing.
        TextStyle titleStyle = b3.m0_2.create(titleColor, titleSize, titleWeight, titleSpacing, null, 0, 0L, 16777080);
        // The title is where focusHandle points; making it focusable lets a focus request through
        // the handle land on text that has no click handler.
        k0.t_2.c(titleStr, FocusableKt.focusable(FocusRequesterModifierKt.focusRequester(base, focusHandle), true, null), titleStyle, null, 0, false, 0, 0, composer, 384, 1016);
        SpacerKt.Spacer(SizeModifiers.height(base, mediumSpace), composer, 0);

        // 2. Meta Row (Rating, Year, FSK)
        MeasurePolicy metaRowPolicy = RowKt.rowMeasurePolicy(b0.i_2.g(mediumSpace), centerVertical, composer, 54);
        // Metadata row: rating pill, year chip and age-rating chip, centered vertically, with
        // spacing built from mediumSpace.
        int metaRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap metaRowLocals = composer.getCurrentCompositionLocalMap();
        Modifier metaRowModifier = ComposedModifierKt.materializeModifier(composer, base);
        Function0 metaRowFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(metaRowFactory);
        } else {
            composer.useNode();
        }
        a5.b_2.w(composer, a5.b_2.c(composer, metaRowPolicy, composer, metaRowLocals, metaRowHash), composer, composer, metaRowModifier);

        // Rating-Badge
        SeriesFullDetailsResponse ratingResponse = CategoryScreens.unwrapSeries(seriesDetails);
        String voteAverage;
        Number rating;
        if (ratingResponse != null && (voteAverage = ratingResponse.getVote_average()) != null) {
            rating = StringsKt.toDoubleOrNull(voteAverage);
        } else {
            rating = null;
        }
        if (rating == null) {
            composer.startReplaceGroup(92031899);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(92031900);
            double ratingValue = rating.doubleValue();
            // Zero or negative ratings also show no pill, in their own empty group.
            if (ratingValue > 0.0) {
                composer.startReplaceGroup(-1388041252);
                long pillColor = ColorKt.Color(4294296856L);
                float pillPadding = 8;
                Modifier pillModifier = b0.c_2.t(v.n_2.f(base, pillColor, j0.g_2.a(pillPadding)), pillPadding, 2);
                MeasurePolicy pillPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int pillHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap pillLocals = composer.getCurrentCompositionLocalMap();
                Modifier finalPillMod = ComposedModifierKt.materializeModifier(composer, pillModifier);
                Function0 pillFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(pillFactory);
                } else {
                    composer.useNode();
                }
                a5.b_2.w(composer, a5.b_2.d(composer, pillPolicy, composer, pillLocals, pillHash), composer, composer, finalPillMod);
                // Formats to one decimal with the default locale, so "7.4" shows as a star
                // followed by 7.4, or by 7,4 where the locale uses a comma.
                String ratingFormatted = String.format("\u2605 %.1f",
                        Arrays.copyOf(new Object[]{Double.valueOf(ratingValue)}, 1));
                long ratingColor = x1.v_2.b;
                long ratingSize = TextUnitKt.getSp(14);
                FontWeight ratingWeight = FontWeight.Companion.getSemiBold();
                k0.t_2.c(ratingFormatted, null, b3.m0_2.create(ratingColor, ratingSize, ratingWeight, 0L, null, 0, 0L, 16777208), null, 0, false, 0, 0, composer,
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
        // The year comes from the series year when present, otherwise from the item's production
        // year, otherwise the empty yearFallback; infoChip is called in every case, even with an
        // empty string.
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
        CategoryScreens.infoChip(yearStr, composer, 0);

        // FSK
        JellyfinItemDetailFull fskDetail = CategoryScreens.unwrapItemDetail(itemState);
        String fsk;
        // The age rating comes only from item detail; without one, the chip reads "FSK ?".
        if (fskDetail == null || (fsk = fskDetail.getOfficialRating()) == null) {
            fsk = "FSK ?";
        }
        CategoryScreens.infoChip(fsk, composer, 0);
        // Closes the metadata row.
        composer.endNode();
        SpacerKt.Spacer(SizeModifiers.height(base, mediumSpace), composer, 0);

        // 3. Genres
        MeasurePolicy genreRowPolicy = RowKt.rowMeasurePolicy(b0.i_2.g(8), top, composer, 6);
        // Genre row with spacing of 8 and top alignment, holding at most one text.
        int genreRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap genreRowLocals = composer.getCurrentCompositionLocalMap();
        Modifier genreModifier = ComposedModifierKt.materializeModifier(composer, base);
        Function0 genreRowFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(genreRowFactory);
        } else {
            composer.useNode();
        }
        a5.b_2.w(composer, a5.b_2.c(composer, genreRowPolicy, composer, genreRowLocals, genreRowHash), composer, composer, genreModifier);
        SeriesFullDetailsResponse genreResponse = CategoryScreens.unwrapSeries(seriesDetails);
        List<BackendGenre> genres;
        List genresList;
        // Only the first three genres are taken; a null list leaves genreText null and the row
        // empty.
        if (genreResponse != null && (genres = genreResponse.getGenres()) != null) {
            genresList = CollectionsKt.take(genres, 3);
        } else {
            genresList = null;
        }
        String genreText;
        if (genresList == null) {
            composer.startReplaceGroup(774416141);
            composer.endReplaceGroup();
            genreText = null;
        } else {
            composer.startReplaceGroup(-1914681484);
            Object genreMapper = composer.rememberedValue();
            if (genreMapper == empty) {
                // The mapper is remembered once, with no inputs, and turns each genre into the
                // text that gets joined.
                genreMapper = new MediaItemMapper(19);
                composer.updateRememberedValue(genreMapper);
            }
            // Genres are joined with a bullet between double spaces and no limit, so A, B, C give
            // "A  •  B  •  C". An empty list gives an empty string, which is still drawn.
            genreText = CollectionsKt.joinToString(genresList, "  \u2022  ", "", "", -1, "...", (Function1) genreMapper);
            composer.endReplaceGroup();
        }
        if (genreText == null) {
            composer.startReplaceGroup(774495253);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(774495254);
            // Drawn at 15 sp with the default weight.
            long genreColor = x1.v_2.d;
            long genreSize = TextUnitKt.getSp(15);
            k0.t_2.c(genreText, null, b3.m0_2.create(genreColor, genreSize, null, 0L, null, 0, 0L, 16777212), null, 0, false, 0, 0, composer, 384,
                    1018);
            composer.endReplaceGroup();
        }
        composer.endNode();
        // sectionGap separates the genres from the description.
        SpacerKt.Spacer(SizeModifiers.height(base, sectionGap), composer, 0);

        // 4. Overview
        SeriesFullDetailsResponse overviewResponse = CategoryScreens.unwrapSeries(seriesDetails);
        String seriesOverview;
        if (overviewResponse != null) {
            seriesOverview = overviewResponse.getOverview();
        } else {
            seriesOverview = null;
        }
        String overviewText;
        // The series description is used when it is non-blank. Otherwise the item detail
        // description is used when non-blank, and failing both, the fixed text "Keine Beschreibung
        // verfügbar.". A blank series overview therefore does not hide a filled one from item
        // detail.
        if (seriesOverview != null && !StringsKt.isBlank(seriesOverview)) {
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
            if (jellyOverview == null || StringsKt.isBlank(jellyOverview)) {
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
        // A null or empty text gets an empty group and no box.
        if (overviewText != null && overviewText.length() != 0) {
            composer.startReplaceGroup(-1159549771);
            // The box spans 95% of the column width; heightIn with NaN as the minimum leaves the
            // minimum unspecified and caps the height at 160.
            Modifier constrainedWidthMod = SizeModifiers.heightIn(SizeKt.fillMaxWidth(base, 0.95f), Float.NaN, 160);
            MeasurePolicy overviewPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int overviewHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap overviewLocals = composer.getCurrentCompositionLocalMap();
            Modifier finalWidthMod = ComposedModifierKt.materializeModifier(composer, constrainedWidthMod);
            Function0 overviewFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(overviewFactory);
            } else {
                composer.useNode();
            }
            Composables.updateKeyHash(composer, a5.b_2.d(composer, overviewPolicy, composer, overviewLocals, overviewHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            Composables.applySetter(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Composables.set(composer, finalWidthMod, ComposeUiNode.Companion.getSetModifier());
            // DescriptionText receives a translucent color and two text sizes, 17 and 13 sp.
            CategoryScreens.DescriptionText(null, overviewText, x1.v_2.c(x1.v_2.f, 0.7f), TextUnitKt.getSp(17), TextUnitKt.getSp(13), composer, 28032);
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1158781932);
            composer.endReplaceGroup();
        }
        // Closes the metadata column and then the outer row, so every node opened above is now
        // matched by its endNode.
        composer.endNode();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
