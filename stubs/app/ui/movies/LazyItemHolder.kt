// Adapter for the recovered code: app.ui.movies.LazyItemHolder is foundation's LazyListItemProviderImpl
// (package-private, so neither Java nor Kotlin can name it). Its item lambda (IndexedContentLambda
// kind 1) read the provider's interval content and item scope, both private; these hand them on,
// reached once by reflection.
@file:JvmName("LazyItemHolder")
@file:JvmMultifileClass

package app.ui.movies

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import java.lang.reflect.Field

private val providerClass: Class<*> = Class.forName("androidx.compose.foundation.lazy.LazyListItemProviderImpl")

private fun providerField(name: String): Field = providerClass.getDeclaredField(name).apply { isAccessible = true }

private val intervalContentField = providerField("intervalContent")
private val itemScopeField = providerField("itemScope")

/** The provider's interval content (`holder.source`). */
fun source(holder: Any): LazyLayoutIntervalContent<*> = intervalContentField.get(holder) as LazyLayoutIntervalContent<*>

/** The provider's item scope (`holder.itemScope`). */
fun itemScope(holder: Any): LazyItemScope = itemScopeField.get(holder) as LazyItemScope
