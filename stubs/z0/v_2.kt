// Adapter for shrunk reads of the recovered code: z0.v_2 is material3's ColorScheme, whose colours
// are Color values (a value class), so their getters are mangled and Java can't call them. The
// shrunk class's field p is the surface colour; p hands it on as a packed long. z0.v_2 as a type
// is androidx.compose.material3.ColorScheme; no class stands in for it here.
@file:JvmName("v_2")
@file:JvmMultifileClass

package z0

import androidx.compose.material3.ColorScheme

/** `scheme.surface`. */
fun p(scheme: ColorScheme): Long = scheme.surface.value.toLong()
