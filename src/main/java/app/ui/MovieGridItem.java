/*
 * Renders one cell of a lazy movie grid. invoke looks up the MovieItem at the given index, reuses
 * or creates a FocusRequester for that index, and shows a MediaPosterCard wired with focus, key
 * and click callbacks. The constructor captures the shared list, states, scope and map from the
 * enclosing screen, so every cell built from one instance reads and writes the same MutableState
 * objects and the same index-to-FocusRequester map. Each callback is remembered in the composer's
 * slots and rebuilt only when the inputs it captures change. When scope and index are unchanged
 * and nothing forces recomposition, the whole body is skipped.
 */
package app.ui;

import kotlin.text.StringsKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.navigation.NavController;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import app.movies.ui.HomeSectionsKt;
import com.example.jellyclient2025.api.MovieItem;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

/**
 * Called by the lazy grid for each visible cell with the item scope, the cell index, the Composer
 * and the changed flags, in that order, and always returns Unit.
 */
public final class MovieGridItem implements Function4 {
    /**
     * Movies indexed by grid position; invoke calls items.get(index), which throws for an index
     * outside the list, so the grid's item count must stay within its size.
     */
    public final List items;
    /**
     * Holds the id compared with item.getJellyfin_id() to pick the cell that takes the initial
     * focus, or null when no selection is remembered.
     */
    public final MutableState selectedItemIdState;
    /**
     * CoroutineScope handed to the key handler; a different instance makes the handler be rebuilt.
     */
    public final CoroutineScope navigationHandler;
    /**
     * Keyed by the Integer grid index; values are cast to FocusRequester, so the same requester is
     * found again when that index is composed later.
     */
    public final Map posterCache;
    public final MutableState favoriteState;
    public final long cardWidth;
    /**
     * NavController given to each cell's click action.
     */
    public final NavController favoritesRepository;
    /**
     * Boolean state; while it is true no cell launches the initial focus effect, and it is also
     * captured by the focus and effect callbacks.
     */
    public final MutableState isLoadingState;
    public final MutableState focusState;
    public final MutableState scrollState;
    public final LazyGridState contentColors;

