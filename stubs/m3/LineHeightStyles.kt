// Adapter for shrunk calls of the recovered code: m3.h(value) and m3.g_2(value) made
// LineHeightStyle.Trim and LineHeightStyle.Mode from their ints (ui-text's savers restore them so);
// both constructors are internal to ui-text, so these hand the int on to the value classes' box
// functions, found once by their JVM names.
@file:JvmName("LineHeightStyles")

package m3

import androidx.compose.ui.text.style.LineHeightStyle
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

private val boxTrim: MethodHandle = MethodHandles.publicLookup().unreflect(
    LineHeightStyle.Trim::class.java.getMethod("box-impl", Int::class.java)
)

private val boxMode: MethodHandle = MethodHandles.publicLookup().unreflect(
    LineHeightStyle.Mode::class.java.getMethod("box-impl", Int::class.java)
)

/** `LineHeightStyle.Trim(value)`. */
fun h(value: Int): LineHeightStyle.Trim = boxTrim.invoke(value) as LineHeightStyle.Trim

/** `LineHeightStyle.Mode(value)`. */
fun g_2(value: Int): LineHeightStyle.Mode = boxMode.invoke(value) as LineHeightStyle.Mode
