/*
 * Grid cell content for a paged list of NewestItem entries. For each index it picks a
 * FocusRequester: the shared default one for index 0, and a per-index one from the cache for every
 * other index. When this cell is the selected one and the menu is closed, it launches a focus
 * effect. It then draws a MediaPosterCard for a loaded item, or a focusable placeholder box while
 * the paging item is still null. The card gets a focus handler that updates the shared selection,
 * a key handler over the grid, and a click action that opens the item. Each handler is held in the
 * composer's remembered slots and rebuilt only when its inputs change.
 */
package app.ui;

import kotlin.text.StringsKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.example.jellyclient2025.api.NewestItem;

import app.movies.ui.HomeSectionsKt;

import java.util.Map;

public final class MediaItemCell implements Function4 {
    /**
     * Index-to-FocusRequester map shared by all cells and handed to the key handler. Key 0 always
     * maps to the default requester.
     */
    public final Map $contentPaddingCache;
    public final LazyPagingItems $items;
    public final CoroutineScope $scope;
    /**
     * Used as the navigator given to the click action.
     */
    public final NavHostController $mode;
    public final MutableState $menuOpen;
    public final MutableState $selectedItem;
    /**
     * Passed unchanged to MediaPosterCard.
     */
    public final long $cardConfig;
    public final LazyGridState $gridState;
    public final MutableIntState $selectedIndex;
    /**
     * Requester of the first cell, also stored in the cache under key 0.
     */
    public final FocusRequester $defaultPadding;

