// Adapter for shrunk calls of the recovered code: x1.z0_2 is ui.graphics' Shadow, whose constructor
// takes Color and Offset (value classes), so Java can't call it. create takes what the shrunk
// `new x1.z0_2(color, blurRadius, mask)` passed: the offset the shrinker dropped was always
// defaulted (mask bit 1), so it goes on as Offset.Zero.
@file:JvmName("z0_2")
@file:JvmMultifileClass

package x1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

/** `Shadow(Color(color), Offset.Zero, blurRadius)`. */
@JvmName("create")
fun shadow(color: Long, blurRadius: Float, @Suppress("UNUSED_PARAMETER") mask: Int): Shadow =
    Shadow(Color(color.toULong()), Offset.Zero, blurRadius)
