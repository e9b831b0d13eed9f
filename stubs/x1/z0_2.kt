// Adapter for shrunk calls of the recovered code: x1.z0_2 as a type is ui.graphics' Shadow. Its
// constructor takes a Color and an Offset (value classes), so Java can't call it; the shrunk call
// `new x1.z0_2(color, blurRadius, mask)` dropped the offset, which it always defaulted. create hands
// the colour (packed long) and blur radius on to the real constructor; the mask marks defaulted
// arguments by their place (bit 0 color, bit 1 offset, bit 2 blurRadius). No class stands in for
// Shadow.
@file:JvmName("z0_2")
@file:JvmMultifileClass

package x1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

/** `Shadow(color = Color(color), blurRadius = blurRadius)`. */
fun create(color: Long, blurRadius: Float, mask: Int): Shadow = Shadow(
    if (mask and 1 != 0) Color(0xFF000000) else Color(color.toULong()),
    Offset.Zero,
    if (mask and 4 != 0) 0f else blurRadius,
)