    public MediaItemCell(final LazyPagingItems $items, final Map $contentPaddingCache, final FocusRequester $defaultPadding, final MutableIntState $selectedIndex, final CoroutineScope $scope, final long $cardConfig, final NavHostController $mode, final MutableState $menuOpen, final MutableState $selectedItem, final LazyGridState $gridState) {
        this.$items = $items;
        this.$contentPaddingCache = $contentPaddingCache;
        this.$defaultPadding = $defaultPadding;
        this.$selectedIndex = $selectedIndex;
        this.$scope = $scope;
        this.$cardConfig = $cardConfig;
        this.$mode = $mode;
        this.$menuOpen = $menuOpen;
        this.$selectedItem = $selectedItem;
        this.$gridState = $gridState;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3, final Object obj4) {
        LazyGridItemScope itemScope = (LazyGridItemScope) obj;
        Integer num = (Integer) obj2;
        int index = num;
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // Only the index is checked. If its bits are unset, the composer is asked, and 32 means
        // changed while 16 means unchanged.
        if ((changed & 0x30) == 0) {
            changed |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        // Example: changed = 16 gives 16 & 0x91 = 16, which is not 144, so the cell still
        // executes. Skipping needs bits 0x80 and 0x10 set with bit 0 clear.
        boolean shouldRender = (changed & 0x91) != 144;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        boolean execute = composerImpl.shouldExecute(shouldRender, forceFlag);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            LazyPagingItems items = this.$items;
            // LazyPagingItems.get may return null for an entry that is not loaded yet, and a null
            // item selects the placeholder branch below.
            NewestItem item = (NewestItem) items.get(index);
            int modifier = changed & 0x70;
            // True when the index was reported changed (bits 0x70 equal 32). It forces the values
            // remembered against the index to be rebuilt.
            int p4Changed = modifier == 32 ? 1 : 0;
            Object nextSlot = composerImpl.rememberedValue();
            Map cache = this.$contentPaddingCache;
            FocusRequester defaultRequester = this.$defaultPadding;
            Object empty = Composer.Companion.getEmpty();
            // The first cell always uses the shared requester; the others are cached per index
            if (p4Changed != 0 || nextSlot == empty) {
                // Index 0 always resolves to the default requester. Other indices reuse their
                // cached requester when one exists.
                if (index == 0) {
                    nextSlot = defaultRequester;
                } else {
                    Object cached = cache.get(num);
                    nextSlot = (FocusRequester) (cached == null ? a5.b_2.r(cache, num) : cached);
                }
                composerImpl.updateRememberedValue(nextSlot);
            }
            FocusRequester focusRequester = (FocusRequester) nextSlot;
            // Written again on every composition of cell 0, so key 0 keeps pointing to the default
            // requester.
            if (index == 0) {
                cache.put(0, defaultRequester);
            }
            MutableState menuOpen = this.$menuOpen;
            boolean menuShown = (Boolean) menuOpen.getValue();
            MutableIntState selectedIndex = this.$selectedIndex;
            // Example: with the menu closed and selectedIndex 5, only the cell at index 5 launches
            // the effect. While the menu is open, no cell does.
            if (!menuShown && index == ((MutableIntState) selectedIndex).getIntValue()) {
                composerImpl.startReplaceGroup(713444807);
                boolean requesterChanged = composerImpl.changed(focusRequester);
                Object effect = composerImpl.rememberedValue();
                if (requesterChanged || effect == empty) {
                    // Rebuilt when the requester changes, so a fresh launch targets the current
                    // requester.
                    effect = new ItemDetailEffect(focusRequester, menuOpen, null, 8);
                    composerImpl.updateRememberedValue(effect);
                }
                // Keyed on Unit, so the effect starts once when this group enters composition and
                // is not restarted by later recompositions.
                EffectsKt.LaunchedEffect(unit, (Function2) effect, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group with its own key keeps both branches structurally balanced.
                composerImpl.startReplaceGroup(713677369);
                composerImpl.endReplaceGroup();
            }
            Modifier.Companion baseModifier = Modifier.Companion;
            if (item != null) {
                composerImpl.startReplaceGroup(713851527);
                String type = item.getType();
                boolean is4k;
                // Matching ignores case, so "4K" or "3D" also set the flags, and a null type sets
                // none of them.
                if (type != null && StringsKt.contains(type, "4k", true)) {
                    is4k = true;
                } else {
                    is4k = false;
                }
                String type3d = item.getType();
                boolean is3d = type3d != null && StringsKt.contains(type3d, "3d", true);
                String seriesType = item.getType();
                boolean isSeries = seriesType != null && StringsKt.contains(seriesType, "series", true);
                String imdbRating = item.getImdb_rating();
                // Example: imdb "7.4" gives 7.4. An imdb value of "0" or one that does not parse
                // falls back to a vote average such as "6.1", giving 6.1. If neither parses, the
                // rating stays 0.0.
                double rating = 0.0;
                // Prefer a positive IMDb rating, otherwise fall back to the vote average
                ratingLookup: {
                    Double parsed;
                    if (imdbRating != null) {
                        parsed = StringsKt.toDoubleOrNull(imdbRating);
                        if (parsed != null) {
                            if (!(parsed.doubleValue() > 0.0)) {
                                parsed = null;
                            }
                            if (parsed != null) {
                                rating = parsed;
                                break ratingLookup;
                            }
                        }
                    }
                    String voteAverage = item.getVote_average();
                    if (voteAverage != null) {
                        parsed = StringsKt.toDoubleOrNull(voteAverage);
                    } else {
                        parsed = null;
                    }
                    if (parsed != null) {
                        rating = parsed;
                    }
                }
                // Only a series with both numbers gets a label, so season 2 episode 5 gives "S2
                // E5". Every other item gets null.
                String episodeLabel = isSeries && item.getSeasonNumber() != null && item.getEpisodeNumber() != null
                        ? "S" + item.getSeasonNumber().intValue() + " E" + item.getEpisodeNumber().intValue() : null;
                String posterUrl = item.getPoster_url();
                String title = "";
                // A null poster URL or title becomes "", so the card always receives non-null
                // text.
                String poster = posterUrl == null ? "" : posterUrl;
                String itemTitle = item.getTitle();
                if (itemTitle != null) {
                    title = itemTitle;
                }
                // A null isCine counts as false.
                boolean isCine = Intrinsics.areEqual(item.isCine(), Boolean.TRUE);
                Modifier focusModifier = FocusRequesterModifierKt.focusRequester(baseModifier, focusRequester);
                // The non-short-circuit | runs every changed call, which keeps the composer's
                // per-call change records in step.
                boolean selectionChanged = composerImpl.changedInstance(item) | composerImpl.changed(selectedIndex) | modifier == 32;
                Object onFocus = composerImpl.rememberedValue();
                if (selectionChanged || onFocus == empty) {
                    // Mode 0 is the focus handler that stores this item and, when allowed, its
                    // index.
                    ItemSelectionCallback callback = new ItemSelectionCallback(this.$selectedItem, item, index, menuOpen, selectedIndex, 0);
                    composerImpl.updateRememberedValue(callback);
                    onFocus = callback;
                }
                Modifier focusedModifier = FocusChangedModifierKt.onFocusChanged(focusModifier, (Function1) onFocus);
                boolean itemsChanged = modifier == 32 | composerImpl.changedInstance(items);
                CoroutineScope scope = this.$scope;
                boolean keyChanged = itemsChanged | composerImpl.changedInstance(scope) | composerImpl.changedInstance(cache);
                Object onKey = composerImpl.rememberedValue();
                if (keyChanged || onKey == empty) {
                    // Rebuilt when the index, items, scope or cache change, with mode 1 chosen by
                    // the last argument.
                    KeyNavHandler keyHandler = new KeyNavHandler(index, items, scope, this.$gridState, cache, 1);
                    composerImpl.updateRememberedValue(keyHandler);
                    onKey = keyHandler;
                }
                Modifier cardModifier = KeyInputModifierKt.onKeyEvent(focusedModifier, (Function1) onKey);
                boolean itemChanged = composerImpl.changedInstance(item);
                NavHostController navigator = this.$mode;
                // is4k is part of the key because the click action captures it.
                boolean clickChanged = itemChanged | composerImpl.changedInstance(navigator) | composerImpl.changed(is4k);
                Object onClick = composerImpl.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new NavigateToDetailAction(item, navigator, is4k);
                    composerImpl.updateRememberedValue(onClick);
                }
                Function0 action0 = (Function0) onClick;
                HomeSectionsKt.MediaPosterCard(poster, title, this.$cardConfig, cardModifier, null, is4k, is3d, isCine, false, false, rating, episodeLabel, action0, 0, 0, null, composerImpl, 0, 0, 116272);
                composerImpl.endReplaceGroup();
                // Returns early, so the placeholder below only runs for a null item.
                return unit;
            }
            composerImpl.startReplaceGroup(718015850);
            // The placeholder keeps a 2:3 width-to-height ratio (0.6666667) and uses this cell's
            // requester, so focus can still land on an unloaded cell.
            Modifier placeholder = FocusableKt.focusable(FocusRequesterModifierKt.focusRequester(v.n_2.f(AspectRatioKt.aspectRatio(baseModifier, 0.6666667F, false), x1.v_2.c(x1.v_2.c, 0.3F), RectangleShapeKt.getRectangleShape()), focusRequester), true, null);
            boolean placeholderChanged = composerImpl.changed(selectedIndex) | modifier == 32;
            Object onPlaceholderFocus = composerImpl.rememberedValue();
            if (placeholderChanged || onPlaceholderFocus == empty) {
                // Gets the index and the menu and selection states, but no item, because none is
                // loaded yet.
                onPlaceholderFocus = new FocusChangeHandler(index, menuOpen, selectedIndex, 0);
                composerImpl.updateRememberedValue(onPlaceholderFocus);
            }
            BoxKt.Box(FocusChangedModifierKt.onFocusChanged(placeholder, (Function1) onPlaceholderFocus), composerImpl, 0);
            composerImpl.endReplaceGroup();
            return unit;
        }
        // A skipped cell keeps its previous output.
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
