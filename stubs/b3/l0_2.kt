// Adapter for shrunk calls of the recovered code: b3.l0_2 as a type is ui.text's TextRange, a value
// class that Java sees as its packed long. Its collapsed getter and its boxing are mangled or
// synthetic, so Java can't call them; these static members hand on to them. No class stands in
// for TextRange.
@file:JvmName("l0_2")
@file:JvmMultifileClass

package b3

import androidx.compose.ui.text.TextRange
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

private val boxRange: MethodHandle = MethodHandles.publicLookup().findStatic(
    TextRange::class.java, "box-impl", MethodType.methodType(TextRange::class.java, Long::class.java),
)

/** The boxed TextRange of a packed range (what `new b3.l0_2(long)` made). */
@JvmName("create")
fun boxTextRange(packedValue: Long): TextRange? = boxRange.invoke(packedValue) as TextRange

/** Whether a packed range is collapsed (start equals end), as a cursor is. */
fun c(packedValue: Long): Boolean = boxTextRange(packedValue)!!.collapsed
