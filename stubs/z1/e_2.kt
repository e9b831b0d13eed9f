// Adapter for shrunk calls of the recovered code: z1.e_2 as a type is ui.graphics' DrawScope. Its
// drawRect forms take Color, Offset and Size (value classes), so their JVM names are mangled and
// Java can't call them. Y and n are the shrunk defaults forms (colour and brush); the mask marks
// defaulted arguments by their place (bit 1 topLeft, bit 2 size, bit 3 alpha, bit 4 style, bit 5
// colorFilter, bit 6 blendMode; the shrunk calls dropped the arguments they always defaulted).
// No class stands in for DrawScope.
@file:JvmName("e_2")
@file:JvmMultifileClass

package z1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

private fun DrawScope.topLeftOf(topLeft: Long, mask: Int): Offset =
    if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt()))

private fun DrawScope.sizeOf(origin: Offset, size: Long, mask: Int): Size =
    if (mask and 4 != 0) Size(this.size.width - origin.x, this.size.height - origin.y)
    else Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))

/** `scope.drawRect(Color(color), topLeft, size)` with the rest defaulted. */
fun Y(scope: DrawScope, color: Long, topLeft: Long, size: Long, mask: Int) {
    val origin = scope.topLeftOf(topLeft, mask)
    scope.drawRect(Color(color.toULong()), origin, scope.sizeOf(origin, size, mask))
}

/** `scope.drawRect(brush, topLeft, size, alpha, style)` with the rest defaulted. */
fun n(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
    val origin = scope.topLeftOf(topLeft, mask)
    // A null style draws as Fill even where the mask leaves style undefaulted, while the real
    // drawRect's style is non-null; colorFilter and blendMode always keep drawRect's defaults,
    // whatever bits 5 and 6 say.
    scope.drawRect(
        brush, origin, scope.sizeOf(origin, size, mask),
        if (mask and 8 != 0) 1f else alpha,
        if (mask and 16 != 0 || style == null) Fill else style,
    )
}
