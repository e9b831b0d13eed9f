// Adapter for calls of the recovered code under the invented facade app.lambda.SizeModifiers
// (foundation.layout's SizeKt under readable names). These members take Dp as the float Java
// passes and hand on to SizeKt's height, width, size, heightIn and widthIn, whose names are
// mangled; the facade's other members (fillMax*, wrapContent*) are Java-callable and are called
// directly.
@file:JvmName("SizeModifiers")
@file:JvmMultifileClass

package app.lambda

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** `m.height(height)`. */
fun height(m: Modifier, height: Float): Modifier = m.height(height.dp)

/** `m.width(width)`. */
fun width(m: Modifier, width: Float): Modifier = m.width(width.dp)

/** `m.size(size)`. */
fun size(m: Modifier, size: Float): Modifier = m.size(size.dp)

/** `m.heightIn(min, max)`; NaN is Dp.Unspecified. */
fun heightIn(m: Modifier, min: Float, max: Float): Modifier = m.heightIn(min.dp, max.dp)

/** `m.widthIn(min, max)` with masked ones Dp.Unspecified (bit 0 = min, bit 1 = max). */
fun widthInDefault(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
    m.widthIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)
