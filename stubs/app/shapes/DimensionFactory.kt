// Adapter for calls of the recovered code under the invented facade app.shapes.DimensionFactory:
// create hands on to foundation.shape's RoundedCornerShape(Dp) (mangled), taking the Dp as a
// float.
@file:JvmName("DimensionFactory")
@file:JvmMultifileClass

package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** `RoundedCornerShape(size.dp)`. */
fun create(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
