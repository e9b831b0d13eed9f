// Adapter for a shrunk static field of the recovered code: d0.p_2.j is foundation's default
// content type of LazyListScope.items (every item's content type is null), kept by the shrinker
// as one shared lambda instance; Java can't write the default itself.
@file:JvmName("p_2")

package d0

/** The default `contentType` of a lazy list's items: null for every index. */
@JvmField
val j: (Int) -> Any? = { null }
