// Adapter for calls of the recovered code under the invented facade app.lambda.Arrangements
// (foundation.layout's Arrangement under readable names): spacedBy takes the Dp as the float Java
// passes and hands on to Arrangement.spacedBy (mangled). The facade's other members (top, start,
// …) are Arrangement's Java-callable getters and are called directly.
@file:JvmName("Arrangements")
@file:JvmMultifileClass

package app.lambda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** `Arrangement.spacedBy(space.dp)`. */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
