// Adapter for calls of the recovered code under the invented facade foundation.ClickableKt:
// foundation modifiers that take Color and Dp (value classes), so their JVM names are mangled and
// Java can't call them. border and background hand on to Modifier.border and Modifier.background.
@file:JvmName("ClickableKt")
@file:JvmMultifileClass

package foundation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** `m.border(width.dp, Color(color), shape)`. */
fun border(m: Modifier, width: Float, color: Long, shape: Shape): Modifier = m.border(width.dp, Color(color.toULong()), shape)

/** `m.background(Color(color), shape)`. */
fun background(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)
