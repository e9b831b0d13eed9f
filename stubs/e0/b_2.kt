// Adapter for shrunk calls of the recovered code: e0.b_2 as a type is foundation's GridItemSpan, a
// value class. Java can't box one (its box-impl is synthetic), so `new e0.b_2(span)` of a span
// lambda's result is called as `e0.b_2.create(span)`.
@file:JvmName("b_2")
@file:JvmMultifileClass

package e0

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** The boxed GridItemSpan of a packed span, as `GridItemSpan(int)` (LazyGridSpanKt) returns it. */
@JvmName("create")
fun boxGridItemSpan(span: Long): GridItemSpan? = GridItemSpan(span.toInt())
