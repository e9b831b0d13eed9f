// Adapter for the recovered code: app.ui.grid.GridItemHolder is foundation's LazyGridItemProviderImpl
// (package-private). Its item lambda (IndexedContentLambda kind 2) read the provider's private
// interval content; this hands it on, reached once by reflection.
@file:JvmName("GridItemHolder")
@file:JvmMultifileClass

package app.ui.grid

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import java.lang.reflect.Field

private val intervalContentField: Field = Class.forName("androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl")
    .getDeclaredField("intervalContent").apply { isAccessible = true }

/** The provider's interval content (`holder.source`). */
fun source(holder: Any): LazyLayoutIntervalContent<*> = intervalContentField.get(holder) as LazyLayoutIntervalContent<*>
