/*
 * Runs three guards, then a bounded retry loop around requestFocus; the private helpers read
 * jellyfin_id and title from MovieItem or SeriesItem and give null for any other type.
 */
package app.movies.ui

import com.example.jellyclient2025.api.MovieItem
import com.example.jellyclient2025.api.SeriesItem
import androidx.compose.ui.focus.FocusRequester

/**
 * Если item совпадает с itemId и enabled, через 32 мс вызываем handler.requestFocus(),
 * повторяя при исключении каждые 16 мс.
 * kind=2 — сериалы (20 попыток), иначе — фильмы (25 попыток).
 */
internal suspend fun itemActionRetry(
    kind: Int,
    itemId: String?,
    item: Any,
    enabled: Boolean,
    handler: FocusRequester,
) {
    if (itemId == null) return
    // A non-null itemId therefore never matches other item types.
    if (jellyfinIdOf(item) != itemId) return
    if (!enabled) return
    kotlinx.coroutines.delay(32)
    val loop = if (kind == 2) 20 else 25
    var i = 0
    while (i < loop) {
        try {
            FocusRequester.Companion
            handler.requestFocus()
            titleOf(item)
            return
        } catch (_: Exception) {
            // With kind 2 the worst case waits 32 + 20 × 16 = 352 ms, then returns without focus.
            kotlinx.coroutines.delay(16)
        }
        i++
    }
}

private fun jellyfinIdOf(item: Any): String? = when (item) {
    is MovieItem -> item.jellyfin_id
    is SeriesItem -> item.jellyfin_id
    else -> null
}

private fun titleOf(item: Any): String? = when (item) {
    is MovieItem -> item.title
    is SeriesItem -> item.title
    else -> null
}
