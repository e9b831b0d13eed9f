// Adapter for shrunk calls of the recovered code: s.k0_2 is animation's EnterExitTransitionKt.
// j hands on to slideInVertically with its default animation spec, which Java can't build (it
// holds IntOffset.VisibilityThreshold, a value class).
@file:JvmName("k0_2")
@file:JvmMultifileClass

package s

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideInVertically

/** `slideInVertically(initialOffsetY = initialOffsetY)`. */
fun j(initialOffsetY: (Int) -> Int): EnterTransition = slideInVertically(initialOffsetY = initialOffsetY)
