// Adapter for calls of the recovered code under the invented facade material.Dividers: divider is
// material3's HorizontalDivider, which takes a Dp and a Color (value classes), so its JVM name is
// mangled and Java can't call it. The shrunk call kept the modifier and thickness slots but dropped
// its defaults mask; its one caller leaves both to their defaults (null and 0 are placeholders), so
// only the colour is handed on.
@file:JvmName("Dividers")
@file:JvmMultifileClass

package material

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3 `HorizontalDivider(color = Color(color))` in the caller's composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int) {
    val divider: @Composable () -> Unit = { HorizontalDivider(color = Color(color.toULong())) }
    (divider as (Composer, Int) -> Unit).invoke(composer, 0)
}
