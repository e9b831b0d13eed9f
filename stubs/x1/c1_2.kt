// Adapter for shrunk calls of the recovered code: x1.c1_2 is ui.graphics' SolidColor, whose
// constructor and value getter take and give a Color (mangled, so Java can't reach them). These
// static members hand on to them with the Color as its packed long. x1.c1_2 as a type is
// androidx.compose.ui.graphics.SolidColor; no class stands in for it here.
@file:JvmName("c1_2")
@file:JvmMultifileClass

package x1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** `SolidColor(Color(color))` (what `new x1.c1_2(long)` made). */
@JvmName("create")
fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** `brush.value` as a packed long (what the field `x1.c1_2.a` held). */
@JvmName("value")
fun solidColorValue(brush: SolidColor): Long = brush.value.value.toLong()
