// Adapter for shrunk calls of the recovered code: n3.d_2 is an R8-merged facade of ui.unit's
// ConstraintsKt. i hands on to Constraints.offset (mangled for its Constraints receiver), with
// Constraints as packed longs.
@file:JvmName("d_2")
@file:JvmMultifileClass

package n3

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

/** `Constraints(constraints).offset(horizontal, vertical)`. */
fun i(horizontal: Int, vertical: Int, constraints: Long): Constraints =
    Constraints(constraints).offset(horizontal, vertical)
