// Adapter for shrunk calls of the recovered code: e8.n_2 is coil-compose's SingletonAsyncImageKt.
// AsyncImage takes its filter quality as a value class, so its JVM name is mangled and Java can't
// call it. b hands the caller's model, description, modifier, content scale, alpha and colour
// filter to the real AsyncImage(…), found once by its JVM name; the changed and defaults ints the
// caller passes already use AsyncImage's own parameter positions.
@file:JvmName("n_2")
@file:JvmMultifileClass

package e8

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Modifier
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

// AsyncImage(model, contentDescription, modifier, transform, onState, alignment, contentScale,
// alpha, colorFilter, filterQuality, clipToBounds, composer, changed, changed1, default)
private val asyncImage: MethodHandle = MethodHandles.publicLookup().unreflect(
    Class.forName("coil3.compose.SingletonAsyncImageKt").getMethod(
        "AsyncImage-10Xjiaw", Any::class.java, String::class.java, Modifier::class.java,
        Function1::class.java, Function1::class.java, Alignment::class.java, ContentScale::class.java,
        Float::class.java, ColorFilter::class.java, Int::class.java, Boolean::class.java,
        Composer::class.java, Int::class.java, Int::class.java, Int::class.java,
    )
)

/** coil `AsyncImage(model, contentDescription, modifier, contentScale = …, alpha = …, colorFilter = …)`. */
@JvmName("b")
fun asyncImage(
    model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?,
    alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
) {
    asyncImage.invokeWithArguments(
        model, contentDescription, modifier ?: Modifier, null, null, null, contentScale ?: ContentScale.Fit,
        alpha, colorFilter, 0, false, composer, changed, 0, default and 0x7FF,
    )
}
