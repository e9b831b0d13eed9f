// Adapter for calls of the recovered code under the invented facade gradients.GradientFactory:
// Brush.verticalGradient takes its tile mode as a value class, so its JVM name is mangled and Java
// can't call it. The trailing int is the shrunk call's defaults mask (bit 1 startY, bit 2 endY,
// bit 3 tileMode); the tile mode is not passed on, so it always takes its default.
@file:JvmName("GradientFactory")
@file:JvmMultifileClass

package gradients

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** `Brush.verticalGradient(colors, startY, endY)`; masked offsets take their defaults. */
fun verticalGradient(colors: List<Color>, startY: Float, endY: Float, mask: Int): Brush =
    Brush.verticalGradient(
        colors,
        if (mask and 2 != 0) 0f else startY,
        if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
    )
