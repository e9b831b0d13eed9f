// Adapter for shrunk calls of the recovered code: k0.t_2 is an R8-merged facade of foundation text
// composables. c is BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines,
// minLines) in the form without a colour; its TextOverflow parameter (a value class) mangles the
// JVM name, so Java can't call it. c hands the caller's arguments, composer, changed flags and
// defaults mask unchanged to that real function, found once by its JVM name.
@file:JvmName("t_2")
@file:JvmMultifileClass

package k0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

// BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer,
// changed, default)
private val basicText: MethodHandle = MethodHandles.publicLookup().unreflect(
    Class.forName("androidx.compose.foundation.text.BasicTextKt").getMethod(
        "BasicText-4YKlhWE", String::class.java, Modifier::class.java, TextStyle::class.java,
        Function1::class.java, Int::class.java, Boolean::class.java, Int::class.java, Int::class.java,
        Composer::class.java, Int::class.java, Int::class.java,
    )
)

/** foundation `BasicText(text, …)`; overflow as the TextOverflow's int. */
fun c(
    text: String, modifier: Modifier?, style: TextStyle?, onTextLayout: ((TextLayoutResult) -> Unit)?,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, composer: Composer, changed: Int,
    default: Int,
) {
    basicText.invokeWithArguments(
        text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer, changed, default,
    )
}
