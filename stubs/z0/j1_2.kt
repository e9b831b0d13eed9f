// Adapter for shrunk calls of the recovered code: z0.j1_2 is material3's SurfaceKt. Surface takes
// its colours as Color (value class), so its JVM name is mangled and Java can't call it. a hands the
// caller's modifier, shape, colour, elevation, border and content to the real Surface(…), found once
// by its JVM name. The shrunk call leaves out the content colour and one elevation; its defaults
// mask already uses Surface's own parameter positions, so the content colour comes from Surface's
// default (the colour's content colour).
@file:JvmName("j1_2")
@file:JvmMultifileClass

package z0

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

// Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, default)
private val surface: MethodHandle = MethodHandles.publicLookup().unreflect(
    Class.forName("androidx.compose.material3.SurfaceKt").getMethod(
        "Surface-T9BRK9s", Modifier::class.java, Shape::class.java, Long::class.java, Long::class.java,
        Float::class.java, Float::class.java, BorderStroke::class.java, Function2::class.java,
        Composer::class.java, Int::class.java, Int::class.java,
    )
)

/**
 * material3 `Surface(modifier, shape, color, tonalElevation = elevation, border = border, content)`;
 * color as a packed long. Only the changed bits of modifier, shape and colour are handed on, as
 * the later parameters sit at other positions in the real call.
 */
@JvmName("a")
fun surface(
    modifier: Modifier?, shape: Shape, color: Long, elevation: Float, border: BorderStroke?,
    content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int,
) {
    // 0x3FF keeps bit 0 plus the 3-bit groups of modifier, shape and colour. shadowElevation gets
    // the tonal value and contentColor gets 0L, which the real Surface uses only where the mask
    // leaves them undefaulted.
    surface.invokeWithArguments(
        modifier ?: Modifier, shape, color, 0L, elevation, elevation, border, content, composer,
        changed and 0x3FF, default,
    )
}
