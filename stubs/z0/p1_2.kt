// Adapter for shrunk calls of the recovered code: z0.p1_2 is material3's TextKt. Text takes Color,
// TextUnit and TextAlign (value classes), so its JVM names are mangled and Java can't call it.
// a and b hand the caller's arguments, composer, changed flags and defaults mask unchanged to the
// real Text (String and AnnotatedString forms, with autoSize), found once by its JVM name; the
// arguments the shrunk calls dropped were always defaulted and go on as null.
@file:JvmName("p1_2")
@file:JvmMultifileClass

package z0

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

private val textKt: Class<*> = Class.forName("androidx.compose.material3.TextKt")

// Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily,
// letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
// onTextLayout, style, composer, changed, changed1, default)
private val stringText: MethodHandle = MethodHandles.publicLookup().unreflect(
    textKt.getMethod(
        "Text-Nvy7gAk", String::class.java, Modifier::class.java, Long::class.java,
        TextAutoSize::class.java, Long::class.java, FontStyle::class.java, FontWeight::class.java,
        FontFamily::class.java, Long::class.java, TextDecoration::class.java, TextAlign::class.java,
        Long::class.java, Int::class.java, Boolean::class.java, Int::class.java, Int::class.java,
        Function1::class.java, TextStyle::class.java, Composer::class.java, Int::class.java,
        Int::class.java, Int::class.java,
    )
)

// The same for an AnnotatedString, with inlineContent before onTextLayout.
private val annotatedText: MethodHandle = MethodHandles.publicLookup().unreflect(
    textKt.getMethod(
        "Text-Z58ophY", AnnotatedString::class.java, Modifier::class.java, Long::class.java,
        TextAutoSize::class.java, Long::class.java, FontStyle::class.java, FontWeight::class.java,
        FontFamily::class.java, Long::class.java, TextDecoration::class.java, TextAlign::class.java,
        Long::class.java, Int::class.java, Boolean::class.java, Int::class.java, Int::class.java,
        Map::class.java, Function1::class.java, TextStyle::class.java, Composer::class.java,
        Int::class.java, Int::class.java, Int::class.java,
    )
)

/** material3 `Text(text, …)`; color, fontSize, letterSpacing and lineHeight as packed longs. */
@JvmName("a")
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
    letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    stringText.invokeWithArguments(
        text, modifier, color, null, fontSize, null, fontWeight, null, letterSpacing, null,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
        composer, changed, changed1, default,
    )
}

/**
 * material3 `Text(annotatedString, …)`. The shrunk call lost its second changed int and its
 * defaults mask (its one caller's were folded in): that caller gives text, color and fontSize,
 * so every other argument takes its default.
 */
@JvmName("b")
fun annotatedText(
    text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, changed: Int,
) {
    val given = (1 shl 0) or (1 shl 2) or (1 shl 4)
    // The caller's modifier and every argument after fontSize reach Text marked defaulted, so Text
    // uses its defaults instead: (1 shl 19) - 1 = 0x7FFFF marks all 19 parameters, and clearing
    // bits 0, 2 and 4 (text, color, fontSize) leaves 0x7FFEA. changed1 is always 0.
    annotatedText.invokeWithArguments(
        text, modifier, color, null, fontSize, null, null, null, letterSpacing, null, null,
        lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style,
        composer, changed, 0, ((1 shl 19) - 1) and given.inv(),
    )
}
