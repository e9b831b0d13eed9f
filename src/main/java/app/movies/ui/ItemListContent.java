/*
 * Renders one lazy-list row as an item card when Compose calls it with the item scope, the
 * position, a Composer and changed flags. It reads the element at that position from items and
 * runs the extractor functions over it. It passes the results, together with the options size and
 * scrollPosition, to HomeSectionsKt.ItemCard. Around the card it keeps remembered values in a
 * fixed order: a focus requester, a disposable-effect callback built from lookup, a focus handler,
 * a click action and a fetch callback. Each of these is rebuilt only when its inputs change. An
 * element whose title is null gets the effect but no card.
 */
package app.movies.ui;

import kotlin.text.StringsKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import app.util.ComposeNodeUtils;
import java.util.List;
import java.util.Map;

public final class ItemListContent implements Function4 {

    /**
     * Indexed by the position Compose passes in, so that position must lie within the list's
     * bounds.
     */
    public final List items;
    /**
     * Shared by the cast loader effect and the fetch callback; a different map instance rebuilds
     * both.
     */
    public final Map lookup;
    /**
     * Each extractor takes one element. titleOf may return null to suppress the card, while
     * isFavoriteOf and isPlayedOf must return non-null Booleans.
     */
    public final Function1 titleOf;
    public final Function1 originalTitleOf;
    public final Function1 descriptionOf;
    public final Function1 sourceOf;
    public final Function1 subtitleOf;
    public final Function1 genresOf;
    public final Function1 studioOf;
    public final Function1 yearOf;
    public final Function1 isFavoriteOf;
    public final Function1 isPlayedOf;
    /**
     * Only its size is used, passed to ItemCard alongside the position.
     */
    public final List options;
    public final String baseUrl;
    public final String authToken;
    /**
     * Passed to ItemCard unchanged for every row.
     */
    public final long scrollPosition;
    public final Function1 onItemClick;
    public final CoroutineScope scope;
    public final LazyListState lazyState;

