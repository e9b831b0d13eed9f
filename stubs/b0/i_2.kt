// Adapter for shrunk calls of the recovered code: b0.i_2 is foundation.layout's Arrangement.
// g hands on to Arrangement.spacedBy(Dp), whose name is mangled; it takes the Dp as a float.
@file:JvmName("i_2")
@file:JvmMultifileClass

package b0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** `Arrangement.spacedBy(space)`. */
fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
