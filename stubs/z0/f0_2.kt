// Adapter for shrunk calls of the recovered code: z0.f0_2 is material3's IconKt. Icon takes its
// tint as a Color (value class), so its JVM name is mangled and Java can't call it. b hands the
// caller's arguments, composer, changed flags and defaults mask unchanged to the real
// Icon(ImageVector, …), found once by its JVM name.
@file:JvmName("f0_2")
@file:JvmMultifileClass

package z0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

// Icon(imageVector, contentDescription, modifier, tint, composer, changed, default)
private val vectorIcon: MethodHandle = MethodHandles.publicLookup().unreflect(
    Class.forName("androidx.compose.material3.IconKt").getMethod(
        "Icon-ww6aTOc", ImageVector::class.java, String::class.java, Modifier::class.java,
        Long::class.java, Composer::class.java, Int::class.java, Int::class.java,
    )
)

/** material3 `Icon(imageVector, contentDescription, modifier, tint)`; tint as a packed long. */
@JvmName("b")
fun icon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
    composer: Composer, changed: Int, default: Int,
) {
    vectorIcon.invokeWithArguments(imageVector, contentDescription, modifier, tint, composer, changed, default)
}
