// Adapter for shrunk calls of the recovered code: app.grid.GridSpan as a type is foundation's
// GridItemSpan, a value class that Java sees as its packed long; `new GridSpan(long)` boxed it, which
// Java can't do (box-impl). create gives the boxed GridItemSpan. No class stands in for GridItemSpan.
@file:JvmName("GridSpan")
@file:JvmMultifileClass

package app.grid

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** The boxed GridItemSpan of a packed long (what `new GridSpan(long)` made). */
@JvmName("create")
fun boxGridItemSpan(span: GridItemSpan): Any = span
