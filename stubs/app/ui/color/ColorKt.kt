// Adapter for a shrunk call of the recovered code: app.ui.color.ColorKt is an invented name for
// ui.graphics' ColorKt; toColor(value) is Color(value).toArgb(), whose name is mangled for the
// Color parameter, so Java can't call it. The Color is passed as its packed long.
@file:JvmName("ColorKt")
@file:JvmMultifileClass

package app.ui.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** `Color(value).toArgb()`. */
fun toColor(value: Long): Int = Color(value.toULong()).toArgb()
