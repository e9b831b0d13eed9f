package app.movies.ui

import com.example.jellyclient2025.api.MovieItem
import com.example.jellyclient2025.api.SeriesItem
import androidx.compose.foundation.lazy.LazyListState

/**
 * Ищем индекс элемента с itemId и прокручиваем target к нему, повторяя попытки.
 * kind=2 — сериалы, иначе — фильмы.
 */
internal suspend fun itemIndexRetry(
    kind: Int,
    itemId: String?,
    items: List<Any>,
    filterEnabled: Boolean,
    target: LazyListState,
) {
    if (itemId == null) return
    if (items.isEmpty() || !filterEnabled) return
    var matchIndex = -1
    var i = 0
    for (item in items) {
        // Matching uses only the first item whose jellyfin_id equals itemId, and items of other
        // types never match.
        if (jellyfinIdOf(item) == itemId) {
            matchIndex = i
            break
        }
        i++
    }
    if (matchIndex == -1) return
    kotlinx.coroutines.yield()

    // сериалы: 10 попыток, фильмы: 15; между попытками 16 мс
    val loop = if (kind == 2) 10 else 15
    var attempt = 0
    // Worst case is 10 × 16 = 160 ms of delays for kind 2, or 15 × 16 = 240 ms otherwise. After
    // that it gives up silently.
    while (attempt < loop) {
        try {
            target.requestScrollToItem(matchIndex, -500)
            val td = target.firstVisibleItemIndex
            // Stops only once target.firstVisibleItemIndex reports matchIndex. Any other value, or an exception,
            // uses up one attempt.
            if (td == matchIndex) return
        } catch (_: Exception) { /* повторяем */ }
        kotlinx.coroutines.delay(16)
        attempt++
    }
}

// jellyfin_id для MovieItem или SeriesItem
private fun jellyfinIdOf(item: Any): String? = when (item) {
    is MovieItem -> item.jellyfin_id
    is SeriesItem -> item.jellyfin_id
    else -> null
}
