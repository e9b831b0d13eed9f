// Adapter for shrunk calls of the recovered code: j0.g_2 is foundation.shape's
// RoundedCornerShapeKt. a hands on to RoundedCornerShape(Dp) (mangled), taking the Dp as a float;
// RoundedCornerShape(int) would read it as a percent.
@file:JvmName("g_2")
@file:JvmMultifileClass

package j0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** `RoundedCornerShape(size)`. */
fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
