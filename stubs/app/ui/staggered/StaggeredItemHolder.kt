// Adapter for the recovered code: app.ui.staggered.StaggeredItemHolder is foundation's
// LazyStaggeredGridItemProviderImpl (package-private). Its item lambda (IndexedContentLambda's
// default kind) read the provider's private interval content; this hands it on, reached once by
// reflection.
@file:JvmName("StaggeredItemHolder")
@file:JvmMultifileClass

package app.ui.staggered

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import java.lang.reflect.Field

private val intervalContentField: Field = Class.forName("androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderImpl")
    .getDeclaredField("intervalContent").apply { isAccessible = true }

/** The provider's interval content (`holder.source`). */
fun source(holder: Any): LazyLayoutIntervalContent<*> = intervalContentField.get(holder) as LazyLayoutIntervalContent<*>
