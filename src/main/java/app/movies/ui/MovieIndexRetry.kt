/*
 * Finds the first movie whose jellyfin_id equals itemId, then repeatedly asks source to scroll to
 * it until firstVisibleItemIndex reports that position.
 */
package app.movies.ui

import com.example.jellyclient2025.api.MovieItem
import androidx.compose.foundation.lazy.LazyListState

/**
 * Ищем индекс фильма с itemId и прокручиваем source к нему, до 15 попыток.
 */
internal suspend fun movieIndexRetry(
    itemId: String?,
    items: List<MovieItem>,
    filterEnabled: Boolean,
    source: LazyListState,
    name: String,
) {
    if (itemId == null) return
    if (items.isEmpty() || !filterEnabled) return
    var matchIndex = -1
    var i = 0
    for (item in items) {
        if (item.jellyfin_id == itemId) {
            matchIndex = i
            // break keeps the first match if ids repeat.
            break
        }
        i++
    }
    if (matchIndex == -1) return
    kotlinx.coroutines.yield()
        var attempt = 0
        while (attempt < 15) {
            try {
                source.requestScrollToItem(matchIndex, -500)
            val td = source.firstVisibleItemIndex
            // Success means source.firstVisibleItemIndex equals matchIndex.
            if (td == matchIndex) return
            } catch (_: Exception) { /* повторяем */ }
            // This allows up to 15 × 16 = 240 ms of waiting; if the index never shows as first
            // visible, the function returns silently.
            kotlinx.coroutines.delay(16)
            attempt++
        }
    }
