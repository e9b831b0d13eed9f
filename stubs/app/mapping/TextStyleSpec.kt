// Adapter for shrunk calls of the recovered code: app.mapping.TextStyleSpec as a type is ui-text's
// SpanStyle. The shrunk code read its parts as fields; the getters of the parts held as value
// classes (Color, TextUnit, FontStyle, FontSynthesis, BaselineShift) are mangled, so Java can't
// call them. These hand them on: Color and TextUnit as packed longs, the others boxed. No class
// stands in for SpanStyle.
@file:JvmName("TextStyleSpec")
@file:JvmMultifileClass

package app.mapping

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.TextUnit

/** `style.color` as a packed long (the field `foreground.color()`). */
fun color(style: SpanStyle): Long = style.color.value.toLong()

/** `style.fontSize` as a packed long. */
fun fontSize(style: SpanStyle): TextUnit = style.fontSize

/** `style.fontStyle`, boxed or null. */
fun fontStyle(style: SpanStyle): FontStyle? = style.fontStyle

/** `style.fontSynthesis`, boxed or null. */
fun fontSynthesis(style: SpanStyle): FontSynthesis? = style.fontSynthesis

/** `style.letterSpacing` as a packed long. */
fun letterSpacing(style: SpanStyle): TextUnit = style.letterSpacing

/** `style.baselineShift`, boxed or null. */
fun baselineShift(style: SpanStyle): BaselineShift? = style.baselineShift

/** `style.background` as a packed long. */
fun background(style: SpanStyle): Long = style.background.value.toLong()
