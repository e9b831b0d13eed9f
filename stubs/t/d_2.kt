// Adapter for shrunk calls of the recovered code: t.d_2 is an R8-merged facade of
// animation.core top-level functions. n hands on to AnimationSpecKt.infiniteRepeatable (mangled
// for its StartOffset argument).
@file:JvmName("d_2")
@file:JvmMultifileClass

package t

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

/**
 * `infiniteRepeatable(animation, repeatMode)` with the default start offset. The shrunk call
 * dropped the repeat mode: with mask bit 1 set it takes its default (Restart); its one caller
 * clears the bit and so passed it, as a pulse does: Reverse.
 */
fun <T> n(animation: DurationBasedAnimationSpec<T>, mask: Int): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, if (mask and 2 != 0) RepeatMode.Restart else RepeatMode.Reverse)
