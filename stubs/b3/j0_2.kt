// Adapter for shrunk calls of the recovered code: b3.j0_2 is ui.text's TextLayoutResult. Its
// getWordBoundary returns a TextRange (value class), so its JVM name is mangled and Java can't call
// it. j hands on to it and gives the range packed as the shrunk call returned it (start in the
// upper 32 bits, end in the lower 32). b3.j0_2 as a type is androidx.compose.ui.text.TextLayoutResult.
@file:JvmName("j0_2")
@file:JvmMultifileClass

package b3

import androidx.compose.ui.text.TextLayoutResult

/** `layout.getWordBoundary(offset)` as a packed long. */
fun j(layout: TextLayoutResult, offset: Int): Long {
    val range = layout.getWordBoundary(offset)
    return (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
}
