// Adapter for shrunk calls of the recovered code: x1.k0_2 is ui-graphics' LinearGradient, whose
// constructor is internal and takes Offsets (value classes). `new x1.k0_2(colors, stops, start,
// end)` (the inlined Brush.verticalGradient of a drawWithContent block) is called as
// `x1.k0_2.create(colors, stops, start, end)`: the same gradient through Brush.linearGradient.
@file:JvmName("k0_2")
@file:JvmMultifileClass

package x1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A linear gradient of [colors] at [stops] from [start] to [end] (Offsets as packed longs). */
@JvmName("create")
fun linearGradient(colors: List<Color>, stops: List<Float>, start: Long, end: Long): Brush =
    Brush.linearGradient(
        *Array(colors.size) { stops[it] to colors[it] },
        start = unpackOffset(start),
        end = unpackOffset(end),
    )

// x in the high 32 bits, y in the low 32 bits, as Offset packs them.
private fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
