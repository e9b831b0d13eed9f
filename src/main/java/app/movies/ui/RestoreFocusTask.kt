/*
 * Finds the first entry whose selector value equals the target, scrolls the list to that index,
 * then repeatedly tries to focus the requester mapped to the index, reporting the two keys to
 * analytics once focusing succeeds.
 */
package app.movies.ui

import app.analytics.AnalyticsTracker
import android.util.Log
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

class RestoreFocusTask(
    private val restoreEnabled: Boolean,
    private val entries: List<Any?>,
    private val target: String?,
    private val store: LazyListState,
    private val selector: (Any?) -> Any?,
    private val sourceMap: Map<*, *>,
    private val firstKey: String?,
    private val secondKey: String?
) {
    suspend fun run() {
        if (!restoreEnabled || entries.isEmpty()) return
        // A null or empty target, or no matching entry below, ends the task without scrolling.
        if (target == null || target.isEmpty()) return
        val index = entries.indexOfFirst { selector(it) == target }
        if (index == -1) return
        store.requestScrollToItem(index, 0)
        // Waits 100 ms after the scroll request before the first focus attempt.
        delay(100L)
        var success = false
        var retryCount = 0
        // Up to 30 attempts; each attempt first yields so the item can be composed.
        while (retryCount < 30) {
            if (!success) {
                yield()
                val entry = sourceMap[index] as FocusRequester?
                if (entry != null) {
                    try {
                        entry.requestFocus()
                        success = true
                        AnalyticsTracker.focusedId(firstKey, secondKey)
                    } catch (e: Exception) {
                        Log.e("RESTORE_DEBUG", "Fokus Fehlversuch...")
                    }
                }
            }
            // The count rises even after success, so the loop always runs 30 passes; passes after
            // success only count.
            retryCount++
        }
    }
}
