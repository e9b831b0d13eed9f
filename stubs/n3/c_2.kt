// Adapter for shrunk calls of the recovered code: n3.c_2 as a type is ui.unit's Constraints, a value
// class that Java sees as its packed long. These static members give the packed long of a boxed
// Constraints (the field `a` of the shrunk class) and hand on to its mangled getters. No class
// stands in for Constraints.
@file:JvmName("c_2")
@file:JvmMultifileClass

package n3

import androidx.compose.ui.unit.Constraints

/** The packed long of a boxed Constraints (what the field `n3.c_2.a` held). */
@JvmName("value")
fun constraintsValue(constraints: Constraints?): Constraints = constraints!!

/** `Constraints(constraints).maxWidth`. */
fun h(constraints: Long): Int = Constraints(constraints).maxWidth
