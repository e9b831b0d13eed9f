// Adapter for shrunk calls of the recovered code: o2.q0_2 as a type is ui.layout's Measurable. Its
// member f(constraints) is Measurable.measure, mangled for its Constraints parameter, so Java can't
// call it; this hands it on with the Constraints as a packed long. No class stands in for Measurable.
@file:JvmName("q0_2")
@file:JvmMultifileClass

package o2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** `measurable.measure(Constraints(constraints))`. */
fun f(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
