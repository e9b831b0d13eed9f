// Adapter for shrunk calls of the recovered code: x1.e0_2 is an R8-merged facade of ui.graphics
// top-level functions. These members hand on to ColorKt.compositeOver, the Color.Companion
// constants and GraphicsLayerModifierKt.graphicsLayer (mangled names), with Colors as packed longs.
@file:JvmName("e0_2")
@file:JvmMultifileClass

package x1

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer

/** `Color(foreground).compositeOver(Color(background))`. */
fun i(foreground: Long, background: Long): Long =
    Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()

/**
 * `m.graphicsLayer(alpha = alpha)`: the mask marks defaulted layer arguments (bit 2 = alpha); the
 * one caller defaults every other argument, `defaulted` included.
 */
fun t(m: Modifier, alpha: Float, defaulted: Any?, mask: Int): Modifier =
    m.graphicsLayer(alpha = if (mask and 4 != 0) 1f else alpha)

/** `Color.White`. */
fun q(): Long = Color.White.value.toLong()

/** `Color.Transparent`. */
fun p(): Long = Color.Transparent.value.toLong()
