// Adapter for shrunk calls of the recovered code: n3.q_2 as a type is ui.unit's IntSize, a value
// class that Java sees as its packed long. `new n3.q_2(long)` boxed it, the field a held the long,
// and the static a(x, y) compared two of them; Java can do none of these (box-impl, unbox-impl,
// equals-impl0). No class stands in for IntSize.
@file:JvmName("q_2")
@file:JvmMultifileClass

package n3

import androidx.compose.ui.unit.IntSize

/** The boxed IntSize of a packed long (what `new n3.q_2(long)` made). */
@JvmName("create")
fun boxIntSize(size: IntSize): IntSize? = size

/** The packed long of a boxed IntSize (what the field `n3.q_2.a` held). */
@JvmName("value")
fun unboxIntSize(size: IntSize?): IntSize = size!!

/** `IntSize(x) == IntSize(y)`. */
@JvmName("a")
fun sameIntSize(x: IntSize, y: IntSize): Boolean = x == y
