// Adapter for shrunk calls of the recovered code: z0.a1_2 is an R8-merged facade of material3
// top-level composables; d is HorizontalDivider, which takes a Dp and a Color (value classes), so
// its JVM name is mangled and Java can't call it. d hands the caller's thickness (dp) and packed
// colour on to the real HorizontalDivider in the caller's composer.
@file:JvmName("a1_2")
@file:JvmMultifileClass

package z0

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** material3 `HorizontalDivider(modifier, thickness.dp, Color(color))`. */
@Suppress("UNCHECKED_CAST")
@JvmName("d")
fun horizontalDivider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int) {
    // changed is ignored: the lambda gets 0, not the caller's flags as a direct HorizontalDivider
    // call would.
    val divider: @Composable () -> Unit = { HorizontalDivider(modifier, thickness.dp, Color(color.toULong())) }
    (divider as (Composer, Int) -> Unit).invoke(composer, 0)
}
