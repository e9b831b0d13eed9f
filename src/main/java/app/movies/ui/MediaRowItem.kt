/*
 * Draws one entry of a lazy row of media items as a card, serving as the item content function the
 * lazy list calls with the item scope and index. It picks the entry from items by index and reads
 * its fields through the supplied accessor functions. It then hands those fields to MediaCard
 * together with cached handlers. The image URL, the focus requester and the focus, scroll, click
 * and long-click handlers each sit in the composer's remembered slots and are rebuilt only when
 * the inputs they capture change. Focus requesters are shared per index through focusRequesters,
 * which the scroll handler reads later to move focus after scrolling. Entries whose image key is
 * null draw nothing.
 */
package app.movies.ui

import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.example.jellyclient2025.api.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The lazy list calls this with its item scope, the item index, the active composer and the
 * caller's change bits. The index selects from items, while rowItems is used only for its size,
 * which is passed on.
 */
class MediaRowItem(
    val items: List<Any?>,
    val imageKeyOf: Function1<Any?, String?>,
    val titleOf: Function1<Any?, String?>,
    val watchedOf: Function1<Any?, Boolean>,
    val ratingOf: Function1<Any?, Int>,
    val airdateOf: Function1<Any?, String?>,
    val rowItems: List<*>,
    val onFocused: Function0<Unit>,
    val timestamp: Long,
    val coroutineScope: CoroutineScope,
    val listState: LazyListState,
    val focusRequesters: MutableMap<Int, FocusRequester>,
    val onItemClick: Function1<String, Unit>,
    val onItemLongClick: Function1<String, Unit>,
    val imageUrlOf: Function1<Any?, String?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalComposeApi::class)
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // The composer's own checks for scope and index are added only where the caller left those
        // bits unset. A value of 4 or 32 records a change, and 2 or 16 records no change.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skips the item when nothing it depends on has changed.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val item = items[index]
            composer.startReplaceGroup(2008772595)
            val imageKey = imageKeyOf(item)
            // A null image key leaves the slot empty: the group is closed without emitting a card.
            if (imageKey == null) {
                composer.endReplaceGroup()
            } else {
                val selectedShowTitle = titleOf(item) ?: ""
                val isMovieWatched = watchedOf(item)
                val itemChanged = composer.changed(item)
                // Remembered slots are read by position, so the order of these rememberedValue
                // calls must stay the same across recompositions.
                var rememberedUrl = composer.rememberedValue()
                if (itemChanged || rememberedUrl === Composer.Empty) {
                    val progressFraction = imageUrlOf(item)
                    // A non-blank URL from imageUrlOf wins; otherwise the key's backdrop and then
                    // its poster are tried.
                    rememberedUrl = if (progressFraction != null && !progressFraction.isBlank()) {
                        progressFraction
                    } else {
                        Config.backdrop(imageKey) ?: Config.poster(imageKey) ?: ""
                    }
                    composer.updateRememberedValue(rememberedUrl)
                }
                val imageUrl = rememberedUrl as String
                // Index counts as changed when its bits record a change (0x20), or when they are
                // unsettled and the composer reports a change. For example, bits 0x10 give 0x10
                // xor 0x30 = 0x20, which is not above 32, so the cached requester is reused.
                val indexChanged =
                    (((dirty and 0x70) xor 0x30) > 32 && composer.changed(index)) || (dirty and 0x30) == 32
                var rememberedRequester = composer.rememberedValue()
                if (indexChanged || rememberedRequester === Composer.Empty) {
                    // getOrPut keeps one requester per index in the shared map, and the scroll
                    // handler reads that map to move focus after scrolling.
                    rememberedRequester = focusRequesters.getOrPut(index) { FocusRequester() }
                    composer.updateRememberedValue(rememberedRequester)
                }
                val dialogMovies = rememberedRequester as FocusRequester
                val showUserRating = ratingOf(item)
                val airdateString = airdateOf(item)
                val epIndex = rowItems.size
                val itemModifier = with(scope) {
                    // At 220 dp wide with a 1.7777778 ratio the card is 123.75 dp tall.
                    // animateItem needs the item scope, which is why the with block is used.
                    Modifier.width(220.dp).aspectRatio(1.7777778f).animateItem(
                        fadeInSpec = spring(stiffness = 400f),
                        placementSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1)),
                        fadeOutSpec = spring(stiffness = 400f),
                    )
                }.focusRequester(dialogMovies)
                val focusChanged = composer.changed(onFocused)
                var rememberedFocusHandler = composer.rememberedValue()
                if (focusChanged || rememberedFocusHandler === Composer.Empty) {
                    // Calls onFocused only when focus is gained, not when it is lost.
                    val focusHandler: (FocusState) -> Unit = { state -> if (state.isFocused) onFocused() }
                    rememberedFocusHandler = focusHandler
                    composer.updateRememberedValue(rememberedFocusHandler)
                }
                val cardModifier = itemModifier.onFocusChanged(rememberedFocusHandler as (FocusState) -> Unit)
                // The scroll handler captures these three values, so a new instance of any of them
                // rebuilds it.
                val scrollChanged = composer.changedInstance(coroutineScope) or
                    composer.changed(listState) or
                    composer.changedInstance(focusRequesters)
                var rememberedScrollHandler = composer.rememberedValue()
                if (scrollChanged || rememberedScrollHandler === Composer.Empty) {
                    val scrollHandler: (Int) -> Unit = { target ->
                        coroutineScope.launch {
                            // Focus is requested only after the scroll animation finishes. A
                            // target with no registered requester is scrolled to but not focused.
                            listState.animateScrollToItem(target)
                            focusRequesters[target]?.requestFocus()
                        }
                    }
                    rememberedScrollHandler = scrollHandler
                    composer.updateRememberedValue(rememberedScrollHandler)
                }
                // imageKey is captured inside the handler, so a new key must rebuild it as well.
                val clickChanged = composer.changed(onItemClick) or composer.changed(imageKey)
                var rememberedClick = composer.rememberedValue()
                if (clickChanged || rememberedClick === Composer.Empty) {
                    val clickHandler: () -> Unit = { onItemClick(imageKey) }
                    rememberedClick = clickHandler
                    composer.updateRememberedValue(rememberedClick)
                }
                val longClickChanged = composer.changed(onItemLongClick) or composer.changed(imageKey)
                var rememberedLongClick = composer.rememberedValue()
                if (longClickChanged || rememberedLongClick === Composer.Empty) {
                    val longClickHandler: () -> Unit = { onItemLongClick(imageKey) }
                    rememberedLongClick = longClickHandler
                    composer.updateRememberedValue(rememberedLongClick)
                }
                MediaCard(
                    imageUrl,
                    selectedShowTitle,
                    timestamp,
                    showUserRating,
                    isMovieWatched,
                    airdateString,
                    index,
                    epIndex,
                    rememberedScrollHandler as (Int) -> Unit,
                    cardModifier,
                    rememberedClick as () -> Unit,
                    rememberedLongClick as () -> Unit,
                    composer,
                    ((dirty and 0x7e) shl 15) and 0x380000,
                )
                composer.endReplaceGroup()
            }
        } else {
            // Nothing has changed and skipping is allowed, so the previous output is kept as is.
            composer.skipToGroupEnd()
        }
    }
}
