// Adapter for a shrunk call of the recovered code: v0.v0_2 as a type is foundation's
// TextSelectionColors. Its field a was the handle colour, whose getter is mangled for its Color, so
// Java can't call it; this gives it as the packed long. No class stands in for TextSelectionColors.
@file:JvmName("v0_2")
@file:JvmMultifileClass

package v0

import androidx.compose.foundation.text.selection.TextSelectionColors

/** `colors.handleColor` as a packed long (what the field `v0.v0_2.a` held). */
fun a(colors: TextSelectionColors): Long = colors.handleColor.value.toLong()
