// Adapter for shrunk calls of the recovered code: s.k0_2 is animation's EnterExitTransitionKt.
// b, g and j hand on to expandVertically, shrinkVertically and slideInVertically with their
// default animation specs, which Java can't build (they hold IntSize/IntOffset.VisibilityThreshold,
// value classes).
@file:JvmName("k0_2")
@file:JvmMultifileClass

package s

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically

/** `expandVertically()`: the shrunk call keeps no arguments, so all take their defaults. */
fun b(): EnterTransition = expandVertically()

/** `shrinkVertically()`: the shrunk call keeps no arguments, so all take their defaults. */
fun g(): ExitTransition = shrinkVertically()

/** `slideInVertically(initialOffsetY = initialOffsetY)`. */
fun j(initialOffsetY: (Int) -> Int): EnterTransition = slideInVertically(initialOffsetY = initialOffsetY)