    public ItemListContent(List items, Map lookup, Function1 titleOf, Function1 originalTitleOf, Function1 descriptionOf, Function1 sourceOf, Function1 subtitleOf, Function1 genresOf, Function1 studioOf, Function1 yearOf, Function1 isFavoriteOf, Function1 isPlayedOf, List options, String baseUrl, String authToken, long scrollPosition, Function1 onItemClick, CoroutineScope scope, LazyListState lazyState) {
        this.items = items;
        this.lookup = lookup;
        this.titleOf = titleOf;
        this.originalTitleOf = originalTitleOf;
        this.descriptionOf = descriptionOf;
        this.sourceOf = sourceOf;
        this.subtitleOf = subtitleOf;
        this.genresOf = genresOf;
        this.studioOf = studioOf;
        this.yearOf = yearOf;
        this.isFavoriteOf = isFavoriteOf;
        this.isPlayedOf = isPlayedOf;
        this.options = options;
        this.baseUrl = baseUrl;
        this.authToken = authToken;
        this.scrollPosition = scrollPosition;
        this.onItemClick = onItemClick;
        this.scope = scope;
        this.lazyState = lazyState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean changed;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Compose changed flags: bits 1-2 for the item scope, bits 4-5 for the index
        int flags;
        // When the caller left the scope bits clear, the composer is asked whether the scope
        // changed; the answer is recorded as 4 for changed and 2 for the same.
        if ((intValue2 & 6) == 0) {
            flags = intValue2 | (true != ((Composer) composer).changed(lazyItemScope) ? 2 : 4);
        } else {
            flags = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            flags |= true != ((Composer) composer).changed(intValue) ? 16 : 32;
        }
        // The body is skipped only when flags & 147 equals 146, meaning scope and index are both
        // known unchanged (2 and 16), bit 128 is set and bit 0 is clear. For example, flags 20
        // (scope changed, index same) masks to 16, so the body runs.
        if (!((Composer) composer).shouldExecute((flags & 147) != 146, flags & 1)) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            Object element = this.items.get(intValue);
            // Keeps bits 1 to 6. At the ItemCard call they are shifted left by 3 and masked with
            // 896, so only the index bits survive; for example, index bits 32 become 256.
            int lowFlags = flags & 126;
            ((Composer) composer).startReplaceGroup(1796265876);
            // Each rememberedValue call reads the next slot, so the reads here and below must keep
            // this order on every pass. An empty marker means the slot has not been filled yet.
            Object rememberedState = ((Composer) composer).rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (rememberedState == emptyMarker) {
                rememberedState = ComposeNodeUtils.rememberScrollState((Composer) composer);
            }
            FocusRequester scrollState = (FocusRequester) rememberedState;
            Map map = this.lookup;
            changed = ((Composer) composer).changedInstance(map);
            // Parses as (flags & 112) ^ 48. Index bits 0 give 48 and bits 64 give 112; both are
            // above 32, so the composer is asked. Bits 16 give 32 and bits 32 give 16, so the
            // composer is not asked, and 32 already counts as changed through (flags & 48) == 32.
            int indexBits = flags & 112 ^ 48;
            boolean effectChanged = (indexBits > 32 && ((Composer) composer).changed(intValue) || (flags & 48) == 32) | changed;
            Object effectSlot = ((Composer) composer).rememberedValue();
            if (effectChanged || effectSlot == emptyMarker) {
                // A new loader is built when the lookup instance or the position changes. The
                // DisposableEffect below is keyed only on the position, so a loader replaced by a
                // lookup change alone does not restart the effect.
                effectSlot = new CastMemberLoader(map, intValue, scrollState, 0);
                ((Composer) composer).updateRememberedValue(effectSlot);
            }
            EffectsKt.DisposableEffect(Integer.valueOf(intValue), (Function1) effectSlot, (Composer) composer, 0);
            String title = (String) this.titleOf.invoke(element);
            // A null title ends the group after the effect is registered and before any later
            // slots are read, so no card is drawn for this element.
            if (title == null) {
                ((Composer) composer).endReplaceGroup();
            } else {
                int currentFlags = flags;
                String shortOriginalTitle = null;
                String originalTitle = (String) this.originalTitleOf.invoke(element);
                if (originalTitle != null) {
                    // Keeps at most the first four characters: "abcdef" becomes "abcd", "abc"
                    // stays "abc", and a null result stays null.
                    if (originalTitle.length() < 4) {
                        shortOriginalTitle = originalTitle;
                    } else {
                        shortOriginalTitle = StringsKt.take(originalTitle, 4);
                    }
                }
                String description = (String) this.descriptionOf.invoke(element);
                // A null description, source or subtitle becomes an empty string, while genres,
                // studio and year are passed on even when null.
                if (description == null) {
                    description = "";
                }
                String source = (String) this.sourceOf.invoke(element);
                if (source == null) {
                    source = "";
                }
                String subtitle = (String) this.subtitleOf.invoke(element);
                String item = subtitle == null ? "" : subtitle;
                List<String> list = (List) this.genresOf.invoke(element);
                String studio = (String) this.studioOf.invoke(element);
                String year = (String) this.yearOf.invoke(element);
                // Unboxed directly, so a null from either predicate throws NullPointerException.
                boolean isFavorite = ((Boolean) this.isFavoriteOf.invoke(element)).booleanValue();
                boolean isPlayed = ((Boolean) this.isPlayedOf.invoke(element)).booleanValue();
                int size = this.options.size();
                Modifier verticalScroll = FocusRequesterModifierKt.focusRequester(Modifier.Companion, scrollState);
                // Uses | instead of || so that every changed check runs on each pass. The focus
                // handler is rebuilt when baseUrl, authToken, title or the position changes.
                if (((Composer) composer).changed(this.baseUrl) | ((Composer) composer).changed(this.authToken) | ((Composer) composer).changed(title) | (indexBits > 32 && ((Composer) composer).changed(intValue) || (currentFlags & 48) == 32)) {
                    changed = true;
                } else {
                    changed = false;
                }
                Object focusHandlerSlot = ((Composer) composer).rememberedValue();
                if (changed || focusHandlerSlot == emptyMarker) {
                    // This is a kind 0 RowKeyHandler, which on focus reports the position,
                    // baseUrl, authToken and title to AnalyticsTracker.remember.
                    focusHandlerSlot = new RowKeyHandler(intValue, this.baseUrl, this.authToken, title);
                    ((Composer) composer).updateRememberedValue(focusHandlerSlot);
                }
                // The focus handler is chained after focusRequester, so the card's modifier
                // carries both.
                Modifier onKeyEvent = FocusChangedModifierKt.onFocusChanged(verticalScroll, (Function1) focusHandlerSlot);
                boolean clickChanged = ((Composer) composer).changed(this.onItemClick);
                boolean titleChanged = ((Composer) composer).changed(title);
                Object clickSlot = ((Composer) composer).rememberedValue();
                // The click action is rebuilt when onItemClick or title changes.
                if (clickChanged || titleChanged || clickSlot == emptyMarker) {
                    clickSlot = new StringCallbackAction(this.onItemClick, title, 2);
                    ((Composer) composer).updateRememberedValue(clickSlot);
                }
                Function0 onClick = (Function0) clickSlot;
                boolean scopeChanged = ((Composer) composer).changedInstance(this.scope);
                boolean fetchChanged = scopeChanged | ((Composer) composer).changed(this.lazyState) | ((Composer) composer).changedInstance(this.lookup);
                Object fetchSlot = ((Composer) composer).rememberedValue();
                // The fetch callback depends on scope, lazyState and lookup, and any changed
                // instance replaces it.
                if (fetchChanged || fetchSlot == emptyMarker) {
                    fetchSlot = new CastMemberFetcher(this.scope, this.lazyState, this.lookup, 5);
                    ((Composer) composer).updateRememberedValue(fetchSlot);
                }
                // The default flags argument is 0, and the changed flags carry only the shifted
                // index bits traced above.
                HomeSectionsKt.ItemCard(description, source, shortOriginalTitle, item, list, studio, year, this.scrollPosition, isFavorite, isPlayed, onKeyEvent, onClick, intValue, size, (Function1) fetchSlot, (Composer) composer, 0, (lowFlags << 3) & 896);
                ((Composer) composer).endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
