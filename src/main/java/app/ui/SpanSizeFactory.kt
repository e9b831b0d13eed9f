package app.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.example.jellyclient2025.api.BackendGenre
import com.example.jellyclient2025.api.NewestItem

/**
 * One shared function object; kind picks the branch at construction, so every instance runs a
 * single fixed case and each case casts value to the type that case expects.
 *
 * The kinds the app creates (0 the full-line span of a grid item, 1 and 2 the key and content type
 * of the news grid, 3 and 6 a genre's name) of the R8-merged class in app/app/ui/SpanSizeFactory.kt,
 * same kind numbers and lines; its other kinds are foundation, text and platform internals with no
 * served counterpart, so that file stays out of the build.
 */
internal class SpanSizeFactory(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
            }
            1 -> {
                val item = value as NewestItem
                item.jellyfin_id ?: ""
            }
            2 -> {
                "movie"
            }
            3 -> {
                val genre = value as BackendGenre
                genre.name
            }
            6 -> {
                (value as BackendGenre).name
            }
            else -> throw IllegalArgumentException("SpanSizeFactory kind $kind")
        }
    }
}
