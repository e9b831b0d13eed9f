// Adapter for a shrunk lambda of the recovered code: d.b_2 of kind 4 is the draw lambda of
// foundation's text-field cursor modifier (drawWithContent: the content, then the blinking
// cursor). That lambda is private to foundation's TextFieldCursorKt, so Java can neither build nor
// call it; create hands each draw on to it, found once by its JVM name. Other kinds of d.b_2 are
// not written here.
@file:JvmName("b_2")
@file:JvmMultifileClass

package d

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

// cursor$lambda$0$2$0(cursorAnimation, offsetMapping, value, state, cursorBrush, drawScope)
private val drawCursor: MethodHandle = Class.forName("androidx.compose.foundation.text.TextFieldCursorKt")
    .getDeclaredMethod(
        "cursor\$lambda\$0\$2\$0",
        Class.forName("androidx.compose.foundation.text.input.internal.CursorAnimationState"),
        OffsetMapping::class.java, TextFieldValue::class.java,
        Class.forName("androidx.compose.foundation.text.LegacyTextFieldState"),
        Brush::class.java, ContentDrawScope::class.java,
    ).let { it.isAccessible = true; MethodHandles.lookup().unreflect(it) }

/**
 * The cursor's draw lambda (what `new d.b_2(cursorAnimation, mapping, value, state, brush, 4)`
 * made): cursorAnimation is a CursorAnimationState and state a LegacyTextFieldState.
 */
fun create(
    cursorAnimation: Any, offsetMapping: OffsetMapping, value: TextFieldValue, state: Any, brush: Brush, kind: Int,
): (ContentDrawScope) -> Unit = { scope ->
    drawCursor.invokeWithArguments(cursorAnimation, offsetMapping, value, state, brush, scope)
}
