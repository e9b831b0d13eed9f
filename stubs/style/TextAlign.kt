// Adapter for calls of the recovered code under the invented name style.TextAlign: it is ui-text's
// TextAlign, a value class, and `new TextAlign(value)` boxed one, which Java can't do (box-impl is
// synthetic). It is called as `TextAlign.create(value)` and hands on to TextAlign.valueOf. As a type
// style.TextAlign is androidx.compose.ui.text.style.TextAlign; no class stands in for it.
@file:JvmName("TextAlign")
@file:JvmMultifileClass

package style

import androidx.compose.ui.text.style.TextAlign

/** The boxed TextAlign of its int value (3 is TextAlign.Center). */
@JvmName("create")
fun boxTextAlign(value: Int): TextAlign? = TextAlign.valueOf(value)
