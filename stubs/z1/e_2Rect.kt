// Adapter for shrunk calls of the recovered code: z1.e_2 is ui-graphics' DrawScope. Its drawRect
// takes Offset and Size (value classes), so its JVM name is mangled and Java can't call it.
// n(scope, brush, topLeft, size, alpha, style, mask) is drawRect(brush, ...) with the defaults of
// its $default form: a masked argument takes its default (bit 1 topLeft, 2 size, 3 alpha,
// 4 style); the colour filter and blend mode the shrunk call dropped always take theirs.
@file:JvmName("e_2")
@file:JvmMultifileClass

package z1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** `scope.drawRect(brush, topLeft, size, alpha, style)`; Offset and Size as packed longs. */
fun n(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
    val origin = if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt()))
    scope.drawRect(
        brush,
        topLeft = origin,
        size = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y)
            else Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
        alpha = if (mask and 8 != 0) 1.0f else alpha,
        style = if (mask and 16 != 0) Fill else style!!,
    )
}
