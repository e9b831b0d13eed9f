// Adapter for shrunk calls of the recovered code: k0.b_2.a is foundation's text CursorHandle
// (internal, and mangled for its DpSize parameter, so Java can't call it). a hands the caller's
// offset provider, modifier, minimum touch-target size (a packed DpSize), composer and changed
// flags unchanged to the real CursorHandle, found once by its JVM name; no argument is defaulted.
@file:JvmName("b_2")
@file:JvmMultifileClass

package k0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

// CursorHandle(offsetProvider, modifier, minTouchTargetSize, composer, changed, default)
private val cursorHandle: MethodHandle = MethodHandles.publicLookup().unreflect(
    Class.forName("androidx.compose.foundation.text.DesktopCursorHandle_desktopKt").getMethod(
        "CursorHandle-USBMPiE", Class.forName("androidx.compose.foundation.text.selection.OffsetProvider"),
        Modifier::class.java, Long::class.java, Composer::class.java, Int::class.java, Int::class.java,
    )
)

/** foundation `CursorHandle(offsetProvider, modifier, minTouchTargetSize)`; the size as a packed DpSize. */
fun a(offsetProvider: Any, modifier: Modifier, minTouchTargetSize: Long, composer: Composer, changed: Int) {
    cursorHandle.invokeWithArguments(offsetProvider, modifier, minTouchTargetSize, composer, changed, 0)
}
