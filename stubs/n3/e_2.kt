// Adapter for shrunk calls of the recovered code: n3.e_2 as a type is ui.unit's Density (MeasureScope
// and the other scopes extend it). R(dp) is Density.roundToPx, mangled for its Dp parameter, so Java
// can't call it; this hands it on with the Dp as a float. No class stands in for Density.
@file:JvmName("e_2")
@file:JvmMultifileClass

package n3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** `with(density) { dp.dp.roundToPx() }`. */
fun R(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }
