// Adapter for shrunk calls of the recovered code: z0.j1_2 is material3's SurfaceKt (member a, the
// plain Surface, is in j1_2.kt). b is the clickable Surface, which takes Colors and Dps (value
// classes), so its JVM name is mangled and Java can't call it. b hands the caller's arguments,
// composer, changed flags and defaults mask to the real Surface(onClick, …), found once by its JVM
// name. The shrunk call keeps one elevation (it goes to both) and one changed int (the second is
// 0); its defaults mask already uses the real parameter positions.
@file:JvmName("j1_2")
@file:JvmMultifileClass

package z0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

// Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation,
// border, interactionSource, content, composer, changed, changed1, default)
private val clickableSurface: MethodHandle = MethodHandles.publicLookup().unreflect(
    Class.forName("androidx.compose.material3.SurfaceKt").getMethod(
        "Surface-o_FOJdg", Function0::class.java, Modifier::class.java, Boolean::class.java,
        Shape::class.java, Long::class.java, Long::class.java, Float::class.java, Float::class.java,
        BorderStroke::class.java, MutableInteractionSource::class.java, Function2::class.java,
        Composer::class.java, Int::class.java, Int::class.java, Int::class.java,
    )
)

/** The clickable material3 `Surface(onClick, …)`; colours as packed longs, the elevation as a float of dp. */
@JvmName("b")
fun clickableSurface(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
    elevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?,
    content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int,
) {
    // changed1 is always 0 rather than the caller's flags for the later parameters, and
    // shadowElevation takes the same value as tonalElevation instead of a value of its own.
    clickableSurface.invokeWithArguments(
        onClick, modifier ?: Modifier, enabled, shape, color, contentColor, elevation, elevation, border,
        interactionSource, content, composer, changed, 0, default,
    )
}
