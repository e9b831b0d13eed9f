// Adapter for shrunk calls of the recovered code: e0.LazyGridScope.r is foundation's
// LazyGridScope.items with its defaults (items$default is synthetic, so Java can't call it).
// r hands count, key and item content on to the scope's items with the default span; bit 3 of
// the mask gives the default content type (null for every item) instead of the one passed.
@file:JvmName("LazyGridScope")
@file:JvmMultifileClass

package e0

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

/** `scope.items(count, key, contentType = …, itemContent = content)`. */
@Suppress("UNCHECKED_CAST")
fun r(
    scope: LazyGridScope, count: Int, key: ((Int) -> Any)?, contentType: ((Int) -> Any?)?,
    content: Function4<*, *, *, *, *>, mask: Int,
) {
    // A cast written with `as` would check the lambda's arity, which a composable lambda object
    // (Function2 to Function21 at once) fails; the generic cast only checks the interface.
    val itemContent: @Composable LazyGridItemScope.(Int) -> Unit = uncheckedCast(content)
    if (mask and 8 != 0) {
        scope.items(count, key, itemContent = itemContent)
    } else {
        scope.items(count, key, contentType = contentType!!, itemContent = itemContent)
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T
