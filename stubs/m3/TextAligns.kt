// Adapter for shrunk calls of the recovered code: `new m3.k(value)` made a TextAlign from its int
// (Left 1, Right 2, Center 3, Justify 4, Start 5, End 6). TextAlign's constructor is internal to
// ui-text, so create hands on to the named values; it returns the boxed TextAlign the callers pass on.
@file:JvmName("k")
@file:JvmMultifileClass

package m3

import androidx.compose.ui.text.style.TextAlign

/** `TextAlign(value)`, boxed. */
fun create(value: Int): TextAlign? = when (value) {
    // Other ints, 0 included, give Unspecified here, while TextAlign(value) would keep the int.
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
