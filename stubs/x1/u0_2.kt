// Adapter for shrunk calls of the recovered code: x1.u0_2 is ui.graphics' SweepGradient brush,
// whose constructor is internal (and takes an Offset, a value class), so Java can't build it.
// `new x1.u0_2(center, colors)` is called as `x1.u0_2.create(center, colors)` and hands on to
// Brush.sweepGradient of the same colours around the packed centre. x1.u0_2 as a type is
// androidx.compose.ui.graphics.Brush; no class stands in for it.
@file:JvmName("u0_2")
@file:JvmMultifileClass

package x1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** `Brush.sweepGradient(colors, center)` with the centre as a packed Offset. */
@JvmName("create")
fun sweepGradient(center: Long, colors: List<Color>): Brush =
    Brush.sweepGradient(colors, Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())))
