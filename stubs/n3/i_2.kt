// Adapter for shrunk calls of the recovered code: n3.i_2 is ui.unit's Dp, a value class that Java
// sees as a float and can't box. create boxes the float into a Dp object (what `new n3.i_2(float)`
// made). n3.i_2 as a type is androidx.compose.ui.unit.Dp; no class stands in for it here.
@file:JvmName("i_2")
@file:JvmMultifileClass

package n3

import androidx.compose.ui.unit.Dp

/** The boxed `Dp(value)`; nullable so Java gets it boxed. */
@JvmName("create")
fun boxDp(value: Float): Dp? = Dp(value)
