// Adapter for shrunk calls of the recovered code: z0.w0 is material3's ProgressIndicatorKt. The
// indicators take Colors, Dps and StrokeCaps (value classes), so their JVM names are mangled and
// Java can't call them. a and c hand the caller's arguments, composer, changed flags and defaults
// mask unchanged to the real CircularProgressIndicator and LinearProgressIndicator, found once by
// their JVM names.
@file:JvmName("w0")
@file:JvmMultifileClass

package z0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

private val progressIndicatorKt: Class<*> = Class.forName("androidx.compose.material3.ProgressIndicatorKt")

// CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize,
// composer, changed, default)
private val circularIndicator: MethodHandle = MethodHandles.publicLookup().unreflect(
    progressIndicatorKt.getMethod(
        "CircularProgressIndicator-4lLiAd8", Modifier::class.java, Long::class.java,
        Float::class.java, Long::class.java, Int::class.java, Float::class.java,
        Composer::class.java, Int::class.java, Int::class.java,
    )
)

// LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize,
// drawStopIndicator, composer, changed, default)
private val linearIndicator: MethodHandle = MethodHandles.publicLookup().unreflect(
    progressIndicatorKt.getMethod(
        "LinearProgressIndicator-GJbTh5U", Function0::class.java, Modifier::class.java,
        Long::class.java, Long::class.java, Int::class.java, Float::class.java,
        Function1::class.java, Composer::class.java, Int::class.java, Int::class.java,
    )
)

/** The indeterminate material3 `CircularProgressIndicator`; colors as packed longs, Dps as floats. */
@JvmName("a")
fun circularProgressIndicator(
    modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
    gapSize: Float, composer: Composer, changed: Int, default: Int,
) {
    circularIndicator.invokeWithArguments(
        modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, default,
    )
}

/** The material3 `LinearProgressIndicator(progress, …)`; colors as packed longs, Dps as floats. */
@JvmName("c")
fun linearProgressIndicator(
    progress: () -> Float, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int,
    gapSize: Float, drawStopIndicator: (DrawScope.() -> Unit)?, composer: Composer, changed: Int,
    default: Int,
) {
    linearIndicator.invokeWithArguments(
        progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer,
        changed, default,
    )
}
