// Adapter for a shrunk call of the recovered code: b0.f_2 as a type is foundation.layout's
// Arrangement.Horizontal; its a() was the spacing getter, mangled for its Dp, so Java can't call it.
// This gives the spacing in dp. No class stands in for Arrangement.Horizontal.
@file:JvmName("f_2")
@file:JvmMultifileClass

package b0

import androidx.compose.foundation.layout.Arrangement

/** `arrangement.spacing` in dp (what the instance call `a()` gave). */
fun a(arrangement: Arrangement.Horizontal): Float = arrangement.spacing.value
