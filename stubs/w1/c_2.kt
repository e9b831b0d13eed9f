// Adapter for shrunk calls of the recovered code: w1.c_2 as a type is ui.geometry's Offset, a value
// class that Java sees as its packed long. `new w1.c_2(long)` boxed it and the field a held the
// long; Java can't do either (box-impl, unbox-impl). create and value do. No class stands in for
// Offset.
@file:JvmName("c_2")
@file:JvmMultifileClass

package w1

import androidx.compose.ui.geometry.Offset

/** The boxed Offset of a packed long (what `new w1.c_2(long)` made). */
@JvmName("create")
fun boxOffset(offset: Offset): Offset? = offset

/** The packed long of a boxed Offset (what the field `w1.c_2.a` held). */
@JvmName("value")
fun unboxOffset(offset: Offset?): Offset = offset!!
