// Adapter for shrunk calls of the recovered code: b0.y1_2 is foundation.layout's SizeKt.
// These members take Dp as the float Java passes and hand on to SizeKt's height, width, size and
// requiredSizeIn, whose names are mangled. A trailing mask marks the arguments that take their
// defaults (bit 0 = first Dp argument).
@file:JvmName("y1_2")
@file:JvmMultifileClass

package b0

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** `m.height(height)`. */
fun g(m: Modifier, height: Float): Modifier = m.height(height.dp)

/** `m.width(width)`. */
fun o(m: Modifier, width: Float): Modifier = m.width(width.dp)

/** `m.size(size)`. */
fun l(m: Modifier, size: Float): Modifier = m.size(size.dp)

/** `m.requiredSizeIn(minWidth, minHeight, maxWidth, maxHeight)`, masked ones Dp.Unspecified. */
fun k(m: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
    m.requiredSizeIn(
        if (mask and 1 != 0) Dp.Unspecified else minWidth.dp,
        if (mask and 2 != 0) Dp.Unspecified else minHeight.dp,
        if (mask and 4 != 0) Dp.Unspecified else maxWidth.dp,
        if (mask and 8 != 0) Dp.Unspecified else maxHeight.dp,
    )
