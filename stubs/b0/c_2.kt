// Adapter for shrunk calls of the recovered code: b0.c_2 is an R8-merged facade of
// foundation.layout top-level functions. These members take Dp as the float Java passes and hand
// on to PaddingKt (padding, PaddingValues) and OffsetKt (offset), whose names are mangled.
// A trailing mask marks the arguments that take their defaults (bit 0 = first Dp argument).
@file:JvmName("c_2")
@file:JvmMultifileClass

package b0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private fun dpOr(value: Float, mask: Int, bit: Int, default: Dp): Dp = if (mask and bit != 0) default else value.dp

/** `m.padding(start, top, end, bottom)` with masked sides at 0.dp. */
fun w(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    m.padding(dpOr(start, mask, 1, 0.dp), dpOr(top, mask, 2, 0.dp), dpOr(end, mask, 4, 0.dp), dpOr(bottom, mask, 8, 0.dp))

/** `m.padding(start, top, end, bottom)`. */
fun v(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    m.padding(start.dp, top.dp, end.dp, bottom.dp)

/** `m.padding(all)`. */
fun s(m: Modifier, all: Float): Modifier = m.padding(all.dp)

/** `m.padding(horizontal, vertical)`. */
fun t(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)

/** `m.padding(horizontal, vertical)` with masked ones at 0.dp. */
fun u(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    m.padding(dpOr(horizontal, mask, 1, 0.dp), dpOr(vertical, mask, 2, 0.dp))

/** `m.offset(x, y)` with masked ones at 0.dp. */
fun q(m: Modifier, x: Float, y: Float, mask: Int): Modifier =
    m.offset(dpOr(x, mask, 1, 0.dp), dpOr(y, mask, 2, 0.dp))

/** `PaddingValues(start, top, end, bottom)` with masked sides at 0.dp. */
fun e(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
    PaddingValues(dpOr(start, mask, 1, 0.dp), dpOr(top, mask, 2, 0.dp), dpOr(end, mask, 4, 0.dp), dpOr(bottom, mask, 8, 0.dp))

/** `PaddingValues(horizontal, vertical)`. */
fun c(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)
