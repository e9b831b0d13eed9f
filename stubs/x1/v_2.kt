// Adapter for shrunk calls of the recovered code: x1.v_2 is ui.graphics' Color, a value class that
// Java sees as its packed long. These static members hand on to Color's copy, equals and convert
// (mangled names) and box/unbox the long where a Color object is needed. x1.v_2 as a type is
// androidx.compose.ui.graphics.Color; no class stands in for it here. The static fields b … n are
// Color's named constants as packed longs (a single-file facade, so they can be fields).
@file:JvmName("v_2")

package x1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** `Color(color).copy(alpha = alpha)`. */
fun c(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** `Color(a) == Color(b)`. */
fun d(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

/** `Color(color).convert(colorSpace)`. */
fun b(color: Long, colorSpace: ColorSpace): Long = Color(color.toULong()).convert(colorSpace).value.toLong()

/** The boxed Color of a packed long (what `new x1.v_2(long)` made); nullable so Java gets it boxed. */
@JvmName("create")
fun boxColor(value: Long): Color? = Color(value.toULong())

/** The packed long of a boxed Color (what the field `x1.v_2.a` held). */
@JvmName("value")
fun unboxColor(color: Color?): Long = color!!.value.toLong()

@JvmField val b: Long = Color.Black.value.toLong()
@JvmField val c: Long = Color.DarkGray.value.toLong()
@JvmField val d: Long = Color.Gray.value.toLong()
@JvmField val e: Long = Color.LightGray.value.toLong()
@JvmField val f: Long = Color.White.value.toLong()
@JvmField val g: Long = Color.Red.value.toLong()
@JvmField val h_2: Long = Color.Green.value.toLong()
@JvmField val k: Long = Color.Cyan.value.toLong()
@JvmField val m: Long = Color.Transparent.value.toLong()
@JvmField val n: Long = Color.Unspecified.value.toLong()