    public MovieGridItem(List list, MutableState mutableState, CoroutineScope coroutineScope, Map map, MutableState mutableState2, long cardWidth, NavController navigator, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, LazyGridState colorScheme) {
        this.items = list;
        this.selectedItemIdState = mutableState;
        this.navigationHandler = coroutineScope;
        this.posterCache = map;
        this.favoriteState = mutableState2;
        this.cardWidth = cardWidth;
        this.favoritesRepository = navigator;
        this.isLoadingState = mutableState3;
        this.focusState = mutableState4;
        this.scrollState = mutableState5;
        this.contentColors = colorScheme;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyGridItemScope items = (LazyGridItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed1 = ((Number) changedArg).intValue();
        int dirty = changed1;
        // Bits 1 and 2 of changedArg describe the scope: 0 means unknown, so the composer is asked
        // and 4 (changed) or 2 (same) is recorded. Mask 48 does the same for the index with 32 or
        // 16.
        if ((dirty & 6) == 0) {
            dirty |= ((Composer) composer).changed(items) ? 4 : 2;
        }
        if ((changed1 & 48) == 0) {
            dirty |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        // Mask 147 keeps the force bit and the same bits; exactly 146 means nothing changed and
        // nothing is forced, so the body is skipped. Example: scope same (2) and index changed
        // (32) give 34, and 34 & 147 is 2, so it runs.
        if (((Composer) composer).shouldExecute((dirty & 147) != 146, dirty & 1)) {
            MovieItem item = (MovieItem) this.items.get(index);
            ((Composer) composer).startReplaceGroup(90266208);
            String type = item.getType();
            // Case-insensitive match anywhere in the type, so "UHD 4K" and "4k-hdr" both count; a
            // null type counts as not 4K.
            boolean is4k = type != null && StringsKt.contains(type, "4k", true);
            int indexBits = dirty & 112;
            // True when the index bits record a change (32), or are undecided and the composer
            // reports the index changed. With bits 16 (same), 16 ^ 48 is 32, which is not greater
            // than 32, so the remembered requester is kept.
            boolean needsInvalidate = (indexBits ^ 48) > 32 && ((Composer) composer).changed(index) || (dirty & 48) == 32;
            Object rememberedValue = ((Composer) composer).rememberedValue();

            final Map map = posterCache;
            Object empty = Composer.Companion.getEmpty();
            // Recomputed on first composition, when the slot holds the empty marker, or on an
            // index change, so a cell reused at another index picks up that index's requester.
            if (needsInvalidate || rememberedValue == empty) {
                Integer key = index;
                Object cached = map.get(key);
                // A non-null map entry for this index wins; only a missing or null entry falls
                // through to a5.b_2.r.
                rememberedValue = (FocusRequester) (cached == null ? a5.b_2.r(map, key) : cached);
                ((Composer) composer).updateRememberedValue(rememberedValue);
            }

            FocusRequester reusableState = (FocusRequester) rememberedValue;
            boolean isLoading = (Boolean) isLoadingState.getValue();
            // Each branch opens its own replace group, even when empty, so switching between
            // branches replaces the group instead of misaligning the slots read after it.
            if (!isLoading) {
                ((Composer) composer).startReplaceGroup(90321046);
                // Without a remembered selection the first cell takes the initial focus
                if ((String) selectedItemIdState.getValue() != null
                        ? Intrinsics.areEqual(item.getJellyfin_id(), (String) selectedItemIdState.getValue())
                        : index == 0) {
                    ((Composer) composer).startReplaceGroup(90471241);
                    boolean stateChanged = ((Composer) composer).changed(reusableState);
                    Object effect = ((Composer) composer).rememberedValue();
                    // The effect lambda is rebuilt only when the FocusRequester changes.
                    if (stateChanged || effect == empty) {
                        effect = new ItemDetailEffect(reusableState, isLoadingState, null, 3);
                        ((Composer) composer).updateRememberedValue(effect);
                    }
                    // Keyed on Unit, the effect starts when this branch enters composition and is
                    // not restarted by a new lambda. It is cancelled when the branch leaves, for
                    // example when isLoadingState turns true or the selection moves to another id.
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, (Composer) composer, 0);
                    ((Composer) composer).endReplaceGroup();
                } else {
                    ((Composer) composer).startReplaceGroup(90755697);
                    ((Composer) composer).endReplaceGroup();
                }
                ((Composer) composer).endReplaceGroup();
            } else {
                ((Composer) composer).startReplaceGroup(90777521);
                ((Composer) composer).endReplaceGroup();
            }

            String posterUrl = item.getPoster_url();
            // An empty string stands in for a missing poster, so MediaPosterCard always receives a
            // non-null URL.
            if (posterUrl == null) posterUrl = "";
            String title = item.getTitle();

            // The modifier chain is built in order: focusRequester first, then onFocusChanged,
            // then onKeyEvent.
            Modifier modifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, reusableState);

            // The non-short-circuit | makes every changed call run, because each call reads and
            // records a slot; with || a skipped call would shift the slots read after it.
            boolean selectionChanged = ((Composer) composer).changedInstance(item) | ((Composer) composer).changed(selectedItemIdState);
            Object onMovieClick = ((Composer) composer).rememberedValue();
            if (selectionChanged || onMovieClick == empty) {
                // Serves as the focus-change callback and captures focusState, the item,
                // isLoadingState and selectedItemIdState.
                onMovieClick = new MovieSelectionHandler(focusState, item, isLoadingState, selectedItemIdState);
                ((Composer) composer).updateRememberedValue(onMovieClick);
            }
            modifier = FocusChangedModifierKt.onFocusChanged(modifier, (Function1) onMovieClick);

            // Rebuilt when the scope, the map, the index (same test as needsInvalidate) or
            // favoriteState changes.
            boolean keyHandlerChanged = ((Composer) composer).changedInstance(navigationHandler) | ((Composer) composer).changedInstance(map) | ((indexBits ^ 48) > 32 && ((Composer) composer).changed(index) || (dirty & 48) == 32);
            keyHandlerChanged = keyHandlerChanged | ((Composer) composer).changed(favoriteState);
            Object onKey = ((Composer) composer).rememberedValue();
            if (keyHandlerChanged || onKey == empty) {
                onKey = new GridKeyHandler2(index, favoriteState, navigationHandler, scrollState, contentColors, posterCache, 1);
                ((Composer) composer).updateRememberedValue(onKey);
            }
            modifier = KeyInputModifierKt.onKeyEvent(modifier, (Function1) onKey);

            // Rebuilt when the item, the NavController or the 4K flag changes.
            boolean clickChanged = ((Composer) composer).changedInstance(item) | ((Composer) composer).changedInstance(favoritesRepository) | ((Composer) composer).changed(is4k);
            Object onClick = ((Composer) composer).rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new ItemClickAction(item, favoritesRepository, is4k, 1);
                ((Composer) composer).updateRememberedValue(onClick);
            }

            // Passes posterUrl, title, cardWidth, the modifier chain, the 4K flag and the click
            // action; the other arguments stay null, false or 0, and the trailing integers are
            // composer bookkeeping.
            HomeSectionsKt.MediaPosterCard(posterUrl, title, cardWidth, modifier, null, is4k, false, false, false, false, 0.0, null, (Function0) onClick, 0, 0, null, composer, 0, 0, 122800);

            ((Composer) composer).endReplaceGroup();
            return Unit.INSTANCE;

        } else {
            Composer composer2 = (Composer) composer;
            // With unchanged inputs the composer keeps this group's previous output.
            composer2.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
