// Stand-in for androidx.tv.material3's Text (tv-material3 is not served here): hands the call on to
// the served material3 Text of the same parameter list (text, modifier, color, fontSize, fontStyle,
// fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
// maxLines, minLines, onTextLayout, style). The recovered Java calls it by its JVM name, with the
// composer, the changed flags and the defaults mask of that parameter list, so they go on unchanged.
@file:JvmName("TextKt")
@file:JvmMultifileClass

package androidx.tv.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

// material3's Text with the same 17 parameters (JVM name Text--4IGK_g; Java can't call it).
private val material3Text: MethodHandle = MethodHandles.publicLookup().unreflect(
    Class.forName("androidx.compose.material3.TextKt").getMethod(
        "Text--4IGK_g", String::class.java, Modifier::class.java, Long::class.java, Long::class.java,
        FontStyle::class.java, FontWeight::class.java, FontFamily::class.java, Long::class.java,
        TextDecoration::class.java, TextAlign::class.java, Long::class.java, Int::class.java,
        Boolean::class.java, Int::class.java, Int::class.java, Function1::class.java,
        TextStyle::class.java, Composer::class.java, Int::class.java, Int::class.java, Int::class.java,
    )
)

/** tv-material3 `Text(text, …)`; color, fontSize, letterSpacing and lineHeight as packed longs. */
@JvmName("Text__4IGK_g")
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
    fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    // Defaulted color and style come from material3's LocalContentColor and LocalTextStyle here,
    // unlike tv-material3's Text, which takes its fallback color and default style from
    // tv-material3's own composition locals.
    material3Text.invokeWithArguments(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
        style, composer, changed, changed1, default,
    )
}
