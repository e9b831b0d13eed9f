/*
 * Serves as key, content-type or span function of lazy grids, choosing its body by the kind fixed
 * at construction.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.example.jellyclient2025.api.NewestItem

/**
 * Small function object of the grids; kind picks the body: 11 the key of a NewestItem (its
 * Jellyfin id), 12 its content type, and the span kinds (16, 17, 18, 28, 29) a full-line span
 * for headers, section rows and the trailing item.
 */
class SpanFactory(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Any kind besides 11 and 12 takes the span branch and casts its argument to a span scope.
        return when (kind) {
            // A null id maps to an empty string, so the key is never null.
            11 -> (value as NewestItem).jellyfin_id ?: ""
            12 -> "movie"
            else -> GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        }
    }
}
