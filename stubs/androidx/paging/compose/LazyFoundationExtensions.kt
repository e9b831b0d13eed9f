// Stand-in for androidx.paging:paging-compose (not served here): the key and content-type
// factories that lazy grids and lists take for the items of a LazyPagingItems. They read the item
// with peek, so asking for a key does not make the pager load; a placeholder (null item) or no
// lambda gives a placeholder key / content type.
package androidx.paging.compose

/**
 * Not Parcelable, unlike the paging-compose placeholder key on Android.
 */
private data class PagingPlaceholderKey(val index: Int)

/**
 * Null items get this type even with no lambda; paging-compose gives null then.
 */
private object PagingPlaceholderContentType

/** A function from an index to the key of the item there: [key] of the item, or a placeholder key. */
fun <T : Any> LazyPagingItems<T>.itemKey(key: ((item: @JvmSuppressWildcards T) -> Any)? = null): (index: Int) -> Any =
    { index ->
        val item = peek(index)
        if (key == null || item == null) PagingPlaceholderKey(index) else key(item)
    }

/** A function from an index to the content type of the item there; null items get the placeholder type. */
fun <T : Any> LazyPagingItems<T>.itemContentType(contentType: ((item: @JvmSuppressWildcards T) -> Any?)? = null): (index: Int) -> Any? =
    { index ->
        val item = peek(index)
        if (item == null) PagingPlaceholderContentType else contentType?.invoke(item)
    }
