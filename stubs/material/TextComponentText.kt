// Adapter for calls of the recovered code under the invented facade material.TextComponent: Text is
// material3's Text, which takes Color and TextUnit (value classes), so its JVM name is mangled.
// Text takes the same arguments as the shrunk z0.p1_2.a and hands them on to it unchanged.
@file:JvmName("TextComponent")
@file:JvmMultifileClass

package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** material3 `Text(text, …)`; color, fontSize, letterSpacing and lineHeight as packed longs. */
@JvmName("Text")
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
    letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    z0.text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )
}
